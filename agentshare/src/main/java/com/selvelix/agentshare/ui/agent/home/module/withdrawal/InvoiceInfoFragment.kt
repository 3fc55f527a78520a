/*
 * Shows the invoice delivery detail of one withdrawal record, read from the "data" argument, and
 * lets the user change it. When invoiceType is 1 the trackingNumber field is labelled and checked
 * as a courier tracking number; for any other value it is treated as an email address. The edit
 * button is shown only when status is 1. A changed, valid value goes to the view model, then the
 * fragment posts WithdrawRecordRefreshEvent and goes back.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.WithdrawRecordItemBeanForStaff
import com.selvelix.agentshare.bean.event.WithdrawRecordRefreshEvent
import com.selvelix.agentshare.databinding.FragmentInvoiceInfoBinding
import com.selvelix.agentshare.dialog.EditInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class InvoiceInfoFragment() :
    Hilt_InvoiceInfoFragment<FragmentInvoiceInfoBinding>() {
    val viewModel by viewModels<WithdrawByBankViewModel>()
    /**
     * Filled in onViewCreated; if no "data" parcel is present it stays null, null never equals 1,
     * and so every invoiceType check falls to the email branch.
     */
    var bean: WithdrawRecordItemBeanForStaff? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentInvoiceInfoBinding {
        return FragmentInvoiceInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bean = arguments?.getParcelable("data")
        binding.titleBar.bindBack(requireActivity())
        // Other statuses leave the edit button with whatever visibility the layout gives it.
        if (bean?.status == 1) {
            binding.invoiceInfoEdit.visibility = View.VISIBLE
        }
        if (bean?.invoiceType == 1) {
            binding.invoiceInfoName.text = "您填写的发票寄送信息"
            binding.invoiceInfoContent.text = "快递单号：" + bean?.trackingNumber
        } else {
            binding.invoiceInfoName.text = "您填写的发件邮箱信息"
            binding.invoiceInfoContent.text = "电子邮箱：" + bean?.trackingNumber
        }
        binding.invoiceInfoEdit.setOnClickListener {
            val dialog = EditInfoDialog(requireContext())
            if (bean?.invoiceType == 1) {
                // The dialog is prefilled with the current value so that an unchanged confirm can
                // be spotted below.
                dialog.setText("修改单号", "请填写快递单号", bean?.trackingNumber, "确定")
            } else {
                dialog.setText("修改邮箱", "请填写邮箱地址", bean?.trackingNumber, "确定")
            }
            dialog.setClick(object : EditInfoDialog.ButtonClick {
                override fun onConfirmClick(str: String) {
                    // Confirming the same value sends no request.
                    if (str == bean?.trackingNumber) {
                        return
                    }
                    if (bean?.invoiceType == 1) {
                        // A tracking number must have at least 6 characters: "12345" is rejected
                        // and "123456" passes.
                        if (TextUtils.isEmpty(str) || str.length < 6) {
                            ToastUtils.showShort("请正确输入运单号")
                            return
                        }
                    } else {
                        if (!CommonUtil.emailJudge(str)) {
                            ToastUtils.showShort("邮箱格式错误，请重新输入")
                            return
                        }
                    }
                    // If bean is null, the code falls back to "" and the type falls back to 1, so
                    // the call still gets non-null arguments.
                    viewModel.modifyFastSendNo(
                        bean?.code ?: "",
                        str,
                        bean?.invoiceType ?: 1
                    ).compose(
                        apiCommonTransformer(requireContext())
                    ).sonata(disposable) {
                        // Runs only inside the block given to sonata; it notifies any
                        // WithdrawRecordRefreshEvent subscriber before leaving this screen.
                        EventBus.getDefault().post(WithdrawRecordRefreshEvent())
                        requireActivity().onBackPressed()
                    }
                }
            })
            dialog.show()
        }
    }
}
