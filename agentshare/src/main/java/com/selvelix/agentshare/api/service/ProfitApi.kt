/*
 * Declares the Retrofit calls behind agent earnings, staff commission, power-bank trade records,
 * contracts, profit-share adjustment and merchant or whitelist lookups. Every method posts a
 * RequestBody built by the caller and sends an Authentication header. That header's default value
 * is read from UserStorage.getLoginInfo() each time the method is called, so login info has to be
 * stored before any call that relies on it. Results come back as an RxJava Observable of
 * ApiResult. Retrofit's RxJava 2 adapter makes these cold: nothing is sent until something
 * subscribes, and each new subscription sends the request again.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.bean.AdjustProfitResponseBean
import com.selvelix.agentshare.bean.AdjustProfitWhiteBean
import com.selvelix.agentshare.bean.AgentProfitDetailResponseBean
import com.selvelix.agentshare.bean.AgentProfitSelectionBean
import com.selvelix.agentshare.bean.BatteryExchangeRecordBean
import com.selvelix.agentshare.bean.BatteryTradeDetailBean
import com.selvelix.agentshare.bean.ContractBean
import com.selvelix.agentshare.bean.FastBatteryExchangeRecordBean
import com.selvelix.agentshare.bean.PowerBankTypesBean
import com.selvelix.agentshare.bean.StaffProfitDetailBean
import com.selvelix.agentshare.bean.WhiteListBean
import com.selvelix.agentshare.db.UserStorage

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds a proxy for this interface, so each path here is relative and resolves against
 * the base URL of the Retrofit instance that creates it. The token default only applies to Kotlin
 * callers that omit the argument; Java callers, or any caller passing a value, send exactly the
 * string they give. getContractUrl puts contractCode into the URL, which Retrofit URL-encodes
 * because encoded is not set, and it still posts a body. The two totals arrive as Double, the
 * paged lists arrive inside PageData, and saveOrUpdateAdjustProfit, resetAgentAdjustProfitRole and
 * insertMerchantRefConf return ApiResult of String.
 */
interface ProfitApi {
    /**
     * 收益类型筛选集合查询接口
     */
    @POST("app/order/incomeSearchItem")
    fun getAgentProfitTypeSelections(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<AgentProfitSelectionBean>>>


    /**
     * 查询收益列表-服务于收益列表
     */
    @POST("app/order/incomeDetail")
    fun getAgentProfitList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<AgentProfitDetailResponseBean>>

    /**
     * 上个日期月份-汇总收益
     */
    @POST("agent/profit/detail/total")
    fun getAgentProfitTotalAmount(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Double>>


    /**
     * 上个日期月份-汇总收益-服务于员工的首页收益总额
     */
    @POST("agent/staff/profit/income/total")
    fun getStaffProfitTotalAmount(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Double>>


    /**
     * 历史收益月份-下挂员工的它提成的日收益
     */
    @POST("agent/staff/profit/list")
    fun getStaffProfitDetail(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<StaffProfitDetailBean>>>

    /**
     * 历史记录查询
     */
    @POST("app/order/powerbankTradeList")
    fun getBatteryTradeDetail(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<BatteryTradeDetailBean>>

    /**
     * 历史记录筛选集合查询
     */
    @POST("app/order/powerbankTradeList/powerbankTypes")
    fun powerbankTypes(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PowerBankTypesBean>>


    /**
     * 查询合约详情
     */
    @POST("center/queryContractPdf/{contractCode}")
    fun getContractUrl(
        @Body body: RequestBody,
        @Path("contractCode") contractCode: String,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ContractBean>>


    /**
     * 电柜记录表
     */
    @POST("app/order/powerbankTradeDetail")
    fun getBatteryExchangeRecord(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<BatteryExchangeRecordBean>>


    /**
     * 快充收购详情
     */
    @POST("app/order/powerbankbuylist")
    fun powerbankbuylist(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<FastBatteryExchangeRecordBean>>


    /**
     * 判断电柜记录是否显示设置分成的按钮
     */
    @POST("app/order/showAdjustBtn")
    fun showAdjustBtn(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Boolean>>


    /**
     * 查询角色分成情况
     */
    @POST("app/order/queryAgentAdjustProfitRole")
    fun queryAdjustProfit(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<AdjustProfitResponseBean>>


    /**
     * 设置角色分成
     */
    @POST("app/order/agentAdjustProfitRole")
    fun saveOrUpdateAdjustProfit(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 恢复默认角色分成
     */
    @POST("app/order/resetAgentAdjustProfitRole")
    fun resetAgentAdjustProfitRole(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 条件查询是否门店或者白名单用户
     */
    @POST("app/order/selectMerchantRefConf")
    fun selectMerchantRefConf(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<AdjustProfitWhiteBean>>>


    /**
     * 删除门店或者白名单用户
     */
    @POST("app/order/insertMerchantRefConf")
    fun insertMerchantRefConf(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>


    /**
     * 查询是否是白名单用户
     */
    @POST("agent/white/queryOne")
    fun queryWhiteAdjustProfit(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<WhiteListBean>>
}
