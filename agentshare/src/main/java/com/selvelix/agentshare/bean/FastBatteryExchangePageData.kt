package com.selvelix.agentshare.bean

/**
 * Every property is val, so a record cannot change once built.
 */
data class FastBatteryExchangePageData(
    val current_settle_amount: String,
    val bpcm_code: String,
    //--- 该字段表现出该条记录是 购买金额还是售卖金额 ---
    val typeLabel: String,
    val gmtCreate: String,
    //--- 购买金额 type = 0 售卖金额 type = 1 ---
    val type: Int,
)
