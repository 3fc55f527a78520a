/*
 * Shows a staff member's enabled status as a switch and asks for confirmation in a dialog before
 * each user toggle is sent through the view model. The switch starts from the string arguments.
 * The dialog text depends on the direction of the toggle and on the profit-sharing flag.
 * Confirming sends the new status; on success it shows a toast and posts a refresh event.
 * Cancelling or a failed request flips the switch back, with isNeedListen cleared so that this
 * flip opens no dialog.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentStaffStatusBinding
import com.selvelix.agentshare.dialog.TipsDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseFragment::class)
class StaffStatusFragment : Hilt_StaffStatusFragment() {
    lateinit var binding: FragmentStaffStatusBinding
    val viewModel: MyStaffViewModel by viewModels()

    // Cleared when the switch is reset programmatically so that the reset does not reopen the dialog
    var isNeedListen = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStaffStatusBinding.inflate(inflater, container, false)
        binding.fragmentStaffStatusTitle.bindBack(requireActivity())
        // All three arguments are strings where "1" means yes. A missing argument gives null, so
        // the switch starts unchecked and the non-profit texts are used.
        val isProfitSharing = arguments?.getString("share")
        val status = arguments?.getString("status")
        val staffCode = arguments?.getString("staffCode")
        // This is set before the listener is attached, so the initial state opens no dialog.
        binding.fragmentStaffStatusSwitch.isChecked = status == "1"
        binding.fragmentStaffStatusSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isNeedListen) {
                // The flag is restored on the skipped call, so only the one programmatic revert is
                // ignored and the next user toggle prompts again.
                isNeedListen = true
                return@setOnCheckedChangeListener
            }
            // The text comes from four cases. For example, turning the switch off with share "1"
            // picks account_disable_profit_tips.
            val tipMessage = if (isChecked) {
                if (isProfitSharing == "1") {
                    resources.getString(R.string.account_enable_profit_tips)
                } else {
                    resources.getString(R.string.account_enable_tips)
                }
            } else {
                if (isProfitSharing == "1") {
                    resources.getString(R.string.account_disable_profit_tips)
                } else {
                    resources.getString(R.string.account_disable_tips)
                }
            }
            TipsDialog(requireContext()).apply {
                setText(content = tipMessage)
                setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // The status uses the same encoding as the argument: "1" for on and "0"
                        // for off.
                        viewModel.updateStaffStatus(
                            staffCode = staffCode ?: "",
                            status = if (isChecked) "1" else "0"
                        )
                            .compose(apiCommonTransformer(requireContext()))
                            .doOnError {
                                // The status was not saved, so show the previous state again.
                                isNeedListen = false
                                binding.fragmentStaffStatusSwitch.isChecked = !isChecked
                            }
                            .sonata(disposable) {
                                ToastUtils.showShort("操作成功")
                                // The refresh event lets subscribers reload.
                                EventBus.getDefault().post(AgentRefreshEvent())
                            }
                    }

                    override fun onCancelClick() {
                        // Nothing was sent, so only the switch is restored.
                        isNeedListen = false
                        binding.fragmentStaffStatusSwitch.isChecked = !isChecked
                    }
                })
                show()
            }
        }
        return binding.root
    }
}
