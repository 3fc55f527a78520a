/*
 * Builds the request that moves from order search to order detail, carrying the order ID and two
 * flags as string arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle

import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class AgentOrderSearchFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal fields compare as equal.
   */
  private data class ActionOrderFragmentToOrderDetailFragment(
    val orderId: String,
    val isSubAgent: String,
    val isRefund: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_orderDetailFragment

    /**
     * A new Bundle is built on every read. Its three keys must match the argument names that the
     * detail destination reads back as strings.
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
    fun actionOrderFragmentToOrderDetailFragment(
      orderId: String,
      isSubAgent: String,
      isRefund: String
    ): NavDirections = ActionOrderFragmentToOrderDetailFragment(orderId, isSubAgent, isRefund)
  }
}
