/*
 * Holds the directions out of the result screen. Each factory wraps one action id in
 * ActionOnlyNavDirections, so any data the target needs must be passed separately.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class ScanPutResultFragmentDirections private constructor() {
  companion object {
    fun actionScanPutResultFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanPutResultFragment_to_scanFragment)

    fun actionScanPutResultFragmentToRecycleDeviceResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanPutResultFragment_to_recycleDeviceResultFragment)
  }
}
