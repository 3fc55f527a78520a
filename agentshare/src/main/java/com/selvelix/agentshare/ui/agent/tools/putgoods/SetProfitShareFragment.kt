/*
 * Collects the details of the person who receives a merchant's profit share and submits them by
 * one of two paths chosen by mCode. These details are name, phone, withdrawal fee, a relative or
 * absolute share rate and two permission switches. With mCode 0, the nav argument merchantInfo
 * drives a new-merchant flow: the Next button validates the form, getAccountInfo looks up the
 * phone's existing account, and putGoods either hands the built PutGoodsMerchantBean to a
 * line-selection screen or inserts the merchant directly. Otherwise initData prefills the form
 * from the MerchantDetailBean in arguments, and updateMerchantShareProfit runs a server check
 * before setProfit saves the edit. Both paths compare against ratio and withdrawRate, which
 * findAgentProfitRate fills, and against currentType, which the radio-group listener keeps in step
 * with the chosen share type.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DecimalDigitsInputFilter
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.EasyVerify
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.base.LoadingDialog
import com.selvelix.agentshare.bean.EditMerchantProfitInfoHttpBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.PutGoodsMerchantBean
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentSetProfitShareBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel
import com.selvelix.agentshare.ui.agent.tools.putgoods.extras.ExtrasOfCreateShopFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 设置分润人信息
 */
@AndroidEntryPoint(BaseFragment::class)
class SetProfitShareFragment : Hilt_SetProfitShareFragment() {

    /**
     * Serves the account lookup, merchant insert, profit check, profit edit, code sending and
     * agent-rate requests; the device-fee query goes through myAgentModel instead.
     */
    val viewModel: SetProfitShareViewModel by viewModels()
    lateinit var binding: FragmentSetProfitShareBinding
    lateinit var easyVerify: EasyVerify
    val myAgentModel:MyAgentModel by viewModels()

    /**
     * Assigned only on the mCode 0 path from the navigation arguments; a non-null value is what
     * sends the Next button into the put-goods flow rather than the edit flow.
     */
    var merchantInfo: ExtrasOfCreateShopFragment? = null
    var mCode: Int = 0//0为上货进入
    var msgId: String = ""
    /**
     * The merchant being edited, read from the "data" argument. On the put-goods path it is null,
     * so the radio listener clears the rate fields instead of prefilling them.
     */
    var data: MerchantDetailBean? = null

    var loading: LoadingDialog? = null

    /**
     * Percent strings from findAgentProfitRate (ratio whole, withdrawRate with two decimals); both
     * stay "0" until it responds.
     */
    var ratio: String = "0" //分润比
    var withdrawRate: String = "0" //手续费

    var mplatformRate: String = "0"
    var currentType = 1//1为相对分润 2为绝对分润

    /**
     * Debounces the account lookup: each time the phone reaches 11 characters, the pending lookup
     * is cancelled and a new one is posted 500 ms later; onStop clears anything still queued.
     */
    var mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetProfitShareBinding.inflate(inflater, container, false)
        binding.titleBar.bindBack(requireActivity())
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loading = LoadingDialog(requireContext())

        // A missing mCode argument falls back to 0, which selects the put-goods path below.
        mCode = arguments?.getInt("mCode") ?: 0
        data = arguments?.getParcelable("data")

        // Starts disabled; isEnable, called from the text watchers, turns it on once a name and an
        // 11-character phone are present.
        binding.btnNext.isEnabled = false

