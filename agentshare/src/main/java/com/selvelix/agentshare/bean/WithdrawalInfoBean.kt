/*
 * Bundles a user's account info and authentication info into one value.
 */
package com.selvelix.agentshare.bean

data class WithdrawalInfoBean(
    val userAccountInfo: UserAccountInfo,// 用户账户信息
    val userAuthenticationInfo: UserAuthenticationInfo, // 用户认证信息
)
