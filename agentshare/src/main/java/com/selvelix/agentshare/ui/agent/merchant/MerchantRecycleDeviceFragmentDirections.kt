/*
 * Exposes the navigation action from the recycle-device screen to the result screen as a
 * NavDirections with no arguments, built only through the companion factory.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class MerchantRecycleDeviceFragmentDirections private constructor() {
  companion object {
    fun actionMerchantRecycleDeviceFragmentToRecycleDeviceResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_merchantRecycleDeviceFragment_to_recycleDeviceResultFragment)
  }
}
