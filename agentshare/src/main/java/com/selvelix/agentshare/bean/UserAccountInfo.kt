/*
 * Holds a user's withdrawable amount, frozen amounts as strings, and withdrawal type.
 */
package com.selvelix.agentshare.bean

data class UserAccountInfo(
    val canWithdrawAmt: String,
    val freezingAmt: String,
    val deviceFreezingAmt: String,
    val otherFreezingAmt: String,
    /*
    * 提现类型
    */
    val withdrawType: Int
)
