/*
 * Wraps the order detail calls of OrderApi: fetching detail, transferring profit, refunding,
 * checking a refund, closing orders, reading the refund payment and fetching amounts. Most methods
 * fill an ApiRequestBuilder, build the body and return the API's Observable from inside apply, a
 * non-local return from the method. checkReturnProfit and getOrderPayment hand the order id itself
 * to the API. Nothing is stored or subscribed here, so callers own subscription and threading.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.util.Log

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.bean.MonetaryBean
import com.selvelix.agentshare.bean.OrderDetailBean
import com.selvelix.agentshare.bean.RefundPaymentBean

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    val orderApi: OrderApi
) : ViewModel() {

    /**
     * 获取订单详细信息
     */
    fun getOrderDetail(orderId: String,queryType: String) : Observable<ApiResult<OrderDetailBean>> {
        // The order id goes under "orderCode" here, but under "orderId" or "ordersCode" in other
        // methods. Each field name has to match its own endpoint.
        ApiRequestBuilder()
            .addField("orderCode",orderId)
            .addField("queryType",queryType)
            .buildAsBody().apply {
                return orderApi.getOrderDetail(this)
            }
    }

    /**
     * 转让分润
     */
    fun transferProfit(orderId: String) : Observable<ApiResult<String>> {
        ApiRequestBuilder()
            .addField("orderId",orderId)
            .buildAsBody().apply {
                return orderApi.transferProfit(this)
            }
    }

    /**
     * 退款
     */
    fun returnProfit(orderId: String) : Observable<ApiResult<String>> {
        ApiRequestBuilder()
            .addField("orderId",orderId)
            .buildAsBody().apply {
                return orderApi.returnProfit(this)
            }
    }

    /**
     * 检查退款
     */
    fun checkReturnProfit(orderId: String) : Observable<ApiResult<Any>> {
        // The order id is passed as a direct argument, and no request body is built.
        return orderApi.checkReturnProfit(orderId)
    }

    /**
     * 结束订单并提交退款金额
     */
    fun finishOrder(
        closeDate: String,
        orderId: String,
        refundAmount: Double
    ) : Observable<ApiResult<String>> {
        // closeDate is sent as the caller's text, unconverted, unlike in getOrderMonetary.
        // refundAmount is added as a Double.
        ApiRequestBuilder()
            .addField("closeDate",closeDate)
            .addField("ordersCode",orderId)
            .addField("refundAmount",refundAmount)
            .buildAsBody().apply {
                return orderApi.finishOrder(this)
            }
    }

    /**
     * 结束线下交易订单
     */
    fun finishLineOrder(
        agentCode: String,
        orderId: String
    ): Observable<ApiResult<String>> {
        ApiRequestBuilder()
            .addField("orderId",orderId)
            .buildAsBody()
            .apply {
                return orderApi.finishLineOrder(this)
            }
    }

    /**
     * 退款方式
     */
    fun getOrderPayment(
        orderId: String
    ) : Observable<ApiResult<RefundPaymentBean>> {
        ApiRequestBuilder()
            .addField("ordersCode",orderId)
            .buildAsBody()
        return orderApi.getOrderPayment(orderId)
    }

    /**
     * 获取订单金额
     */
    fun getOrderMonetary(
        closeDate: String,
        ordersCode: String
    ) : Observable<ApiResult<MonetaryBean>> {
        Log.d("okhttp","closeDate=$closeDate")
        // closeDate must match "yyyy-MM-dd HH:mm:ss". It is sent under "closeTime" as
        // epoch-millisecond text. If parseServerTime returns null, the field becomes the text
        // "null".
        ApiRequestBuilder()
            .addField("closeTime",DateUtils.parseServerTime(closeDate,"yyyy-MM-dd HH:mm:ss")?.time.toString())
            .addField("consumerOrder",ordersCode)
            .buildAsBody().apply {
                return orderApi.getOrderMonetary(this)
            }
    }
}
