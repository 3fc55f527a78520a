/*
 * Builds NavDirections for four navigation actions out of the device maintenance screen. Only the
 * offline-too-long action carries arguments, which a private data class packs into a Bundle. The
 * other three wrap just their action id in ActionOnlyNavDirections. The private constructor leaves
 * the companion functions as the only way to get these directions.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class DeviceMaintainFragmentDirections private constructor() {
    private data class ActionDeviceMaintainFragmentToOfflineTooLongDeviceFragment(
        val type: Int,
        val lat: String,
        val lnt: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_deviceMaintainFragment_to_offlineTooLongDeviceFragment

        /**
         * A new Bundle is built on every read. Its keys are named exactly like the fields: type as
         * an Int, and lat and lnt as Strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("lat", this.lat)
                result.putString("lnt", this.lnt)
                return result
            }
    }

    companion object {
        fun actionDeviceMaintainFragmentToOfflineTooLongDeviceFragment(
            type: Int,
            lat: String,
            lnt: String
        ): NavDirections =
            ActionDeviceMaintainFragmentToOfflineTooLongDeviceFragment(type, lat, lnt)

        fun actionDeviceMaintainFragmentToFullOrLostBatteryDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceMaintainFragment_to_fullOrLostBatteryDeviceFragment)

        fun actionDeviceMaintainFragmentToMaybeProblemBatteryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceMaintainFragment_to_maybeProblemBatteryFragment)

        fun actionDeviceMaintainFragmentToZeroOrderTooMuchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceMaintainFragment_to_zeroOrderTooMuchFragment)
    }
}
