package com.selvelix.agentshare.bean

/**
 * 分润比例bean类
 */
class ProfitSharingRatioBean {
    /**
     * Held as an Int, so fractional ratios cannot be stored; starts at 0.
     */
    var rate: Int = 0//分润比例
    var eqModel: String = ""//设备型号
}
