/*
 * Pairs acode and staffCode with immutable equipment, line and powerbank counts.
 */
package com.selvelix.agentshare.bean

data class DeviceInfoForAgentStaffBean(
    val acode: String,
    val equipmentCount: Int,
    val lineCount: Int,
    val powerbankcount: Int,
    val staffCode: String
)
