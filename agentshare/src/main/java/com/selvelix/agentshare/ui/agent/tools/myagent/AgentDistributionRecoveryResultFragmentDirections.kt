/*
 * Wraps the three exits from the result page: home list, device screen and agent list. Each is an
 * argument-free `NavDirections`, so callers that need data attach their own `Bundle`.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AgentDistributionRecoveryResultFragmentDirections private constructor() {
  public companion object {
    public fun actionAgentResultToHomeList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_result_to_home_list)

    public fun actionAgentResultToDistributionDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_result_to_distribution_device)

    public fun actionAgentResultToAgentList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_result_to_agent_list)
  }
}
