/*
 * Gives typed navigation actions from the settings screen to the login-password, bank-card
 * management and mobile-binding screens. Each returns an ActionOnlyNavDirections that carries no
 * arguments. The private constructor leaves the companion as the only way in.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToSetLoginPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_setLoginPasswordFragment)

    fun actionSettingsFragmentToBankCardManageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_bankCardManageFragment)

    fun actionSettingsFragmentToBindMobileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_bindMobileFragment)
  }
}
