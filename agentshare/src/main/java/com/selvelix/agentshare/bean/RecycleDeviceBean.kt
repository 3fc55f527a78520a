/*
 * Carries a mutable list of snId strings, empty unless one is supplied.
 */
package com.selvelix.agentshare.bean

data class RecycleDeviceBean(
    var snIds: MutableList<String> = mutableListOf()
)
