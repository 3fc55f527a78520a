/*
 * Immutable holder of nine Int fields and one Boolean, with generated equality, hashing, copy and
 * toString.
 */
package com.selvelix.agentshare.api.request

data class RequestParamsUnusualMerchantList(
    val code : Int,
    val isAbnormal: Int,
    val isDropLine: Int,
    val isLackFullness: Int,
    val isNoOrder: Int,
    val isZeroOrder: Int,
    val mCode: Int,
    val noOrderCount: Int,
    val orderAmount: Int,
    val type: Boolean
)
