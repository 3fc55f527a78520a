/*
 * Holds one trade record from the vo page, read from JSON keys such as type, orderCode, price and
 * powerbankSn.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * gmtCreateStr is typed Any, so its runtime type follows whatever JSON value arrives, and callers
 * must check it before use.
 */
data class BatteryTradeDetailPageData(
    @SerializedName("type")
    val buyOrSell: Int,
    val outType: Int,
    val gmtCreateStr: Any,
    val tradeTime: String,
    @SerializedName("isHistoryRecord")
    val historyRecord: Int,
    @SerializedName("sellMerchantName")
    val merchName: String,
    @SerializedName("orderCode")
    val orderNum: String,
    @SerializedName("paymentType")
    val payMentType: Int,
    @SerializedName("price")
    val powerPrice: String,
    @SerializedName("powerbankSn")
    val psnId: String,
    @SerializedName("buyMerchantName")
    val returnMerchantName: String
)
