/*
 * Supplies the one navigation action from the merchant free-account screen to the duration-setting
 * screen; the private constructor leaves the companion function as the only way in.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class MerchantFreeAccountFragmentDirections private constructor() {
    companion object {
        fun actionMerchantFreeAccountFragmentToFreeAccountSetDurationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_merchantFreeAccountFragment_to_freeAccountSetDurationFragment)
    }
}
