/*
 * Supplies navigation actions out of the login fragment, each an argument-free NavDirections that
 * wraps one action id from the navigation resources; the private constructor leaves the companion
 * functions as the only entry.
 */
package com.selvelix.agentshare.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToSetLoginPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_setLoginPasswordFragment)

    fun actionLoginFragmentToBindMobileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_bindMobileFragment)
  }
}
