/*
 * Combines a balance and the buy and sell amount totals with one page of exchange records, each
 * record marked as buy or sell by its type.
 */
package com.selvelix.agentshare.bean

import com.garnotor.sonata.network.PageData

data class FastBatteryExchangeRecordBean(
    val banlance: String,
    //--- 购买金额 ---
    val buyAmount: String,
    //--- 售卖金额 ---
    val sellAmount: String,
    val list: PageData<FastBatteryExchangePageData>
)
