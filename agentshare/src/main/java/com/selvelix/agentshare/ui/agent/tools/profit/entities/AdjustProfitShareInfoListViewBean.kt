/*
 * Holds the merchant name, amount, order id and refund flag for one adjusted profit-share row.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.entities

class AdjustProfitShareInfoListViewBean(
    val merchantName:String,
    val amount:Double,
    val orderId:String,
    val isRefund:Boolean) : ProfitDetailViewBean {
}
