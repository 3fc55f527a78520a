/*
 * Builds the argument-free navigation action from the agent-add screen to device distribution; the
 * private constructor leaves only the companion.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AgentAddFragmentDirections private constructor() {
  companion object {
    fun actionAgentAddToDistribution(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_add_to_distribution)
  }
}
