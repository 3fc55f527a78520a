/*
 * Wraps this screen's two navigation actions, toward the scanner and toward the device list, as
 * argument-free `NavDirections`. Any data for these screens has to travel in a separate `Bundle`.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AgentDistributionDeviceFragmentDirections private constructor() {
  public companion object {
    public fun actionAgentDistributionToScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_distribution_to_scan)

    public fun actionAgentDistributionToChooseDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_distribution_to_choose_device)
  }
}
