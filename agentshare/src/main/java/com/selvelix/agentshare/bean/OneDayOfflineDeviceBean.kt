/*
 * Holds one offline device record read by Gson, with device, merchant, location, contact and
 * timing fields. Where @SerializedName is set, the Kotlin name differs from the JSON key: for
 * example, JSON merchantDistance fills juli and offDate fills loseTime.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * Only loseTime is nullable, and it defaults to an empty string; every other field is non-null
 * with no default, so a direct constructor call must supply all of them.
 */
data class OneDayOfflineDeviceBean(
    /**
     * snCode
     */
    val snId: String,
    /**
     * 设备型号
     */
    val model: String,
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
     * 省市区
     */
    @SerializedName("provincialUrbanArea")
    val address:String,

    /**
     * 失联时间
     */
    @SerializedName("offDate")
    val loseTime:String? = "",

    /**
     * 当前商户距离
     */
    @SerializedName("merchantDistance")
    val juli:String,

    /**
     * 最后上线时间
     */
    @SerializedName("lastOffTime")
    val lastReportDate:String,
    /**
     * 门店电话
     */
    val phone:String,
    /**
     * 经度
     */
    @SerializedName("mlongitude")
    val longitude:String,
    /**
     * 纬度
     */
    @SerializedName("mlatitude")
    val latitude:String,
    /**
     * 联系人
     */
    val contactsName:String,
    /**
     * 岗位编码
     */
    val positionNumber:String,
)
