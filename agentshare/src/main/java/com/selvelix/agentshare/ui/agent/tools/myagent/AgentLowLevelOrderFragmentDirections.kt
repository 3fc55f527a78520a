/*
 * Builds the navigation actions that leave the order screen. One action carries three string
 * arguments, and the other carries none. The private constructor leaves the companion factory
 * functions as the only way to obtain these NavDirections.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AgentLowLevelOrderFragmentDirections private constructor() {
    private data class ActionOrderFragmentToOrderDetailFragment(
        val orderId: String,
        val isSubAgent: String,
        val isRefund: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderFragment_to_orderDetailFragment

        /**
         * A new Bundle is built on each read. The keys must match the argument names the detail
         * destination reads.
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
        /**
         * Callers get only the NavDirections interface, so the private data class stays hidden.
         */
        fun actionOrderFragmentToOrderDetailFragment(
            orderId: String,
            isSubAgent: String,
            isRefund: String
        ): NavDirections = ActionOrderFragmentToOrderDetailFragment(orderId, isSubAgent, isRefund)

        fun actionOrderFragmentToAgentOrderSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderFragment_to_agentOrderSearchFragment)
    }
}
