/*
 * Carries one chart point of order statistics; Gson fills paymentMoney from the JSON key "val".
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * time and timeHour are read as Float, while every other field stays a String.
 */
data class OrderStatisticsChartBean(
    val agentShareMoney: String,
    val merchantCode: String,
    val merchantName: String,
    val merchantShareMoney: String,
    val payOrderCount: String,
    @SerializedName("val")
    val paymentMoney: String,
    val key: String,
    val price: String,
    val staffShareMoney: String,
    val time: Float,
    val timeHour: Float,
    val zeroOrderCount: String,
)
