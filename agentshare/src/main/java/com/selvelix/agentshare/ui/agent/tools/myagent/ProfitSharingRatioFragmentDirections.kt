/*
 * Supplies the argument-free navigation action that leads from the profit sharing ratio screen to
 * its result destination.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class ProfitSharingRatioFragmentDirections private constructor() {
  companion object {
    fun actionAgentProfitToResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_profit_to_result)
  }
}
