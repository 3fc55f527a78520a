/*
 * Provides the only navigation action out of the charging template screen. It is an action-only
 * direction to the put-goods success hint and carries no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class ChargingTemplateFragmentDirections private constructor() {
  companion object {
    public fun actionChargingTemplateFragmentToPutGoodsSuccessHintFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chargingTemplateFragment_to_putGoodsSuccessHintFragment)
  }
}
