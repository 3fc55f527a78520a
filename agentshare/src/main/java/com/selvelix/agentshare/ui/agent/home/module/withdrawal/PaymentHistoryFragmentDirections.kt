/*
 * Gives a typed, argument-free navigation action from the payment history screen to the device
 * payment screen.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class PaymentHistoryFragmentDirections private constructor() {
  companion object {
    fun actionPaymentHistoryFragmentToDevicePaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentHistoryFragment_to_devicePaymentFragment)
  }
}
