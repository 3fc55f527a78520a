/*
 * A held device with a status code; isSelect sits outside the constructor, so equals, hashCode and
 * copy ignore it.
 */
package com.selvelix.agentshare.bean

data class HoldDeviceBean(var snId: String, var model: String, var status: Int) {
    var isSelect = false
}
