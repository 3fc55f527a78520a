/*
 * Declares the merchant-side HTTP endpoints as a Retrofit service interface, where each method
 * returns an RxJava Observable of the server reply, mostly wrapped in ApiResult. Most operations
 * come in pairs: a path under MODULE, and a twin whose path adds a "staff/" prefix, with the same
 * parameter and result types. Each authenticated method gets its Authentication header from a
 * Kotlin default argument that reads UserStorage.loginInfo.token. That default is evaluated on
 * every call that omits the token, so a token stored after login is used by the next call.
 * Relative paths resolve against the Retrofit base URL, while absolute URLs bypass it. With the
 * RxJava call adapter, no request is sent until the Observable is subscribed. Check endpoints such
 * as deleteCheck and updateProfitCheck sit beside their action endpoints, but nothing in this
 * interface enforces calling them first.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.request.RequestParamsModifyMerchant
import com.selvelix.agentshare.api.request.RequestParamsNewMerchant
import com.selvelix.agentshare.bean.AccountBean
import com.selvelix.agentshare.bean.EditMerchantInfoHttpBean
import com.selvelix.agentshare.bean.EditMerchantProfitInfoHttpBean
import com.selvelix.agentshare.bean.HomeStoreLackBatteryItemBean
import com.selvelix.agentshare.bean.HomeStoreNearly7OfLowWaterItemBean
import com.selvelix.agentshare.bean.HomeStoreOfflineTooLongDeviceItemBean
import com.selvelix.agentshare.bean.HomeStoreTagBean
import com.selvelix.agentshare.bean.MerchantBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.MerchantDeviceDetailBean
import com.selvelix.agentshare.bean.MerchantDeviceStatusBean
import com.selvelix.agentshare.bean.MerchantSchemaBean
import com.selvelix.agentshare.bean.OrderStatisticsBean
import com.selvelix.agentshare.bean.PhoneAuditItem
import com.selvelix.agentshare.bean.ProfessionInfo
import com.selvelix.agentshare.bean.QueryCityCodeBean
import com.selvelix.agentshare.bean.RateAttributeBean
import com.selvelix.agentshare.bean.StaffOfAgentInfo
import com.selvelix.agentshare.bean.UnusualMerchantDetailBean
import com.selvelix.agentshare.bean.UnusualMerchantItemBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 功能：商户接口
 */
interface MerchantApi {
    companion object {
        /**
         * Prefix for nearly every merchant endpoint, including the staff twins, which build paths
         * such as "staff/$MODULE/list". That path becomes "staff/merchant/list" relative to the
         * base URL. Changing this value moves every plain and staff endpoint that uses it at once.
         */
        const val MODULE = "merchant"
        /**
         * Contains its own slash, so "$HOME_MODULE/lackPowerbank" resolves to
         * "home/store/lackPowerbank". Only the troublePowerbank and lackPowerbank calls use it.
         * The other home-page tag statistics (merchantOffLine, merchantLowOrder,
         * merchantStatistics) are built on MODULE instead, so renaming this prefix affects just
         * those two calls.
         */
        const val HOME_MODULE = "home/store"
    }

