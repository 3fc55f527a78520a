/*
 * Supplies the single navigation action out of the identity-verification screen, which carries no
 * arguments and leads to the withdrawal record screen.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class VerifyIdentityFragmentDirections private constructor() {
    companion object {
        fun actionVerifyIdentityFragmentToWithdrawalRecordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyIdentityFragment_to_withdrawalRecordFragment)
    }
}
