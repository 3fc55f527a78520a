package com.selvelix.agentshare.bean

/**
 * 分润设备bean
 */
class ProfitDeviceBean(
        var deviceType: String,//设备类型
        var rate: String,//分润比例
        var rateInput: String//分润输入比例
)
