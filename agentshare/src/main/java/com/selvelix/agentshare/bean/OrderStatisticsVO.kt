/*
 * Carries one merchant's order figures: agent, merchant and staff share money, payment totals and
 * order counts.
 */
package com.selvelix.agentshare.bean

data class OrderStatisticsVO(
    val agentShareMoney: Double,
    val merchantCode: Int,
    val merchantName: String,
    val merchantShareMoney: Double,
    val payOrderCount: Int,
    val paymentMoney: Double,
    val price: Double,
    val staffShareMoney: Double,
    val time: Any,
    val timeHour: Any,
    val zeroOrderCount: Int
)
