/*
 * Gives the NavDirections for going from the success hint to the put-goods screen. It carries no
 * arguments, so the fragment builds its bundle itself.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class PutGoodsSuccessHintFragmentDirections private constructor() {
    companion object {
        fun actionPutGoodsSuccessHintFragmentToPutGoodsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_putGoodsSuccessHintFragment_to_putGoodsFragment
            )
    }
}
