/*
 * Provides one navigation action, from the search screen to the set-duration screen, as an
 * ActionOnlyNavDirections that holds only that action id and no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class FreeAccountSearchFragmentDirections private constructor() {
  companion object {
    fun actionFreeAccountSearchFragmentToFreeAccountSetDurationFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_freeAccountSearchFragment_to_freeAccountSetDurationFragment)
  }
}
