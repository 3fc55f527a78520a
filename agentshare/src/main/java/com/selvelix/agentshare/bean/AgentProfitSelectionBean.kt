/*
 * Reads the JSON keys id and name into code and typeName.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class AgentProfitSelectionBean(
    @SerializedName("id")
    val code: Int,
    @SerializedName("name")
    val typeName: String
)
