/*
 * Builds argument-free NavDirections for the two actions leaving the bank card chooser, and the
 * private constructor leaves the companion functions as the only entry points.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class ChooseBankCardFragmentDirections private constructor() {
  companion object {
    fun actionChooseBankCardFragmentToBankCardManageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseBankCardFragment_to_bankCardManageFragment)

    fun actionChooseBankCardFragmentToBindBankCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseBankCardFragment_to_bindBankCardFragment)
  }
}
