/*
 * A plain class holding a type (0), a name (empty) and an empty ScanQueryDeviceBean list by
 * default.
 */
package com.selvelix.agentshare.bean

class ScanQueryDeviceListBean {
    var type: Int = 0
    var name: String = ""
    var list: MutableList<ScanQueryDeviceBean> = mutableListOf()
}
