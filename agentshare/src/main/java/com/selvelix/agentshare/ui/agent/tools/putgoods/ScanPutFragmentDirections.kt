/*
 * Gives one direction with no arguments from the scan screen to its result screen; ScanPutFragment
 * instead navigates with the raw action id and a Bundle.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class ScanPutFragmentDirections private constructor() {
  companion object {
    fun actionScanPutFragmentToScanPutResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanPutFragment_to_scanPutResultFragment)
  }
}
