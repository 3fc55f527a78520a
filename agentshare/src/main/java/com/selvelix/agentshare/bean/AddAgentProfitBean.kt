/*
 * Carries the same type, profit-rate and per-device rate fields as AddAgentBean, without name or
 * phone.
 */
package com.selvelix.agentshare.bean

data class AddAgentProfitBean(
    var type: Int,
    var profitRate: String,
    var rate: List<ProfitDeviceBean>
)
