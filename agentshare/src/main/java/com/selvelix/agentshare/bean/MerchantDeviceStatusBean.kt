package com.selvelix.agentshare.bean

/**
 * Describe:网点设备状态
 */
data class MerchantDeviceStatusBean(
    //容量不足
    var capacityStatus: Int,
    //设备异常-采集
    var faultStatus: Int,
    //离线
    var isOnlineStatus: Int,
    //碳酸锂-不拿单
    var noOrderStatus: Int,
    //碳酸锂-零订单
    var zeroOrderStatus: Int
)
