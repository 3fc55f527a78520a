/*
 * Creates argument-free NavDirections for the three actions leaving the my-device screen, toward
 * the search, detail and normal destinations.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class MyDeviceFragmentDirections private constructor() {
  companion object {
    public fun actionMyDeviceToSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_device_to_search)

    public fun actionMyDeviceToDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_device_to_detail)

    public fun actionMyDeviceToNormal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_device_to_normal)
  }
}
