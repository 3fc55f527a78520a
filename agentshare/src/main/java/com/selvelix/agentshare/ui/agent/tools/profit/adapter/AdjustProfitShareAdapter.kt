/*
 * Fills one adjust-profit-share list row from its bean. Merchant name and order id get fixed label
 * prefixes, and the amount is formatted through CommonUtil.saveTwo. Refund rows show the amount in
 * red with the refund label visible, while other rows use the dark text color and hide that label.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.databinding.ListItemAdjustProfitShareBinding
import com.selvelix.agentshare.ui.agent.tools.profit.entities.AdjustProfitShareInfoListViewBean

class AdjustProfitShareAdapter : BaseHolderViewBindingAdapter<AdjustProfitShareInfoListViewBean, ListItemAdjustProfitShareBinding>(
    R.layout.list_item_adjust_profit_share
){
    override fun createBinding(itemView: View): ListItemAdjustProfitShareBinding {
        // ViewBinding's bind wraps the item view the adapter already inflated from the row layout,
        // and does not inflate a new one.
        return ListItemAdjustProfitShareBinding.bind(itemView)
    }

    /**
     * Both branches set the amount color and the refund label, because a recycled binding keeps
     * whatever the previous item left.
     */
    override fun convert(binding: ListItemAdjustProfitShareBinding, item: AdjustProfitShareInfoListViewBean) {
    binding.tvMerchantName.text = "商户名称：${item.merchantName}"
        binding.tvOrderId.text = "订单号：${item.orderId}"
        binding.tvAmount.text = CommonUtil.saveTwo(item.amount)
        // Only isRefund picks the styling; the amount's sign or value plays no part.
        if (item.isRefund) {
            binding.tvAmount.setTextColor(context.getColor(R.color.red_ef502b))
            binding.tvRefund.setVisible()
        } else {
            binding.tvAmount.setTextColor(context.getColor(R.color.text_333333))
            binding.tvRefund.setGone()
        }
    }
}
