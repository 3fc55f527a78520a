/*
 * Wraps the action from the withdrawal page to the record page as argument-free NavDirections; the
 * private constructor leaves the companion function as the only entry point.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class WithdrawalFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a new object on each call, holding the same action id that WithdrawalFragment passes
     * to navigate directly.
     */
    fun actionWithdrawalFragmentToWithdrawalRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawalFragment_to_withdrawalRecordFragment)
  }
}
