/*
 * Battery exchange summary: trade and plus counts, plus one page of entries read from the JSON key
 * list.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName
import com.garnotor.sonata.network.PageData

data class BatteryExchangeRecordBean(
    /** 换电统计 */
    @SerializedName("tradeCount") val exchangeNum: Int,
    /** 调电统计 */
    @SerializedName("plusCount") val addNum: Int,
    /** 分页信息 */
    @SerializedName("list") val pageVO: PageData<BatteryExchangePageData>,
)
