/*
 * Builds argument-free NavDirections for the agent home screen's add, search and operation
 * actions. The private constructor leaves the companion functions as the only entry point.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AgentFragmentDirections private constructor() {
    companion object {
        fun actionAgentHomeToAdd(): NavDirections = ActionOnlyNavDirections(R.id.action_agent_home_to_add)

        fun actionAgentHomeToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_agent_home_to_search)

        fun actionAgentHomeToOperation(): NavDirections = ActionOnlyNavDirections(R.id.action_agent_home_to_operation)
    }
}
