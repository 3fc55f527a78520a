package com.selvelix.agentshare.bean

/**
 * One row of the flow list; amounts stay Strings exactly as received.
 */
data class MerchantOrderFlowItemBean(
    var orderCode: String,//支付唯一订单号
    var payTime: String,//支付时间
    var orderStatus: String,//支付结果
    var payedAmount: String,//支付金额
    var income: String,//分润
)
