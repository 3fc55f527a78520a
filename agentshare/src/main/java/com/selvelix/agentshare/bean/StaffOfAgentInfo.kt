/*
 * Immutable holder for a staff record's settings, with rates kept as both numbers and strings plus
 * a list of Rate entries.
 */
package com.selvelix.agentshare.bean

data class StaffOfAgentInfo(
    val acceptProfit: String,
    val agentPlatformRate: Int,
    val isSeeorder: Int,
    val isWithdraw: String,
    val name: String,
    val phone: String,
    val rate: String,
    val rateList: List<Rate>,
    val staffCode: String,
    val status: Int,
    val withdrawRate: String
) {
    /**
     * Rate is a plain class, so StaffOfAgentInfo equality matches rateList items by reference, not
     * by field values.
     */
    class Rate(
        val code: String,
        val eqCode: String,
        val eqModel: String,
        val gmtCreate: String,
        val gmtModified: String,
        val rate: Int,
        val staffCode: String
    )
}
