package com.selvelix.agentshare.bean

/**
 *@description:首页店铺标签
 */
data class HomeStoreTagBean(
    val abnormalCount: Int,
    val dropLineCount: Int,
    val lackFullnessCount: Int,
    val lowWaterCount: Int,
    val offLineNumber: Int,
    val sevenDaysOrderLess: Int,
    val capacityNumber: Int,
    val faultNumber: Int
)