    /**
     * 创建商户
     */
    @POST(value = "$MODULE/add")
    fun createNewMerchant(@Body bean: RequestParamsNewMerchant,
                          @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 查询商户详情
     */
    @POST(value = "$MODULE/detail")
    fun getMerchantDetail(@Body body: RequestBody,
                          @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<MerchantDetailBean>>

    /**
     * 查询商户列表
     */
    @POST(value = "$MODULE/list")
    fun getMerchantList(@Body body: RequestBody,
                        @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<MerchantBean>>>
    /**
     * 查询代理商商户列表
     */
    @POST(value = "staff/$MODULE/list")
    fun staffGetMerchantList(@Body body: RequestBody,
                             @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<MerchantBean>>>

    /**
     * 商铺套餐配置
     */
    @POST(value = "issue/setmeal/add")
    fun addLinePricePolicy(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    /**
     * 商铺套餐配置
     */
    @POST(value = "$MODULE/modify/pedestal/combo")
    fun modifyLinePricePolicy(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    /**
     * merchant/checkMerchantPrice
     * 校验商户价格
     */
    @POST(value = "$MODULE/checkMerchantPrice")
    fun checkMerchantPrice(@Body body: RequestBody,
                           @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * /merchant/deleteCheck
     * 校验商户删除
     */
    @POST(value = "$MODULE/deleteCheck")
    fun deleteCheck(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * /staff/merchant/deleteCheck
     * 校验商户删除
     */
    @POST(value = "staff/$MODULE/deleteCheck")
    fun staffDeleteCheck(@Body body: RequestBody,
                         @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 校验商户价格
     */
    @POST(value = "staff/$MODULE/checkMerchantPrice")
    fun staffCheckMerchantPrice(@Body body: RequestBody,
                                @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * merchant/delete
     * 商户删除
     */
    @POST(value = "$MODULE/delete")
    fun deleteMerchant(@Body body: RequestBody,
                       @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 代理商商户删除
     */
    @POST(value = "staff/$MODULE/delete")
    fun staffDeleteMerchant(@Body body: RequestBody,
                            @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * merchant/updateMerchant
     * 编辑商户信息
     */
    @POST(value = "$MODULE/updateMerchant")
    fun editMerchantInfo(@Body bean: EditMerchantInfoHttpBean,
                         @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 代理商编辑商户信息
     */
    @POST(value = "staff/$MODULE/updateMerchant")
    fun staffEditMerchantInfo(@Body bean: EditMerchantInfoHttpBean,
                              @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * merchant/updateProfit
     * 修改商户收益信息
     */
    @POST(value = "$MODULE/updateProfit")
    fun editMerchantProfitInfo(@Body bean: EditMerchantProfitInfoHttpBean,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * Sends the same EditMerchantProfitInfoHttpBean as editMerchantProfitInfo, but to the
     * updateProfitNew path, so only the server route differs. Both methods stay available side by
     * side, and the caller decides which one to use. A change to the bean's fields changes the
     * request body of both endpoints, and of their staff twins too.
     */
    @POST(value = "$MODULE/updateProfitNew")
    fun editMerchantShopProfitInfo(@Body bean: EditMerchantProfitInfoHttpBean,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>
    /**
     * 代理商修改商户收益信息
     */
    @POST(value = "staff/$MODULE/updateProfit")
    fun staffEditMerchantProfitInfo(@Body bean: EditMerchantProfitInfoHttpBean,
                                    @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * Staff twin of editMerchantShopProfitInfo that posts the same bean type to
     * "staff/merchant/updateProfitNew". As with the other staff variants, the header defaults to
     * the same stored login token, so only the path prefix tells the server the call comes from
     * the staff side.
     */
    @POST(value = "staff/$MODULE/updateProfitNew")
    fun staffEditMerchantShopProfitInfo(@Body bean: EditMerchantProfitInfoHttpBean,
                                    @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>
    /**
     * merchant/updatePrice
     * 商户修改价格
     */
    @POST(value = "$MODULE/updatePrice")
    fun updatePrice(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 工作人员端 修改手机号
     */
    @POST(value = "staff/$MODULE/updatePhone")
    fun modifyMerchantMobile(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>


    /**
     * staff/merchant/updatePrice
     * 代理商商户修改价格
     */
    @POST(value = "staff/$MODULE/updatePrice")
    fun staffUpdatePrice(@Body body: RequestBody,
                         @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * merchant/updateProfitCheck
     * 商户校验商户分润价格
     */
    @POST(value = "$MODULE/updateProfitCheck")
    fun updateProfitCheck(@Body body: RequestBody,
                          @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<String>>>

    /**
     * staff/merchant/updateProfitCheck
     * 代理商校验商户分润价格
     */
    @POST(value = "staff/$MODULE/updateProfitCheck")
    fun staffUpdateProfitCheck(@Body body: RequestBody,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<String>>>

    /**
     * Unlike most endpoints here, which take a prebuilt okhttp RequestBody whose JSON the caller
     * must assemble, this one takes the typed RequestParamsModifyMerchant. The converter
     * registered on the Retrofit instance serialises it, so the field names on the wire follow
     * that class and that converter's rules.
     */
    @POST(value = "$MODULE/modify")
    fun modify(@Body body: RequestParamsModifyMerchant,
               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * Posts a caller-built RequestBody to the charge-mode path under "merchant/modify". The reply
     * is the generic ApiResult<String> used by most update calls, so any success payload arrives
     * as a plain string that the caller has to interpret.
     */
    @POST(value = "$MODULE/modify/charge/mode")
    fun modifyChargeTemplate(@Body body: RequestBody,
                             @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    @POST(value = "$MODULE/modify/captcha")
    fun sendMsgCode(@Query("merchantCode") merchantCode:String,
                    @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<VCodeBean>>


    @FormUrlEncoded
    @POST(value = "center/upload")
    fun uploadImg(@Field("suffix") type: String, @Field("content") content: String,
            @Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<String>>

    /**
     * The absolute URL in the annotation overrides the Retrofit base URL, so this request goes to
     * a different host than the relative endpoints. The Authentication header with the stored
     * login token is still attached by default. The payload is one form field named imgByte, and
     * the reply is read as ApiResult<String> like the other upload call.
     */
    @FormUrlEncoded
    @POST(value = "https://upload.example/oss/oss/base64")
    fun uploadImgNew(@Field("imgByte") imgByte: String,
                  @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>
    /**
     * 工作人员端 查询商户详情
     */
    @POST(value = "staff/$MODULE/detail")
    fun getStaffMerchantDetail(@Body body: RequestBody,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<MerchantDetailBean>>

    /**
     * 查询商户设备列表
     */
    @POST(value = "$MODULE/deviceList")
    fun getMerchantDeviceDetail(@Body body: RequestBody,
                          @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<MerchantDeviceDetailBean>>>
    /**
     * 工作人员端 查询商户设备列表
     */
    @POST(value = "staff/$MODULE/deviceList")
    fun getStaffMerchantDeviceDetail(@Body body: RequestBody,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<MerchantDeviceDetailBean>>>
    /**
     * 查询商户设备状态
     */
    @POST(value = "$MODULE/deviceStatus")
    fun getMerchantDeviceStatus(@Body body: RequestBody,
                          @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<MerchantDeviceStatusBean>>

    /**
     * 工作人员端 查询商户设备状态
     */
    @POST(value = "staff/$MODULE/deviceStatus")
    fun getStaffMerchantDeviceStatus(@Body body: RequestBody,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<MerchantDeviceStatusBean>>

    /**
     * 根据城市查询编码
     */
    @GET("https://restapi.amap.com/v3/config/district")
    fun queryDistrict(@Query("keywords") keywords: String,
                      @Query("subdistrict") subdistrict: String,
                      @Query("extensions") extensions: String,
                      @Query("key") key: String)
            : Observable<QueryCityCodeBean>

    /**
     * 查询商户账户信息
     */
    @POST(value = "$MODULE/account")
    fun queryMerchantAccount(@Body body: RequestBody,
                             @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<AccountBean>>

    /**
     * 查询商户账户信息
     */
    @POST(value = "staff/$MODULE/account")
    fun queryStaffMerchantAccount(@Body body: RequestBody,
                                  @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<AccountBean>>

    /**
     * 查询代理商收益比例
     */
    @POST(value = "$MODULE/rateAttribute")
    fun findAgentProfitRate(@Body body: RequestBody,
                            @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<RateAttributeBean>>

    /**
     * 工作人员端 查询代理商收益比例
     */
    @POST(value = "staff/$MODULE/rateAttribute")
    fun staffFindAgentProfitRate(@Body body: RequestBody,
                                 @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<RateAttributeBean>>

    /**
     * A GET with no body and no query parameters, only the header, so the result depends solely on
     * whose token is sent. Unlike getMerchantList, which returns PageData<MerchantBean>, it
     * returns a plain List with no paging. The whole set arrives in one response, and an empty
     * list is a valid reply.
     */
    @GET(value = "$MODULE/findAllMerchant")
    fun findAllMerchant(@Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<MerchantBean>>>
    /**
     * 提交版权证明
     */
    @POST(value = "$MODULE/medicCheck")
    fun putGoodsMedicCheck(@Body body: RequestBody,
                           @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 查验是否最后一家门店
     */
    @GET(value = "$MODULE/isLastMerchant")
    fun isLastMerchant(@Query("mCode") mCode: String,
                       @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 提交版权证明
     */
    @POST(value = "staff/$MODULE/medicCheck")
    fun staffPutGoodsMedicCheck(@Body body: RequestBody,
                                @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 商户校验商户地址重复性
     */
    @POST(value = "$MODULE/checkMerchantAddress")
    fun checkMerchantAddress(@Body body: RequestBody,
                             @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 获取所有行业列表
     */
    @POST(value = "$MODULE/professionList")
    fun findProfession(
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<List<ProfessionInfo>>>

    /**
     * 获取所有行业列表
     */
    @POST(value = "staff/$MODULE/professionList")
    fun staffFindProfession(
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<List<ProfessionInfo>>>

    /**
     * 查询异常商户列表
     */
    @POST(value = "$MODULE/getAbnomalMerchantList")
    fun getUnusualMerchantList(@Body body: RequestBody,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<UnusualMerchantItemBean>>>

    /**
     * 查询异常商户详情
     */
    @POST(value = "$MODULE/getAbnomalMerchantDetail")
    fun getUnusualMerchantDetail(@Body body: RequestBody,
                                 @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<UnusualMerchantDetailBean>>

    /**
     * 查询商户通道费率
     */
    @GET(value = "$MODULE/findMerchantPlatformRate")
    fun findMerchantPlatformRate(@Query("mCode") mCode: String,
                                 @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<Int>>

    /**
     * 查询代理商信息
     */
    @GET(value = "agentStaff/findAgentStaffInfo")
    fun findAgentStaffInfo(@Query("staffCode") code: String = UserStorage.loginInfo.userCode,
                           @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<StaffOfAgentInfo>>

    /**
     * 查询商户 schema
     */
    @GET(value = "$MODULE/schema")
    fun findMerchantSchema(@Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<MerchantSchemaBean>>

    /**
     * 查询商户手机号修改记录
     */
    @POST(value = "$MODULE/phoneAudit/list")
    fun findPhoneAuditList(@Body body: RequestBody,
                           @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<PhoneAuditItem>>>

    /**
     * 工作人员端 查询商户手机号修改记录
     */
    @POST(value = "staff/$MODULE/phoneAudit/list")
    fun staffFindPhoneAuditList(@Body body: RequestBody,
                                @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<PhoneAuditItem>>>

    /**
     * 查询商户在审核中的手机号
     */
    @POST(value = "staff/$MODULE/updatePhoneCheck")
    fun findMerchantPhoneAudit(@Body body: RequestBody,
                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<String>>>

    /**
     * 编辑手机号审核
     */
    @POST(value = "$MODULE/phoneAudit/audit")
    fun examinePhoneChange(@Body body: RequestBody,
                           @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>
    /**
     * 商户校验商户编号是否存在
     */
    @POST(value = "$MODULE/queryMerchantShopNums")
    fun queryMerchantShopNums(@Body body: RequestBody,
                              @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<List<String>>>

    /**
     * 查询商户是否开启提现手续费功能
     */
    @POST(value = "$MODULE/findMerchantWithdrawFeeRate")
    fun findMerchantWithdrawFeeRate(@Body body: RequestBody,
                                    @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<String>>

    /**
     * 商户首页 门店标签数统计接口 查询角标为有电池门店以及有电池设备数量
     */
    @POST(value = "$HOME_MODULE/troublePowerbank")
    fun homeStoreMaybeTroubleBattery(@Body body: RequestBody,
                                     @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<HomeStoreLackBatteryItemBean>>>

    /**
     * 商户首页 门店标签数统计接口 查询角标为缺电门店以及有电池设备数量
     */
    @POST(value = "$HOME_MODULE/lackPowerbank")
    fun homeStoreLackBattery(@Body body: RequestBody,
                             @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<HomeStoreLackBatteryItemBean>>>

    /**
     * 商户首页 门店标签数统计接口 查询角标为离线过长门店以及设备列表
     */
    @POST(value = "$MODULE/merchantOffLine")
    fun homeStoreOfflineTooLongDeviceItem(@Body body: RequestBody,
                                          @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<HomeStoreOfflineTooLongDeviceItemBean>>>

    /**
     * 商户首页 门店标签数统计接口 查询角标最近７天内低次额预警门店以及次数
     */
    @POST(value = "$MODULE/merchantLowOrder")
    fun homeStoreNearly7OfLowWater(@Body body: RequestBody,
                                   @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<HomeStoreNearly7OfLowWaterItemBean>>>

    /**
     * 商户首页 门店标签数统计接口
     */
    @POST(value = "$MODULE/merchantStatistics")
    fun homeStoreTag(@Body body: RequestBody,
                     @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<HomeStoreTagBean>>

    /**
     * 代理商商户端 商户首页 门店标签数统计接口
     */
    @POST(value = "staff/$MODULE/merchantStatistics")
    fun staffHomeStoreTag(@Body body: RequestBody,
                          @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<HomeStoreTagBean>>

    /**
     * 商户首页 门店标签数统计接口 查询角标为离线过长门店以及设备列表
     */
    @POST(value = "staff/$MODULE/merchantOffLine")
    fun staffHomeStoreOfflineTooLongDeviceItem(@Body body: RequestBody,
                                               @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<HomeStoreOfflineTooLongDeviceItemBean>>>

    /**
     * 商户首页 门店标签数统计接口 查询角标最近７天内低次额预警门店以及次数
     */
    @POST(value = "staff/$MODULE/merchantLowOrder")
    fun staffHomeStoreNearly7OfLowWater(@Body body: RequestBody,
                                        @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<PageData<HomeStoreNearly7OfLowWaterItemBean>>>
    /**
     * 统计订单
     */
    @POST(value = "order/statistics")
    fun getOrderStatistics(@Body body: RequestBody,
                     @Header("Authentication") token: String = UserStorage.loginInfo.token)
            : Observable<ApiResult<OrderStatisticsBean>>

}
