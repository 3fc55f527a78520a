/*
 * Gives one navigation action to the search screen, with no arguments; the fragment navigates by
 * that action id with its own Bundle.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class ZeroOrderTooMuchFragmentDirections private constructor() {
  companion object {
    fun actionZeroOrderTooMuchFragmentToZeroOrderSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zeroOrderTooMuchFragment_to_zeroOrderSearchFragment)
  }
}
