/*
 * Lets the user view and change a lower agent's withdrawal fee rate, entered as a percentage, and
 * submit it. The LowAgentBean passed in the arguments under "data" supplies the current rate,
 * which is stored as a fraction and shown multiplied by 100. A text watcher limits the input and
 * turns the confirm button on or off. The click handler rejects values over 50, then sends the
 * value divided by 100 through the view model. On success the bean's rate is updated and a dialog
 * is shown whose dismissal navigates back.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DecimalDigitsInputFilter
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.databinding.FragmentAgentWithdrawalFeeSettingBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentWithdrawalFeeSettingFragment : Hilt_AgentWithdrawalFeeSettingFragment<FragmentAgentWithdrawalFeeSettingBinding>() {

    val viewModel: MyAgentModel by viewModels()
    /**
     * Set in onViewCreated from the arguments. When it is null, the shown rate falls back to 0.0
     * and the submitted acode to "".
     */
    var dataBean: LowAgentBean? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, b: Bundle?
    ): FragmentAgentWithdrawalFeeSettingBinding {
        return FragmentAgentWithdrawalFeeSettingBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBean = arguments?.getParcelable("data")
        //最大输入100
        binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.fragmentAgentWithdrawalFeeSettingConfirm.isEnabled = false
                } else {
                    if (s.toString() == ".") {
                        binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.setText("")
                        binding.fragmentAgentWithdrawalFeeSettingConfirm.isEnabled = false
                    } else {
                        // Input of 100 or more, or of five or more characters, loses its last
                        // character; for example "100" becomes "10". The setText call runs this
                        // watcher again on the shortened text.
                        if (s.toString().toDouble() >= 100 || s.toString().length >= 5) {
                            binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.setText(
                                s.toString().substring(0, s.toString().length - 1)
                            )
                            binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.setSelection(s.toString().length - 1)
                        } else {
                            // Reached only for a parseable value under 100 with at most four
                            // characters.
                            binding.fragmentAgentWithdrawalFeeSettingConfirm.isEnabled =
                                s.toString().trim().isNotEmpty()
                        }
                    }
                }
            }
        })
        binding.fragmentAgentWithdrawalFeeSettingTitle.bindBack(requireActivity())
        // The stored fraction becomes a percentage before saveOne formats it; for example 0.05
        // gives 5.
        val value = CommonUtil.saveOne((dataBean?.agentParentRate ?: 0.0) * 100)
        binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.filters =
            arrayOf(DecimalDigitsInputFilter(1))
        // The watcher is already attached, so this initial text also sets the confirm button's
        // enabled state.
        binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.setText("${value}")
        binding.fragmentAgentWithdrawalFeeSettingConfirm.setOnClickListener {
            //判断是否大于50%
            val rate = binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.text.toString()
            // The 50 limit applies only here. Values from 50 up to 100 can be typed but not
            // submitted.
            if (rate.isNotEmpty() && rate.toDouble() > 50) {
                ToastUtils.showShort("提现手续费不得超过50%")
                return@setOnClickListener
            }
            // The percentage is turned back into a fraction before saveThree; for example "12.5"
            // gives 0.125.
            viewModel.updateAgentWithdrawRate(
                dataBean?.acode ?: "",
                CommonUtil.saveThree(
                    binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.text.toString()
                        .toDouble() / 100
                )
            )
                .compose(apiCommonTransformer(requireContext()))
                .sonata(disposable) {
                    // Only runs on success. It stores the same fraction that was sent, taken again
                    // from the field.
                    dataBean?.agentParentRate =
                        binding.fragmentAgentWithdrawalFeeSettingConfirmFeeValue.text.toString()
                            .toDouble() / 100
                    TipsIconDialog(requireContext()).apply {
                        setTextAndType("操作成功")
                        show()
                        setOnDismissListener {
                            // Navigation back waits until the success dialog is dismissed.
                            requireActivity().onBackPressed()
                        }
                    }
                }
        }

    }

}
