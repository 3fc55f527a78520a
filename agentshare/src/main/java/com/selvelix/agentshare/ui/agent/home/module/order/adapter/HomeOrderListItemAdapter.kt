/*
 * Binds one merchant statistics row with the merchant name, paid order count, price, and payment
 * and income amounts passed through CommonUtil.saveTwo; an explanation icon appears only when the
 * row has no merchant code.
 */
package com.selvelix.agentshare.ui.agent.home.module.order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OrderStatisticsBean

class HomeOrderListItemAdapter :
    BaseQuickAdapter<OrderStatisticsBean, BaseViewHolder>(R.layout.list_item_home_order) {

    override fun convert(holder: BaseViewHolder, item: OrderStatisticsBean) {
        holder.itemView.findViewById<TextView>(R.id.tvMerchantName).text = item.merchantName
        holder.itemView.findViewById<TextView>(R.id.tvCount).text = item.payOrderCount
        holder.itemView.findViewById<TextView>(R.id.tvAmount).text =
            CommonUtil.saveTwo(item.paymentMoney.toDouble())
        holder.itemView.findViewById<TextView>(R.id.tvIncome).text =
            CommonUtil.saveTwo(item.orderIncomeAmount.toDouble())
        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = item.price
        // Both branches set visibility because holders are recycled, so setting only one would
        // leave the previous row's icon state behind; null and empty codes both count as missing.
        if (!item.merchantCode.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.ivExplain).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivExplain).visibility = View.VISIBLE
        }
    }
}
