/*
 * Confirms a pending withdrawal with an SMS code sent to the logged-in user's phone. The
 * navigation args pick the layout: a non-null alipayInfo shows the Alipay block, otherwise the
 * bank card fields are filled. Both sets of get-code, code-input and commit views are wired either
 * way. A successful code request sets isGetCode, reveals the commit button and starts the
 * countdown; a finished code then goes to withdraw, either from the input listener or from the
 * commit button. Success posts a refresh event and opens a result dialog, while a failed request
 * shows an error dialog that navigates back when dismissed.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.EasyVerify
import com.garnotor.sonata.widget.dialog.SonataDialog
import com.garnotor.sonata.widget.dialog.SonataSimpleDialog
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.base.LoadingDialog
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.bean.event.WithdrawalRefreshEvent
import com.selvelix.agentshare.databinding.VerifyIdentityFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.MainActivity
import com.selvelix.agentshare.widget.PhoneCode2
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 身份验证
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class VerifyIdentityFragment : Hilt_VerifyIdentityFragment<VerifyIdentityFragmentBinding>() {

    val viewModel by viewModels<VerifyIdentityViewModel>()
    /**
     * Filled by getExtras and read by onBindView and withdraw, so it must be set before either
     * runs.
     */
    lateinit var args: VerifyIdentityFragmentArgs
    /**
     * Bound in onBindView to whichever get-code view matches the payout type; onStop calls stop()
     * on it, so it must be initialized by then.
     */
    lateinit var easyVerify: EasyVerify
    var loading: LoadingDialog? = null
    /**
     * Stays false until a code request succeeds and is never reset, so after that any completed
     * input submits straight away.
     */
    var isGetCode: Boolean = false
    /**
     * Reused for the success result and configured fresh on each successful withdrawal.
     */
    lateinit var stateDialog: SonataSimpleDialog

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VerifyIdentityFragmentBinding {
        return VerifyIdentityFragmentBinding.inflate(inflater, container, false)
    }

    override fun getExtras() {
        args = navArgs<VerifyIdentityFragmentArgs>().value
    }

    override fun onBindView(binding: VerifyIdentityFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())
        loading = LoadingDialog(requireContext())
        stateDialog = SonataSimpleDialog(requireContext())
        // A non-null alipayInfo chooses the Alipay path; otherwise cardInfo is read with safe
        // calls, so its fields may show as null.
        if (args.alipayInfo != null) {
            easyVerify = EasyVerify(requireContext(), 120, binding.tvGetCodeAli)
            binding.infoBankCardParent.setGone()
            binding.infoAliParent.setVisible()

            Glide.with(requireActivity())
                .load(args.alipayInfo?.aliUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_avatar)
                .into(binding.alipayUserHeader)
            binding.alipayUserID.text =
                "您正在向支付宝账户\"${args.alipayInfo?.uid}(${args.alipayInfo?.aliName})\"提现"
        } else {
            easyVerify = EasyVerify(requireContext(), 120, binding.tvGetCode)
            binding.tvBank.text = args.cardInfo?.bankName
            binding.tvCardNumber.text = args.cardInfo?.bankNo
            binding.tvUser.text = "持卡人：${args.cardInfo?.name}"
        }
        easyVerify.finishedText = "重新获取"
        // Assumes a stored login phone; a null userPhone throws here, before any listener is
        // wired.
        val phone = UserStorage.userInfo.userPhone!!
        val hint =
            "为保证资金安全，我们向登录手机号：${UserStorage.getEncryptPhone(phone)}(非绑卡手机号)，发送了一条4位数字的验证码，请在下方输入"
        val spannableString = SpannableString(hint)
        val blueColor = requireContext().getColor(R.color.blue_2266fe)
        // The prefix before the masked phone is 17 characters long, so the blue span starts at the
        // phone. Its end at 29 is fixed and does not follow the masked phone's real length.
        spannableString.setSpan(
            ForegroundColorSpan(blueColor),
            17,
            29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvHint.text = spannableString
        // Both hint views get the same text because only one of the two parent layouts is meant to
        // be visible.
        binding.tvHintAli.text = spannableString

        binding.txtCustomer.setOnClickListener {
            // Drops repeated taps that come too close together.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            getServiceMobile()
        }

        binding.tvGetCode.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Requests a code for the login phone, or for an empty string if none is stored. The
            // block runs only on success, so the countdown and the commit button wait for the
            // server.
            sonata(
                viewModel.sendMsgCode(UserStorage.userInfo.userPhone ?: "")
                    .compose(apiCommonTransformer<VCodeBean>(requireContext())), disposable
            ) {
                isGetCode = true
                binding.btnCommit.setVisible()
                easyVerify.countDown()
                ToastUtils.showShort("验证码已发送，请注意查收")
            }
        }

        // Mirrors the bank card get-code handler but reveals the Alipay commit button. Both share
        // the single easyVerify.
        binding.tvGetCodeAli.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            sonata(
                viewModel.sendMsgCode(UserStorage.userInfo.userPhone ?: "")
                    .compose(
                        apiCommonTransformer<VCodeBean>(requireContext())
                    ), disposable
            ) {
                isGetCode = true
                binding.btnCommitAli.setVisible()
                easyVerify.countDown()
                ToastUtils.showShort("验证码已发送，请注意查收")
            }
        }

        binding.vcodeView.setOnInputListener(object : PhoneCode2.OnInputListener {
            // Fires once the code view is full. It always enables the commit button, but submits
            // automatically only if a code was requested in this fragment instance.
            override fun onSucess(code: String) {
                binding.btnCommit.isEnabled = true
                if (isGetCode) {
                    withdraw(code)
                }
            }

            override fun onInput() {
            }

        })

        binding.vcodeViewAli.setOnInputListener(object : PhoneCode2.OnInputListener {
            override fun onSucess(code: String) {
                binding.btnCommitAli.isEnabled = true
                if (isGetCode) {
                    withdraw(code)
                }
            }

            override fun onInput() {
            }

        })

        binding.btnCommit.setOnClickListener {
            val code = binding.vcodeView.phoneCode
            // The length of 4 matches the four-digit code promised in the hint text; a shorter or
            // null code is rejected before any request is made.
            if (code == null || code.length < 4) {
                ToastUtils.showShort("验证码位数不正确")
            } else {
                withdraw(code)
            }
        }

        binding.btnCommitAli.setOnClickListener {
            val code = binding.vcodeViewAli.phoneCode
            if (code == null || code.length < 4) {
                ToastUtils.showShort("验证码位数不正确")
            } else {
                withdraw(code)
            }
        }
    }

    //获取客服电话
    private fun getServiceMobile() {
        // Fetches the service number and shows it in a dialog whose confirm button dials it,
        // falling back to an empty number if the data is missing.
        sonata(viewModel.getCustomerService().compose(apiCommonTransformer<CustomerServiceBean>(requireContext())),
            disposable,
            onNext = { result ->
                val tipsDialog = TipsDialog(requireContext())
                tipsDialog.setText(
                    "联系客服",
                    "电话：" + result.data?.termValue,
                    "取消",
                    "呼叫"
                )
                tipsDialog.setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        CommonUtil.callPhone(
                            requireContext(),
                            result.data?.termValue ?: ""
                        )
                    }

                    override fun onCancelClick() {
                    }
                })
                tipsDialog.show()

            })
    }

    private fun withdraw(code: String) {
        // Guards against an empty code, since the input-listener path skips the length check the
        // commit buttons perform.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空")
            return
        }

        // Shown before the request starts and dismissed in the transformer's error handler, in
        // onNext and in the error callback.
        loading?.show()
        // Sends the amount and whichever payout target is set, plus the invoice type, send type,
        // tracking number and code, as passed in the navigation args.
        sonata(
            viewModel.withdraw(
                args.amount,
                args.cardInfo,
                args.alipayInfo,
                args.fapiaoType,
                args.fapiaoSendType,
                args.trackingNumber,
                code
            ).compose(apiTransformer(requireContext()) {
                // On an API-level failure this dismisses loading and shows the server's message in
                // a fail dialog. Closing that dialog triggers back navigation, leaving this
                // screen.
                loading?.dismiss()
                val dialogIcon = TipsIconDialog(requireContext())
                dialogIcon.setTextAndType(it.msg, type = TipsIconDialog.TYPE.FAIL)
                dialogIcon.show()
                dialogIcon.setOnDismissListener {
                    requireActivity().onBackPressed()
                }
                true
            }),
            disposable,
            onNext = {
                loading?.dismiss()
                EventBus.getDefault().post(WithdrawalRefreshEvent())
                val content: String = if (args.fapiaoType == 1) {
                    "您已成功申请提现，正在审核中。待审核通过即可出款。（您提供了发票，需财务收到后才会审核，还请耐心等待)";
                } else {
                    "您已成功申请提现，正在审核中。待审核通过即可出款。";
                }
                stateDialog
                    .setContentText(content)
                    .setTitle_2("申请提现成功")
                    .setState(SonataDialog.State.SUCCESS)
                    .setPositiveButton("查看提现记录") {
                        // Moves on to the withdrawal record screen within the same navigation
                        // graph.
                        findNavController().navigate(R.id.action_verifyIdentityFragment_to_withdrawalRecordFragment)
                    }
                    .setBottomButton("返回主页") {
                        // Finishes the host activity and starts MainActivity, dropping this
                        // navigation stack.
                        requireActivity().finish()
                        MainActivity.start(requireContext())
                    }.show()

            }, {
                // The error callback only clears the loading dialog; any message is left to the
                // transformer.
                loading?.dismiss()
            })
    }

    /**
     * Stops the countdown and hides a showing loading dialog so neither outlives the visible
     * screen.
     */
    override fun onStop() {
        super.onStop()
        easyVerify.stop()
        loading?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

}
