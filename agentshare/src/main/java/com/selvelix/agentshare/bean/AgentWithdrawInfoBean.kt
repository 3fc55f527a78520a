/*
 * Mutable data class whose constructor needs every field, since none is nullable or has a default.
 */
package com.selvelix.agentshare.bean

data class AgentWithdrawInfoBean(
    var agentCode: String,
    var canWithdraw: Int,
    var createTime: String,
    var deductFreezingAmount: String,
    var downEqCount: String,
    var downPowerCount: String,
    var eqCount: String,
    var freezingAmount: Int,
    var havaWithdraws: Int,
    var isFreezingAmount: String,
    var isProfit: String,
    var minMoneyEveryTime: Int,
    var monthlyStatement: Int,
    var powerCount: String,
    var settlementFreezingAmount: String,
    var shopCount: String,
    var status: String,
    var totalTurnover: Int,
    var updateTime: String,
    var withdrawals: Int
)
