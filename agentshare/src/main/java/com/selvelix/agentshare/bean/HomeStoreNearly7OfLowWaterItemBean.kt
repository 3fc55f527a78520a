/*
 * One device's low-water entry, where Gson reads number from the JSON key amount as a Double.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class HomeStoreNearly7OfLowWaterItemBean(
    val mcode: Int,
    val merchantName: String,
    @SerializedName("amount")
    val number: Double,
    val snId: String
)
