/*
 * Ties one agent code to a DeviceRatesBean list, empty by default.
 */
package com.selvelix.agentshare.bean

class EditDeviceRatesBean {
    var agentCode: String = ""
    var deviceRates: List<DeviceRatesBean> = ArrayList()
}
