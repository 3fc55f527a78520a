/*
 * Handles a successful order-list response. It marks each order, passes the page to the paging
 * listener, writes count and income text into the fragment's views, and sets load-more. The status
 * filters come in through Ref holders, so their values are read when the response arrives.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.bean.OrderBeanNew
import com.selvelix.agentshare.bean.OrderListBean
import kotlin.jvm.internal.Ref

class GetOrderListResultHandler(
    private val listener: OnDataResponseListener<MutableList<OrderListBean>>,
    private val fragment: OrderFragment,
    private val mStatus: Ref.ObjectRef<String>,
    private val mTransactionStatus: Ref.ObjectRef<String>
) : (ApiResult<OrderBeanNew>) -> Unit {
    override fun invoke(it: ApiResult<OrderBeanNew>) {
        it.data?.orderItemForListPageInfo?.list?.forEach { bean ->
            bean.isStaffOrSelfOrder = true
        }
        listener.onResponse(it.data?.orderItemForListPageInfo?.list?.toMutableList())
        fragment.binding.tvOrderCountInCenter.text = "订单数：${it.data?.orderCount}"
        fragment.binding.tvOrderCountIncome.text =
            "收益：${it.data?.orderAmount ?: "0.00"}"
        // Only the all-orders tab copies the figures into the statistics line, and the status
        // block below can still overwrite them.
        if (fragment.orderType == OrderFragment.ORDER_TYPE_ALL) {
            fragment.binding.orderStatisticsOrderNum.text = "，订单数：${it.data?.orderCount}"
            fragment.binding.orderStatistics.text = "收益：${it.data?.orderAmount ?: "0.00"}"
        }
        // When status is 1 or transaction status is 2, the income is cleared, the count loses its
        // leading comma and the income view is hidden. This step runs after the tab check, so it
        // wins over it.
        if (mStatus.element == "1" || mTransactionStatus.element == "2") {
            fragment.binding.orderStatistics.text = ""
            fragment.binding.orderStatisticsOrderNum.text = "订单数：${it.data?.orderCount}"
            setGone(fragment.binding.tvOrderCountIncome)
        } else {
            setVisible(fragment.binding.tvOrderCountIncome)
        }
        val size = it.data?.orderItemForListPageInfo?.list?.size ?: 0
        // This threshold is 20, not the 60 used by the other handlers, so 19 items disables
        // load-more.
        if (size < 20) {
            fragment.binding.refreshView.setEnableLoadMore(false)
        } else {
            fragment.binding.refreshView.setEnableLoadMore(true)
        }
    }
}
