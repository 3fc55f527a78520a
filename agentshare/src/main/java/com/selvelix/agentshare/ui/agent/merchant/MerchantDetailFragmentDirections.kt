/*
 * Supplies the navigation actions that leave the merchant detail screen. Each companion function
 * wraps one R.id action id in an ActionOnlyNavDirections, which carries no arguments, so any data
 * a destination needs must reach it some other way. The private constructor leaves the companion
 * functions as the only entry points, and callers hand their result to NavController.navigate.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvelix.agentshare.R

class MerchantDetailFragmentDirections private constructor() {
    companion object {
        fun actionMerchantDetailToTime(): NavDirections =
            ActionOnlyNavDirections(R.id.action_merchant_detail_to_time)

        fun actionMerchantDetailToDeviceDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_merchant_detail_to_device_detail)

        /**
         * This uses its own action id, separate from the one in
         * actionMerchantDetailToDeviceDetail, so the navigation graph can route the two
         * differently.
         */
        fun actionMerchantDetailToDeviceDetailNormal(): NavDirections =
            ActionOnlyNavDirections(R.id.action_merchant_detail_to_device_detail_normal)

        /**
         * The remaining functions use action ids with the mMerchantDetailFragment prefix, and each
         * function name mirrors its id.
         */
        fun actionMMerchantDetailFragmentToMerchantInfoEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_merchantInfoEditFragment)

        fun actionMMerchantDetailFragmentToSetProfitShareFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_setProfitShareFragment)

        fun actionMMerchantDetailFragmentToMerchantRecycleDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_merchantRecycleDeviceFragment)

        fun actionMMerchantDetailFragmentToStaffModifymMobileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_staffModifymMobileFragment)

        fun actionMMerchantDetailFragmentToMerchantFreeAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_merchantFreeAccountFragment)

        fun actionMMerchantDetailFragmentToHomeOrderDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_homeOrderDetailFragment)

        fun actionMMerchantDetailFragmentToRecycleDeviceResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_recycleDeviceResultFragment)

        fun actionMMerchantDetailFragmentToModifyMobileRecordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mMerchantDetailFragment_to_modifyMobileRecordFragment)
    }
}
