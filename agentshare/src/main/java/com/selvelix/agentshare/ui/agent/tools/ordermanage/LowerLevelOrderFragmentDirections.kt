/*
 * Provides factories for the two argument-free navigation actions that leave the lower-level order
 * screen.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class LowerLevelOrderFragmentDirections private constructor() {
  companion object {
    fun actionLowerLevelOrderFragmentToAgentLowLevelOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lowerLevelOrderFragment_to_agentLowLevelOrderFragment)

    /**
     * This opens the search screen, which reads type, searchType, startTime and endTime from its
     * arguments; the action attaches none of them, so they fall back to their defaults.
     */
    fun actionLowerLevelOrderFragmentToLowLevelOrderSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lowerLevelOrderFragment_to_lowLevelOrderSearchFragment)
  }
}
