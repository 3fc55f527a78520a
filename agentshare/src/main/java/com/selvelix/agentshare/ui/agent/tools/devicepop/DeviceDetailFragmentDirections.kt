/*
 * Navigation directions from the device detail screen, exposing a single action to the location
 * destination that carries no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class DeviceDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Builds directions holding only the action id, so the destination receives no arguments
         * from this call.
         */
        fun actionDeviceDetailToLocation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_detail_to_location)
    }
}
