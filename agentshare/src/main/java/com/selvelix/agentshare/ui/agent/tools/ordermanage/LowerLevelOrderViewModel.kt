/*
 * Builds request bodies for two statistics queries over lower-level agents' orders and hands them
 * to the injected OrderApi, returning its RxJava Observable as is. Each method loads its
 * parameters into an ApiRequestBuilder, builds the body and returns the API call from inside
 * apply. Nothing is stored in the view model, so callers subscribe and handle results themselves.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.util.Log

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.bean.LowLevelOrderJsonBean
import com.selvelix.agentshare.bean.LowerLevelOrderBean

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class LowerLevelOrderViewModel @Inject constructor(val orderApi: OrderApi) : ViewModel() {

    /**
     * 获取下级订单数据
     */
    fun lowLevelOrderToji(
        page: Int,
        status: String,
        sortType: String,
        orderTimeStart: String = "",
        orderTimeEnd: String = "",
        agentName: String = "",
        agentPhone: String = ""
    ): Observable<ApiResult<LowerLevelOrderBean>> {
        Log.d("OkHttp","orderTimeStart=${orderTimeStart}")
        Log.d("OkHttp","orderTimeEnd=${orderTimeEnd}")
        // Because apply is inline, the return inside it exits lowLevelOrderToji itself, with the
        // built body as this. queryType is fixed at 3. For a yyyy-MM-dd day D, the start becomes
        // "D 00:00:00" and the end "D 23:59:59", each parsed and sent as epoch-millisecond text.
        // If parseServerTime returns null, Kotlin's toString on that null gives the text "null".
        ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("agentName",agentName)
            .addField("status",status)
            .addField("agentPhone",agentPhone)
            .addField("subOrderListSort",sortType)
            .addField("queryType",3)
            .addField("orderTimeStart",DateUtils.parseServerTime("$orderTimeStart 00:00:00","yyyy-MM-dd HH:mm:ss")?.time.toString())
            .addField("orderTimeEnd",DateUtils.parseServerTime("$orderTimeEnd 23:59:59","yyyy-MM-dd HH:mm:ss")?.time.toString())
            .buildAsBody().apply {
                return orderApi.lowLevelOrderToji(this)
            }
    }

    /**
     * 间接下级代理统计
     */
    fun indirectLowLevelOrderToji(
        type: Int,
        agentName: String = "",
        agentPhone: String = "",
        sortType: String = "0",
        loginAgentCode: String = "",
        start: String = "",
        end: String = ""
    ): Observable<ApiResult<LowLevelOrderJsonBean>> {
        // Unlike lowLevelOrderToji, no paging fields are sent, and start and end go through as
        // given, with no time appended or converted. sortType defaults to "0".
        ApiRequestBuilder()
            .addField("type",type)
            .addField("agentName",agentName)
            .addField("agentPhone",agentPhone)
            .addField("sortType",sortType)
            .addField("loginAgentCode",loginAgentCode)
            .addField("start",start)
            .addField("end",end)
            .buildAsBody().apply {
                return orderApi.indirectLowLevelOrderToji(this)
            }
    }
}
