/*
 * Provides a typed navigation action that moves from the first fragment to the second through one
 * fixed action id.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class FirstFragmentDirections private constructor() {
  companion object {
    fun actionFirstFragmentToSecondFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
  }
}
