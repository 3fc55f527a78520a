/*
 * Builds navigation directions from the scan screen to the result screen, using the matching
 * action id and no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class ScanFragmentDirections private constructor() {
  companion object {
    fun actionScanFragmentToScanPutResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_scanPutResultFragment)
  }
}
