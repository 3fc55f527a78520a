/*
 * Immutable record pairing a device's serial identifiers with merchant name, area, string
 * coordinates and integer agent and merchant flags.
 */
package com.selvelix.agentshare.bean

data class LockedBatteryBeanNew(
    val snId: String,
    val eqSn: String,
    val isAbnormal: String,
    val merchantName: String,
    val provincialUrbanArea: String,
    val mlatitude: String,
    val mlongitude: String,
    val merchantCode: Int?,
    val isAgent: Int,
    val isMerchant: Int
)
