/*
 * Minimal merchant entry: a code plus Double latitude and longitude.
 */
package com.selvelix.agentshare.bean

data class UnusualMerchantItemBean(
    val code: Int,
    val latitude: Double,
    val longitude: Double
)
