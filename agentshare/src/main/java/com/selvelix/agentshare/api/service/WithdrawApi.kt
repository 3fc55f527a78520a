/*
 * Declares the Retrofit endpoints for withdrawals, bank-card binding, certification, Alipay
 * binding and device-fee records. Each method returns an RxJava Observable wrapping ApiResult, and
 * paged lists are wrapped again in PageData. Most methods send the login token in the
 * Authentication header. When a caller omits that argument, the Kotlin default reads
 * UserStorage.loginInfo.token at the moment of the call, so a token stored after login is used
 * without recreating the service. Bodies arrive already built as RequestBody, so the caller
 * decides their encoding and fields.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.bean.AgentWithdrawHomeInfoBean
import com.selvelix.agentshare.bean.AgentWithdrawInfoBean
import com.selvelix.agentshare.bean.AlipayInfoBean
import com.selvelix.agentshare.bean.AlipayInfoXDBean
import com.selvelix.agentshare.bean.BoundCardItem
import com.selvelix.agentshare.bean.CertificationBean
import com.selvelix.agentshare.bean.PaymentReturnRecordBean
import com.selvelix.agentshare.bean.PaymentReturnStatisticsBean
import com.selvelix.agentshare.bean.WithdrawPageInfo
import com.selvelix.agentshare.bean.WithdrawRecordItemBeanForStaff
import com.selvelix.agentshare.bean.WithdrawServiceChargeBean
import com.selvelix.agentshare.bean.WithdrawalInfoBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 提现
 */
interface WithdrawApi {
    /**
     * Holds the shared path prefix; being a const val lets it be interpolated into annotation
     * strings, which must be compile-time constants.
     */
    companion object {
        /**
         * Changing this value moves every path written as "$MODULE/...", but not the paths written
         * with other literal prefixes.
         */
        const val MODULE = "withdraw"
    }

    // 查询所有提现
    @POST("$MODULE/list")
    fun withdrawRecordForAgent(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<PageData<WithdrawRecordItemBeanForStaff>>>

    // 查询所有提现
    @POST("$MODULE/staff/list")
    fun withdrawRecordForStaff(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<PageData<WithdrawRecordItemBeanForStaff>>>

    /**
     * A path without the MODULE prefix resolves directly against the Retrofit base URL rather than
     * under withdraw/.
     */
    @GET("staff/selectStaffCurrAmount")
    fun staffWithdrawHomeInfo(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<AgentWithdrawHomeInfoBean>>


    /**
     * Returns the same CertificationBean type as getCertificationNew but calls a different path,
     * so the two results may come from different server data.
     */
    @GET("certification/get")
    fun getCertification(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<CertificationBean>>

    @POST("$MODULE/getWithdrawInfo")
    fun getWithdrawInfo(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<WithdrawalInfoBean>>

    @POST("$MODULE/getServiceFee")
    fun findWithdrawServiceCharge(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<WithdrawServiceChargeBean>>

    @POST("$MODULE/bankName/info")
    fun getBankNameInfo(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    /**
     * Agents and staff submit withdrawals through separate paths, and both receive only a String
     * payload in ApiResult.
     */
    @POST("$MODULE/apply")
    fun withdrawRequestForAgent(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    @POST("$MODULE/staff/withdrawRequest")
    fun withdrawRequestForStaff(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    /**
     * The statistic comes back as a plain String payload rather than a typed bean.
     */
    @POST("$MODULE/stat")
    fun withdrawListAmountStatistic(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>


    @POST("$MODULE/modifyWithdrawTrackingNumber")
    fun modifyFastSendNo(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    /**
     * Sends the password change through the same POST body convention as the other staff
     * endpoints, with the token header supplying the user.
     */
    @POST("$MODULE/staff/withdrawalPassword")
    fun modifyWithdrawalPassword(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    /**
     * Sent as a POST with no body, so only the Authentication header identifies the caller.
     */
    @POST("$MODULE/ticket/info")
    fun getTicketInfo(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<String>>

    /**
     * The staff page info comes from a bodiless POST; agentWithdrawInfo is its agent counterpart
     * with a different result type.
     */
    @POST("$MODULE/staff/withdrawInfo")
    fun staffWithdrawPageInfo(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<WithdrawPageInfo>>

    /**
     * An absolute URL in the annotation replaces the Retrofit base URL for this call alone. The
     * method also has no Authentication parameter, so this interface adds no token to the request.
     */
    @POST("https://alipay.vendor.example/alipay/auth/from-code/user-info")
    fun getAliPayInfo(@Body body: RequestBody): Observable<ApiResult<AlipayInfoBean>>

    @POST("$MODULE/authentication")
    fun addAuthentication(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    @POST("$MODULE/authentication/sendAuthCode")
    fun sendAuthCode(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<String>>

    @POST("$MODULE/agent/withdrawInfo")
    fun agentWithdrawInfo(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<AgentWithdrawInfoBean>>

    /**
     * The result uses AlipayInfoXDBean, the same type that getBindAlipayAccount returns, unlike
     * getAliPayInfo, which returns AlipayInfoBean.
     */
    @POST("$MODULE/addAgentAliAuthBind")
    fun addUserAuth(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.loginInfo.token
    ): Observable<ApiResult<AlipayInfoXDBean>>


    @GET("$MODULE/authentication/info")
    fun getCertificationNew(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<CertificationBean>>

    @POST("bank/checkBankCard")
    fun withdrawValidate(@Body body: RequestBody, @Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<String>>

    @POST("bank/bind")
    fun bindBankCard(@Body body: RequestBody, @Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<String>>

    /**
     * The code argument is substituted into the {code} segment, and Retrofit URL-encodes it by
     * default; a body is still required even though the card is named in the path.
     */
    @POST("bank/unBind/{code}")
    fun unbindBankCard(@Path("code") code: String, @Body body: RequestBody, @Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<String>>

    /**
     * The result is a plain List rather than PageData, so this call has no paging wrapper.
     */
    @POST("bank/list")
    fun getBoundBankCardList(@Body body: RequestBody, @Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<List<BoundCardItem>>>

    /**
     * The total arrives as an Int, so any scaling of the unit is left to the caller.
     */
    @GET("$MODULE/staff/sum")
    fun getStaffTotalWithdrawAmount(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<Int>>

    @GET("agent/selectAgentCurrAmount")
    fun agentWithdrawHomeInfo(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<AgentWithdrawHomeInfoBean>>

    /**
     * The literal withdraw/ prefix matches MODULE's current value but does not follow it if MODULE
     * changes.
     */
    @GET("withdraw/getBindAlipayAccount")
    fun getBindAlipayAccount(@Header("Authentication") token: String = UserStorage.loginInfo.token): Observable<ApiResult<AlipayInfoXDBean>>

    /**
     * Returns summary totals, while the two record calls below return paged
     * PaymentReturnRecordBean lists filtered by their request bodies.
     */
    @POST("agent/selectTotalDeviceFee")
    fun selectTotalDeviceFee(@Body body: RequestBody, @Header("Authentication") token: String = UserStorage.loginInfo.token):Observable<ApiResult<PaymentReturnStatisticsBean>>

    @POST("agent/selectDeviceRecord")
    fun selectDeviceRecord(@Body body: RequestBody, @Header("Authentication") token: String = UserStorage.loginInfo.token):Observable<ApiResult<PageData<PaymentReturnRecordBean>>>

    @POST("agent/selectDeviceReturnRecord")
    fun selectDeviceReturnRecord(@Body body: RequestBody, @Header("Authentication") token: String = UserStorage.loginInfo.token):Observable<ApiResult<PageData<PaymentReturnRecordBean>>>


}
