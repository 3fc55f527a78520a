/*
 * Wraps the chooser action as NavDirections with no arguments; the fragment navigates by the raw
 * action id with a bundle instead.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AdjustProfitAddMerchantFragmentDirections private constructor() {
  companion object {
    fun actionAdjustProfitAddMerchantFragmentToChooseMerchantFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adjustProfitAddMerchantFragment_to_chooseMerchantFragment)
  }
}
