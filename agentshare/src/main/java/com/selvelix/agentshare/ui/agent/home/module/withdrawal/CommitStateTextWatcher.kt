/*
 * After each edit of the field it watches, enables or disables the commit button using the
 * fragment's isCanBeCommitted check. The before and during callbacks are empty.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.text.Editable
import android.text.TextWatcher
import com.selvelix.agentshare.databinding.WithdrawByBankFragmentBinding

class CommitStateTextWatcher(private val binding: WithdrawByBankFragmentBinding, private val fragment: WithdrawByBankFragment) :
        TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.btnCommit.isEnabled = fragment.isCanBeCommitted()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
