/*
 * Pairs a device's latitude and longitude with a merchant's, together with identifiers, merchant
 * name, area text and an integer exception value.
 */
package com.selvelix.agentshare.bean

data class LocationOfDeviceAndMerchantBean(
        val acode: Any,
        val addressException: Int,
        val deviceLatitude: Double,
        val deviceLongitude: Double,
        val deviceSnId: Any,
        val mcode: Any,
        val merchantLatitude: Double,
        val merchantLongitude: Double,
        val merchantName: String,
        val provincialUrbanArea: String,
)
