/*
 * Immutable data class holding two Int counts, merchCount and snIdCount.
 */
package com.selvelix.agentshare.bean

data class OfflineDeviceCountBean(
    val merchCount: Int,
    val snIdCount: Int
)
