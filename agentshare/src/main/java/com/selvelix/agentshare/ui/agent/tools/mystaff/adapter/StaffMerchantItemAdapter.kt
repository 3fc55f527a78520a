/*
 * Binds merchant records to item_staff_merchant rows: name, pricing note, profit-share label,
 * creation time, order statistics, a device connection state and a row of warning tags. Every bind
 * first clears the tag container and resets the ratio label and device views, because rows are
 * recycled and would otherwise carry the previous merchant's state. The "my profit" figure comes
 * from the staff share or the agent share depending on isStaff, which init fills from the
 * logged-in user's role.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.garnotor.sonata.widget.LabelView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MerchantBean
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.widget.DeviceNetworkStateView

class StaffMerchantItemAdapter :
    BaseQuickAdapter<MerchantBean, BaseViewHolder>(R.layout.item_staff_merchant) {
    /**
     * True unless the stored user is an agent; it is public, so a caller may change it, but rows
     * already bound keep the figure chosen at their last bind.
     */
    var isStaff = true

    init {
        isStaff = !UserStorage.getUserInfo().isAgent()
    }

    override fun convert(holder: BaseViewHolder, item: MerchantBean) {
        // Tags are appended further down on every bind; clearing first keeps a recycled row from
        // stacking the previous merchant's tags with this one's.
        holder.itemView.findViewById<FlexboxLayout>(R.id.staff_merchant_merchant_flexbox)
            .removeAllViews()
        holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_shop_name)
            .setText(item.merchantName)
        // Reset so that a profit type other than 1 or 2 leaves the label empty instead of showing
        // the previous row's text.
        holder.itemView.findViewById<LabelView>(R.id.staff_merchant_item_ratio).text = ""
        var priceStr = ""
        // priceStr stays empty when lineCounts is zero or below, so the explain line then shows
        // only the remark, or nothing at all.
        if (item.lineCounts > 0) {
            priceStr = "线充:${item.lineCounts}条"
        }
        // With a remark, the remark comes first, then six spaces, then the cable count; e.g.
        // remark "R" and 4 cables give "R      线充:4条".
        if (item.extRemark != null && item.extRemark!!.isNotEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_price_explain)
                .setText("${item.extRemark}      $priceStr")
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_price_explain)
                .setText(priceStr)
        }

        // The share label shows only when rate is positive; within that, proitType picks which
        // rate is printed, scaled to percent, so 0.35 reaches saveTwo as 35.0 and gets "%"
        // appended.
        if (item.rate > 0) {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_ratio).visibility =
                View.GONE
            holder.itemView.findViewById<LabelView>(R.id.staff_merchant_item_ratio).visibility =
                View.VISIBLE
            if (item.proitType == 1) {
                holder.itemView.findViewById<LabelView>(R.id.staff_merchant_item_ratio)
                    .setText("绝对分润${CommonUtil.saveTwo(item.rate * 100) + "%"}")
            } else if (item.proitType == 2) {
                holder.itemView.findViewById<LabelView>(R.id.staff_merchant_item_ratio)
                    .setText("相对分润${CommonUtil.saveTwo(item.relativeRate * 100) + "%"}")
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_ratio).visibility =
                View.VISIBLE
            holder.itemView.findViewById<LabelView>(R.id.staff_merchant_item_ratio).visibility =
                View.GONE
        }

        // createTime is formatted to the second with DateUtils.timeFormat and the given pattern.
        holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_create_time).text =
            "创建时间:${
                DateUtils.timeFormat(
                    item.createTime,
                    "yyyy-MM-dd HH:mm:ss"
                )
            }"
        // A missing statistics object shows as zero orders and 0.00 for every amount, so no value
        // from a previous row survives.
        if (item.orderStatisticsVO != null) {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_order_num).text =
                item.orderStatisticsVO.payOrderCount.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_order_num).text = "0"
        }
        if (item.orderStatisticsVO != null) {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_order_value).text =
                CommonUtil.saveTwo(item.orderStatisticsVO.paymentMoney)
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_order_value).text = "0.00"
        }

        if (item.orderStatisticsVO != null) {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_merchant_profit).text =
                CommonUtil.saveTwo(item.orderStatisticsVO.merchantShareMoney)
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_merchant_profit).text =
                "0.00"
        }
        // Staff see the staff share and agents the agent share; both are written to the same view.
        if (isStaff) {
            if (item.orderStatisticsVO != null) {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_my_profit).text =
                    CommonUtil.saveTwo(item.orderStatisticsVO.staffShareMoney)
            } else {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_my_profit).text = "0.00"
            }
        } else {//代理商逻辑
            if (item.orderStatisticsVO != null) {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_my_profit).text =
                    CommonUtil.saveTwo(item.orderStatisticsVO.agentShareMoney)
            } else {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_my_profit).text = "0.00"
            }
        }
        // Both connection views are hidden first so at most one is shown; an onLine value other
        // than 0, 1 or 2 leaves both hidden.
        holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_device).visibility =
            View.GONE
        holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state).visibility =
            View.GONE
        if (item.onLine == 0) {//0无设备 1掉线 2在线
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_device).visibility =
                View.VISIBLE
        } else if (item.onLine == 1) {
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state).visibility =
                View.VISIBLE
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state)
                .setState(DeviceNetworkStateView.State.OFFLINE)
        } else if (item.onLine == 2) {
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state).visibility =
                View.VISIBLE
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state)
                .setState(DeviceNetworkStateView.State.ONLINE)
        }

        // One colour pair and one LayoutParams with 8dp end and top margins serve every tag added
        // below; tags appear in the flexbox in the order of the checks that follow.
        val textColor = Color.parseColor("#E8403E")
        val bgColor = Color.parseColor("#FEF0F0")
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = CommonUtil.dip2px(context, 8f)
        layoutParams.topMargin = CommonUtil.dip2px(context, 8f)

        if (item.dropLine == 2) {
            val labelViewDropLine = LabelView(context)
            labelViewDropLine.text = "连续掉线超过24小时"
            labelViewDropLine.setTextColor(textColor)
            labelViewDropLine.setBackgroundColor(bgColor)
            labelViewDropLine.layoutParams = layoutParams
            holder.itemView.findViewById<FlexboxLayout>(R.id.staff_merchant_merchant_flexbox)
                .addView(labelViewDropLine)
        }

        // lackFullness 0 and 2 get distinct tags, the latter on a grey background; any other value
        // adds none.
        if (item.lackFullness == 0) {
            val labelViewEmptyState = LabelView(context)
            labelViewEmptyState.text = "缺宝"
            labelViewEmptyState.setTextColor(textColor)
            labelViewEmptyState.setBackgroundColor(bgColor)
            labelViewEmptyState.layoutParams = layoutParams
            holder.itemView.findViewById<FlexboxLayout>(R.id.staff_merchant_merchant_flexbox)
                .addView(labelViewEmptyState)
        }
        if (item.lackFullness == 2) {
            val greyBgColor = Color.parseColor("#EFEFEF")
            val labelViewEmptyState = LabelView(context)
            labelViewEmptyState.text = "满宝"
            labelViewEmptyState.setTextColor(Color.parseColor("#E8403E"))
            labelViewEmptyState.setBackgroundColor(greyBgColor)
            labelViewEmptyState.layoutParams = layoutParams
            holder.itemView.findViewById<FlexboxLayout>(R.id.staff_merchant_merchant_flexbox)
                .addView(labelViewEmptyState)
        }

        // abnormal and noOrder, like dropLine, add a tag only when equal to 2.
        if (item.abnormal == 2) {
            val labelViewDropLine = LabelView(context)
            labelViewDropLine.text = "异常宝"
            labelViewDropLine.setTextColor(textColor)
            labelViewDropLine.setBackgroundColor(bgColor)
            labelViewDropLine.layoutParams = layoutParams
            holder.itemView.findViewById<FlexboxLayout>(R.id.staff_merchant_merchant_flexbox)
                .addView(labelViewDropLine)
        }

        if (item.noOrder == 2) {
            val labelViewDropLine = LabelView(context)
            labelViewDropLine.text = "超7天无订单"
            labelViewDropLine.setTextColor(textColor)
            labelViewDropLine.setBackgroundColor(bgColor)
            labelViewDropLine.layoutParams = layoutParams
            holder.itemView.findViewById<FlexboxLayout>(R.id.staff_merchant_merchant_flexbox)
                .addView(labelViewDropLine)
        }
    }
}
