/*
 * Handles the two buttons of the contract tips dialog by opening either the sign-contract screen
 * or the sign-process screen from the withdrawal fragment's context.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.dialog.ContractTipsDialog
import com.selvelix.agentshare.ui.agent.tools.contract.SignContractActivity
import com.selvelix.agentshare.ui.agent.tools.contract.SignProcessActivity

class SignContractTipsCallback(private val fragment: WithdrawByBankFragment) : ContractTipsDialog.ButtonClick {
    override fun onConfirmClick() {
        // Returns early when isFastClick reports true, so repeated quick taps start no screen.
        if (CommonUtil.isFastClick())
            return
        fragment.apply {
            SignContractActivity.start(requireContext())
        }

    }

    override fun onSeeSignProcess() {
        if (CommonUtil.isFastClick())
            return
        fragment.apply {
            SignProcessActivity.start(requireContext())
        }
    }

}
