/*
 * Binds one battery exchange record per row: the creation time after an exchange-time label, and
 * the count with a label chosen by type. Type 1 is shown as an added quantity, and every other
 * type as an exchanged quantity.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.BatteryExchangePageData

class DeviceExchangeDetailItemAdapter :
    BaseQuickAdapter<BatteryExchangePageData, BaseViewHolder>(R.layout.item_device_exchange_detail) {
    override fun convert(holder: BaseViewHolder, item: BatteryExchangePageData) {
        holder.itemView.findViewById<TextView>(R.id.exchange_time).text =
            "兑换时间：${item.gmtCreate}"
        if (item.type != 1){
            holder.itemView.findViewById<TextView>(R.id.exchange_num).text =
                "兑换数量：${item.pbExchangeNumbers}个"
        }else{
            holder.itemView.findViewById<TextView>(R.id.exchange_num).text =
                "增加数量：${item.pbExchangeNumbers}个"
        }
    }
}
