/*
 * Immutable data class for one device record, filled by Gson from JSON.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keys replace the property names in JSON, so mcode reads merchantCode and address
 * reads provincialUrbanArea; latitude and longitude stay Strings.
 */
data class OfflineDeviceBean(
    val snId: String,
    val model: String,
    @SerializedName("merchantCode")
    val mcode: Int,
    val merchantName: String,
    @SerializedName("provincialUrbanArea")
    val address: String,
    val hasAllDrop: Int,
    @SerializedName("mlatitude")
    val latitude: String,
    @SerializedName("mlongitude")
    val longitude: String,
    val loseTime: Int,
    val offDate: String,
    val merchantDistance: Int
)
