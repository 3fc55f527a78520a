/*
 * Binds MerchantNewBean records to item_staff_merchant_new rows, taking display-ready values from
 * the bean: a preformatted ratio string, creation time and a textual online state. Each optional
 * line is either filled and shown, or cleared and hidden, so recycled rows stay consistent. Unlike
 * StaffMerchantItemAdapter, no warning tags or order figures are drawn.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.widget.DeviceNetworkStateView

class StaffMerchantItemNewAdapter :
    BaseQuickAdapter<MerchantNewBean, BaseViewHolder>(R.layout.item_staff_merchant_new) {
    var isStaff = true

    init {
        isStaff = !UserStorage.getUserInfo().isAgent()
    }

    override fun convert(holder: BaseViewHolder, item: MerchantNewBean) {
        holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_shop_name)
            .setText(item.merchantName)
        holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_ratio).text = ""
        var priceStr = ""
        // The cable-count line only appears for a positive linerNumber; otherwise it is emptied
        // and hidden.
        if (item.linerNumber > 0) {
            priceStr = "线充:${item.linerNumber}条"
        }
        if (priceStr.isNotEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_device_info)
                .setText(priceStr)
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_device_info).setVisible()
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_device_info).setText("")
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_device_info).setGone()
        }
        // The price line needs a non-empty ext; within that, priceRemark2 wins, otherwise the text
        // is built from price, time and top, e.g. 1, 30 and 20 give "1元/30分钟  20元封顶". Without ext
        // the line is hidden and set to "--".
        if (item.ext != null && item.ext!!.isNotEmpty()) {
            if (item.priceRemark2 != null && item.priceRemark2!!.isNotEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_price_explain)
                    .setText("${item.priceRemark2}")
            } else {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_price_explain)
                    .setText("${item.price}元/${item.time}分钟  ${item.top}元封顶")
            }
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_price_explain).setVisible()
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_price_explain).setGone()
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_price_explain)
                .setText("--")
        }

        // Either rate being positive shows rateStr; profit types 1 and 2 print the same string,
        // and any other type leaves the label at the empty text set earlier.
        if (item.rate > 0 || item.relativeRate > 0) {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_ratio).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_ratio).visibility =
                View.VISIBLE
            if (item.profitType == 2) {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_ratio)
                    .setText(item.rateStr)
            } else if (item.profitType == 1) {
                holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_ratio)
                    .setText(item.rateStr)
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_ratio).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_ratio).visibility =
                View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_create_time).text =
            "创建时间：${item.createTime}"
        // Both state views are hidden first; onlineStr must equal one of the three exact strings
        // to show either, so any other text or null leaves both hidden.
        holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_device).visibility =
            View.GONE
        holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state).visibility =
            View.GONE
        if (item.onlineStr == "无设备") {
            holder.itemView.findViewById<TextView>(R.id.staff_merchant_item_no_device).visibility =
                View.VISIBLE
        } else if (item.onlineStr == "掉线") {
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state).visibility =
                View.VISIBLE
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state)
                .setState(DeviceNetworkStateView.State.OFFLINE)
        } else if (item.onlineStr == "在线") {
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state).visibility =
                View.VISIBLE
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.staff_merchant_item_state)
                .setState(DeviceNetworkStateView.State.ONLINE)
        }
    }

}
