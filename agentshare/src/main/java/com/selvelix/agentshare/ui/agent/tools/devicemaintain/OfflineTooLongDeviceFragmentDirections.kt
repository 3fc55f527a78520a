/*
 * Exposes the only navigation action from this screen, which leads to its search screen; it
 * carries no arguments, so ActionOnlyNavDirections wraps just the action id.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class OfflineTooLongDeviceFragmentDirections private constructor() {
    companion object {
        fun actionOfflineTooLongDeviceFragmentToOfflineTooLongDeviceSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_offlineTooLongDeviceFragment_to_offlineTooLongDeviceSearchFragment)
    }
}