        // All four of these watchers call isEnable, though only name and phone decide its result.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }

        })

        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })

        binding.profitRateEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })

        binding.relativeProfitEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })

        //手续费输入框
        binding.serviceFee.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(1))
        // Keeps the fee below 100 and shorter than five characters by dropping the last typed
        // character. setText here re-enters this watcher, so the check runs again on the trimmed
        // text: typing "100" leaves "10", which passes.
        binding.serviceFee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (s.toString() == ".") {
                        binding.serviceFee.setText("")
                    } else {
                        if (s.toString().toDouble() >= 100 || s.toString().length >= 5) {
                            val substring = s.toString().substring(0, s.toString().length - 1)
                            binding.serviceFee.setText(substring)
                            // Puts the cursor at the end of the text as it is after trimming.
                            binding.serviceFee.setSelection(binding.serviceFee.text.length)
                        }
                    }
                }
            }
        })

        // Registered before initData, so the isChecked calls there trigger this listener. It
        // refills the rate fields from data and sets hints from ratio, which stays "0" until
        // findAgentProfitRate responds.
        binding.profitRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.relativeProfitRb) {
                // Relative mode sets the merchant's share relative to a reference value, so the
                // reference row is shown and both rate fields are prefilled.
                currentType = 1
                binding.tvHintProfitShareRate.text =
                    "注：设置一个相对分润的值，商户的分润比例将相对于该值进行分润。"
                setVisible(binding.relativeProfitLl)
                binding.profitRateEd.hint = "您可设置1-100分润比例"
                binding.relativeProfitEd.hint = "设置您要相对的值，不超过$ratio%"
                binding.profitRateTv.text = "相对分润比例："
                if (data?.referRate == null) {
                    binding.relativeProfitEd.setText("")
                } else {
                    // Stored rates are fractions shown as truncated whole percents; for example,
                    // referRate 0.255 becomes "25".
                    binding.relativeProfitEd.setText(((data?.referRate ?: 0.0) * 100).toInt().toString())
                }

                if (data?.relativeRate == null) {
                    binding.profitRateEd.setText("")
                } else {
                    binding.profitRateEd.setText(((data?.relativeRate ?: 0.0) * 100).toInt().toString())
                }
            } else {
                // Absolute mode hides the reference row and uses only profitRateEd, whose limit is
                // the agent's own ratio.
                currentType = 2
                binding.tvHintProfitShareRate.text =
                    "注：您当前拥有${ratio}%的分润，可设置不超过${ratio}%的分润比例给商户"
                setGone(binding.relativeProfitLl)
                binding.profitRateEd.hint = "您可设置不超过${ratio}的分润比例"
                binding.profitRateTv.text = "绝对分润比例："
                if (data?.rate == null) {
                    binding.profitRateEd.setText("")
                } else {
                    binding.profitRateEd.setText(((data?.rate ?: 0.0) * 100).toInt().toString())
                }
            }
        }

        //查询是否存在设备支付费，控制提示的显示
        selectExistsDeviceAmount()
        // The put-goods entry adds a second phone watcher that looks up an existing account once
        // the number is 11 characters long, so a known phone prefills name, switches and fee.
        if (mCode == 0) {//上货进入
            binding.phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.length == 11) {
                            mHandler.removeCallbacksAndMessages(null)
                            // getAccountInfo(false) only fills fields; it never submits.
                            mHandler.postDelayed({ getAccountInfo(false) }, 500L)
                        }
                    }

                    isEnable()
                }
            })
            val args = requireArguments()
            // merchantInfo comes from the Safe Args bundle; the non-null assertions on it later in
            // this file depend on it being present on this path.
            merchantInfo = SetProfitShareFragmentArgs.fromBundle(args).merchantInfo

            // Must run after merchantInfo is assigned, because findAgentProfitRate reads
            // merchantInfo?.snId for the request.
            findAgentProfitRate()
            // Modes containing "L" go on to a line-selection screen in putGoods; for other modes
            // the button label changes to "下一步".
            val mode = merchantInfo!!.mode
            if (mode != null && !mode.contains("L")) {
                binding.btnNext.text = "下一步"
            }

        } else {
            // Any other mCode is the edit path: initData prefills the form from data and calls
            // findAgentProfitRate itself.
            initData()
        }
        //发送验证码倒计时
        easyVerify = EasyVerify(requireContext(), 60, binding.getCode)
        // Validates against the limits loaded by findAgentProfitRate, then submits by the route
        // that merchantInfo selects. Each failed check shows a toast and ends the click.
        binding.btnNext.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener

            //优先判断手续费是否超过上限
            if (!binding.serviceFee.text.isNullOrEmpty()) {
                // Both sides are percents here: the typed fee (e.g. "0.6") against withdrawRate,
                // which is a percent with two decimals.
                if (binding.serviceFee.text.toString().toDouble() > withdrawRate.toDouble()) {
                    ToastUtils.showShort("手续费不得超过$withdrawRate%")
                    return@setOnClickListener
                }
            }
            if (binding.relativeProfitRb.isChecked) {

                // Inputs are whole percents, turned into fractions and compared with ratio as a
                // fraction. With ratio "30", a reference of "25" gives 0.25 and passes, while "35"
                // gives 0.35 and is rejected. An empty field counts as "0".
                val subNumber = if (binding.relativeProfitEd.text.toString().isNotEmpty())
                    CommonUtil.saveTwo(binding.relativeProfitEd.text.toString().toDouble() / 100)
                else
                    "0"

                val relative =
                    if (binding.profitRateEd.text.toString().isNotEmpty())
                        CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble() / 100)
                    else
                        "0"

                if (subNumber.toDouble() > ratio.toDouble() / 100) {
                    ToastUtils.showShort("相对分润值不得超过$ratio")
                    return@setOnClickListener
                }
                // The relative ratio may be at most 100%, a fraction of 1; "120" gives 1.2 and is
                // rejected.
                if (relative.toDouble() > 1) {
                    ToastUtils.showShort("相对分润比例不得超过100")
                    return@setOnClickListener
                }

            } else {

                val subNumber = if (binding.profitRateEd.text.toString().isNotEmpty())
                    CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble() / 100)
                else
                    "0"

                // Absolute mode checks the share itself against the agent's ratio, in the same
                // fraction form.
                if (subNumber.toDouble() > ratio.toDouble() / 100) {
                    ToastUtils.showShort("绝对分润比例不得超过$ratio")
                    return@setOnClickListener
                }
            }

            // merchantInfo is assigned only on the mCode 0 path, so a non-null value means
            // put-goods; getAccountInfo(true) leads to putGoods.
            if (merchantInfo != null) {
                getAccountInfo(true)
            } else {
                updateMerchantShareProfit()
            }
        }
        binding.titleBar.bindBack(requireActivity())
    }

    /**
     * Shows equipmentPaymentTips only when the server answers true. The put-goods path sends an
     * empty code; the edit path sends mCode as text.
     */
    fun selectExistsDeviceAmount(){
        val code = if(mCode == 0) "" else mCode.toString()
        myAgentModel.selectExistsDeviceAmount(code)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                if (it.data == true) {
                    setVisible(binding.equipmentPaymentTips)
                } else {
                    setGone(binding.equipmentPaymentTips)
                }
            }
    }

    /**
     * Looks up the account behind the typed phone. With pugGoods false, a "0000" answer prefills
     * name, both switches and the fee; with pugGoods true, the lookup is a gate before putGoods.
     * The handler passed to apiTransformer shows the message for any code other than "8888"; on
     * "8888" it goes straight to putGoods when pugGoods is set.
     */
    fun getAccountInfo(pugGoods: Boolean){
        viewModel.queryMerchantAccount(
            binding.phone.text.toString()
        ).compose(apiTransformer(requireContext()) {
            if (it.code != "8888") {
                ToastUtils.showShort(it.msg)
            } else {
                if (pugGoods) {
                    putGoods()
                }
            }
            true
        }).sonata(disposable) {
            // During submit, a successful lookup compares the account's stored fee with the typed
            // one and asks for confirmation only when they differ. A missing stored fee goes
            // straight to putGoods through the elvis branch.
            if (it.code == "0000") {
                if (pugGoods) {
                    it.data?.withdrawsRate?.let { it1 ->
                        val oldFee = CommonUtil.saveOne(it1.toDouble() * 100)
                        // An empty fee field counts as 0, matching the value putGoods sends.
                        var newFee = if (binding.serviceFee.text.isEmpty()) {
                            "0"
                        } else binding.serviceFee.text.toString()
                        Log.d("okhttp", "")
                        // The fees are compared as numbers, so "0.6" and "0.60" count as equal.
                        // For example, a stored 0.006 becomes 0.6, and a typed "0.5" then opens
                        // the dialog. Cancel leaves the user on this screen without submitting.
                        if (oldFee.toDouble() != newFee.toDouble()) {
                            var text = "该手机号之前已设置过手续费为$oldFee%,是否确定修改为$newFee%?"
                            val tipsDialog = TipsDialog(requireContext())
                            tipsDialog.setText(null, text)
                            tipsDialog.setClick(object : TipsDialog.ButtonClick {
                                override fun onConfirmClick() {
                                    putGoods()
                                }

                                override fun onCancelClick() {

                                }
                            })
                            tipsDialog.show()

                        } else {
                            putGoods()
                        }
                    } ?: putGoods()

                } else {
                    // Prefill mode: each switch is on only when its stored flag is exactly 1.
                    binding.switchOrderPermission.isChecked = it.data?.showOrder == 1
                    binding.switchProfitShareRatePermission.isChecked = it.data?.showRate == 1
                    binding.name.setText(it.data?.name ?: "")
                    Log.d("okhttp", "it.data?.withdrawsRate=${it.data?.withdrawsRate}")
                    // The stored fee is a fraction, shown here as a percent, so 0.006 appears as
                    // 0.6.
                    it.data?.withdrawsRate?.let { it1 ->
                        val fee = CommonUtil.saveOne(it1.toDouble() * 100)
                        binding.serviceFee.setText(fee)
                    }
                }
            }
        }
    }

    //生成商品
    fun putGoods() {

        // Prices are scaled by 100 and truncated to a whole number, so "12.5" is sent as "1250";
        // an empty or null price is sent as "".
        val maxPrice = if (merchantInfo!!.maxPrice?.isNotEmpty() == true) {
            (CommonUtil.saveTwo(merchantInfo!!.maxPrice!!.toDouble() * 100).toDouble()).toInt()
                .toString()
        } else
            ""

        val price = if (merchantInfo!!.price?.isNotEmpty() == true) {
            (CommonUtil.saveTwo(merchantInfo!!.price!!.toDouble() * 100).toDouble()).toInt()
                .toString()
        } else
            ""

        // An empty fee field is sent as 0. The typed percent is divided by 100 for withdrawsRate,
        // so "0.6" goes out as 0.006.
        val serviceFee = if (binding.serviceFee.text.isNullOrEmpty()) {
            "0"
        } else binding.serviceFee.text.toString()

        // Only the fields of the current share type are filled, and the other type's rate fields
        // go out as empty strings. profitType tells the receiver which set applies.
        val subNumber =
            if (currentType == 2
                && binding.profitRateEd.text.toString().isNotEmpty()
            )
                CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble() / 100)
            else
                ""

        val referRate =
            if (currentType == 1
                && binding.relativeProfitEd.text.toString().isNotEmpty()
            )
                CommonUtil.saveTwo(binding.relativeProfitEd.text.toString().toDouble() / 100)
            else
                ""

        val relativeRate =
            if (currentType == 1
                && binding.profitRateEd.text.toString().isNotEmpty()
            )
                CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble() / 100)
            else
                ""

        // snIds is asserted non-null, so merchantInfo must carry snId on this path.
        val data = PutGoodsMerchantBean(
            areaName = merchantInfo!!.areaName ?: "",
            businessHours = merchantInfo!!.businessTime ?: "",
            chargeModeList = arrayListOf(),
            cityName = merchantInfo!!.cityName ?: "",
            ext = "",
            img = merchantInfo!!.img ?: "",
            isShowOrder = if (binding.switchOrderPermission.isChecked) "1" else "0",
            isShowRate = if (binding.switchProfitShareRatePermission.isChecked) "1" else "0",
            latitude = merchantInfo!!.latitude ?: "",
            longitude = merchantInfo!!.longitude ?: "",
            maName = binding.name.text.toString(),
            maPhone = binding.phone.text.toString(),
            merchantName = merchantInfo!!.merchantName ?: "",
            profession = merchantInfo!!.profession ?: "",
            professionCode = merchantInfo!!.professionCode ?: "",
            profitType = currentType.toString(),
            provinceName = merchantInfo!!.provinceName ?: "",
            provincialUrbanArea = merchantInfo!!.provincialUrbanArea ?: "",
            rate = subNumber,
            referRate = referRate,
            relativeRate = relativeRate,
            snIds = merchantInfo!!.snId!!,
            street = merchantInfo!!.street ?: "",
            withdrawsRate = CommonUtil.saveThree(serviceFee.toDouble() / 100)
        )


        // Modes with "L" pass the bean on to the line-selection screen unsent. ext stays "" there,
        // because it is copied only in the direct-insert branch.
        if(merchantInfo?.mode?.contains("L") == true){
            val bundle =
                bundleOf("data" to data)
            findNavController().navigate(R.id.action_setProfitShareFragment_to_chooseLineComboFragment, bundle)
        }else{
            data.ext = merchantInfo?.ext?:""
            // Direct insert: on success, the returned merchant code is handed to the success
            // screen with notFromMerchant set; on failure, the loading dialog is dismissed.
            viewModel.putGoodsInsertMerchant(
                data
            )
                .compose(apiCommonTransformer(requireContext()))
                .sonata(disposable, {
                    val bundle = bundleOf(
                        "merchantCode" to it.data,
                        "notFromMerchant" to true
                    )
                    findNavController().navigate(
                        R.id.action_setProfitShareFragment_to_putGoodsSuccessHintFragment,
                        bundle
                    )
                }, {

                    loading?.dismiss()
                })
        }
    }

    /**
     * 检查分润比例是否超标
     *
     */
    @SuppressLint("SetTextI18n")
    fun updateMerchantShareProfit() {
        // The code row becomes visible only when an agent changes the phone away from the stored
        // one, so a code is demanded only then.
        if (binding.codeLl.visibility == View.VISIBLE && binding.code.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        //相对分润的值
        var subNumber = ""

        //相对分润比例
        var relative = ""
        // Relative mode leaves profit empty and fills referRate (subNumber) and relativeRate;
        // absolute mode fills only profit. Each value is a percent divided by 100, and empty input
        // is sent as "".
        val profit = if (binding.relativeProfitRb.isChecked) {
            subNumber = if (binding.relativeProfitEd.text.toString().isNotEmpty())
                CommonUtil.saveTwo(binding.relativeProfitEd.text.toString().toDouble() / 100)
            else
                ""
            relative = if (binding.profitRateEd.text.toString().isNotEmpty())
                CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble() / 100)
            else
                ""
            ""
        } else {
            if (binding.profitRateEd.text.toString()
                    .isNotEmpty()
            ) CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble() / 100) else ""
        }
        //手续费
        val serviceFee = if (binding.serviceFee.text.toString().isNotEmpty()) {
            CommonUtil.saveThree(binding.serviceFee.text.toString().toDouble() / 100)
        } else {
            "0"
        }
        // Here serviceFee is a fraction (three decimals), so the limit is also divided by 100. For
        // example, a fee of "0.6" gives "0.006" and is checked against withdrawRate / 100.
        if (serviceFee.toDouble() > withdrawRate.toDouble() / 100) {
            ToastUtils.showShort("手续费不得超过$withdrawRate%")
            return
        }
        // Built before the check call, so the same values reach setProfit whether the check passes
        // or the user confirms the dialog.
        val bean = EditMerchantProfitInfoHttpBean(
            code = "${this.data?.code}",
            profit,
            profitType = if (binding.relativeProfitRb.isChecked) "1" else "2",
            relativeRate = relative,
            referRate = subNumber,
            maName = binding.name.text.toString(),
            maPhone = binding.phone.text.toString(),
            authCode = binding.code.text.toString(),
            isShowOrder = if (binding.switchOrderPermission.isChecked) "1" else "0",
            isShowRate = if (binding.switchProfitShareRatePermission.isChecked) "1" else "0",
            withdrawsRate =serviceFee
        )
        // The check sends the same fields as the bean. A clean result saves at once. Code "8888"
        // shows the returned message and list in a dialog whose confirm saves anyway, and any
        // other code only shows a toast.
        viewModel.updateProfitCheck(
            code = "${this.data?.code}",
            profit,
            profitType = if (binding.relativeProfitRb.isChecked) "1" else "2",
            relativeRate = relative,
            referRate = subNumber,
            maName = binding.name.text.toString(),
            maPhone = binding.phone.text.toString(),
            authCode = binding.code.text.toString(),
            isShowOrder = if (binding.switchOrderPermission.isChecked) "1" else "0",
            isShowRate = if (binding.switchProfitShareRatePermission.isChecked) "1" else "0",
            withdrawsRate =serviceFee
        ).compose(apiTransformer(requireContext()) {
            if (it.code != "8888") {
                ToastUtils.showShort(it.msg)
            } else {
                // Joins the message and the list with a blank line between them: msg "A" with data
                // ["x", "y"] gives "A\n\nx\ny".
                var msg = it.msg + "\n"
                it.data?.let { it1 ->
                    it1.forEach {
                        msg = "$msg\n$it"
                    }
                }
                val dialog = TipsDialog(requireContext())
                dialog.setText(null, msg)
                dialog.setClick(object : TipsDialog.ButtonClick {
                    /**
                     * 提交
                     */
                    override fun onConfirmClick() {
                        setProfit(bean)
                    }

                    override fun onCancelClick() {

                    }
                })
                dialog.show()
            }
            true
        })
            .sonata(disposable) {
                setProfit(bean)
            }

    }

    /**
     * Saves the edit. After the success dialog closes, it goes back and then posts
     * MerchantInfoUpdateEvent so that EventBus subscribers can refresh.
     */
    fun setProfit(bean: EditMerchantProfitInfoHttpBean) {
        viewModel.editMerchantProfitInfo(
            bean
        )
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType("修改成功")
                dialog.show()
                dialog.setOnDismissListener {

                    requireActivity().onBackPressed()

                    EventBus.getDefault().post(MerchantInfoUpdateEvent())
                }
            }
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        // Edit mode hides the share-type chooser, so the type stays the one stored in data.
        binding.titleBar.title("修改分润人信息")
        binding.btnNext.text = "提交"
        binding.profitTitle.text = "商户权限"
        binding.profitTitleTips.text = ""
        binding.setProfitRelativeOrAbsoluteLl.visibility = View.GONE
        // These setText calls fire the name and phone watchers registered earlier, so isEnable
        // runs with the stored values.
        binding.name.setText(data?.contactsName)
        binding.phone.setText(data?.phone)
        // Only agents may change the phone; for everyone else the phone row is hidden. The agent's
        // watcher is added after the phone is prefilled. It shows the code row whenever the phone
        // differs from the stored one and runs the debounced lookup at 11 characters.
        if (UserStorage.getUserInfo().isAgent) {
            binding.phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val phone = s.toString()
                    if (phone == data?.phone) {
                        binding.codeLl.visibility = View.GONE
                    } else {
                        binding.codeLl.visibility = View.VISIBLE
                    }

                    if (s != null) {
                        if (s.length == 11) {
                            mHandler.removeCallbacksAndMessages(null)
                            mHandler.postDelayed({ getAccountInfo(false) }, 500L)
                        }
                    }
                    isEnable()
                }
            })
        } else {
            binding.contactMobileLl.visibility = View.GONE
        }
        // The stored fee fraction is shown as a percent, and a null rate shows as 0.
        val fee = CommonUtil.saveOne((data?.withdrawsRate ?: 0.0) * 100)
        Log.d("okhttp", "agentRate=$fee")
        Log.d("okhttp", "data?.withdrawsRate=${data?.withdrawsRate}")
        binding.serviceFee.setText(fee)
        binding.switchProfitShareRatePermission.isChecked = data?.showRate == 1
        binding.switchOrderPermission.isChecked = data?.showOrder == 1
        // profitType 2 means absolute; any other value, null included, is treated as relative.
        if (data?.profitType == 2) { //绝对值
            currentType = 2
            if (data?.rate == null) {
                binding.profitRateEd.setText("")
            } else {
                binding.profitRateEd.setText(((data?.rate ?: 0.0) * 100).toInt().toString())
            }
            // When this changes the checked button, the profitRg listener registered earlier
            // fires. It sets the hints from ratio, still "0" here, and refills the same rate
            // fields from data.
            binding.absoluteProfitRb.isChecked = true
        } else {
            currentType = 1
            if (data?.referRate == null) {
                binding.relativeProfitEd.setText("")
            } else {
                binding.relativeProfitEd.setText(((data?.referRate ?: 0.0) * 100).toInt().toString())
            }

            if (data?.relativeRate == null) {
                binding.profitRateEd.setText("")
            } else {
                binding.profitRateEd.setText(((data?.relativeRate ?: 0.0) * 100).toInt().toString())
            }
            binding.relativeProfitRb.isChecked = true
        }

        // Sends the code to the logged-in user's stored phone, not to the typed number, and keeps
        // the returned msgId. The countdown starts at once, without waiting for the response.
        binding.getCode.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            viewModel.sendMsgCode(
                mCode.toString(),
                UserStorage.getUserInfo().userPhone ?: ""
            ).compose(apiTransformer(requireContext())).sonata(disposable) {
                msgId = it.data?.msgId ?: ""
                ToastUtils.showShort("验证码已发送,请注意查收")
            }
            easyVerify.countDown()
        }

        // Loads the agent's limits. On this path merchantInfo is null, so an empty serial is sent.
        findAgentProfitRate()
    }

    /**
     * Only the name and an exactly 11-character phone gate the button; rate and fee values are
     * checked on click instead.
     */
    fun isEnable() {
        binding.btnNext.isEnabled = binding.name.text.toString().isNotEmpty()
                && binding.phone.text.toString().length == 11
    }

    /**
     * Sends mCode and the first serial number of merchantInfo, or "" when there is none. It then
     * refreshes the hints for whichever share type is current.
     */
    @SuppressLint("SetTextI18n")
    fun findAgentProfitRate() {
        //分润接口
        viewModel.findAgentProfitRate(
            mCode.toString(),
            merchantInfo?.snId?.get(0) ?: ""
        ).compose(apiTransformer(requireContext())).sonata(disposable) {
            // Server fractions become percent strings: ratio is a truncated whole percent, e.g.
            // agentMinRate 0.305 gives "30", and withdrawRate keeps two decimals. A missing value
            // gives "0", so any nonzero share fails the limit checks.
            ratio = ((it.data?.agentMinRate ?: 0.0) * 100).toInt().toString()
            withdrawRate = CommonUtil.saveTwo((it.data?.withdrawRate ?: 0.0) * 100)
            if (currentType == 2) {
                binding.tvHintProfitShareRate.text =
                    "注：您当前拥有${ratio}%，您可设置不超过${ratio}%的分润比例给商户。"
                binding.profitRateEd.hint = "您可设置不超过${ratio}的分润比例"
            } else {
                binding.relativeProfitEd.hint = "设置您要相对的值，不超过$ratio%"
                binding.profitRateEd.hint = "您可设置1-100分润比例"
            }
        }
    }


    /**
     * Stops the code countdown, dismisses the loading dialog if it is showing, and removes queued
     * callbacks, so a pending debounced lookup does not run after the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        easyVerify.stop()
        if (loading != null) {
            if (loading!!.isShowing) {
                loading!!.dismiss()
            }
        }
        mHandler.removeCallbacksAndMessages(null)
    }
}
