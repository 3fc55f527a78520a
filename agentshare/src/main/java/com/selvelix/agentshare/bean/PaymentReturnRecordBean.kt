/*
 * Mutable data class of five non-null string fields for one record.
 */
package com.selvelix.agentshare.bean

data class PaymentReturnRecordBean(
    var amount: String,
    var gmtCreate: String,
    var opeType: String,
    var optName: String,
    var remark: String,
)
