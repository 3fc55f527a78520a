/*
 * Keeps the fragment's withdrawal amount and service charge in step with the amount field, and
 * re-evaluates whether the commit button is enabled. Calling setText here fires this watcher again
 * on the new text, so each correction is finished on that second pass.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selvelix.agentshare.databinding.WithdrawByBankFragmentBinding

class AmountInputWatcher(private val binding: WithdrawByBankFragmentBinding, private val fragment: WithdrawByBankFragment) :
        TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val str = s.toString()
        // A lone "." becomes "0." with the caret after it, and the re-fired watcher then sets the
        // amount to 0.0.
        if (str == ".") {
            binding.inputAmount.setText("0.")
            binding.inputAmount.setSelection(2)
            binding.btnCommit.isEnabled = fragment.isCanBeCommitted()
        } else if (str.isEmpty() || str == ".") {
            binding.inputAmountClear.visibility = View.GONE
            fragment.amount = 0.0
            fragment.findWithdrawServiceCharge("0")
            binding.btnCommit.isEnabled = fragment.isCanBeCommitted()
        } else {
            binding.inputAmountClear.visibility = View.VISIBLE
            // 金额达到上限时去掉最后输入的字符
            if (str.toDouble() >= 1000000){
                // Example: "1000000" is cut to "100000" with the caret at 6. The amount and charge
                // are left for the re-fired pass to update.
                binding.inputAmount.setText(str.substring(0, str.length - 1))
                binding.inputAmount.setSelection(str.length - 1)
            }else {
                fragment.amount = str.toDouble()
                fragment.findWithdrawServiceCharge(str)
                binding.btnCommit.isEnabled = fragment.isCanBeCommitted()
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
