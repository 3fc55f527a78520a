/*
 * Describes a device model and its count, which Gson reads from the JSON keys name and nums.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class DeviceModelBean(
    @SerializedName("name") val modelName: String,
    @SerializedName("nums") val count: Int,
    val type: Int
)
