/*
 * A plain class, not a data class, whose orderRefundInfo stays null until assigned.
 */
package com.selvelix.agentshare.bean

class RefundPaymentBean {
    var orderRefundInfo: OrderRefundInfo? = null
}
