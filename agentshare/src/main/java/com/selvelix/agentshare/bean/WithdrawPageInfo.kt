/*
 * Carries read-only values for a withdrawal page, with Gson filling each property from the JSON
 * key of the same name unless an annotation gives another key.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key isWithdraw fills withdrawEnable, and properties typed Any take no fixed Kotlin
 * type, so callers must check or cast them before use.
 */
data class WithdrawPageInfo(
    val agentRate: Int,
    val canWithdraw: Int,
    val code: Any,
    val currentAmount: Float,
    val freezeAmount: Int,
    val gmtCreate: Any,
    val gmtModified: Any,
    val isMerge: Any,
    val isProfit: Any,
    val minMoneyEveryTime: Int,
    val outAmount: Any,
    val platformRate: Int,
    val preFreezeAmount: Any,
    val staffCode: String,
    val status: Any,
    val totalAmount: Float,
    val withdrawFreezeAmount: Int,
    @SerializedName("isWithdraw")
    val withdrawEnable: Int
)
