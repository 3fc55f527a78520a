/*
 * Supplies argument-free navigation actions from the device-choosing screen, one to its result
 * screen and one to the profit-sharing ratio screen; the private constructor leaves the companion
 * functions as the only entry points.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AgentChooseDeviceFragmentDirections private constructor() {
  companion object {
    fun actionAgentChooseDeviceToResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agent_choose_device_to_result)

    fun actionAgentChooseDeviceFragmentToProfitSharingRatioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agentChooseDeviceFragment_to_profitSharingRatioFragment)
  }
}
