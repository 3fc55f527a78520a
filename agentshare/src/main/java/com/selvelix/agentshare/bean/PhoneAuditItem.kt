/*
 * Read-only data class for one audit item: copy() makes changed instances, and equality compares
 * all thirteen fields.
 */
package com.selvelix.agentshare.bean

data class PhoneAuditItem(
    val code: Int,
    val acode: String,
    val maCode: String,
    val maName: String,
    val oldPhone: String,
    val currPhone: String,
    val status: Int,
    val applyAcode: String,
    val applyAcodeName: String,
    val remark: String,
    val gmtCreate: String,
    val gmtModified: String,
    val ext: String,
)
