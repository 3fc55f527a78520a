/*
 * Holds one merchant record with contact, location and area details, plus the power bank entries
 * nested under it; its coordinates are strings here.
 */
package com.selvelix.agentshare.bean

data class LockedBatteryBean(
    val agentId: Int,
    val ascription: Int,
    val code: Int,
    val contactsName: String,
    val cpPowerbankDTOS: List<CpPowerbankDTOS>,
    val latitude: String,
    val longitude: String,
    val merchantName: String,
    val phone: String,
    val profession: String,
    val professionCode: Int,
    val provincialUrbanArea: String,
    val state: Int,
    val street: String
) {
    /**
     * One power bank entry, with two string identifiers and three integer flags for lock, handle
     * and abnormal state.
     */
    data class CpPowerbankDTOS(
        val eqSnId: String,
        val isAbnormal: Int,
        val isHandle: Int,
        val isLock: Int,
        val snId: String
    )
}
