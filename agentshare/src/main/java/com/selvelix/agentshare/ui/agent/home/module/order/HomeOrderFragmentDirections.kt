/*
 * Builds a navigation action to the order detail screen that carries no arguments, so callers must
 * pass mCode, type and time range separately.
 */
package com.selvelix.agentshare.ui.agent.home.module.order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class HomeOrderFragmentDirections private constructor() {
  companion object {
    fun actionHomeOrderFragmentToHomeOrderDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeOrderFragment_to_homeOrderDetailFragment)
  }
}
