/*
 * Binds one RentPbBean row as two labelled texts, the merchant name and the SN.
 */
package com.selvelix.agentshare.ui.agent.home.module.order.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.RentPbBean

class RentBatteryItemAdapter :
    BaseQuickAdapter<RentPbBean, BaseViewHolder>(R.layout.list_item_renting_battery) {
    override fun convert(holder: BaseViewHolder, item: RentPbBean) {
        // A null merchantName shows "--" after the label, while snId is interpolated as is.
        holder.itemView.findViewById<TextView>(R.id.tvMerchant).text = "租借店铺：${item.merchantName?:"--"}"
        holder.itemView.findViewById<TextView>(R.id.tvSn).text = "SN码：${item.snId}"
    }
}
