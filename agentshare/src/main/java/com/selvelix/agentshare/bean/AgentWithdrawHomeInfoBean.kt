/*
 * Mutable data class of amounts where currAmount and totalAmount are Float, the other amounts are
 * String and isWithdraw is an Int.
 */
package com.selvelix.agentshare.bean

data class AgentWithdrawHomeInfoBean(
    var changeAmount: String,
    var currAmount: Float,
    var lastCurrAmount: String,
    var deviceReturnAmount: String,
    var leftoverDeviceAmount: String,
    var totalAmount: Float,
    var isWithdraw: Int
)
