package com.selvelix.agentshare.bean

/**
 * Device counts as non-null Ints; deviceNumber is a whole number, not a fraction.
 */
data class MerchantSchemaBean(
    val noDeviceNumber: Int,//空设备
    val offLineNumber: Int,//离线
    val totalNumber: Int,//总量
    val deviceNumber: Int,//设备占比
    val lineNumber: Int,//在线
)
