/*
 * Immutable record of one order's income entry. Remark is the only nullable field, so every other
 * value must be present when an instance is built.
 */
package com.selvelix.agentshare.bean

data class StaffProfitDetailBean(
    val gmtCreate: String,
    val income: Double,
    val merchantName: String,
    val orderCode: String,
    val payTime: String,
    val ext: String,
    val pbModel: String,
    val pbSn: String,
    val remark: String?,
    val returnTime: String,
    val startTime: String,
    val endTime: String,
    val rentTime: String,
    val equipmentModel: String,
    val type: Int,
    val isRefund: Int,
    val isOtherOrder: Int
)
