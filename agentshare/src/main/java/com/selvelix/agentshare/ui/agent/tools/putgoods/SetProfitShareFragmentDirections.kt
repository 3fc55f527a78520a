/*
 * Offers the two navigation actions out of the profit-share screen. Each one is an
 * ActionOnlyNavDirections that carries only an action id and no arguments.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class SetProfitShareFragmentDirections private constructor() {

    companion object {
        fun actionSetProfitShareFragmentToPutGoodsSuccessHintFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setProfitShareFragment_to_putGoodsSuccessHintFragment)
        fun actionSetProfitShareFragmentToChooseLineComboFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setProfitShareFragment_to_chooseLineComboFragment)
    }
}
