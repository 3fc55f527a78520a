/*
 * Gives the operation-screen action as argument-free NavDirections; the private constructor leaves
 * only the companion factory.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AgentSearchFragmentDirections private constructor() {
  companion object {
    fun actionAgentHomeToOperation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_home_to_operation)
  }
}
