/*
 * Reuses the staff order row layout for a lower-level agent's orders. The divider and operation
 * row are hidden on every bind, leaving only the order code and the status label, so this list
 * offers no actions per order.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OrderListBean

class AgentLowLevelOrderItemAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_staff_order) {
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.itemView.findViewById<View>(R.id.staff_order_item_line).visibility = View.GONE
        holder.itemView.findViewById<LinearLayout>(R.id.staff_order_item_operation_ll).visibility =
            View.GONE
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_order_no).text = "订单号："+item.code
        holder.itemView.findViewById<TextView>(R.id.staff_order_item_state).text = item.statusLabel.toString()
    }
}
