/*
 * Binds one row of a device with too many zero orders. The SN is shown with the merchant name in
 * parentheses, followed by the zero-order count, the total order count and the zero-order rate,
 * each handed to a view's setNumber.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.TooManyZeroOrderDeviceBean
import com.selvelix.agentshare.databinding.ListItemZeroOrderTooMuchFragmentBinding

class ZeroOrderItemAdapter : BaseHolderViewBindingAdapter<TooManyZeroOrderDeviceBean, ListItemZeroOrderTooMuchFragmentBinding>(R.layout.list_item_zero_order_too_much_fragment){


    override fun createBinding(itemView: View): ListItemZeroOrderTooMuchFragmentBinding {
        return ListItemZeroOrderTooMuchFragmentBinding.bind(itemView)
    }

    override fun convert(binding: ListItemZeroOrderTooMuchFragmentBinding, item: TooManyZeroOrderDeviceBean)=binding.run {
        tvSN.text = "SN码: " + item.snId + "(商户:" + item.merchantName + ")"
        zeroOrderNum.setNumber(item.zeroOrderCount)
        orderNo.setNumber(item.orderCount)
        // Only "%" is appended, so zeroRate is shown exactly as received, with no scaling or
        // rounding.
        proportion.setNumber(item.zeroRate + "%")

    }
}
