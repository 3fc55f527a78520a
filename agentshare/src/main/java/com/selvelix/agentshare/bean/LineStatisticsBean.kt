package com.selvelix.agentshare.bean

/**
 *@description:线路统计
 */
data class LineStatisticsBean(
    val count: Int,
    val distribution: Int,
    val rentCount: Int,
    val eqCount: Int,
    val medicCount: Int,
    val leaseCount: Int
)
