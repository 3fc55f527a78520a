/*
 * Plain data holder pairing a device's sn with its rentTimes count and its putGoodsDate string.
 */
package com.selvelix.agentshare.ui.agent.merchant

data class MerchantDetailLineDeviceViewBean(
    val sn: String,
    val rentTimes: Int,
    val putGoodsDate: String,
)
