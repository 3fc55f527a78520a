/*
 * Builds the navigation actions that leave the batch result screen for shop creation, line combo
 * choice or the success hint.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

/**
 * The private constructor leaves the companion's factories as the only entry point, and each
 * returns an action that carries no arguments, only its resource id.
 */
class PutGoodsPiLiangResultFragmentDirections private constructor() {
    companion object {
        fun actionPutGoodsPiLiangResultFragmentToCreateShopFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_putGoodsPiLiangResultFragment_to_createShopFragment)

        fun actionPutGoodsPiLiangResultFragmentToChooseLineComboFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_putGoodsPiLiangResultFragment_to_chooseLineComboFragment)

        fun actionPutGoodsPiLiangResultFragmentToPutGoodsSuccessHintFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_putGoodsPiLiangResultFragment_to_putGoodsSuccessHintFragment)
    }
}
