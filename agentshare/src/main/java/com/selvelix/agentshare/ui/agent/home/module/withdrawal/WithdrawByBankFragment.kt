/*
 * Runs a withdrawal screen where the user enters an amount, chooses whether to supply an invoice
 * and how to send it, and must have an Alipay account bound before moving on to identity
 * verification. On view creation it starts parallel loads of the bank card, the bound Alipay
 * account and the real-name status, plus a fee quote for "0" that then chains into the balance
 * load. Listeners and network callbacks write shared fields (amount, faPiaoType, faPiaoSendType,
 * canWithdrawAmount, freezingAmt, alipayInfoXDBean, cardInfo), which isCanBeCommitted and
 * doWithdraw then read. Alipay binding runs openAuthScheme, then a Handler message carrying the
 * auth code, getAlipayInfo, bindAliPay, and finally getBindAlipayAccount when the success dialog
 * is dismissed.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DecimalDigitsInputFilter
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.dialog.SonataDialog
import com.garnotor.sonata.widget.dialog.SonataSimpleDialog
import com.selvelix.agentshare.R
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AlipayInfoBean
import com.selvelix.agentshare.bean.AlipayInfoXDBean
import com.selvelix.agentshare.bean.BoundCardItem
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.bean.WithdrawalInfoBean
import com.selvelix.agentshare.bean.event.AuthRefreshEvent
import com.selvelix.agentshare.bean.event.BindCardRefreshEvent
import com.selvelix.agentshare.bean.event.WithdrawalRefreshEvent
import com.selvelix.agentshare.databinding.WithdrawByBankFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.AuthenticationDialog
import com.selvelix.agentshare.dialog.ContractTipsDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.dialog.TipsListDialog
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt generates Hilt_WithdrawByBankFragment on top of BaseBindingFragment, which lets the
 * viewModels() delegate below receive injected dependencies.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class WithdrawByBankFragment : Hilt_WithdrawByBankFragment<WithdrawByBankFragmentBinding>() {
    /**
     * Created in onBindView and cleared in onDestroy; it carries the auth code from the Alipay SDK
     * callback into getAlipayInfo.
     */
    var myHandler: WithdrawHandler? = null

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, which is
     * the thread that runs onBindView. Only messages whose what is 100 are acted on.
     */
    class WithdrawHandler(private val fragment: WithdrawByBankFragment) : Handler() {
        /**
         * getAlipayInfo is reached through this reference, so nothing is called once the reference
         * has been cleared.
         */
        private val weakReference: WeakReference<WithdrawByBankFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 100 is the what value that openAuthScheme puts on its message.
            if (msg.what == 100) {
                // obj is the auth_code string from the SDK result bundle, or null when the bundle
                // had none, in which case only a failure toast is shown.
                if (msg.obj != null){
                    val fragment = weakReference.get()
                    fragment?.getAlipayInfo(msg.obj.toString())
                }else{
                    ToastUtils.showShort("获取授权信息失败")
                }
            }
        }

    }

    /**
     * Scoped to this fragment, so it is recreated with the fragment and not shared with other
     * screens.
     */
    val viewModel: WithdrawByBankViewModel by viewModels()
    /**
     * Set by getWithdrawInfo; the value 3 shows both invoice options, and any other value hides
     * them and forces faPiaoType to 0.
     */
    var withdrawType: Int = 0
    var freezingAmt: Double = 0.0
    /**
     * Starts at -1 so isCanBeCommitted returns false and doWithdraw applies the higher minimum
     * until a radio is chosen or getWithdrawInfo forces 0.
     */
    var faPiaoType: Int = -1//0不需要发票 1需要发票
    /**
     * Written by the rgFapiao listener and read by isCanBeCommitted and withdrawValidate;
     * doWithdraw reads the radio group directly instead.
     */
    var faPiaoSendType: Int = 0//0未选择 1邮箱 2快递
    /**
     * Re-parsed on every edit of inputAmount, so empty or unparseable text gives 0.0.
     */
    var amount: Double = 0.0
    /**
     * Becomes true only when getCertification returns non-null data.
     */
    var isAuth: Boolean = false

    /**
     * Balance from getWithdrawInfo; doWithdraw compares it with freezingAmt to decide whether any
     * amount can be withdrawn.
     */
    var canWithdrawAmount: Double = 0.0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WithdrawByBankFragmentBinding {
        return WithdrawByBankFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Wires every listener; needFaPiaoDialog must be built here before the invoice container can
     * be tapped.
     */
    override fun onBindView(binding: WithdrawByBankFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())
        myHandler = WithdrawHandler(this)
        needFaPiaoDialog = FapiaoWithdrawHintDialog(requireContext())
            .setTitle_2("提供发票提现")
            .setPositiveButton("已知晓")
        binding.tvRecord.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            findNavController().navigate(R.id.action_withdrawByBankFragment_to_withdrawalRecordFragment)
        }
        // The agreement starts accepted and each tap toggles it; doWithdraw refuses to continue
        // while it is deselected.
        binding.isAgree.isSelected = true
        binding.isAgree.setOnClickListener {
            binding.isAgree.isSelected = !binding.isAgree.isSelected
        }
        binding.tvCheckTicketInfo.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            InvoicingRequirementsActivity.start(requireContext())
        }
        binding.containerNoFaPiao.setOnClickListener {
            // The container only checks the radio; all state changes happen in the radio's own
            // listener.
            if (!binding.radioNoFaPiao.isChecked) {
                binding.radioNoFaPiao.isChecked = true
            }
        }
        // Each radio unchecks the other in its listener, which keeps the two choices mutually
        // exclusive. Choosing no invoice shows the fee line and hides the sending options.
        binding.radioNoFaPiao.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.btnCommit.isEnabled = false
                faPiaoType = 0
                binding.radioNeedFaPiao.isChecked = false
                binding.tvServiceCharge.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                binding.containerFapiaoSendWay.visibility = View.GONE
                binding.tvCheckTicketInfo.visibility = View.GONE
                binding.btnCommit.isEnabled = isCanBeCommitted()
            }
        }
        binding.containerNeedFaPiao.setOnClickListener {
            if (!binding.radioNeedFaPiao.isChecked) {
                // The hint dialog appears only when switching into invoice mode, not when the
                // radio is already checked.
                needFaPiaoDialog.show()
                binding.radioNeedFaPiao.isChecked = true
            }
        }
        binding.radioNeedFaPiao.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.btnCommit.isEnabled = false
                faPiaoType = 1
                binding.radioNoFaPiao.isChecked = false
                binding.containerFapiaoSendWay.setVisible()
                binding.tvServiceCharge.setGone()
                binding.divider.visibility = View.VISIBLE
                binding.tvCheckTicketInfo.setVisible()
                binding.btnCommit.isEnabled = isCanBeCommitted()
            }

        }
        // With a card loaded, opens the chooser and passes the current card code and the amount as
        // a string; without one, opens card binding.
        binding.tvBankCard.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (cardInfo != null) {
                val bundle = Bundle()
                bundle.putString("cardCode", cardInfo?.code)
                bundle.putString("amount", amount.toString())
                findNavController().navigate(
                    R.id.action_withdrawByBankFragment_to_chooseBankCardFragment,
                    bundle
                )
            } else {
                findNavController().navigate(R.id.action_withdrawByBank_to_bindBankCard)
            }
        }
        binding.tvServiceCharge.setGone()
        // Waybill and email edits both re-evaluate the commit button, because in invoice mode its
        // state depends on their length.
        binding.inputFastSendOrder.addTextChangedListener(afterTextChanged = {
            binding.btnCommit.isEnabled = isCanBeCommitted()
        })
        binding.inputSendEmail.addTextChangedListener(afterTextChanged = {
            binding.btnCommit.isEnabled = isCanBeCommitted()
        })
        // Any checked id other than radioEFapiao, including -1 from a cleared group, selects
        // courier sending (2).
        binding.rgFapiao.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.radioEFapiao.id -> {
                    binding.containerSendEmail.setVisible()
                    binding.containerFastSendOrder.setGone()
                    faPiaoSendType = 1
                }

                else -> {
                    binding.containerSendEmail.setGone()
                    binding.containerFastSendOrder.setVisible()
                    faPiaoSendType = 2
                }
            }
            binding.btnCommit.isEnabled = isCanBeCommitted()
        }
        //提现协议
        binding.tvProtocol.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            WebActivity.start(
                requireContext(),
                "https://static.example/upgrade/withdrawal.html",
                "提现协议"
            )
        }
        binding.inputAmount.filters = arrayOf(DecimalDigitsInputFilter(2))
        // Each edit updates amount and requests a fresh fee quote; empty text is sent as "0". For
        // example, typing "12.5" sets amount to 12.5 and requests a quote for "12.5", and only the
        // newest response may update the fee line.
        binding.inputAmount.addTextChangedListener(afterTextChanged = {
            val text = it?.toString().orEmpty()
            amount = text.toDoubleOrNull() ?: 0.0
            findWithdrawServiceCharge(if (text.isEmpty()) "0" else text)
            binding.btnCommit.isEnabled = isCanBeCommitted()
        })
        binding.tvRealizie.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            RealzieActivity.start(requireContext())
        }
        binding.inputAmountClear.setOnClickListener {
            binding.inputAmount.setText("")
        }

        // Agents whose brandCode is "1001" or "1002" go through the contract-signing check first;
        // everyone else goes straight to doWithdraw.
        binding.btnCommit.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (UserStorage.userInfo.isAgent) {
                if (UserStorage.userInfo.brandCode == "1001" || UserStorage.userInfo.brandCode == "1002") {
                    getSignContractInfo()
                } else {
                    doWithdraw()
                }
            } else {
                doWithdraw()
            }
        }
        binding.bindAliPay.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            openAuthScheme(it)
        }
        // The record entry is shown only with this permission; otherwise its visibility comes from
        // the layout.
        if (UserStorage.isHasPermission("console:sys:company:add3")) {
            binding.tvRecord.setVisible()
        }
    }

    lateinit var needFaPiaoDialog: SonataDialog
    /**
     * Null means no Alipay account is bound; doWithdraw blocks in that case, and otherwise passes
     * the value on to verification.
     */
    var alipayInfoXDBean: AlipayInfoXDBean? = null

    /**
     * Used by the frozen-amount explanation click in getWithdrawInfo.
     */
    fun showExplainDialog(list: ArrayList<TipsBean>, title: String) {
        val dialog = TipsListDialog(requireContext())
        dialog.setTextAndType(title, list = list)
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This click handler may later be replaced by getCertification depending on the
        // certification result.
        binding.realNameRl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // activity!! throws if the fragment is already detached when tapped.
            RealNameAuthenticationActivity.start(activity!!)
        }
        getBankCardInfo()
        getBindAlipayAccount()
        getCertification()
        // Passing true makes the fee response chain into getWithdrawInfo, so the balance loads
        // only after a fee response with non-null data.
        findWithdrawServiceCharge("0", true)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Holds the first card from getBankCardInfo or the card delivered through refreshBankCard.
     */
    var cardInfo: BoundCardItem? = null

    /**
     * Incremented on every fee request so that a stale response cannot overwrite the fee line for
     * a newer amount.
     */
    private var feeRequestSeq = 0

    /**
     * Branches on the flag returned for argument 2: 1 shows a contract dialog with the server
     * message, 4 shows a warning to contact service, and any other value, including null,
     * continues to doWithdraw.
     */
    private fun getSignContractInfo() {
        viewModel.getTobeSignFlag(2)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                when {
                    it.data == 1 -> {
                        ContractTipsDialog(requireContext()).apply {
                            setText("温馨提示", it.msg, "前往签署")
                            setClick(SignContractTipsCallback(this@WithdrawByBankFragment))
                        }.show()
                    }

                    it.data == 4 -> {
                        val dialog = TipsIconDialog(requireContext())
                        dialog.setTextAndType(
                            resources.getString(R.string.sign_contract_withdrawal_contact_service),
                            type = TipsIconDialog.TYPE.WARNING,
                            num = TipsIconDialog.NUM.ONE
                        )
                        dialog.show()
                    }

                    else -> {
                        doWithdraw()
                    }
                }
            }
    }

    /**
     * These subscribers run on the main thread when the matching event is posted; each reloads the
     * data behind one part of the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: BindCardRefreshEvent) {
        getBankCardInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withdrawalRefreshEvent(event: WithdrawalRefreshEvent) {
        getWithdrawInfo()
    }

    /**
     * A posted BoundCardItem replaces the displayed card and cardInfo directly, without a server
     * round trip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBankCard(event: BoundCardItem) {
        binding.tvBankCard.text = "${event.bankName}(${event.bankNo})"
        binding.tvBankCard.setTextColor(requireContext().getColor(R.color.text_333333))
        cardInfo = event
    }

    /**
     * An empty or null list shows the grey add-card prompt. Otherwise only the first card is
     * displayed and stored, because hasOne stops later iterations from overwriting it.
     */
    private fun getBankCardInfo() {
        viewModel.getBankCardInfo()
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                var hasOne = false
                val data = it.data
                if (data.isNullOrEmpty()) {
                    binding.tvBankCard.text = "添加银行卡"
                    binding.tvBankCard.setTextColor(requireContext().getColor(R.color.text_999999))
                    binding.btnCommit.isEnabled = isCanBeCommitted()
                } else {
                    for (item in data) {
                        if (!hasOne) {
                            binding.tvBankCard.text = "${item.bankName}(${item.bankNo})"
                            binding.tvBankCard.setTextColor(requireContext().getColor(R.color.text_333333))
                            cardInfo = item
                            hasOne = true
                        }
                    }
                    if (!hasOne) {
                        binding.tvBankCard.text = "添加银行卡"
                        binding.tvBankCard.setTextColor(requireContext().getColor(R.color.text_666666))
                    }
                }
            }
    }

    /**
     * Checks run in a fixed order: agreement, Alipay binding, minimum, maximum, invoice sending
     * details, amount text, frozen balance, and available balance; only then does it navigate. The
     * first failing check shows a message and returns.
     */
    private fun doWithdraw() {
        if (!binding.isAgree.isSelected) {
            ToastUtils.showShort("还未勾选《示例提现服务协议》")
            return
        }
        if (alipayInfoXDBean == null){
            SonataSimpleDialog(requireContext()).setContentText("请先绑定支付宝。").show()
            return
        }
        // The minimum is 10 only without an invoice; faPiaoType 1 or -1 requires 1000. For
        // example, 500 with an invoice is rejected.
        if (faPiaoType == 0) {
            if (amount < 10) {
                ToastUtils.showShort("提现金额不能低于10元")
                return
            }
        } else {
            if (amount < 1000) {
                ToastUtils.showShort("提现金额不能低于1000元")
                return
            }
        }
        // The 20000 cap applies whatever the invoice choice.
        if (amount > 20000) {
            ToastUtils.showShort("单日单次最多提现2万!")
            return
        }
        // The sending type is read from the checked radio id, giving 0 when nothing is checked.
        val sendType = when (binding.rgFapiao.checkedRadioButtonId) {
            R.id.radioEFapiao -> 1
            R.id.radioPFapiao -> 2
            else -> {
                0
            }
        }
        if (faPiaoType == 1) {//需要发票
            if (sendType == 0) {
                ToastUtils.showShort("请勾选发票邮寄方式")
                return
            } else if (sendType == 1) {
                // Email format is checked through CommonUtil.emailJudge on the trimmed text.
                if (!CommonUtil.emailJudge(binding.inputSendEmail.text.toString().trim())) {
                    ToastUtils.showShort("邮箱格式错误，请重新输入")
                    return
                }
            } else if (sendType == 2) {
                // The waybill must be non-empty and at least 6 characters long.
                if (TextUtils.isEmpty(binding.inputFastSendOrder.text) || binding.inputFastSendOrder.text.length < 6) {
                    ToastUtils.showShort("请正确输入运单号")
                    return
                }
            }
        }
        val amountText = binding.inputAmount.text.toString()
        if (TextUtils.isEmpty(amountText)) {
            return
        }
        // amount is re-read from the raw text so that the navigated value matches what the user
        // sees.
        amount = amountText.toDouble()

        // Both values pass through CommonUtil.saveTwo and back to Double before comparing. For
        // example, a balance of 50 with 50 frozen blocks any withdrawal.
        if (CommonUtil.saveTwo(canWithdrawAmount).toDouble() <= CommonUtil.saveTwo(freezingAmt).toDouble()) {
            val dialog = TipsIconDialog(requireContext())
            dialog.setTextAndType("当前余额为" + CommonUtil.saveTwo(canWithdrawAmount) + "元,您有" + CommonUtil.saveTwo(freezingAmt) + "的冻结金额,暂无法提现!",
                "已知晓", type = TipsIconDialog.TYPE.WARNING)
            dialog.show()
            return
        }
        // The requested amount must not exceed the balance minus frozen funds. With a balance of
        // 300, 100 frozen and 250 requested, 250 > 200, so the dialog reports a maximum of 200.
        // Without frozen funds the message asks the user to check the input.
        if (CommonUtil.saveTwo(amount).toDouble() > CommonUtil.saveTwo(canWithdrawAmount - freezingAmt).toDouble()) {
            val dialog = TipsIconDialog(requireContext())
            dialog.setTextAndType(if (freezingAmt > 0) "当前余额为" + CommonUtil.saveTwo(canWithdrawAmount) + "元,您有" + CommonUtil.saveTwo(freezingAmt) + "的冻结金额,最多可提现" + CommonUtil.saveTwo(canWithdrawAmount - freezingAmt) + "元!" else "当前余额为" + CommonUtil.saveTwo(canWithdrawAmount) + "元，请核对后输入!",
                "已知晓", type = TipsIconDialog.TYPE.WARNING)
            dialog.show()
            return
        }
        binding.let {
            // Passes a null card and the bound Alipay account. The text argument is the waybill
            // for courier sending and the email field otherwise, including when sendType is 0.
            findNavController().navigate(
                WithdrawByBankFragmentDirections.actionToVerifyIdentity(
                    amount.toString(),
                    faPiaoType,
                    null,
                    alipayInfoXDBean,
                    (if (sendType == 2) binding.inputFastSendOrder else binding.inputSendEmail).text.toString(),
                    sendType
                )
            )
        }
    }

    private fun withdrawValidate() {
        // cardInfo!! throws if no card is loaded. On an error code the interceptor shows the
        // server message in a warning dialog whose buttons do nothing, and returns true. On
        // success it navigates with the card, a null Alipay account and faPiaoSendType.
        viewModel.withdrawValidate(cardInfo!!.code)
            .compose(apiTransformer(requireContext(), errorCodeInterceptor = {
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType(it.msg, "已知晓", type = TipsIconDialog.TYPE.WARNING)
                dialog.setClick(object : TipsIconDialog.ButtonClick {
                    override fun onConfirmClick() {

                    }

                    override fun onCancelClick() {

                    }

                })
                dialog.show()
                true
            }))
            .sonata(disposable) {
                binding.let {
                    findNavController().navigate(
                        WithdrawByBankFragmentDirections.actionToVerifyIdentity(
                            amount.toString(),
                            faPiaoType,
                            cardInfo,
                            null,
                            (if (faPiaoSendType == 2) binding.inputFastSendOrder else binding.inputSendEmail).text.toString(),
                            faPiaoSendType
                        )
                    )
                }
            }

    }

    private fun getCertification() {
        // On an error code, the real-name row is pointed at the certification activity again and
        // the prompt dialog is shown. With non-null data the row is marked verified, and tapping
        // it shows the name and ID card.
        viewModel.getCertification()
            .compose(apiTransformer(requireContext(), errorCodeInterceptor = {
                binding.realNameRl.setOnClickListener {
                    if (CommonUtil.isFastClick()) return@setOnClickListener
                    RealNameAuthenticationActivity.start(activity!!)
                }
                showAuthRealNameTipsDialog()
                true
            }))
            .sonata(disposable) { result ->
                if (result.data != null) {
                    isAuth = true
                    binding.authTips.visibility = View.GONE
                    binding.isAuth.text = "已实名"
                    binding.isAuth.setTextColor(Color.WHITE)
                    binding.isAuth.setBackgroundResource(R.drawable.radius_4_2266fe_shape)
                    binding.authedOrNow.setText(R.string.auth_info)
                    binding.authedOrNow.setCompoundDrawables(null, null, null, null)
                    binding.realNameRl.setOnClickListener {
                        if (CommonUtil.isFastClick()) return@setOnClickListener
                        val dialog = AuthenticationDialog(requireContext())
                        dialog.setText(
                            result.data?.attestationName,
                            result.data?.idcard
                        )
                        dialog.show()
                    }
                }
            }
    }

    /**
     * An authentication refresh reloads the balance section through getWithdrawInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun authRefresh(event: AuthRefreshEvent) {
        getWithdrawInfo()
    }

    /**
     * Offers "暂不" to dismiss and "立即认证" to open real-name certification; activity!! throws if the
     * fragment is detached.
     */
    private fun showAuthRealNameTipsDialog() {
        val dialog = TipsDialog(activity!!)
        dialog.setClick(object : TipsDialog.ButtonClick {
            override fun onConfirmClick() {
                if (CommonUtil.isFastClick()) return
                RealNameAuthenticationActivity.start(activity!!)
            }

            override fun onCancelClick() {
            }
        })
        dialog.setText(
            "提示",
            activity!!.getString(R.string.auth_real_name_tips),
            "暂不",
            "立即认证"
        )
        dialog.show()
    }

    private fun getWithdrawInfo() {
        viewModel.getWithdrawInfo()
            .compose(apiTransformer(requireContext()))
            .sonata(disposable) {
                canWithdrawAmount = (it.data?.userAccountInfo?.canWithdrawAmt ?: "0.0").toDouble()
                binding.tvPickAbleProfit.text = "可提现收益：$canWithdrawAmount" + "元"
                // type selects the explanation: 1 when both device and other freezing exist, 2
                // when there is no device freezing, and 3 when only device freezing exists.
                var type = 1
                freezingAmt = (it.data?.userAccountInfo?.freezingAmt ?: "0").toDouble()
                withdrawType = it.data?.userAccountInfo?.withdrawType ?: 0
                binding.withdrawalAlipayRl.setVisible()
                binding.withdrawalBankRl.setGone()
                binding.line1.setVisible()
                binding.divider.setVisible()
                if (withdrawType == 3) {
                    binding.containerNoFaPiao.setVisible()
                    binding.containerNeedFaPiao.setVisible()
                    binding.bankWithdrawalService.setGone()
                } else {
                    binding.containerNoFaPiao.setGone()
                    binding.containerNeedFaPiao.setGone()
                    binding.line1.setGone()
                    binding.divider.setGone()
                    // The fee text was filled by findWithdrawServiceCharge; on first load that
                    // response arrives before this call, so the text is already set when it is
                    // checked.
                    if (binding.bankWithdrawalService.text.isNotEmpty()) {
                        binding.bankWithdrawalService.setVisible()
                    }
                    // Without invoice options the flow behaves as no-invoice, so the 10 minimum
                    // and the immediate commit rule apply.
                    faPiaoType = 0
                }
                if ((it.data?.userAccountInfo?.freezingAmt ?: "0").toDouble() > 0) {
                    binding.tvFreezingAmount.text = "冻结金额：" + it.data?.userAccountInfo?.freezingAmt + "元"
                    binding.withdrawalFreezingRl.setVisible()
                } else {
                    binding.withdrawalFreezingRl.setGone()
                }
                if ((it.data?.userAccountInfo?.deviceFreezingAmt ?: "0").toDouble() > 0) {
                    if ((it.data?.userAccountInfo?.freezingAmt ?: "0").toDouble() > 0) {
                        binding.withdrawalDeviceFreezingLl.setVisible()
                        binding.withdrawalDeviceFreezingIv.setVisible()
                        binding.tvDeviceFreezingAmount.text = "设备冻结：" + it.data?.userAccountInfo?.deviceFreezingAmt + "元"
                        binding.tvOtherFreezingAmount.text = "其他冻结：" + it.data?.userAccountInfo?.otherFreezingAmt + "元"
                    } else {
                        // Only device freezing is shown, reusing the single frozen row with a
                        // device label instead of the split rows.
                        type = 3
                        binding.withdrawalDeviceFreezingLl.setGone()
                        binding.withdrawalDeviceFreezingIv.setGone()
                        binding.withdrawalFreezingRl.setVisible()
                        binding.tvFreezingAmount.text =
                            "设备冻结金额：" + it.data?.userAccountInfo?.deviceFreezingAmt + "元"
                    }
                } else {
                    binding.withdrawalDeviceFreezingLl.setGone()
                    binding.withdrawalDeviceFreezingIv.setGone()
                    type = 2
                }
                // The listener captures type from this response; each reload installs a new
                // listener with the current value.
                binding.freezingAmountExplain.setOnClickListener {
                    val list = arrayListOf<TipsBean>()
                    when (type) {
                        1 -> {
                            list.add(TipsBean("冻结金额=设备冻结金额+其他冻结金额", ""))
                            list.add(
                                TipsBean(
                                    "设备冻结金额：",
                                    "设备冻结金额，每日产生的收益会进行冻结，用于还设备款，归还完后，产生的收益可正常提现。"
                                )
                            )
                            list.add(
                                TipsBean(
                                    "其他冻结金额：",
                                    "冻结金额为平台或者上级代理设置的冻结金额，这部分无法提现，如需解冻可联系平台或者是您的上级，解冻后即可正常提现。"
                                )
                            )
                            showExplainDialog(list, "冻结金额")
                        }

                        2 -> {
                            list.add(
                                TipsBean(
                                    "冻结金额为平台或者上级代理设置的冻结金额，这部分无法提现，如需解冻可联系平台或者是您的上级，解冻后即可正常提现。",
                                    ""
                                )
                            )
                            showExplainDialog(list, "冻结金额")
                        }

                        else -> {
                            list.add(
                                TipsBean(
                                    "设备冻结金额，每日产生的收益会进行冻结，用于还设备款，归还完后，产生的收益可正常提现。",
                                    ""
                                )
                            )
                            showExplainDialog(list, "设备冻结金额")
                        }
                    }
                }

            }
    }

    // Shows the ID number with all but the first three and last four characters masked
    private fun maskIdNoClick(
        result: ApiResult<WithdrawalInfoBean>,
        fragment: WithdrawByBankFragment,
        view: View
    ) {
        // result.data and idNo!! throw when either is missing. count always equals i, so the first
        // three and last four characters stay visible. An 18-character number keeps indices 0–2
        // and 14–17 and masks 11 characters; a string of 7 characters or fewer is not masked at
        // all.
        if (CommonUtil.isFastClick()) return
        val str = result.data!!.userAuthenticationInfo?.idNo!!
        var ret = ""
        var count = 0
        for (i in str.indices) {
            val c = str[i]
            ret += if (count <= 2) c else if (count >= (str.length - 4)) c else "*"
            count++
        }
        val dialog = AuthenticationDialog(fragment.requireContext())
        dialog.setText(
            result.data?.userAuthenticationInfo?.name,
            ret
        )
        dialog.show()
    }

    fun findWithdrawServiceCharge(totalAmount: String, needGetWithdrawal: Boolean = false) {
        // Capturing seq before the request lets the callback tell whether a newer quote has been
        // requested since.
        val seq = ++feeRequestSeq
        viewModel.findWithdrawServiceCharge(totalAmount)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable) {

                if (it.data != null) {
                    // An agent rate that is null, "0%", "0.0%" or "0.00%" means the platform fee
                    // alone is shown; the platform rate is compared only against "0.0%". For
                    // example, platform "0.6%" with agent "0.2%" gives "(0.6%平台手续费，0.2%代理手续费)".
                    if (it.data!!.agentRate == null || it.data!!.agentRate == "0%" || it.data!!.agentRate == "0.0%" || it.data!!.agentRate == "0.00%") {
                        binding.tvServiceChargeRate.text = "(${it.data!!.platformRate}"+"平台手续费)"
                        binding.tvNoServiceCharge.text = "(无手续费)"
                        if (it.data!!.platformRate.equals("0.0%")){
                            binding.bankWithdrawalService.text = ""
                            binding.tvServiceChargeRate.text = "(无手续费)"
                        }else{
                            binding.bankWithdrawalService.text = "提现手续费："+"出款手续费" + it.data!!.platformRate
                        }
                    } else {
                        binding.tvServiceChargeRate.text = "(${it.data!!.platformRate}平台手续费，" + "${it.data!!.agentRate}"+"代理手续费)"
                        binding.tvNoServiceCharge.text = "(${it.data!!.agentRate}代理手续费)"
                        if (it.data!!.platformRate.equals("0.0%")){
                            binding.bankWithdrawalService.text = "提现手续费："+"上级手续费" + it.data!!.agentRate
                        }else{
                            binding.bankWithdrawalService.text =
                                "提现手续费：" + "出款手续费" + it.data!!.platformRate + "+" + "上级手续费" + it.data!!.agentRate
                        }
                    }
                    // The rate texts are updated by every response, but only the newest request
                    // may set the fee amount.
                    if (seq == feeRequestSeq) {
                        binding.tvServiceCharge.text = "手续费：${it.data?.amount}元"
                    }
                    // True only for the initial call from onViewCreated, so the balance load waits
                    // until the fee texts are set.
                    if (needGetWithdrawal) {
                        getWithdrawInfo()
                    }
                }

            }
    }

    internal fun isCanBeCommitted(): Boolean {
        //值大于0，并且输入了提现值以及勾选这块都需要完成，提现值是必填的，其他都有具体的值为前提可以去判断
        Log.d("okhttp", "amount=" + amount.toString())
        if (amount > 0) {
            return when (faPiaoType) {
                0 -> true
                1 -> {
                    return when (faPiaoSendType) {
                        1 -> binding.inputSendEmail.length() > 6
                        2 -> binding.inputFastSendOrder.length() > 6
                        else -> false
                    }
                }

                else -> false
            }
        }
        return false
    }

    fun openAuthScheme(view: View) {
        //授权的app_id开发者需要自己替换
        val infoMap: MutableMap<String, String> = HashMap()
        var app_id = "YOUR_ALIPAY_APP_ID";
        var params = "auth_type=PURE_OAUTH_SDK&app_id=" + app_id + "&scope=auth_user&state=init";
        infoMap["url"] = "https://authweb.alipay.com/auth?$params"

        // A weak reference to the activity lets the callback skip its work once the activity has
        // been collected.
        val weakRef: WeakReference<Activity> = WeakReference(requireActivity())
        val task = OpenAuthTask(requireActivity())
        task.execute(
            "__xiudianalipayauth__",
            OpenAuthTask.BizType.AccountAuth,
            infoMap,
            { resultCode, resultMessage, resultData ->
                val activity = weakRef.get()
                //此处用于判断，各位开发者实际场景activity调用了onDestroy后，不要再处理一下的UI回调
                if (activity != null) {
                    // These log lines print the SDK result code and message; only the auth_code is
                    // passed on.
                    Log.d("OkHttp", "结果码=$resultCode")
                    Log.d("OkHttp", "结果信息=$resultMessage")
                    var message: Message = Message()
                    message.what = 100
                    // getString returns null when the bundle has no auth_code, and the handler
                    // then shows a failure toast.
                    message.obj = resultData.getString("auth_code")
                    // myHandler is null after onDestroy, so a late callback sends nothing.
                    myHandler?.sendMessage(message)
                }
            },
            true
        )

    }

    /**
     * Returns the text "null" for a null bundle, and otherwise one "key=>value" line per entry.
     */
    private fun bundleToString(bundle: Bundle?): String? {
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key]).append(
                "\n"
            )
        }
        return sb.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending auth-code message so that getAlipayInfo cannot run after the view is
        // destroyed.
        myHandler?.removeCallbacksAndMessages(null)
        myHandler = null
    }

    /**
     * Exchanges the auth code for account details; null data or an empty userId shows a failure
     * toast, and otherwise the account is bound.
     */
    fun getAlipayInfo(authCode: String) {

        viewModel.getAliPayInfo(authCode)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable) {
                Log.d("OkHttp", "it.data != null=" + (it.data != null))
                if (it.data != null) {
                    if (it.data?.userId.isNullOrEmpty()) {
                        ToastUtils.showShort("获取支付宝用户信息失败,请重新绑定!")
                    } else {
                        //后台通知绑定支付宝成功
                        bindAliPay(it.data!!)
                    }
                } else ToastUtils.showShort("获取支付宝用户信息失败,请重新绑定!")
            }

    }

    /**
     * Null fields are sent as empty strings. After success, dismissing the dialog reloads the
     * bound account, which updates the Alipay row and alipayInfoXDBean.
     */
    private fun bindAliPay(bean: AlipayInfoBean) {
        viewModel.addUserAuth(
            bean.userId.orEmpty(),
            bean.nickName.orEmpty(),
            bean.avatar.orEmpty()
        )
            .compose(apiTransformer(requireContext()))
            .sonata(disposable) {
                var dialogTitle = "支付宝绑定成功"
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType(
                    dialogTitle,
                    "已知晓"
                )
                dialog.setOnDismissListener {
                    getBindAlipayAccount()
                }
                dialog.show()
            }
    }

    /**
     * Called on view creation and after binding; a null result marks the account as unbound.
     */
    private fun getBindAlipayAccount() {
        viewModel.getBindAlipayAccount()
            .compose(apiTransformer(requireContext()))
            .sonata(disposable) {
                if (it.data != null) {
                    setAliInfo(it.data)
                } else {
                    setAliInfo(null)
                }
            }
    }

    /**
     * Stores the bean for doWithdraw. A bound account shows aliName, or uid when the name is
     * empty, and disables the button so it cannot be tapped again.
     */
    private fun setAliInfo(bean: AlipayInfoXDBean?) {
        alipayInfoXDBean = bean
        if (bean == null) {
            binding.isBindAlipay.setVisible()
            binding.alipayIcon.setGone()
        } else {
            binding.isBindAlipay.setGone()
            binding.alipayIcon.setVisible()
            if (!bean.aliName.isNullOrEmpty()) {
                binding.bindAliPay.text = bean.aliName
            } else {
                binding.bindAliPay.text = bean.uid
            }
            binding.bindAliPay.setCompoundDrawables(null, null, null, null)
            binding.bindAliPay.setTextColor(Color.parseColor("#333333"))
            binding.bindAliPay.isEnabled = false
        }
    }

}
