/*
 * Shows one order's details, fetched by id, and offers the actions allowed on it. onBindView
 * copies the navigation arguments into fields and calls getOrderDetail, whose success callback
 * hands the result to setViews; setViews fills the labels and decides which action buttons to
 * show. Each action goes through ViewModel requests and dialogs, and on success it reloads the
 * order and posts OrderRefreshEvent on the default EventBus. Orders whose emodel contains "L" get
 * relabelled fields and a refund action. Other orders can get a finish-order action instead.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.OrderDetailBean
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.bean.event.OrderDetailRefreshEvent
import com.selvelix.agentshare.bean.event.OrderRefreshEvent
import com.selvelix.agentshare.databinding.OrderDetailFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.agent.tools.ordermanage.adapter.OrderDetailProfitAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情页
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class OrderDetailFragment : Hilt_OrderDetailFragment<OrderDetailFragmentBinding>() {
    /**
     * isSubAgent and isRefund hold "1" until onBindView overwrites them from args, and they are
     * compared as strings throughout.
     */
    val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Assigned in getExtras; onBindView and every request read it, so getExtras must run first or
     * the lateinit access throws.
     */
    lateinit var args: OrderDetailFragmentArgs
    val userViewModel: UserViewModel by viewModels()
    var isSubAgent = "1"
    /**
     * Flipped to "2" after a successful refund so the following setViews pass no longer offers the
     * refund button.
     */
    var isRefund = "1"

    /**
     * Set at the start of setViews; the finish-order click handler reads it, which is safe because
     * the handler is only installed after that assignment.
     */
    lateinit var src: OrderDetailBean

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderDetailFragmentBinding = OrderDetailFragmentBinding.inflate(inflater, container, false)

    override fun onBindView(binding: OrderDetailFragmentBinding) {
        binding.tvOrderId.text = args.orderId
        isSubAgent = args.isSubAgent
        isRefund = args.isRefund
        binding.orderDetailTitle.bindBack(requireActivity())
        getOrderDetail()
    }

    override fun getExtras() {
        args = OrderDetailFragmentArgs.fromBundle(requireArguments())
    }

    fun getOrderDetail() {
        // When viewing as sub agent "2" the second parameter is "3", otherwise an empty string. A
        // response whose data is null leaves the current views untouched.
        viewModel.getOrderDetail(args.orderId, if (isSubAgent == "2") "3" else "")
            .compose(apiCommonTransformer(requireContext())).sonata(disposable) {
                it.data?.let { data ->
                    setViews(data)
                }
            }
    }

    /**
     * Maps the server's Chinese status label to a text color; any label not listed falls back to
     * the same color as a completed order.
     */
    fun getStateColor(status: String, context: Context): Int {
        return when (status) {
            "已完成" -> context.getColor(R.color.text_333333)
            "租借中" -> context.getColor(R.color.blue_2266fe)
            "异常" -> context.getColor(R.color.red_FB2828)
            "待支付" -> context.getColor(R.color.red_FB2828)
            "未支付" -> context.getColor(R.color.red_FB2828)
            else -> context.getColor(R.color.text_333333)
        }
    }

    fun setViews(src: OrderDetailBean) {
        val agent = UserStorage.getUserInfo().isAgent
        this.src = src
        if (src.profitInfo == null || src.profitInfo.size == 0) {
            binding.orderDetailProfitTitleLl.setGone()
        } else {
            binding.orderDetailProfitTitleLl.setVisible()
        }
        binding.tvState.text = "（${src.statusLabel}）"
        binding.tvState.setTextColor(getStateColor(src.statusLabel, requireContext()))
        binding.tvValueRentTime.text = src.createDate
        binding.tvValueRentPlace.text = src.provincialUrbanArea
        binding.tvValueReturnTime.text = src.mCloseDate
        binding.tvValueReturnPlace.text = src.mReturnAddress
        // For "L" orders the price description comes from ext; for other orders it comes from
        // priceRemark2.
        if (src.emodel.contains("L")) {
            binding.tvValuePriceDesc.text = src.ext
        } else {
            binding.tvValuePriceDesc.text = src.priceRemark2
        }
        binding.tvValueDeviceSN.text = src.equipmentSnId
        binding.tvValueBatterySN.text = src.powerbankSnId
        binding.tvValuePayWay.text = src.mPayType
        binding.tvValuePayAmount.text = src.payMoney
        binding.tvValueBatteryType.text = src.pmodel
        // The same "L" check relabels four titles and hides the return time, return place and
        // battery rows, so these orders show only payment-related fields.
        if (src.emodel.contains("L")) {
            binding.titleRentTime.text = "支付时间"
            binding.titlePriceDesc.text = "资费类型"
            binding.titleDeviceSN.text = "线充SN码"
            binding.titleBatteryType.text = "线充类型"
            binding.titleReturnTime.setGone()
            binding.tvValueReturnTime.setGone()
            binding.titleReturnPlace.setGone()
            binding.tvValueReturnPlace.setGone()
            binding.orderDetailDeviceInfoBatteryLl.setGone()
            binding.orderDetailDeviceInfoView.setGone()
        }

        // A fresh adapter is built on every setViews call, so a reload replaces the previous rows
        // instead of appending to them.
        val adapter = OrderDetailProfitAdapter()
        if (src.profitInfo != null) {
            binding.orderDetailProfitRecy.layoutManager = LinearLayoutManager(requireContext())
            binding.orderDetailProfitRecy.adapter = adapter
            adapter.addDataList(src.profitInfo)
        }

        // The employee row appears only for agent users viewing with isSubAgent "1" and a
        // non-empty staffName. With a blank name the "--" text is set but the row is hidden
        // anyway.
        if (agent && isSubAgent == "1") {
            binding.titleEmployees.setVisibility(View.VISIBLE)
            binding.titleEmployeesValue.setVisibility(View.VISIBLE)
            if (src.staffName == null || src.staffName.isEmpty()) {
                binding.titleEmployeesValue.text = "--"
                binding.titleEmployees.setVisibility(View.GONE)
                binding.titleEmployeesValue.setVisibility(View.GONE)
            } else {
                binding.titleEmployeesValue.text = src.staffName
            }
        } else {
            binding.titleEmployees.setVisibility(View.GONE)
            binding.titleEmployeesValue.setVisibility(View.GONE)
        }

        //分润归还
        binding.btnProfitReturn.setOnClickListener {
            // First asks the server whether profit can be returned. When the interceptor path is
            // taken, the response message is shown in a centered TipsListDialog; otherwise the
            // success message is put in a confirm dialog.
            viewModel.checkReturnProfit(args.orderId)
                .compose(apiCommonTransformerInterceptor(requireContext()) {
                    val list = ArrayList<TipsBean>()
                    list.add(TipsBean("", it.msg, Gravity.CENTER))
                    TipsListDialog(requireContext()).apply {
                        setTextAndType(list = list)
                    }.show()
                    true
                }).sonata(disposable) {
                    TipsDialog(requireContext())
                        .apply {
                            setText("提示", it.msg)
                            setClick(object : TipsDialog.ButtonClick {
                                override fun onConfirmClick() {
                                    // The return request runs only after the user confirms; its
                                    // success dialog reloads the order and notifies listeners only
                                    // once it is dismissed.
                                    viewModel.returnProfit(args.orderId)
                                        .compose(apiCommonTransformer(requireContext()))
                                        .sonata(disposable) {
                                            TipsIconDialog(requireContext()).apply {
                                                setTextAndType("已归还")
                                                setOnDismissListener {
                                                    getOrderDetail()
                                                    EventBus.getDefault()
                                                        .post(OrderRefreshEvent())
                                                }
                                            }.show()
                                        }
                                }

                                override fun onCancelClick() {

                                }
                            })
                        }.show()
                }
        }

        //全部分润归属于自己
        binding.btnChangeProfit.setOnClickListener {
            TipsDialog(requireContext())
                .apply {
                    setText("提示", "是否确定将全部分润归属于自己?")
                    setClick(object : TipsDialog.ButtonClick {
                        override fun onConfirmClick() {
                            // Transfers all profit on the order to the current user once
                            // confirmed, then follows the same dismiss-to-refresh pattern as the
                            // profit return.
                            viewModel.transferProfit(args.orderId)
                                .compose(apiCommonTransformer(requireContext())).sonata(disposable) {
                                    TipsIconDialog(requireContext())
                                        .apply {
                                            setTextAndType("设置成功")
                                            setOnDismissListener {
                                                getOrderDetail()
                                                EventBus.getDefault().post(OrderRefreshEvent())
                                            }
                                        }.show()
                                }
                        }

                        override fun onCancelClick() {

                        }
                    })
                }.show()
        }

        binding.btnRefund.setOnClickListener {
            // Repeated taps within the fast-click window are dropped, so overlapping amount
            // requests are not started.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Fetches the refundable amount, which is shown in a two-button warning dialog; the
            // refund itself is a separate finishLineOrder call made only on confirm.
            viewModel.getOrderMonetary("", args.orderId).compose(apiTransformer(requireContext()))
                .sonata(disposable) {
                    TipsIconDialog(requireContext())
                        .apply {
                            setTextAndType(
                                "退款金额：${it.data?.refundAmount}元",
                                "确定", "取消",
                                "(该订单只能选择全额退款或者不退款)",
                                TipsIconDialog.TYPE.WARNING, TipsIconDialog.NUM.TWO
                            )
                            setClick(object : TipsIconDialog.ButtonClick {
                                override fun onConfirmClick() {
                                    viewModel.finishLineOrder("", args.orderId)
                                        .compose(apiCommonTransformer(requireContext()))
                                        .sonata(disposable) {
                                            TipsIconDialog(requireContext()).apply {
                                                setTextAndType("退款成功")
                                                // show() runs before isRefund and the dismiss
                                                // listener are set; this works because the listener
                                                // is only needed when the dialog is later dismissed.
                                                show()
                                                isRefund = "2"
                                                setOnDismissListener {
                                                    getOrderDetail()
                                                    EventBus.getDefault()
                                                        .post(OrderRefreshEvent())
                                                }
                                            }
                                        }
                                }

                                override fun onCancelClick() {

                                }
                            })
                        }.show()
                }

        }

        binding.btnFinishOrder.setOnClickListener {
            // Opens FinishOrderActivity for this order, passing the power bank SN and creation
            // date from the last loaded detail.
            FinishOrderActivity.start(
                context = requireContext(),
                orderId = args.orderId,
                snId = src.powerbankSnId,
                rentTime = src.createDate
            )
        }

        // Every button is hidden before the rules below re-show some of them, so a reload after an
        // action never keeps a stale button.
        binding.containerButtons.setGone()
        binding.btnChangeProfit.setGone()
        binding.btnFinishOrder.setGone()
        binding.btnProfitReturn.setGone()
        binding.btnRefund.setGone()
        Log.d("okhttp", "isSubAgent=$isSubAgent")
        if (isSubAgent == "1") {
            // Case 1 (isTransferProfit 1, status "1", consumeType 1) may offer the profit change.
            // Case 2 (isTransferProfit 2 with the server flag set) may offer the profit return.
            // Only the container is shown here; the button itself waits for getShowButton's
            // response.
            if (src.isTransferProfit == 1 && src.status == "1" && src.consumeType == 1) {
                binding.containerButtons.setVisible()
                getShowButton(1)
            } else if (src.isTransferProfit == 2 && src.showReturnProfitBtn) {
                binding.containerButtons.setVisible()
                getShowButton(2)
            }
            //提示退款
            if (src.emodel.contains("L")) {
                // Refund is offered for "L" orders with consumeType 1, not yet refunded here,
                // created fewer than 30 days ago and with the add57 permission. An order created
                // 29 days ago qualifies, but one created 30 days ago does not.
                if (src.consumeType == 1 && isRefund == "1" && marginBig(
                        src.createDate,
                        getCurrentYMD()
                    ) < 30 && UserStorage.isHasPermission("console:sys:company:add57")
                ) {
                    binding.containerButtons.setVisible()
                    binding.btnRefund.visibility = View.VISIBLE
                }
            } else {
                // Non-"L" orders still on loan ("租借中") get the finish-order button only with the
                // add56 permission.
                if (src.statusLabel == "租借中") {
                    if (UserStorage.isHasPermission("console:sys:company:add56")) {
                        binding.containerButtons.setVisible()
                        binding.btnFinishOrder.visibility = View.VISIBLE
                    }
                }
            }

        }

    }

    /**
     * The server decides whether the adjustment buttons may appear. Type 1 reveals the
     * change-profit button and type 2 the profit-return button; a null or false answer hides both.
     */
    fun getShowButton(type: Int) {
        userViewModel.showAdjustBtn().compose(apiTransformer(requireContext()))
            .sonata(disposable) {
                if (it.data != null && it.data!!) {
                    if (type == 1) {
                        binding.btnChangeProfit.visibility = View.VISIBLE
                    } else if (type == 2) {
                        binding.btnProfitReturn.visibility = View.VISIBLE
                    }
                } else {
                    binding.btnChangeProfit.visibility = View.GONE
                    binding.btnProfitReturn.visibility = View.GONE
                }
            }
    }

    /**
     * Returns the whole number of days from startDate to endDate, or 0 if either string is empty.
     * The result is negative when startDate is later.
     */
    private fun marginBig(startDate: String, endDate: String): Int {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return 0
        }
        // Each parse gets its own ParsePosition because parse advances the index it is given;
        // sharing one would make the second parse start past the end of the first string.
        val pos = ParsePosition(0)
        val pos1 = ParsePosition(0)
        // Parsing with a ParsePosition reads only the leading yyyy-MM-dd part, so a createDate
        // with a time suffix still yields that day's midnight in the default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val endTime = format.parse(endDate, pos1)
        val startTime = format.parse(startDate, pos)
        val margin = (endTime.time - startTime.time).toBigDecimal()
        // Both dates are local midnight, so the gap is a whole number of days give or take a
        // daylight-saving shift, and rounding to the nearest day gives 2505600000 ms / 86400000 = 29.
        return margin.divide(BigDecimal(86400000), 0, RoundingMode.HALF_UP).toInt()
    }

    // 当前年月日
    private fun getCurrentYMD(): String {
        // Today is formatted with the same pattern, so marginBig compares midnight to midnight.
        val c = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(c.time)
    }

    /**
     * Reloads the order whenever an OrderDetailRefreshEvent is delivered; MAIN mode runs the
     * handler on the main thread, where setViews can safely touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderRefresh(event: OrderDetailRefreshEvent) {
        getOrderDetail()
    }

}
