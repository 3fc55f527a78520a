/*
 * Supplies a NavDirections object for the action from the bank card manage screen to the bind-card
 * screen. The private constructor leaves the companion function as the only entry.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class BankCardManageFragmentDirections private constructor() {
  companion object {
    fun actionBankCardManageFragmentToBindBankCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bankCardManageFragment_to_bindBankCardFragment)
  }
}
