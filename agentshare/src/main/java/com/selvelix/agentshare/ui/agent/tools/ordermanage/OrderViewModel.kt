/*
 * Turns inputs from the order, merchant, profit and order-closing screens into request bodies and
 * hands each body to the injected OrderApi. Each method returns the API's RxJava Observable
 * unchanged, and nothing is subscribed here. Every call makes a fresh ApiRequestBuilder, adds its
 * fields, then calls buildAsBody. The view model keeps no state of its own, so its methods may be
 * called in any order. Paged queries add the caller's page number plus the builder's default size,
 * and getOrderList reads the stored user to choose a query type.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.util.Log

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.bean.MerchantInfoBean
import com.selvelix.agentshare.bean.MonetaryBean
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.OrderBeanNew
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.bean.RefundPaymentBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Hilt builds this view model and supplies the OrderApi. No request runs until the caller
 * subscribes to a returned Observable.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(val orderApi: OrderApi) : ViewModel() {

    /**
     * Sends a body with no fields at all.
     */
    fun getRentAllAdviceormer(): Observable<ApiResult<List<MerchantInfoBean>>>{
        return orderApi.getRentAllAdviceormer(ApiRequestBuilder().buildAsBody())
    }

    fun getAllAdviceormer(
        type: String,
        orderTimeStart: String,
        orderTimeEnd: String,
        staffCode: String
    ): Observable<ApiResult<List<MerchantInfoBean>>>{
        val builder = ApiRequestBuilder()
        // An empty start or end time leaves the key out of the body rather than sending it blank.
        // A non-empty value is parsed as "yyyy-MM-dd HH:mm:ss" and sent as its time value in
        // string form. If parsing yields null, the safe call makes the field the text "null".
        if (orderTimeStart.isNotEmpty()){
            builder.addField("orderTimeStart", DateUtils.parseServerTime(orderTimeStart, "yyyy-MM-dd HH:mm:ss")?.time.toString())
        }
        if (orderTimeEnd.isNotEmpty()){
            builder.addField("orderTimeEnd", DateUtils.parseServerTime(orderTimeEnd, "yyyy-MM-dd HH:mm:ss")?.time.toString())
        }
        // status is always sent as an empty string here.
        builder.addField("status", "")
        builder.addField("staffCode", staffCode)
        return orderApi.getAllAdviceormer(builder.buildAsBody())
    }


    /**
     * 分类查询
     */
    fun getStaffRentingOrTodayOrderList(page: Int, orderCode: String? = "", merchantName: String? = "", merchantCode: String? = "", snId: String? = "", isSearch: String, functionalType: String? = "", status: String? = ""): Observable<ApiResult<List<OrderListBean>>> {
        // The page number comes from the caller, and the page size is whatever the builder uses by
        // default.
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        // Null arguments are sent as empty strings, so every one of these keys is present in every
        // request. The merchant code travels under the key merCode.
        builder.addField("orderCode", orderCode ?: "")
        builder.addField("snId", snId ?: "")
        builder.addField("merchantName", merchantName ?: "")
        builder.addField("merCode", merchantCode ?: "")
        builder.addField("status", status ?: "")
        builder.addField("isSearch", isSearch)
        builder.addField("functionalType", functionalType ?: "")
        return orderApi.getStaffRentingOrTodayOrderList(builder.buildAsBody())
    }


    /**
     * 分类查询
     */
    fun getRentingOrTodayOrderList(page: Int, orderCode: String? = "", merchantName: String? = "", merchantCode: String? = "", snId: String? = "", isSearch: String, functionalType: String? = "", status: String? = ""): Observable<ApiResult<OrderBean>> {
        // Builds the same fields as getStaffRentingOrTodayOrderList. Only the endpoint and the
        // result type differ: this one returns a single OrderBean rather than a list. Keep both
        // field sets in step when changing either.
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        builder.addField("orderCode", orderCode ?: "")
        builder.addField("snId", snId ?: "")
        builder.addField("merchantName", merchantName ?: "")
        builder.addField("merCode", merchantCode ?: "")
        builder.addField("status", status ?: "")
        builder.addField("isSearch", isSearch)
        builder.addField("functionalType", functionalType ?: "")
        return orderApi.getRentingOrTodayOrderList(builder.buildAsBody())
    }


    fun getOrderList(page: Int, status: String, merchantCode: String = "", merchantName: String = "", orderCode: String = "", equipmentSn: String = "", orderTimeStart: String = "", orderTimeEnd: String = "", transactionStatus: String = "", powerSnId: String = ""): Observable<ApiResult<OrderBeanNew>>{
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        builder.addField("status", status)
        // Only the exact status "3" adds timeoutOrder "1". For example, status "2" sends no
        // timeoutOrder key at all.
        if (status == "3") {
            builder.addField("timeoutOrder", "1")
        }
        builder.addField("merchantName", merchantName)
        builder.addField("merchantCode", merchantCode)
        builder.addField("orderCode", orderCode)
        builder.addField("equipmentSn", equipmentSn)
        // The powerSnId argument is sent under the key powerbankSn. Unlike the merCode key used by
        // other queries, merchantCode keeps its full name here.
        builder.addField("powerbankSn", powerSnId)
        builder.addField("transactionStatus", transactionStatus)
        if (orderTimeStart.isNotEmpty()){
            builder.addField("orderTimeStart", DateUtils.parseServerTime(orderTimeStart, "yyyy-MM-dd HH:mm:ss")?.time.toString())
        }
        if (orderTimeEnd.isNotEmpty()){
            builder.addField("orderTimeEnd", DateUtils.parseServerTime(orderTimeEnd, "yyyy-MM-dd HH:mm:ss")?.time.toString())
        }
        // queryType depends on the logged-in user read from UserStorage at call time: 0 when
        // isAgent is true, otherwise 2.
        if (UserStorage.getUserInfo().isAgent) {
            builder.addField("queryType", 0)
        } else {
            builder.addField("queryType", 2)
        }
        return orderApi.getOrderList(builder.buildAsBody())
    }

    fun hasSubAgent(): Observable<ApiResult<Int>>{
        return orderApi.hasSubAgent( ApiRequestBuilder().buildAsBody())
    }

    fun getAll(
        page: Int,
        type: Int,
        startTime: String,
        endTime: String,
        status: String,
        merchantName: String? = "",
        snId: String? = "",
        consumerCode: String? = "",
        merCode: String? = ""
        ): Observable<ApiResult<OrderBean>>{
        // startTime and endTime are sent exactly as given, without the date parsing that
        // getOrderList applies.
        val builder = ApiRequestBuilder()
            .addPageNum(page).addDefaultPageSize()
            .addField("type", type)
            .addField("startTime", startTime)
            .addField("endTime", endTime)
            .addField("status", status)
            .addField("merchantName", merchantName?:"")
            .addField("merCode", merCode ?:"")
            .addField("snId", snId?:"")
            .addField("consumerCode", consumerCode?:"")

        return orderApi.getAllOrder(builder.buildAsBody())
    }

    fun getAllOrderSum(
    page: Int,
    status: String,
    startTime: String,
    endTime: String,
    merchantName: String? = "",
    merCode: String? = ""
    ): Observable<ApiResult<OrderBean>>{
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        builder.addField("startTime",startTime)
        builder.addField("endTime",endTime)
        // type is fixed to "2" for this summary query, while getAll takes it from the caller as an
        // Int.
        builder.addField("type","2")
        builder.addField("status",status)
        builder.addField("merchantName", merchantName?:"")
        builder.addField("merCode", merCode ?:"")
        return orderApi.getAllOrderSum(builder.buildAsBody())
    }

    fun transferProfit(orderId: String): Observable<ApiResult<String>>{
        val builder = ApiRequestBuilder()
        builder.addField("orderId", orderId)
        return orderApi.transferProfit(builder.buildAsBody())
    }

    fun returnProfit(orderId: String): Observable<ApiResult<String>>{
        val builder = ApiRequestBuilder()
        builder.addField("orderId", orderId)
        return orderApi.returnProfit(builder.buildAsBody())
    }

    fun checkReturnProfit(orderId: String): Observable<ApiResult<Any>>{
        // Passes the order id straight to the API instead of building a request body.
        return orderApi.checkReturnProfit(orderId)
    }

    /**
     * All three values are sent as raw strings. closeDate is not converted here, unlike in
     * getOrderMonetary, which turns its date into a time value.
     */
    fun finishOrder(closeDate: String, orderId: String, refundAmount: String): Observable<ApiResult<String>>{
        val body = ApiRequestBuilder()
            .addField("closeDate", closeDate)
            .addField("orderId", orderId)
            .addField("refundAmount", refundAmount)
            .buildAsBody()
        return orderApi.finishOrder(body)
    }


    /**
     * 线下自动关单
     */
    fun finishLineOrder(agentCode: String, orderId: String): Observable<ApiResult<String>>{
        val body = ApiRequestBuilder()
            .addField("orderId", orderId)
            .buildAsBody()
        return orderApi.finishLineOrder(body)
    }

    /**
     * 线下查询关单的支付详情
     */
    fun getOrderPayment(orderId: String): Observable<ApiResult<RefundPaymentBean>>{
        val body = ApiRequestBuilder()
            .addField("ordersCode", orderId)
            .buildAsBody()
        return orderApi.getOrderPayment(orderId)
    }

    /**
     * ( 计算实收金额 | 订单金额 )
     */
    fun getOrderMonetary(closeDate: String, ordersCode : String): Observable<ApiResult<MonetaryBean>>{
        // Logs the raw close date under the okhttp tag before it is converted.
        Log.d("okhttp", "closeDate=$closeDate")
        // closeDate must be in "yyyy-MM-dd HH:mm:ss" form. It is always added, with no empty
        // check, so a date the parser returns null for goes out as the text "null". The order code
        // is sent under the key consumerOrder.
        val body = ApiRequestBuilder()
            .addField("closeTime", DateUtils.parseServerTime(closeDate, "yyyy-MM-dd HH:mm:ss")?.time.toString())
            .addField("consumerOrder", ordersCode)
            .buildAsBody()
        return orderApi.getOrderMonetary(body)
    }
}
