/*
 * Binds one order row: convert routes every tap to onClickListener with an action code (0 row, 1
 * profit adjust, 2 finish, 3 profit return, 4 refund, 5 copy), then picks a rendering path by
 * orderType. Rows are recycled, so each rendering path first hides optional views through
 * initViewState and then reveals only what the item's status, line-order flag, userType and
 * permission flags allow. showFinish and showRefund are read from UserStorage at construction,
 * while showBt must be set through setMShowBt before binding. Both rendering paths end in
 * transferProfit.
 */
package com.selvelix.agentshare.ui.adapter

import android.text.TextUtils
import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.databinding.ListItemOrderBinding
import com.selvelix.agentshare.db.UserStorage
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderAdapter(
    val orderType: Int,
    val userType: Int,
    // 1 收益调整 ，2 提前收车， 3 申请返还
    val onClickListener: (Int, OrderListBean) -> Unit
) : BaseHolderViewBindingAdapter<OrderListBean, ListItemOrderBinding>(R.layout.list_item_order) {

    /**
     * Gates the finish button for non-line orders in convertRenting.
     */
    var showFinish: Boolean = false

    /**
     * Gates the refund button for line orders in setLineOrderState.
     */
    var showRefund: Boolean = false

    // 收益调整 收益返还显示隐藏
    private var showBt: Boolean = false

    /**
     * showBt is read only while binding in transferProfit, so rows already on screen change only
     * when they are bound again.
     */
    fun setMShowBt(showBt: Boolean) {
        this.showBt = showBt
    }

    /**
     * Permissions are read once per adapter instance, so later changes in UserStorage are not seen
     * until a new adapter is built.
     */
    init {
        showFinish = UserStorage.isHasPermission("console:sys:company:add56")
        showRefund = UserStorage.isHasPermission("console:sys:company:add57")
    }


    override fun createBinding(itemView: View): ListItemOrderBinding {

        return ListItemOrderBinding.bind(itemView)
    }

    override fun convert(
        binding: ListItemOrderBinding,
        item: OrderListBean
    ) {
        // Listeners are set again on every bind so that a recycled row reports its current item,
        // not the one it showed before.
        binding.root.setOnClickListener {
            onClickListener.invoke(0, item)
        }
        binding.btnChangeProfit.setOnClickListener {
            onClickListener.invoke(1, item)
        }
        binding.btnFinishOrder.setOnClickListener {
            onClickListener.invoke(2, item)
        }
        binding.btnProfitReturn.setOnClickListener {
            onClickListener.invoke(3, item)
        }
        binding.btnRefund.setOnClickListener {
            onClickListener.invoke(4, item)
        }
        binding.tvCopy.setOnClickListener {
            onClickListener.invoke(5, item)
        }

        // Types 1, 2 and 4 share convertAll and type 3 always renders as renting. For any other
        // value only the listeners change, and the row keeps its previous views.
        when (orderType) {
            1 -> {
                convertAll(binding, item)
            }

            2 -> {
                convertAll(binding, item)
            }

            3 -> {
                convertRenting(binding, item)
            }

            4 -> {
                convertAll(binding, item)
            }
        }
    }

    private fun convertRenting(binding: ListItemOrderBinding, item: OrderListBean) {

        initViewState(binding)

        // The order number falls back to orderNumber when code is null or empty, and to an empty
        // string when both are missing.
        binding.tvOrderId.text =
            "订单号：${item.code?.takeIf { it.isNotEmpty() } ?: (item.orderNumber ?: "")}"
        binding.tvMerchant.text = "租借商户：${item.getMerchName}"
        binding.tvCreateTime.text = "租借时间：${item.createDate}"
        binding.tvState.text = item.statusLabel
        binding.tvState.setTextColor(item.getStateColor(context))
        // The package mode is shown only when realModel contains "L". Otherwise initViewState has
        // already hidden it.
        if (item.realModel().contains("L")) {
            binding.tvMode.setVisible()
            binding.tvMode.text = "套餐模式：${item.myExt}"
        }

        // isReturn is not reset by initViewState, so this path hides it explicitly.
        binding.isReturn.visibility = View.GONE
        // Line orders get the label and refund logic plus the paid amount. Other orders can only
        // get the finish button, and only for userType 2 or staff/self orders when showFinish
        // holds.
        if (item.isLineOrder()) {
            setLineOrderState(binding, item)
            binding.titleRealPaid.setVisible()
            binding.tvRealPaidValue.setVisible()
            binding.titleRealPaid.text = "实际支付："
            // The amount goes through its string form, so paymentMoney must print as numeric text.
            binding.tvRealPaidValue.text = CommonUtil.saveTwo(item.paymentMoney.toString().toDouble())
        } else {
            if (userType == 2 || item.isStaffOrSelfOrder) {
                if (showFinish) {
                    binding.containerButtons.setVisible()
                    binding.btnFinishOrder.setVisible()
                }

            }
        }

        // The experience time appears only for consumeType "2" with a non-empty scheme. Line
        // orders show it in parentheses in tvFreeTime, other orders as a labelled line in
        // tvExperienceTime.
        if (item.consumeType == "2" && !item.consumeScheme.isNullOrEmpty()) {
            if (item.isLineOrder()) {
                binding.tvExperienceTime.setGone()
                binding.tvFreeTime.setVisible()
                binding.tvFreeTime.text = "(${item.consumeScheme})"
            } else {
                binding.tvExperienceTime.setVisible()
                binding.tvFreeTime.setGone()
                binding.tvExperienceTime.text = "体验时长：${item.consumeScheme}"
            }
        }
        transferProfit(binding, item)
    }

    private fun convertAll(binding: ListItemOrderBinding, item: OrderListBean) {
        initViewState(binding)


        // Renting items are handed over whole and the method returns, so the non-renting steps
        // below cannot overwrite that layout.
        if (TextUtils.equals(item.statusLabel, "租借中")) {
           convertRenting(binding, item)
            return
        }


        binding.tvOrderId.text =
            "订单号：${item.code?.takeIf { it.isNotEmpty() } ?: (item.orderNumber ?: "")}"
        binding.tvMerchant.text = "租借商户：${item.getMerchName}"
        binding.tvCreateTime.text = "租借时间：${item.createDate}"


        binding.titleRealPaid.setVisible()
        binding.tvRealPaidValue.setVisible()
        binding.tvRealPaidValue.text = CommonUtil.saveTwo(item.paymentMoney.toString().toDouble())
        // Unpaid statuses label the amount as due and keep the profit hidden. Every other status
        // shows agentIncome as profit, with a null value treated as "0.00".
        if (item.statusLabel == "待支付" || item.statusLabel == "未支付") {
            binding.titleRealPaid.text = "需支付："
        } else {
            binding.titleRealPaid.text = "实际支付："
            binding.titleProfit.setVisible()
            binding.tvProfitValue.setVisible()
            binding.tvProfitValue.text = CommonUtil.saveTwo((item.agentIncome ?: "0.00").toDouble())
        }

        binding.tvState.text = item.statusLabel
        binding.tvState.setTextColor(item.getStateColor(context))


        // The return marker needs all three conditions: a status containing "超时", refund "2", and
        // the list type 4.
        if (item.statusLabel.contains("超时") && item.refund == "2" && orderType == 4) {
            binding.isReturn.setVisible()
        } else {
            binding.isReturn.setGone()
        }


        if (item.consumeType == "2" && !item.consumeScheme.isNullOrEmpty()) {
            if (item.isLineOrder()) {
                binding.tvExperienceTime.setGone()
                binding.tvFreeTime.setVisible()
                binding.tvFreeTime.text = "(${item.consumeScheme})"
            } else {
                binding.tvExperienceTime.setVisible()
                binding.tvFreeTime.setGone()
                binding.tvExperienceTime.text = "体验时长：${item.consumeScheme}"
            }
        }

        // Unlike convertRenting, line orders here show the package mode whether or not realModel
        // contains "L".
        if (item.isLineOrder()) {
            setLineOrderState(binding,item)
            binding.tvMode.setVisible()
            binding.tvMode.text = "套餐模式：${item.myExt}"
        }


        // The return time is shown only for non-line orders that have a non-blank closeDate.
        if (!item.closeDate.isNullOrBlank() && !item.isLineOrder()) {
            binding.tvReturnTime.setVisible()
            binding.tvReturnTime.text = "归还时间：${item.closeDate}"
        }
        transferProfit(binding, item)
    }

    private fun convertToday(binding: ListItemOrderBinding, item: OrderListBean) {
        if (TextUtils.equals(item.statusLabel, "租借中")) {
            convertRenting(binding, item)
        }
    }


    /**
     * Hides every optional view that either rendering path may reveal. tvState and isReturn are
     * not touched here.
     */
    private fun initViewState(binding: ListItemOrderBinding) {
        binding.tvExperienceTime.setGone()
        binding.tvReturnTime.setGone()

        binding.tvMode.setGone()

        binding.titleRealPaid.setGone()
        binding.tvRealPaidValue.setGone()

        binding.titleProfit.setGone()
        binding.tvProfitValue.setGone()

        binding.label.setGone()
        binding.tvFreeTime.setGone()

        binding.tvProfitChanged.setGone()

        binding.containerButtons.setGone()
        binding.btnChangeProfit.setGone()
        binding.btnFinishOrder.setGone()
        binding.btnProfitReturn.setGone()
        binding.btnRefund.setGone()
    }

    // 设置线路订单状态 如果是线路单 并且是正式单
    private fun setLineOrderState(binding: ListItemOrderBinding, item: OrderListBean) {
        binding.label.setVisible()
        binding.label.text = item.realModel()

        // The refund button is limited to normal orders no more than 30 days old. A 30-day gap
        // still qualifies and 31 hides the buttons. An empty createDate makes marginBig return 0,
        // which counts as within the window.
        if (item.isNormalOrder()) {
            if (marginBig(item.createDate, getCurrentYMD()) > 30) {
                binding.containerButtons.setGone()
            } else {
                if (userType == 2 || item.isStaffOrSelfOrder) {
                    if (item.showRefundBtn && showRefund) {
                        binding.containerButtons.setVisible()
                        binding.btnRefund.setVisible()
                        binding.btnRefund.text = "退款"
                        binding.btnRefund.isEnabled = true
                    }
                }
            }
        }
    }


    /**
     *  startDate 开始时间 endDate 结束时间 return 相差多少天
     */
    private fun marginBig(startDate: String?, endDate: String?): Int {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return 0;
        }
        // The pattern matches getCurrentYMD. Parsing with a ParsePosition reads only the leading
        // date, so a trailing time in createDate is ignored and the gap is counted in calendar
        // days.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val parsedStart = format.parse(startDate, ParsePosition(0))
        val parsedEnd = format.parse(endDate, ParsePosition(0))
        val distance = parsedEnd.time - parsedStart.time
        // A distance across a daylight-saving change is off by an hour, so the quotient is rounded
        // to the nearest whole day. 86400000 ms is one day, so 31 whole days of
        // distance gives 31.
        return BigDecimal(distance).divide(BigDecimal(1000 * 60 * 60 * 24), 0, RoundingMode.HALF_UP).toInt()
    }

    /**
     * 获取当前年月日
     */
    private fun getCurrentYMD(): String {
        // The date is formatted with the same pattern marginBig parses, in the default time zone.
        val instance = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd"
        )
        return dateFormat.format(instance.time)
    }



    private fun transferProfit(binding: ListItemOrderBinding, item: OrderListBean) {

        // 价格调整 会显示
        if (!TextUtils.isEmpty(item.transferIncome)) {
            // The text must parse as a float. Only positive adjustments are shown, so "12.5"
            // becomes "调整分润： 12.5元" while "0" or a negative value stays hidden.
            val toFloat = item.transferIncome.toFloat()
            if (toFloat > 0.0f) {
                binding.tvProfitChanged.setVisible()
                binding.tvProfitChanged.text = "调整分润： $toFloat" + "元"
            }
        }
        // 收益返还按钮
        if (item.isTransferProfit != null && item.isTransferProfit == 2 && showBt) {
            if (item.showReturnProfitBtn) {
                binding.containerButtons.setVisible()
                binding.btnProfitReturn.setVisible()
            }
        }
        // 收益调整按钮
        if (item.isTransferProfit != null && item.consumeType == "1" && showBt) {
            if (item.isTransferProfit == 1 && item.status == "1") {
                binding.containerButtons.setVisible()
                binding.btnChangeProfit.setVisible()
            }
        }
    }
}
