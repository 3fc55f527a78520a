package com.selvelix.agentshare.api.service

import com.google.gson.JsonObject
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.bean.AddAgentBean
import com.selvelix.agentshare.bean.AddAgentProfitBean
import com.selvelix.agentshare.bean.AgentMerchantStatisticsBean
import com.selvelix.agentshare.bean.CheckSetProfitBean
import com.selvelix.agentshare.bean.DeviceMenuListBean
import com.selvelix.agentshare.bean.DistributionRecycleDeviceBean
import com.selvelix.agentshare.bean.DownRecycleDeviceBean
import com.selvelix.agentshare.bean.EditDeviceRatesBean
import com.selvelix.agentshare.bean.HoldDeviceBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.ProfitShareRatioBean
import com.selvelix.agentshare.bean.QueryLowerRateHttpBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 代理商接口
 * */
interface AgentApi {

    //查询下级代理
    @POST("agent/lower/list")
    fun getLowAgentList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<PageData<LowAgentBean>>>

    //查询下级代理分润费率
    @POST("agent/lower/selectDeviceRate")
    fun queryDeviceRate(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<List<ProfitShareRatioBean>>>

    //修改下级代理分润费率
    @POST("agent/lower/updateDeviceRate")
    fun editDeviceRate(
        @Body bean: EditDeviceRatesBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Int>>

    //查询子代理商我的设备
    @POST("agent/queryEq")
    fun agentQueryEq(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<PageData<HoldDeviceBean>>>

    //查询代理商我的设备
    @POST("agent/queryPb")
    fun agentQueryPb(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<PageData<HoldDeviceBean>>>

    //下级代理商下发单个设备保底
    @POST("agent/allocation/downPbs")
    fun agentDownPbs(
        @Body bean: DownRecycleDeviceBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<String>>

    //下级代理商下发单个设备机器乐润分
    @POST("agent/allocation/downEqs")
    fun agentDownEqs(
        @Body bean: DownRecycleDeviceBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<String>>

    //下级代理商单个回收乐润分设备
    @POST("agent/recycle/eq")
    fun agentRecycleDevice(
        @Body bean: DownRecycleDeviceBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<String>>

    //下级代理商单个回收保底设备
    @POST("agent/recycle/pb")
    fun agentRecyclePbsDevice(
        @Body bean: DownRecycleDeviceBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<String>>

    //我的下级分配设备页面
    @POST("agent/allocation/queryEq")
    fun agentDeviceQueryEq(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<PageData<HoldDeviceBean>>>

    //我的下级分配设备页面
    @POST("agent/allocation/queryPb")
    fun agentDeviceQueryPb(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<PageData<HoldDeviceBean>>>

    //查询设备内容
    @POST("agent/allocation/queryMenu")
    fun agentQueryMenu(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<DeviceMenuListBean>>

    //服务商检测是否可以分配设备
    @POST("agent/selectExistsDeviceAmount")
    fun selectExistsDeviceAmount(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Boolean>>

    //查询设备费率，添加单个代理商
    @POST("agent/lower/checkSetProfit")
    fun queryLowerRate(
        @Body bean: QueryLowerRateHttpBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<CheckSetProfitBean>>

    //添加下级代理
    @POST("agent/lower/insertAgent")
    fun addLowerAgent(
        @Body bean: AddAgentBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Int>>

    //添加下级代理 获取设备类型
    @GET("agent/lower/selectAllDeviceType")
    fun selectAllDeviceType(
        @Header("Authentication") token: String =
            UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<AddAgentProfitBean>>

    //添加设备费率
    @POST("agent/addDeviceRate")
    fun addDeviceRate(
        @Body bean: EditDeviceRatesBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Int>>

    //删除下级代理
    @POST("agent/lower/delete")
    fun deleteAgent(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Int>>

    //检查下级代理能否删除
    @POST("agent/lower/checkDeleteAgent")
    fun checkAgent(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Int>>

    //编辑代理
    @POST("agent/lower/updateAgent")
    fun editAgentOfLower(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<String>>

    //获取验证码
    @POST("auth/code")
    fun sendMsgCode(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<VCodeBean>>

    //校验验证码
    @POST("auth/validate")
    fun validateMsgCode(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<String>>

    //修改下级代理商结算比例
    @POST("agent/lower/updateAgentWithdrawRate")
    fun updateAgentWithdrawRate(
        @Body body: RequestBody, @Header("Authentication")
        token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Any>>

    //修改下级代理广告权限
    @POST("agent/hasAdvPermission")
    fun updateAgentAdvPermission(
        @Body body: RequestBody, @Header("Authentication")
        token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<JsonObject>>

    //冻结分润余额
    @POST("agent/lower/updateFrozenAmount")
    fun updateAgentFrozenAmount(
        @Body body: RequestBody, @Header("Authentication")
        token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Any>>

    //获取商户拓展总数
    @GET("agent/child/advice/count/{accode}")
    fun getAgentChildAdviceCount(
        @Path("accode") accode: String,
        @Header("Authentication") token: String =
            UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<AgentMerchantStatisticsBean>>

    //获取商户拓展明细
    @GET("agent/child/advice/info/{accode}/{page}/{pageSize}")
    fun getAgentChildAdviceInfo(
        @Path("accode") accode: String,
        @Path("page") page: Int,
        @Path("pageSize") pageSize: Int,
        @Header("Authentication")
        token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<PageData<AgentMerchantStatisticsBean>>>

    //获取订单总数
    @POST("order/all/list/sum")
    fun getAllOrderSum(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<OrderBean>>

    //获取订单列表
    @POST("order/all/list")
    fun getAllOrder(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<OrderBean>>

    //分配/回收设备
    @POST("agent/lower/distributionRecyclingEquipment")
    fun distributionRecyclingEquipment(
        @Body bean: DistributionRecycleDeviceBean,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().getToken(),
    ): Observable<ApiResult<Any>>

}
