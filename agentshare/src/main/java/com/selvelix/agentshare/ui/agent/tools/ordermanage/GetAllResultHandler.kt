/*
 * Handles a successful all-orders response. It marks every returned order and hands the list to
 * the paging listener. It then updates the fragment's order count, the load-more switch and the
 * lower-level card from the same payload.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.view.View
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.OrderListBean

class GetAllResultHandler(
    private val listener: OnDataResponseListener<MutableList<OrderListBean>>,
    private val fragment: OrderFragment
) : (ApiResult<OrderBean>) -> Unit {
    override fun invoke(it: ApiResult<OrderBean>) {
        it.data?.list?.forEach { bean ->
            bean.isStaffOrSelfOrder = true
        }
        // If data or list is null, the listener receives null, not an empty list.
        listener.onResponse(it.data?.list?.toMutableList())
        fragment.binding.orderStatisticsOrderNum.text = "，订单数：${it.data?.total}"
        val size = it.data?.list?.size ?: 0
        // Fewer than 60 items counts as the last page, so 59 items turns load-more off and 60
        // leaves it on.
        if (size < 60) {
            fragment.binding.refreshView.setEnableLoadMore(false)
        } else {
            fragment.binding.refreshView.setEnableLoadMore(true)
        }
        // For overtime orders or staff users, the card's visibility is left as it was.
        if (fragment.orderType != OrderFragment.ORDER_TYPE_OVERTIME && !fragment.isStaff) {
            if ((it.data?.hasChildAgent ?: 0) > 0) {
                fragment.binding.cardLowLevelOrder.visibility = View.VISIBLE
            } else {
                fragment.binding.cardLowLevelOrder.visibility = View.GONE
            }
        }
    }
}
