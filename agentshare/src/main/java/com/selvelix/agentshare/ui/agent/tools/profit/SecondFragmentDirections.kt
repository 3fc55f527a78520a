/*
 * Gives type-safe navigation from the second profit fragment back to the first through a single
 * argument-free action.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class SecondFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
