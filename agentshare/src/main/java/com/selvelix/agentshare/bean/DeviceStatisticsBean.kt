package com.selvelix.agentshare.bean

/**
 * Counts are integers, but distribution and every rate arrive as ready-made strings, never
 * computed here.
 */
data class DeviceStatisticsBean(
    val count: Int,//设备总数
    val distribution: String,//设备分布
    val online: String,//设备在线率
    val lackPowerbank: String,//缺充
    val eqCount: Int,
    val medicCount: Int,//中电数量
    val medicRate: String,//中电率
    val onCount: Int,//空电数量
    val onRate: String,//空电率
    val fullCount: Int,//满电数量
    val fullRate: String,//满电率
)
