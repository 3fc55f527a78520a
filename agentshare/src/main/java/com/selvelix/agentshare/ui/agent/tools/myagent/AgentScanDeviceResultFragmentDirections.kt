/*
 * Provides navigation requests without arguments for the device scan result flow, each wrapping a
 * single action ID.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class AgentScanDeviceResultFragmentDirections private constructor() {
  companion object {
    fun actionAgentScanResultToScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_scan_result_to_scan)

    fun actionAgentChooseDeviceToResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_choose_device_to_result)

    /**
     * Leads on to the profit sharing ratio screen, passing nothing in the bundle.
     */
    fun actionAgentScanDeviceResultFragmentToProfitSharingRatioFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_agentScanDeviceResultFragment_to_profitSharingRatioFragment)
  }
}
