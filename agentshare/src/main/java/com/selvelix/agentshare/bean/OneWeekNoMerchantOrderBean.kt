/*
 * Holds one merchant record read by Gson, with area, distance, coordinates, last order time, a
 * no-order count and a per-model breakdown; @SerializedName maps keys such as merchantCode to
 * shorter names like mcode.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * longitude, latitude and lastOrderTime are nullable and default to empty strings.
 */
data class OneWeekNoMerchantOrderBean(
    /**
     * 省市区
     */
    @SerializedName("provincialUrbanArea")
    val address:String,

    /**
     * 当前商户距离
     */
    @SerializedName("merchantDistance")
    val juli:String,

    /**
     * 机型和机型的数量
     */
    val list:MutableList<ModelInfo>,

    /**
     * 商户编码
     */
    @SerializedName("merchantCode")
    val mcode:Int,
    /**
     * 商户名称
     */
    val merchantName:String,
    /**
     * 经度
     */
    @SerializedName("mlongitude")
    val longitude:String? = "",
    /**
     * 纬度
     */
    @SerializedName("mlatitude")
    val latitude:String? = "",

    /**
     * 最后出单的时间
     */
    val lastOrderTime:String? = "",

    /**
     * 未出单的数量
     */
    val noOrderCount:Int,
){
    /**
     * One entry of list, pairing a model name with its count and a merchant code.
     */
    data class ModelInfo(
        val count:Int,
        val mcode:Int,
        val model: String
    )
}
