/*
 * Binds one order-flow row per MerchantOrderFlowItemBean, showing pay time and status text, then
 * either dashes or the paid amount and income depending on that status.
 */
package com.selvelix.agentshare.ui.agent.home.module.order.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MerchantOrderFlowItemBean
import com.selvelix.agentshare.db.UserStorage

class HomeOrderDetailListItemAdapter :
    BaseQuickAdapter<MerchantOrderFlowItemBean, BaseViewHolder>(R.layout.list_item_home_order_detail) {
    var isStaff = !UserStorage.userInfo.isAgent

    override fun convert(holder: BaseViewHolder, item: MerchantOrderFlowItemBean) {
        holder.itemView.findViewById<TextView>(R.id.time).text = item.payTime
        holder.itemView.findViewById<TextView>(R.id.status).text = item.orderStatus
        // Orders with either of these two status texts show "--" for both amount and profit
        // instead of numbers.
        if (item.orderStatus == "租借中" || item.orderStatus == "待支付") {
            holder.itemView.findViewById<TextView>(R.id.pay_amount).text = "--"
            holder.itemView.findViewById<TextView>(R.id.my_profit).text = "--"
        } else {
            holder.itemView.findViewById<TextView>(R.id.pay_amount).text =
                CommonUtil.saveTwo(item.payedAmount.toString().toDouble())
            holder.itemView.findViewById<TextView>(R.id.my_profit).text = item.income ?: "0.00"
        }

    }

}
