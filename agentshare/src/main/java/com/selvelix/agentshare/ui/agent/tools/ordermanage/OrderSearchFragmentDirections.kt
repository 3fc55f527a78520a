/*
 * Builds directions from the search screen to the order detail screen under two different action
 * ids. Both factories take the same three strings and put them into identical bundles. Only
 * actionId differs, and it decides which navigation-graph action the controller resolves, so
 * callers must pick the factory whose action exists where they navigate from.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class OrderSearchFragmentDirections private constructor() {
    private data class ActionOrderSearchFragmentToOrderDetailFragment(
        val orderId: String,
        val isSubAgent: String,
        val isRefund: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderSearchFragment_to_orderDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                result.putString("isSubAgent", this.isSubAgent)
                result.putString("isRefund", this.isRefund)
                return result
            }
    }

    /**
     * Matches the order screen's own detail direction, but is scoped to this class. Its action id
     * belongs to the order screen, not the search screen.
     */
    private data class ActionOrderFragmentToOrderDetailFragment(
        val orderId: String,
        val isSubAgent: String,
        val isRefund: String
    ) : NavDirections {
        /**
         * Navigating with this id from the search destination works only if the graph makes the
         * order-screen action reachable from there.
         */
        override val actionId: Int = R.id.action_orderFragment_to_orderDetailFragment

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
        fun actionOrderSearchFragmentToOrderDetailFragment(
            orderId: String,
            isSubAgent: String,
            isRefund: String
        ): NavDirections = ActionOrderSearchFragmentToOrderDetailFragment(orderId, isSubAgent, isRefund)

        /**
         * The name repeats the order screen's factory, but this copy returns this class's own
         * private type with identical arguments.
         */
        fun actionOrderFragmentToOrderDetailFragment(
            orderId: String,
            isSubAgent: String,
            isRefund: String
        ): NavDirections = ActionOrderFragmentToOrderDetailFragment(orderId, isSubAgent, isRefund)
    }
}
