/*
 * Builds navigation directions from the scan-device screen to two device-detail screens, each
 * wrapping a resource action ID in ActionOnlyNavDirections, so no arguments are passed.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

/**
 * The private constructor prevents instances; callers use the companion functions.
 */
class ScanDeviceFragmentDirections private constructor() {
  companion object {
    fun actionScanDeviceFragmentToDeviceDetailNormalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanDeviceFragment_to_deviceDetailNormalFragment)

    fun actionScanDeviceFragmentToDeviceDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanDeviceFragment_to_deviceDetailFragment)
  }
}
