/*
 * Builds NavDirections for the three actions that leave the order screen. Only the detail action
 * carries arguments. The search and lower-level actions are ActionOnlyNavDirections with no
 * arguments. The private constructor means the class is never instantiated, so callers use only
 * the companion factories.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class OrderFragmentDirections private constructor() {
    /**
     * Equality comes from the three strings, and each read of arguments builds a new Bundle. The
     * destination must read the keys "orderId", "isSubAgent" and "isRefund" exactly as written
     * here.
     */
    private data class ActionOrderFragmentToOrderDetailFragment(
        val orderId: String,
        val isSubAgent: String,
        val isRefund: String
    ) : NavDirections {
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
        fun actionOrderFragmentToOrderDetailFragment(
            orderId: String,
            isSubAgent: String,
            isRefund: String
        ): NavDirections = ActionOrderFragmentToOrderDetailFragment(orderId, isSubAgent, isRefund)

        fun actionOrderFragmentToOrderSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderFragment_to_orderSearchFragment)

        fun actionOrderFragmentToLowerLevelOrderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderFragment_to_lowerLevelOrderFragment)
    }
}
