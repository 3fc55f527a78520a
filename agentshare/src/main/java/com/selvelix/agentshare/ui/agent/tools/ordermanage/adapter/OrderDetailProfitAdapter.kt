/*
 * Shows each profit-share entry of an order as one row: the role name beside the profit amount.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage.adapter

import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ProfitInfo
import com.selvelix.agentshare.databinding.OrderDetailProfitItemBinding

/**
 * 订单详情分润适配器
 */
class OrderDetailProfitAdapter :
    BaseHolderViewBindingAdapter<ProfitInfo, OrderDetailProfitItemBinding>(R.layout.order_detail_profit_item) {

    override fun createBinding(itemView: View): OrderDetailProfitItemBinding {
        return OrderDetailProfitItemBinding.bind(itemView)
    }

    override fun convert(
        binding: OrderDetailProfitItemBinding,
        item: ProfitInfo
    ) {
        binding.titleIncome1.text = item.roleName
        // profitAmount is joined to the unit "元" exactly as it arrives, so any rounding or
        // formatting must already be in the value.
        binding.tvValueIncome1.text = item.profitAmount+"元"
    }
}
