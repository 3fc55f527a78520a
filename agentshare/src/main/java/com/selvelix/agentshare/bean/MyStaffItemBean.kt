/*
 * Immutable data class holding one staff entry; flags such as isWithdraw are Int, and totalAmount
 * stays a String.
 */
package com.selvelix.agentshare.bean

data class MyStaffItemBean(
    val acceptProfit: Int,
    val code: String,
    val gmtCreate: String,
    val isSeeOrder: Int,
    val isWithdraw: Int,
    val isPopRule: Int,
    val lineFillingCount: Int,
    val merchantCount: Int,
    val name: String,
    val nonLineFillingCount: Int,
    val phone: String,
    val status: Int,
    val totalAmount: String
)
