/*
 * Declares another empty view model that holds neither state nor behaviour.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.lifecycle.ViewModel

class WithdrawalViewModel : ViewModel() {

}
