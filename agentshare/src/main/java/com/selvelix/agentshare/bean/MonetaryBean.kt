/*
 * Pairs a credited amount with the amount already refunded, both kept as strings.
 */
package com.selvelix.agentshare.bean

data class MonetaryBean(
    var monetary: String,//入账金额
    var refundAmount: String,//已退款金额
)
