/*
 * Carries a contract's signing and viewing URLs with a remark, an inner id and a ticket.
 */
package com.selvelix.agentshare.bean

data class ContractUrlBean(
    var signtoryUrl: String,
    var remark: String,
    var contractIdInner: String,
    var viewUrl: String,
    var ticket: String
)
