/*
 * Handles a renting or today order response. It marks each order, hands the list to the listener,
 * shows the total in the centre counter, and sets load-more and the lower-level card from the
 * payload.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.view.View
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.OrderListBean

class GetRentingOrTodayResultHandler(
    private val listener: OnDataResponseListener<MutableList<OrderListBean>>,
    private val fragment: OrderFragment
) : (ApiResult<OrderBean>) -> Unit {
    override fun invoke(it: ApiResult<OrderBean>) {
        it.data?.list?.forEach { bean ->
            bean.isStaffOrSelfOrder = true
        }
        listener.onResponse(it.data?.list?.toMutableList())
        fragment.binding.tvOrderCountInCenter.text = "订单数：${it.data?.total}"
        val size = it.data?.list?.size ?: 0
        // Fewer than 60 items means no further page, so load-more is disabled.
        if (size < 60) {
            fragment.binding.refreshView.setEnableLoadMore(false)
        } else {
            fragment.binding.refreshView.setEnableLoadMore(true)
        }
        // Here the card is toggled for every order type and user, and a null flag counts as 0,
        // which hides it.
        if ((it.data?.hasChildAgent ?: 0) > 0) {
            fragment.binding.cardLowLevelOrder.visibility = View.VISIBLE
        } else {
            fragment.binding.cardLowLevelOrder.visibility = View.GONE
        }
    }
}
