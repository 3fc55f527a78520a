/*
 * Wraps the order API endpoints used by the profit-return screen: each method builds its request
 * from the given arguments and hands back the API's Observable as is, so nothing runs until the
 * caller subscribes. Two calls send a body built by ApiRequestBuilder; the check call passes the
 * order id directly.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.bean.OrderBeanNew
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ReturnProfitViewModel @Inject constructor(
    val orderApi: OrderApi
) : ViewModel() {

    fun returnAgentAdjustProfitList(
        page: Int,
        month: String? = "",
        queryType: String? = ""
    ): Observable<ApiResult<OrderBeanNew>> {
        // The page number comes from the caller, while the page size is the builder's default.
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        // A null month or queryType is sent as an empty string, so the field is always present.
        builder.addField("month", month ?: "")
        builder.addField("queryType", queryType ?: "")
        // This list query always sends the same fixed transferProfitStatus of "2".
        builder.addField("transferProfitStatus", "2")
        return orderApi.returnAgentAdjustProfitList(builder.buildAsBody())
    }

    fun returnProfit(orderId: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        builder.addField("orderId", orderId)
        return orderApi.returnProfit(builder.buildAsBody())
    }

    fun checkReturnProfit(orderId: String): Observable<ApiResult<Any>> {
        return orderApi.checkReturnProfit(orderId)
    }
}
