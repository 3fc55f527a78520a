package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 *  订单统计
 */
data class OrderStatisticsBean(
    val count: String,
    val amount: String,
    val profit: String,
    val agentShareMoney: String,
    val merchantShareMoney: String,
    val staffShareMoney: String,
    val time: String,
    val timeHour: String,
    val merStatus: String,
    val zeroOrderCount: String,
    val merchantCode: String,
    val merchantName: String,
    val merchantDeleted: Boolean,
    @SerializedName("payedOrderCount")
    val payOrderCount: String,
    @SerializedName("payedOrderAmount")
    val paymentMoney: String,
    @SerializedName("payedOrderAvgAmount")
    val price: String,


    val orderIncomeAmount: String
)
