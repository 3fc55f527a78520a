/*
 * Supplies the navigation directions out of the full-or-lost battery device search screen. Its
 * single factory wraps one fixed action ID and passes no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class FullOrLostBatteryDeviceSearchFragmentDirections private constructor() {
  companion object {
    fun actionFullOrLostBatteryDeviceSearchFragmentToDeviceDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fullOrLostBatteryDeviceSearchFragment_to_deviceDetailFragment)
  }
}
