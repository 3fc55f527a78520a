/*
 * Wraps the three action ids used by the search fragment as NavDirections. Each is an
 * ActionOnlyNavDirections and carries no arguments, so a detail screen reached this way gets no
 * snId bundle.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class DeviceSearchAndPopFragmentDirections private constructor() {
    companion object {
        fun actionDeviceSearchPopToDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_search_pop_to_detail)

        fun actionDeviceSearchPopToDetailNormal(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_search_pop_to_detail_normal)

        fun actionDeviceSearchAndPopFragmentToScanDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceSearchAndPopFragment_to_scanDeviceFragment)
    }
}
