/*
 * Holds a device's serial, position number and model, plus selection state.
 */
package com.selvelix.agentshare.bean

data class DeviceInfoNewBean(
    var snId: String,
    var positionNumber: Int,
    var model: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelect: Boolean = false
}
