package com.selvelix.agentshare.bean

/**
 * Ratio and amount are kept as strings, with no numeric checks.
 */
data class ProfitInfo(
        var roleName: String,//角色名称
        var profitRatio: String,//分润比例
        var profitAmount: String,//分润金额
        var type: String,//类型
        var name: String,//名称
        var merchantCode: String//商户号
)
