/*
 * Gives a factory for the only navigation action from the search screen to the agent order screen,
 * with no arguments attached.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class LowLevelOrderSearchFragmentDirections private constructor() {
  companion object {
    fun actionLowLevelOrderSearchFragmentToAgentLowLevelOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lowLevelOrderSearchFragment_to_agentLowLevelOrderFragment)
  }
}
