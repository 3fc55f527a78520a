/*
 * Pairs a total amount string with one page of profit detail rows.
 */
package com.selvelix.agentshare.bean

import com.garnotor.sonata.network.PageData

data class AgentProfitDetailResponseBean(
    val totalAmount: String,
    val incomeDetailList: PageData<AgentProfitDetailBean>
)
