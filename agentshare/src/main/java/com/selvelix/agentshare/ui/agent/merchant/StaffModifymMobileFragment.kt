/*
 * Lets the user ask for a change to a merchant's mobile number, with a reason, and links to a
 * record screen for past changes. The merchant code and the old number arrive as fragment
 * arguments and are stored in fields before any listener reads them. The commit button asks for
 * confirmation, then calls findMerchantPhoneAudit as a pre-check. Depending on the result code and
 * its data list, zero to two more dialogs follow before modifyMobile sends the change. A
 * successful send closes the screen.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FragmentStaffModifymMobileBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class StaffModifymMobileFragment : Hilt_StaffModifymMobileFragment<FragmentStaffModifymMobileBinding>() {
    /**
     * Scoped to this fragment by viewModels(), it supplies both network calls: the pre-check and
     * the final change.
     */
    val viewModel: MerchantDetailViewModel by viewModels()
    /**
     * Set in onViewCreated from the "merchantCode" argument, then passed to the record screen and
     * to both network calls.
     */
    var merchantCode: String = ""
    /**
     * The current number, shown in the header and compared with the new number so an identical
     * number is refused.
     */
    var mobile: String = ""
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentStaffModifymMobileBinding {
        return FragmentStaffModifymMobileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null, so later calls still run
        // but carry an empty code.
        merchantCode = arguments?.getString("merchantCode") ?: ""
        mobile = arguments?.getString("mobile") ?: ""
        binding.mobile.text = "手机号：$mobile"
        binding.titleBar.bindBack(requireActivity())
        // Each edit to the reason re-checks the button and updates the counter, e.g. 7 characters
        // shows "7/50". Nothing here enforces the 50 limit.
        binding.tvReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
                binding.textNum.text = "${s.toString().length}/50"
            }
        })
        // Edits to the new number only re-check whether the commit button may be enabled.
        binding.newMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        // The isFastClick guard stops a double tap from navigating twice, and merchantCode is
        // passed on so the record screen can load its entries.
        binding.record.setOnClickListener {
            if (!CommonUtil.isFastClick()) {
                val bundle = Bundle()
                bundle.putString("merchantCode", merchantCode)
                findNavController().navigate(R.id.action_staffModifymMobileFragment_to_modifyMobileRecordFragment, bundle)
            }
        }
        binding.btnCommit.setOnClickListener {
            if (!CommonUtil.isFastClick()) {
                // An exact text comparison, so the same digits with extra spaces count as a
                // different number.
                if (mobile == binding.newMobile.text.toString()) {
                    ToastUtils.showShort("新手机号不能与老手机号一致")
                } else {
                    val dialog = TipsDialog(requireContext())
                    dialog.setText("提示", "是否确认将手机号${mobile}修改为${binding.newMobile.text}？")
                    dialog.setClick(object : TipsDialog.ButtonClick {
                        override fun onConfirmClick() {
                            // sonata subscribes the pre-check with this fragment's disposable.
                            // Codes handled by errorCodeInterceptor show dialogs there, and the
                            // plain result goes to onNext.
                            sonata(
                                viewModel.findMerchantPhoneAudit(merchantCode,binding.newMobile.text.toString()).compose(
                                    apiTransformer(requireContext(), errorCodeInterceptor = { result ->
                                        if (result.code == "8888"){
                                            val dialog = TipsDialog(requireContext())
                                            dialog.setText("提示","您之前已提交过申请，还在审核中，重新提交后，之前的将自动取消，是否重新提交？")
                                            dialog.setClick(object : TipsDialog.ButtonClick{
                                                override fun onConfirmClick() {
                                                    // Mirrors onNext. With no data entries the change is
                                                    // sent at once; otherwise the entries are listed in
                                                    // one more dialog that must also be confirmed.
                                                    if (result.data.isNullOrEmpty()){
                                                        modifyMobile()
                                                    }else{
                                                        // The message and entries are joined with newlines,
                                                        // e.g. msg "A" with data ["x","y"] gives
                                                        // "A\n\nx\ny".
                                                        var msg = "${result.msg}\n"
                                                        result.data?.forEach {
                                                            msg += "\n$it"
                                                        }
                                                        showNoticeMerchant(msg)
                                                    }
                                                }

                                                override fun onCancelClick() {
                                                }
                                            })
                                            dialog.show()
                                        }else{
                                            // Any other intercepted code just shows its message
                                            // with one button. Neither click continues the flow.
                                            val dialog = TipsIconDialog(requireContext())
                                            dialog.setTextAndType(result.msg, num = TipsIconDialog.NUM.ONE)
                                            dialog.setClick(object : TipsIconDialog.ButtonClick {
                                                override fun onConfirmClick() {
                                                }

                                                override fun onCancelClick() {

                                                }
                                            })
                                            dialog.show()
                                        }
                                        true
                                    })) ,
                                disposable,
                                onNext = { result ->
                                    if (result.data.isNullOrEmpty()){
                                        // An empty or null data list means nothing more needs
                                        // confirming, so the change is submitted directly.
                                        modifyMobile()
                                    }else{
                                        // Builds the same joined message as the code-8888 branch
                                        // before asking the user again.
                                        var msg = "${result.msg}\n"
                                        result.data?.forEach {
                                            msg += "\n$it"
                                        }
                                        showNoticeMerchant(msg)
                                    }
                                },
                                onError = {
                                },
                            )

                        }

                        override fun onCancelClick() {
                        }

                    })
                    dialog.show()
                }
            }
        }
    }

    /**
     * Final confirmation before sending. Only the confirm button calls modifyMobile; cancel leaves
     * nothing submitted.
     */
    fun showNoticeMerchant(msg:String){
        val dialog = TipsDialog(requireContext())
        dialog.setText("提示", msg)
        dialog.setClick(object : TipsDialog.ButtonClick{
            override fun onConfirmClick() {
                modifyMobile()
            }

            override fun onCancelClick() {
            }

        })
        dialog.show()
    }

    /**
     * Reads both text fields at send time, so edits made while the dialogs were open are what get
     * sent. A failure code shows a FAIL-type dialog and the screen stays open.
     */
    private fun modifyMobile() {
        sonata(
            viewModel.modifyMerchantMobile(
                merchantCode, binding.newMobile.text.toString(), binding.tvReason.text.toString()
            ).compose(apiCommonTransformerInterceptor(requireContext(), errorCodeInterceptor = { result ->
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType(result.msg, type = TipsIconDialog.TYPE.FAIL)
                dialog.setOnDismissListener {
                }
                dialog.show()
                true
            })), disposable, { result ->
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType("提交成功，请耐心等待代理商审核")
                dialog.setOnDismissListener {
                    // The screen is left only when the success dialog is dismissed, not when the
                    // request returns.
                    requireActivity().onBackPressed()
                }
                dialog.show()
            }, {
            })
    }


    /**
     * Only the length is checked: exactly 11 characters enables the button, so 10 or 12 disables
     * it, and the content itself is not inspected.
     */
    fun isEnable() {
        binding.btnCommit.isEnabled = binding.newMobile.text.toString().length == 11
    }
}
