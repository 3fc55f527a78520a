/*
 * Returns the action action_staffModifymMobileFragment_to_modifyMobileRecordFragment as
 * NavDirections carrying no arguments; the private constructor leaves the companion function as
 * the only entry.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class StaffModifymMobileFragmentDirections private constructor() {
  companion object {
    fun actionStaffModifymMobileFragmentToModifyMobileRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_staffModifymMobileFragment_to_modifyMobileRecordFragment)
  }
}
