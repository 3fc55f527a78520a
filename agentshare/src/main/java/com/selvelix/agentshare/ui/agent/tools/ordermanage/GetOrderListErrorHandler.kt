/*
 * Turns any thrown error into a plain onError call on the paging listener and does nothing else
 * with the Throwable.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.garnotor.sonata.android.page.OnDataResponseListener
import com.selvelix.agentshare.bean.OrderListBean

class GetOrderListErrorHandler(
    private val listener: OnDataResponseListener<MutableList<OrderListBean>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        listener.onError()
    }
}
