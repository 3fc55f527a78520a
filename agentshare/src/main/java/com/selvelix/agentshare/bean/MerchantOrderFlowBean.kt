/*
 * Holds completed-order totals as strings, alongside one PageData page of the individual order
 * entries.
 */
package com.selvelix.agentshare.bean

import com.garnotor.sonata.network.PageData

data class MerchantOrderFlowBean(//收益明细
    var payedOrderCount: String,//完成订单笔数
    var payedOrderAmount: String,//完成订单交易额
    var orderIncomeAmount: String,//完成订单收益金额(元)
    var payedOrderAvgAmount: String,//完成订单平均值
    var orderItemForListPageInfo: PageData<MerchantOrderFlowItemBean>,//收益明细
)
