/*
 * Holds a refund amount as nullable text, starting out empty.
 */
package com.selvelix.agentshare.bean

class OrderRefundInfo {
    var refundAmount: String? = ""
}
