/*
 * Behaves the same as CommitStateTextWatcher: after any edit to its field, the commit button's
 * enabled state is recomputed from isCanBeCommitted. The other two callbacks do nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.text.Editable
import android.text.TextWatcher
import com.selvelix.agentshare.databinding.WithdrawByBankFragmentBinding

class CommitStateTextWatcherAlt(private val binding: WithdrawByBankFragmentBinding, private val fragment: WithdrawByBankFragment) :
        TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.btnCommit.isEnabled = fragment.isCanBeCommitted()
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
