/*
 * One battery exchange entry, read by Gson from the JSON keys count, tradeDate and type.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class BatteryExchangePageData(
    /** 可换电数量 */
    @SerializedName("count")
    val pbExchangeNumbers: Int,
    /** 时间 */
    @SerializedName("tradeDate")
    val gmtCreate: String,
    /** 类型 */
    @SerializedName("type")
    val type: Int,
)
