/*
 * Describes one device as a data class that Gson can fill from JSON, renaming two keys and keeping
 * defaults for absent ones.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "isMedic" and "isOffline" land in mIsMedic and mIsOffline, and mIsOffline defaults
 * to 2, not 0.
 */
data class MyDeviceInfo(
    val snId: String = "",
    val model: String = "",
    @SerializedName("isMedic") val mIsMedic: Int = 0,
    val agentCode: String = "",
    val merchantCode: String = "",
    val merchantName: String = "",
    val medicDate: String = "",
    val offlineDate: String = "",
    @SerializedName("isOffline") val mIsOffline: Int = 2,
    val borrowCount: Int = 0,
    val positionNumber: Int = 0,
    val movementNumber: Int = 0,
    val faultyMovement: ArrayList<String>? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * copy() resets it to false.
     */
    var isSelect: Boolean = false
}
