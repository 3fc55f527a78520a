/*
 * Holds the navigation directions out of the maybe-problem battery screen. Each factory leads to
 * one destination: the search screen, the device scan screen or the deal record screen. Each wraps
 * a fixed action ID in ActionOnlyNavDirections, so the target screen gets no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class MaybeProblemBatteryFragmentDirections private constructor() {
  companion object {
    fun actionMaybeProblemBatteryFragmentToMaybeProblemBatterySearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maybeProblemBatteryFragment_to_maybeProblemBatterySearchFragment)

    fun actionMaybeProblemBatteryFragmentToScanDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maybeProblemBatteryFragment_to_scanDeviceFragment)

    fun actionMaybeProblemBatteryFragmentToDealRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maybeProblemBatteryFragment_to_dealRecordFragment)
  }
}
