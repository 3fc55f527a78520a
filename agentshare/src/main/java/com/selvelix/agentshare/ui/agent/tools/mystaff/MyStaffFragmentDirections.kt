/*
 * Holds the navigation actions that leave the staff home screen. Each companion function wraps one
 * action id in ActionOnlyNavDirections, which carries no arguments, and the result is passed to
 * NavController.navigate. The private constructor leaves the companion as the only entry point.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class MyStaffFragmentDirections private constructor() {
  companion object {
    fun actionStaffHomeToRule(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_rule)

    fun actionStaffHomeToAdd(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_add)

    fun actionStaffHomeToStatus(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_status)

    fun actionStaffHomeToMerchant(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_merchant)

    fun actionStaffHomeToOrder(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_order)

    fun actionStaffHomeToPermission(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_permission)

    fun actionStaffHomeToOperationLog(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_operation_log)

    /**
     * Like the other functions here, this returns a new argument-free NavDirections on each call.
     */
    fun actionStaffHomeToPopPermission(): NavDirections = ActionOnlyNavDirections(R.id.action_staff_home_to_pop_permission)
  }
}
