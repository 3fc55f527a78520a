/*
 * Builds navigation actions for the staff order screen. The companion's factories return
 * NavDirections: one action with no arguments, and one to the order detail screen whose three
 * strings are packed into a Bundle.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class StaffOrderFragmentDirections private constructor() {
  /**
   * Private, so callers can only create it through the companion factory.
   */
  private data class ActionOrderFragmentToOrderDetailFragment(
    val orderId: String,
    val isSubAgent: String,
    val isRefund: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_orderDetailFragment

    /**
     * Builds a new Bundle on each read, and the receiving screen must read these same key names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("isSubAgent", this.isSubAgent)
        result.putString("isRefund", this.isRefund)
        return result
      }
  }

  companion object {
    fun actionStaffOrderToTime(): NavDirections =
        ActionOnlyNavDirections(R.id.action_staff_order_to_time)

    fun actionOrderFragmentToOrderDetailFragment(
      orderId: String,
      isSubAgent: String,
      isRefund: String
    ): NavDirections = ActionOrderFragmentToOrderDetailFragment(orderId, isSubAgent, isRefund)
  }
}
