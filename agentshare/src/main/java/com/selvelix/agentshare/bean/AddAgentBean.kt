/*
 * Holds an agent's name, phone, integer type, profit rate and per-device rate list.
 */
package com.selvelix.agentshare.bean

data class AddAgentBean(
    var name: String,
    var phone: String,
    var type: Int,
    var profitRate: String,
    var rate: List<ProfitDeviceBean>
)
