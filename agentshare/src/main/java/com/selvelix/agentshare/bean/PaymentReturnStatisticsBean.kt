/*
 * Mutable data class whose five amounts are kept as non-null strings, not numbers.
 */
package com.selvelix.agentshare.bean

data class PaymentReturnStatisticsBean(
    var deviceAmount: String,
    var equipmentFreezingAmount: String,
    var leftoverDeviceAmount: String,
    var offlineReturnAmount: String,// 下线退设备
    var profitDeviceReturnAmount: String// 盈利设备
)
