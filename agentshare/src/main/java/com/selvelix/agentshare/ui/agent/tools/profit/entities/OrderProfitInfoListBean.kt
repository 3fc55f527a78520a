package com.selvelix.agentshare.ui.agent.tools.profit.entities

/**
 * 订单分润列表项
 */
class OrderProfitInfoListBean(val merchantName:String,
                              val amount:Double,
                              val isRefund:Boolean,
                              val rentDateString:String,
                              val isOtherPlaceOrder:Boolean,
                              val content:String,
                              val rentTimeLength:String) :
    ProfitDetailViewBean {
}
