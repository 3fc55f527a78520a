/*
 * Read-only device record filled by Gson, where @SerializedName maps JSON keys onto differently
 * named properties, for example merchantCode to mcode, merchantDistance to juli, and mlatitude and
 * mlongitude to latitude and longitude.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * hasOnline holds the JSON isOffline string as received, and only movementNumber may be null.
 */
data class FullOrLostDeviceBean(
    val snId: String,
    val model: String,
    @SerializedName("merchantCode")
    val mcode: Int,
    val merchantName: String,
    val contactsName: String,
    val phone: String,
    val returnNum: Int,
    val borrowNum: Int,
    @SerializedName("isOffline")
    val hasOnline: String,
    @SerializedName("merchantDistance")
    val juli: Int,
    val fullDate: String,
    val duration: String,
    val address: String,
    val lastReportDate: String,
    val loseTime: String,
    val fullTime: Int,
    @SerializedName("mlatitude")
    val latitude: String,
    @SerializedName("mlongitude")
    val longitude: String,
    val movementNumber: String?
)
