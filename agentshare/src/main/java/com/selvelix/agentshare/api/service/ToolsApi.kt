/*
 * Declares the Retrofit calls for order history and sums, new-merchant counts and lists,
 * referrers, managing the agent's staff and their logs, and the list of staff permission rules.
 * Each method sends an Authentication header whose default is the token from
 * UserStorage.getLoginInfo(), read at the moment the method is invoked. Every call except
 * getStaffInfo posts a RequestBody built by the caller. getStaffInfo is a GET whose only input is
 * the code path segment, which Retrofit URL-encodes. Responses are RxJava Observables of
 * ApiResult, and no request is sent until something subscribes to one.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.bean.MerchantInfoBean
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.bean.MerchantSchemaBean
import com.selvelix.agentshare.bean.MyStaffItemBean
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.StaffLogItemBean
import com.selvelix.agentshare.bean.StaffOfAgentInfo
import com.selvelix.agentshare.bean.StaffRuleBean
import com.selvelix.agentshare.db.UserStorage

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * getMerchantList and staffGetStaffMerchantList hit the same merchant/list path with the same
 * PageData of MerchantNewBean result, so the only difference between them is the body the caller
 * builds. staffGetMerchantList and getStaffMerchantStatistics go to the staff/ paths instead.
 * getAllOrderSum and getAllOrder decode two different paths into the same OrderBean type. The
 * staff add, update, delete and status calls return ApiResult of Int, while the order-permission
 * and popup-rule changes return String. As in ProfitApi, a Kotlin caller that leaves out token
 * gets the stored login token, and a Java caller has to pass one explicitly.
 */
interface ToolsApi {
    /**
     * 获取角色所有的历史出单
     */
    @POST("order/all/list/sum")
    fun getAllOrderSum(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<OrderBean>>

    /**
     * 获取角色所有的新增门店统计
     */
    @POST("merchant/count")
    fun getMerchantStatistics(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<MerchantSchemaBean>>


    /**
     * 获取角色所有的新增门店统计
     */
    @POST("staff/merchant/count")
    fun getStaffMerchantStatistics(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<MerchantSchemaBean>>

    /**
     * 获取角色所有的新增门店列表
     */
    @POST("merchant/list")
    fun getMerchantList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MerchantNewBean>>>


    /**
     * 获取员工所有的新增门店列表
     */
    @POST("staff/merchant/list")
    fun staffGetMerchantList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MerchantNewBean>>>


    /**
     * 获取员工所有的新增门店列表-公用merchant接口
     */
    @POST("merchant/list")
    fun staffGetStaffMerchantList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MerchantNewBean>>>

    /**
     * 获取角色所有的推荐人
     */
    @POST("order/all/adviceormer")
    fun getAllAdviceormer(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<MerchantInfoBean>>>

    /**
     * 获取角色的所有出单列表
     */
    @POST("order/all/list")
    fun getAllOrder(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<OrderBean>>

    /**
     * 我的员工列表查询
     */
    @POST("agent/staff/list")
    fun myStaffList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MyStaffItemBean>>>


    /**
     * 我的员工信息查询
     */
    @GET("agent/staff/info/{code}")
    fun getStaffInfo(
        @Path("code") code: String,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<StaffOfAgentInfo>>

    /**
     * 添加员工
     */
    @POST("agent/staff/insertAgentStaff")
    fun addStaff(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Int>>

    /**
     * 更新我的员工
     */
    @POST("agent/staff/updateAgentStaff")
    fun updateStaff(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Int>>

    /**
     * 删除员工
     */
    @POST("agent/staff/deleteAgentStaff")
    fun deleteStaff(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Int>>


    /**
     * 修改员工的状态
     */
    @POST("agent/staff/updateAgentStaffStatus")
    fun updateStaffStatus(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Int>>


    /**
     * 我的员工-查询操作日志
     */
    @POST("agent/staff/selectAgentStaffLogs")
    fun getLogList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<StaffLogItemBean>>>


    /**
     * 修改AC出单权限
     */
    @POST("agent/staff/modifyIsSeeOrderStatus")
    fun modifyOrderPermissions(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>


    /**
     * 修改权限说明弹窗状态
     */
    @POST("agent/staff/modifyPopRuleStatus")
    fun modifyPopRuleStatus(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 获取一些配置（比如员工权限说明）
     */
    @POST("center/faq/list")
    fun getStaffRule(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<StaffRuleBean>>>
}
