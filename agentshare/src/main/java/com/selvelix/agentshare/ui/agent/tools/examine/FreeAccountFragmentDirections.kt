/*
 * Builds navigation actions from FreeAccountFragment to the examine record, set duration and
 * search destinations. Each call returns a new ActionOnlyNavDirections that wraps one action id
 * and carries no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class FreeAccountFragmentDirections private constructor() {
  companion object {
    fun actionFreeAccountToExamineRecord(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_free_account_to_examine_record)
    }

    fun actionFreeAccountToSetDuration(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_free_account_to_set_duration)
    }

    /**
     * Uses the same action id as the search click in FreeAccountFragment, but sends no type or
     * state arguments.
     */
    fun actionFreeAccountFragmentToFreeAccountSearchFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_freeAccountFragment_to_freeAccountSearchFragment)
    }
  }
}
