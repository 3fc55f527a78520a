/*
 * Holds one merchant record as Gson builds it from JSON, with no logic of its own. Fields typed
 * Any take whatever JSON value arrives, such as a Double for a number, a String, a list or a map,
 * so readers must cast them before use. The four status flags read JSON keys that start with "is",
 * while their Kotlin names drop that prefix.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * Any fields and the nested OrderStatisticsVO. Gson can build it without calling this constructor,
 * so a key missing from the JSON can leave a field declared non-null holding null.
 */
data class MerchantBean(
    val agentId: Int,
    val areaCode: Any,
    val areaName: Any,
    val ascription: Any,
    val businessHours: Any,
    val chargeMode: Any,
    val cityCode: Any,
    val cityName: Any,
    val code: Int,
    val contactsName: Any,
    val cpPowerbankDTOS: Any,
    val createTime: String,
    val ext: String,
    val extRemark: String,
    val floor: Any,
    val freeCount: Any,
    val haveDevice: Int,
    val img: Any,
    @SerializedName("isAbnormal")
    val abnormal: Int, //是否是异常设备
    @SerializedName("isDropLine")
    val dropLine: Int, //是否掉线
    @SerializedName("isLackFullness")
    val lackFullness: Int, //是否缺货
    @SerializedName("isNoOrder")
    val noOrder: Int, //是否未使用
    val isSeeOrder: Any,
    val latitude: Any,
    val lineCounts: Int,
    val longitude: Any,
    val macode: Int,
    val merchantName: String, //商户名称
    val moneyFlowCode: Any,
    val mplatformRate: Any,
    val onLine: Int,//是否在线
    val orderAmount: Any,
    val orderStatisticsVO: OrderStatisticsVO,
    val phone: Any,
    val profession: Any,
    val professionCode: Int,
    val proitType: Int,
    val provinceCode: Any,
    val provinceName: Any,
    val provincialUrbanArea: Any,
    val rate: Double,
    val relativeRate: Double,
    val seeMerRatio: Int,
    val state: Any,
    val street: Any,
    val stypeCounts: Any,
    val terminal: Any,
    val top: Any,
    val unitPrice: Any,
    val updateTime: Any,
    val withdrawsRate: Any
)
