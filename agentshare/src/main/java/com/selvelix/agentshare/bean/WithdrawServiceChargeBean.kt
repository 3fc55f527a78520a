/*
 * Withdrawal charge data: Gson fills amount from the amt key, and the rates stay strings.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class WithdrawServiceChargeBean(
    val agentRate: String, // 代理分佣比例
    @SerializedName("amt")
    val amount: String,
    val platformRate: String // 平台提现费率
)
