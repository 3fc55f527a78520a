/*
 * Holds one possibly faulty device record: its abnormal remark, serial, lock flag, owning
 * merchant, distance and coordinates.
 */
package com.selvelix.agentshare.bean

/**
 * Every field is a mutable var without a default, so each value must be given at construction.
 */
data class MaybeProblemDeviceBean(
    //异常原因
    var abnormalRemark: String,
    //设备sn
    var eqSn: String,
    //是否忙碌
    var isLock: Int,
    //归属商家Code
    var merchantCode: Int,
    //距离
    var merchantDistance: String,
    //归属商家名字
    var merchantName: String,
    var mlatitude:String,
    var mlongitude:String,
    var provincialUrbanArea: String,
    var snId: String,
    var isAgent: Int,
)
