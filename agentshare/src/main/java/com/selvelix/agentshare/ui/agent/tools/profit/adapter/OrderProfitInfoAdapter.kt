/*
 * Binds order profit rows through view binding: createBinding attaches the generated binding to
 * each inflated row, and convert fills it from an OrderProfitInfoListBean. The amount is formatted
 * by CommonUtil.saveTwo and the rent date is shown as given. The second text line depends on
 * whether the order is an other-place order, and refunded orders show a red amount and a refund
 * tag.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.text.TextUtils
import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.databinding.ListItemOrderProfitInfoBinding
import com.selvelix.agentshare.ui.agent.tools.profit.entities.OrderProfitInfoListBean

class OrderProfitInfoAdapter constructor(
) : BaseHolderViewBindingAdapter<OrderProfitInfoListBean, ListItemOrderProfitInfoBinding>(
    R.layout.list_item_order_profit_info
) {
    override fun createBinding(itemView: View): ListItemOrderProfitInfoBinding {
        return ListItemOrderProfitInfoBinding.bind(itemView)
    }

    override fun convert(binding: ListItemOrderProfitInfoBinding, item: OrderProfitInfoListBean) {
        binding.tvAmount.text=CommonUtil.saveTwo(item.amount)
        binding.tvRentDate.text=item.rentDateString
        // Local orders show the merchant name and the package content. Other-place orders show a
        // fixed label and the rental length instead. In both cases the second line is hidden when
        // its source text is null or empty.
        if(!item.isOtherPlaceOrder){
            binding.tvMerchantName.text="商户名称："+item.merchantName
            if(!TextUtils.isEmpty(item.content)){
                binding.tvRentTimeLength.setVisible()
                binding.tvRentTimeLength.text="套餐内容："+item.content
            }else{
                binding.tvRentTimeLength.setGone()
            }
        }else{
            binding.tvMerchantName.text="异地宝订单"
            if(!TextUtils.isEmpty(item.rentTimeLength)){
                binding.tvRentTimeLength.setVisible()
                binding.tvRentTimeLength.text="租借时长："+item.rentTimeLength
            }else{
                binding.tvRentTimeLength.setGone()
            }
        }
        // Both branches set the color and the visibility, because rows are recycled. Without the
        // else branch, a refunded row's red amount and tag would carry over to the next item bound
        // to that view.
        if(item.isRefund){
            binding.tvAmount.setTextColor(context.getColor(R.color.red_ef502b))
            binding.tvRefund.setVisible()
        }else{
            binding.tvAmount.setTextColor(context.getColor(R.color.text_333333))
            binding.tvRefund.setGone()
        }
    }
}
