/*
 * Data class pairing a device name with a count and a mutable type.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class AgentDeviceBean(
    @SerializedName("model")
    val name: String,
    val count: Int,
    var type: Int
)
