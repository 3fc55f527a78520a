/*
 * Holds a device model string together with the Int fields num and type.
 */
package com.selvelix.agentshare.bean

data class EquipmentType(
    //设备型号
    var model: String,

    var num:Int,

    var type: Int
)
