/*
 * Binds one merchant row with no orders for a stretch of time. The row shows the merchant name, a
 * summary of deployed devices, the address, the distance and how long it has gone without orders.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OneWeekNoMerchantOrderBean
import com.selvelix.agentshare.databinding.ListItemWeekNoOrderMerchatBinding

class OneWeekNoOrderAdapter: BaseHolderViewBindingAdapter<OneWeekNoMerchantOrderBean, ListItemWeekNoOrderMerchatBinding>(R.layout.list_item_week_no_order_merchat) {

    override fun createBinding(itemView: View): ListItemWeekNoOrderMerchatBinding {
        return ListItemWeekNoOrderMerchatBinding.bind(itemView)
    }

    override fun convert(
        binding: ListItemWeekNoOrderMerchatBinding,
        item: OneWeekNoMerchantOrderBean
    ) = binding.run {
        tvTitle.text = item.merchantName
        var sb=StringBuilder()
        sb.append("铺货设备：")
        item.list?.let {
            it.forEach {
                sb.append(it.count).append("台").append(it.model).append("、")
            }
        }
        device.text=sb.substring(0,sb.length-1)
        tvAddr.text = "地址：" + item.address
        // Distance uses the same rule as the offline list: km through saveTwo above 1000 m,
        // otherwise whole metres.
        if (item.juli.toDouble() > 1000) {
            tvDistance.text = "距离：" + CommonUtil.saveTwo(
                item.juli.toDouble()/1000
            ) + "km"
        } else {
            tvDistance.text = "距离："+item.juli.toDouble().toInt()+"m"
        }
        // lastOrderTime is placed between the fixed words as-is, so it must already carry its own
        // unit.
        tvRed.text="连续"+item.lastOrderTime+"无订单"
    }
}
