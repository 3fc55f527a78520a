/*
 * Turns each navigation action that leaves the agent operation screen into a NavDirections object
 * that a NavController can follow. Each factory wraps one action ID in an ActionOnlyNavDirections,
 * so none of these destinations receives arguments through the navigation bundle.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

/**
 * The private constructor stops anyone from creating an instance, so the companion functions are
 * the only entry points.
 */
class AgentOperationFragmentDirections private constructor() {
  companion object {
    fun actionAgentOperationToEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_edit)

    fun actionAgentOperationToDistribution(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_distribution)

    fun actionAgentOperationToProfit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_profit)

    fun actionAgentOperationToOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_order)

    fun actionAgentOperationToMerchant(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_merchant)

    fun actionAgentOperationToHoldDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_hold_device)

    fun actionAgentOperationToWithdrawalFee(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_withdrawal_fee)

    fun actionAgentOperationToAdPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_ad_permission)

    fun actionAgentOperationToFrozen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_frozen)

    /**
     * Each call returns a new object. The action ID must be reachable from the current destination
     * in the active navigation graph, or navigate throws.
     */
    fun actionAgentOperationToAdjust(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_operation_to_adjust)
  }
}
