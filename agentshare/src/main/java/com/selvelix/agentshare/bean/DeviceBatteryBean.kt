package com.selvelix.agentshare.bean

/**
 * One slot of a device's battery panel: the physical slot number and the battery in it, null for
 * an empty slot.
 */
class DeviceBatteryBean {
    var index: Int = 0
    var data: DeviceDetailBean.Powerbank? = null
}
