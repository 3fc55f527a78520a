/*
 * Carries device maintenance counts and rates; fields typed Any accept whatever value type is
 * deserialized into them.
 */
package com.selvelix.agentshare.bean

data class DeviceMaintainBean(
    val acode: Any,
    val code: Any,
    val distributionRate: Any,
    val dropLineCount: Int,
    val extend1: Any,
    val extend2: Any,
    val gmtCreate: Any,
    val gmtModified: Any,
    val isFaultCount: Int,
    val lackFullCount: Int,
    val lackPowerbankRate: Any,
    val lowFlowCount: Any,
    val noOrderCount: Int,
    val onLineRate: Any,
    val remarks: Any,
    val staffCode: Any,
    val zeroOrderCount: Int,
    var offlineCount: Int, // 离线
    var sevenOnOrderCount: Int, //超过七天未下单设备数
    var fullCount: Int,
    var zeroOderEqCount: Int, // 零单设备数
    var abnormalPbCount:Int//异常充电宝数
)
