package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

/**
 * Gives the NavDirections for going from the recycle result to the merchant detail screen. The
 * action carries no arguments, so the fragment supplies the merchantId bundle itself.
 */
class RecycleDeviceResultFragmentDirections private constructor() {
    companion object {
        fun actionRecycleDeviceResultFragmentToMMerchantDetailFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_recycleDeviceResultFragment_to_mMerchantDetailFragment
            )
    }
}
