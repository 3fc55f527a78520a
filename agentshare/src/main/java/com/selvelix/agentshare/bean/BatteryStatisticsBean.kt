package com.selvelix.agentshare.bean

/**
 * There is no SerializedName here, so property names must match the JSON keys exactly.
 */
data class BatteryStatisticsBean(
    /** 总数量 */
    val count: Int,
    /** 租借中数量 */
    val rent: Int,
    /** 锁定中数量 */
    val lock: Int,
    /** 故障数量 */
    val breakdown: Int,
    val pbCount: Int,
    /** 租借中数量 */
    val leaseCount: Int,
    /** 锁定中数量 */
    val lockCount: Int,
    /** 故障数量 */
    val abnormalCount: Int,
)
