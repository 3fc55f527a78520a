/*
 * Gives navigation actions from the staff merchant screen to merchant detail and to staff merchant
 * search. Neither action passes arguments, and the class is reached only through its companion.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class StaffMerchantFragmentDirections private constructor() {
  companion object {
    fun actionStaffMerchantToMerchantDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_staffMerchant_to_merchantDetail)

    fun actionStaffMerchantToStaffMerchantSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_staffMerchant_to_staffMerchantSearchFragment)
  }
}
