/*
 * Builds argument-free navigation directions from the full-or-lost battery device screen, each
 * wrapping one action id from the generated resource class.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class FullOrLostBatteryDeviceFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new direction object carrying only the action id, so no arguments
         * reach the destination.
         */
        fun actionFullOrLostBatteryDeviceFragmentToFullOrLostBatteryDeviceSearchFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_fullOrLostBatteryDeviceFragment_to_fullOrLostBatteryDeviceSearchFragment)

        fun actionFullOrLostBatteryDeviceFragmentToDeviceDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fullOrLostBatteryDeviceFragment_to_deviceDetailFragment)

    }
}
