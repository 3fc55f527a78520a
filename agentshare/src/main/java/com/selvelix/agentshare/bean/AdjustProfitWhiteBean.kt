/*
 * Data class holding a merchant's staff, status, interval and skip counts.
 */
package com.selvelix.agentshare.bean

data class AdjustProfitWhiteBean(
    var haveStaff: Int,
    var intervalCount: Int,
    var mcode: String,
    var merchantName: String,
    var skipCount: Int,
    var status: Int
)
