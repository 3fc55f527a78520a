/*
 * Builds the navigation actions that leave the device selection screen, toward shop creation, the
 * batch screen, line combo choice, charging templates or the success hint.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class PutGoodsSelectDeviceFragmentDirections private constructor() {
    companion object {
        fun actionPutGoodsSelectDeviceFragmentToCreateShopFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_putGoodsSelectDeviceFragment_to_createShopFragment)

        fun actionPutGoodsSelectDeviceFragmentToPutGoodsPiLiangFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_putGoodsSelectDeviceFragment_to_putGoodsPiLiangFragment)

        /**
         * These three actions use ids prefixed choose_device rather than the screen name, so those
         * ids must match the entries in the navigation graph resource.
         */
        fun actionChooseDeviceToChooseLineComboFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_choose_device_to_chooseLineComboFragment)

        fun actionChooseDeviceToChargingTemplateFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_choose_device_to_chargingTemplateFragment)

        fun actionChooseDeviceToPutGoodsSuccessHintFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_choose_device_to_putGoodsSuccessHintFragment)
    }
}
