/*
 * Holds one staff operation log entry as read-only values.
 */
package com.selvelix.agentshare.bean

data class StaffLogItemBean(
    val code: String,
    val operContent: String,
    val operDate: String,
    val operType: String,
    val staffName: String
)
