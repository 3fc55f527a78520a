/*
 * Gson fills device zero-order statistics here; counts, rate and coordinates arrive as strings,
 * not numbers.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON key merchantCode fills mcode.
 */
data class TooManyZeroOrderDeviceBean(
    @SerializedName("merchantCode")
    val mcode: Int,
    val merchantName: String,
    @SerializedName("total")
    val orderCount: String,
    val snId: String,
    @SerializedName("zeroTotal")
    val zeroOrderCount: String,
    val zeroRate: String,
    val mlatitude:String,
    val mlongitude:String
)
