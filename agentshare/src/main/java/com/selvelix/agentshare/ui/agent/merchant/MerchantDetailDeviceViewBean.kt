/*
 * Holds one device's display fields; a holeCount of -1 makes the adapter hide its slot counts.
 */
package com.selvelix.agentshare.ui.agent.merchant

data class MerchantDetailDeviceViewBean constructor(
    val model: String,
    val sn: String,
    val networkState: Int,
    val putGoodsDate: String,
    val holeCount: Int,
    val inHoleCount: Int
)
