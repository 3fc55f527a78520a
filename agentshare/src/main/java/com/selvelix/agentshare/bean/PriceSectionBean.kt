package com.selvelix.agentshare.bean

/**
 * highest:最高价格
 * lowest:最低价格
 */
data class PriceSectionBean(
    val capValue: String,
    val highest: String,
    val lowest: String,
)
