/*
 * Declares an empty view model that holds no state and has no operations.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.lifecycle.ViewModel

class WithdrawalRecordViewModel : ViewModel() {
}
