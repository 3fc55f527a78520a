/*
 * Binds one fast battery exchange record per row, showing gmtCreate and current_settle_amount as
 * given. Type 8 is labelled 买宝 with the amount in dark grey, and every other type is labelled 充值
 * with the amount in blue. Both branches set the text color because a recycled row would otherwise
 * keep the previous item's color.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.FastBatteryExchangePageData

class FastDeviceExchangeDetailItemAdapter :
    BaseQuickAdapter<FastBatteryExchangePageData, BaseViewHolder>(R.layout.item_device_fast_exchange_detail) {
    override fun convert(helper: BaseViewHolder, item: FastBatteryExchangePageData) {
        helper.itemView.findViewById<TextView>(R.id.exchange_time).text = item.gmtCreate
        helper.itemView.findViewById<TextView>(R.id.exchange_num).text = item.current_settle_amount
        if (item.type == 8){
            helper.itemView.findViewById<TextView>(R.id.exchange_type).text = "买宝"
            helper.itemView.findViewById<TextView>(R.id.exchange_num).setTextColor(Color.parseColor("#333333"))
        }else{
            helper.itemView.findViewById<TextView>(R.id.exchange_type).text = "充值"
            helper.itemView.findViewById<TextView>(R.id.exchange_num).setTextColor(Color.parseColor("#2266FE"))
        }
    }

}
