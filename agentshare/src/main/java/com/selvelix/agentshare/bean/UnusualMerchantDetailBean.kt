/*
 * Merchant detail parsed by Gson, with four Int flags renamed from is-prefixed JSON keys.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are strings here, unlike the Double coordinates of UnusualMerchantItemBean.
 */
data class UnusualMerchantDetailBean(
    val addr: String,
    val img: String,
    val code:Int,
    val contactsName: String,
    val longitude: String,
    val latitude: String,
    @SerializedName("isAbnormal")
    val abnormal: Int,
    @SerializedName("isDropLine")
    val dropLine:Int,
    @SerializedName("isLackFullness")
    val lackFullness: Int,
    @SerializedName("isNoOrder")
    val noOrder: Int,
    val merchantName: String,
    val phone: String
)
