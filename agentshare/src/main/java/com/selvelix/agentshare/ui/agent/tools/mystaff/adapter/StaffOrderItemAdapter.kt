/*
 * Binds each order into an item_staff_order row, showing its code, merchant name, creation time
 * and status label, with the label's text colour chosen from the label value and the consume
 * scheme shown only for one consume type.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OrderListBean

class StaffOrderItemAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_staff_order) {
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_order_no).text = "订单号：${item.code}"
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_shop_name).text =
            "租借商户：${item.getMerchName}"
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_state).text = item.statusLabel
        // Gray is the default, so any status label other than "1" or "2" keeps it.
        var color = "#333333"
        when (item.statusLabel) {
            "1" -> {
                color = "#2266FE"
            }
            "2" -> {
                color = "#FE2828"
            }
        }
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_state).setTextColor(Color.parseColor(color))
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_lease_time).text =
            "租借时间：${item.createDate}"
        // The scheme text and the pay value are set on every bind, so a recycled row never keeps
        // text from an earlier order.
        val consumeType = item.consumeType == "2"
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_free_time).text =
            if (consumeType) "(${item.consumeScheme})" else ""
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_pay_value).text = ""
    }
}
