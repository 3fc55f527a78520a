/*
 * Holds one device record. Most fields are typed Any, so callers must check or cast them before
 * use; only addressException, code and status (Int) and snId (String) have fixed types.
 */
package com.selvelix.agentshare.bean

data class DeviceInfo (
    // 异常
    val abnormal: Any,
    // 区域
    val acode: Any,
    // 地址异常
    val addressException: Int,
    val aliToken: Any,
    // 已借
    val borrowCount: Any,
    val borrowNum: Any,
    // 烧录
    val burnStatus: Any,
    val code: Int,
    // 公司
    val companyId: Any,
    // 入库时间
    val createDate: Any,
    // 终端版本
    val deviceVersion: Any,
    // 设备id
    val dsn: Any,
    // 卡槽故障
    val exceptionPositionNum: Any,
    // 是否在线
    val isOnline: Any,
    // 纬度
    val latitude: Any,
    // 经度
    val longitude: Any,
    val maintainNum: Any,
    // 机柜id
    val mcode: Any,
    // 型号
    val model: Any,
    val returnNum: Any,
    val secretCount: Any,
    val secretKey: Any,
    val secretVersion: Any,
    val simCode: Any,
    val snId: String,
    // 归属方
    val staffCode: Any,
    // 状态
    val status: Int,
    val terminal: Any,
    // 设备分类
    val type: Any,
    val updateDate: Any
){
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it, and copies start unselected.
     */
    var isSelect:Boolean = false
}
