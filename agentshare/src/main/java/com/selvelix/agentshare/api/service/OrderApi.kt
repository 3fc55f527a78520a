package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.LowLevelOrderJsonBean
import com.selvelix.agentshare.bean.LowerLevelOrderBean
import com.selvelix.agentshare.bean.MerchantInfoBean
import com.selvelix.agentshare.bean.MerchantOrderFlowBean
import com.selvelix.agentshare.bean.MonetaryBean
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.OrderBeanNew
import com.selvelix.agentshare.bean.OrderDetailBean
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.bean.OrderStatisticsBean
import com.selvelix.agentshare.bean.OrderStatisticsResponseBean
import com.selvelix.agentshare.bean.ParentOrderStatisticsChartBean
import com.selvelix.agentshare.bean.RefundPaymentBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 订单接口。
 *
 * token 默认从 [UserStorage] 读取；调用方不需要手动传 token。
 */
interface OrderApi {

  /** 查询商户订单按天或小时的统计 */
  @POST("app/order/merchant/homestatistics")
  fun getMerchantOrderDayOrHourStatistics(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<ParentOrderStatisticsChartBean>>

  /** 查询员工订单按天或小时的统计 */
  @POST("app/order/staff/homestatistics")
  fun getStaffOrderDayOrHourStatistics(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<ParentOrderStatisticsChartBean>>

  /** 查询代理订单按天或小时的统计 */
  @POST("app/order/agent/homestatistics")
  fun getOrderDayOrHourStatistics(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<ParentOrderStatisticsChartBean>>

  /** 查询商户订单流水 */
  @POST("app/order/merchantOrderList")
  fun getMerchantOrderFlow(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<MerchantOrderFlowBean>>

  /** 查询商户列表 */
  @POST("app/order/listMerchant")
  fun getAllAdviceormer(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<List<MerchantInfoBean>>>

  /** 查询订单列表 */
  @POST("app/order/list")
  fun getOrderList(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderBeanNew>>

  /** 查询支付单信息 */
  @POST("app/order/simpleinfo/{consumerCode}")
  fun getOrderPayment(
    @Path("consumerCode") consumerCode: String,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<RefundPaymentBean>>

  /** 查询订单详情 */
  @POST("app/order/detail")
  fun getOrderDetail(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderDetailBean>>

  /** 回退分润调整 */
  @POST("app/order/rollbackAdjustProfit")
  fun returnProfit(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<String>>

  /** 调整分润 */
  @POST("app/order/adjustProfit")
  fun transferProfit(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<String>>

  /** 可回退分润调整的订单列表 */
  @POST("app/order/returnAgentAdjustProfitList")
  fun returnAgentAdjustProfitList(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderBeanNew>>

  /** 是否有下级代理商 */
  @POST("app/order/hasSubAgent")
  fun hasSubAgent(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<Int>>

  /** 下级订单列表 */
  @POST("app/order/subAgentOrderList")
  fun lowLevelOrderToji(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<LowerLevelOrderBean>>

  /** 结束线下订单 */
  @POST("app/order/refund")
  fun finishLineOrder(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<String>>

  /** 下级订单收益统计 */
  @POST("order/child/team/sum")
  fun indirectLowLevelOrderToji(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<LowLevelOrderJsonBean>>

  /** 租借中或今日订单列表 */
  @POST("order/today/list")
  fun getRentingOrTodayOrderList(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderBean>>

  /** 员工租借中或今日订单列表 */
  @POST("order/staff/today/order")
  fun getStaffRentingOrTodayOrderList(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<List<OrderListBean>>>

  /** 结束订单 */
  @POST("app/order/closeOrder")
  fun finishOrder(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<String>>

  /** 订单统计 */
  @POST("order/statistics")
  fun getOrderStatistics(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderStatisticsBean>>

  /** 检查订单是否可以回退分润 */
  @POST("app/order/check/return/profit/{orderId}")
  fun checkReturnProfit(
    @Path("orderId") orderId: String,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<Any>>

  /** 所有订单列表 */
  @POST("order/all/list")
  fun getAllOrder(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderBean>>

  /** 所有订单汇总 */
  @POST("order/all/list/sum")
  fun getAllOrderSum(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderBean>>

  /** 今日订单汇总 */
  @POST("order/today/sum")
  fun getTodayOrderSum(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<String>>

  /** 获取订单金额 */
  @POST("app/order/getMonetary")
  fun getOrderMonetary(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<MonetaryBean>>

  /** 租借订单的商户列表 */
  @POST("order/rent/adviceormer")
  fun getRentAllAdviceormer(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<List<MerchantInfoBean>>>

  /** 按商户分组的订单统计 */
  @POST("app/order/orderListGroupByMerchant")
  fun getOrderStatisticsList(
    @Body reqBody: RequestBody,
    @Header("Authentication") token: String = UserStorage.loginInfo.token
  ): Observable<ApiResult<OrderStatisticsResponseBean>>
}
