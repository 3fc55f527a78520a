/*
 * Builds navigation directions away from the withdrawal record screen. Its single action takes no
 * arguments, so any record data has to be attached separately.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class WithdrawalRecordFragmentDirections private constructor() {
  companion object {
    fun actionWithdrawalRecordFragmentToInvoiceInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawalRecordFragment_to_invoiceInfoFragment)
  }
}
