/*
 * Holds acode with two string lists, pbs and eqs, each starting empty.
 */
package com.selvelix.agentshare.bean

class DownRecycleDeviceBean {
    var acode: String = ""
    var pbs: List<String> = ArrayList()
    var eqs: List<String> = ArrayList()
}
