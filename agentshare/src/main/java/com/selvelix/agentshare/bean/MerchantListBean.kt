/*
 * Holds one merchant's list row: name, profit rates, incomes, order totals, creation time, a
 * device flag and a nullable set of integer labels.
 */
package com.selvelix.agentshare.bean

data class MerchantListBean(
    val merchantName: String,
    val absoluteProfitRate: Float,
    val relativeProfitRate: Float,
    val devNetworkState: Int,
    val priceExplain: String,
    val createTime: String,
    val myIncome: Float,
    val merchantIncome: Float,
    val orderCount: Int,
    val orderAmount: Float,
    val hasDevice: Boolean,
    val labels:Set<Int>?
)
