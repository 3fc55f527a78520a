/*
 * Supplies the three navigation actions out of the merchant selection screen: to the put-goods
 * success hint, the line combo screen or the charging template screen. Each is an
 * ActionOnlyNavDirections, so no arguments travel with the navigation, and the private constructor
 * leaves the companion as the only entry point.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class ChooseMerchantFragmentDirections private constructor() {
  companion object {
    public fun actionChooseMerchantFragmentToPutGoodsSuccessHintFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseMerchantFragment_to_putGoodsSuccessHintFragment)

    public fun actionChooseMerchantFragmentToChooseLineComboFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseMerchantFragment_to_chooseLineComboFragment)

    public fun actionChooseMerchantFragmentToChargingTemplateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseMerchantFragment_to_chargingTemplateFragment)
  }
}
