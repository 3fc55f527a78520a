/*
 * Holds summary order totals as strings with chart entries, and Gson fills list from the JSON key
 * "charts".
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class ParentOrderStatisticsChartBean(
    //支付订单总数
    val payedCount: String,
    //支付订单总金额
    val payedAmount: String,
    //订单总收益
    val income: String,
    //订单平均单价
    val orderPriceAvg: String,
    //图表列表
    @SerializedName("charts")
    val list: List<OrderStatisticsChartBean>
)
