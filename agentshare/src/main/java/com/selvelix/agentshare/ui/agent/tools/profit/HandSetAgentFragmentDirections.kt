/*
 * Companion factories return action-only NavDirections, which carry no arguments, for the two
 * navigations out of the hand-set agent screen: one to the add-merchant screen and one to the
 * lower-level profit screen.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class HandSetAgentFragmentDirections private constructor() {
  companion object {
    public fun actionHandSetAgentFragmentToAdjustProfitAddMerchantFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_handSetAgentFragment_to_adjustProfitAddMerchantFragment)

    public fun actionHandSetAgentFragmentToAdjustLowerLevelProfitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_handSetAgentFragment_to_adjustLowerLevelProfitFragment)
  }
}
