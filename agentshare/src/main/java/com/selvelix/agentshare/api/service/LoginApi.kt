/*
 * Declares the Retrofit endpoints for sign-in and account flows: sending and checking verification
 * codes, login, registration, password changes, account selection, WeChat and phone binding,
 * customer-service info, and logout for both the main and staff sides. Most calls are POSTs with a
 * RequestBody built by the caller and return an Observable of ApiResult. Only some of them add the
 * "Authentication" header, which defaults to UserStorage's saved token, and the rest send no
 * token. The last method is a GET to an absolute WeChat URL, which Retrofit uses in place of the
 * base URL, and it returns the raw WxAccessTokenBean without the ApiResult wrapper.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.BindWechatInfoBean
import com.selvelix.agentshare.bean.BrandBean
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.bean.NewLoginBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.bean.WxAccessTokenBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.ArrayList

interface LoginApi {

    /**
     * Sends no Authentication header. getVCode below uses a different path and does send the saved
     * token.
     */
    @POST("send/code")
    @JvmSuppressWildcards
    fun getVCodeForLogin(@Body body: RequestBody?): Observable<ApiResult<VCodeBean>>

    @POST("auth/code")
    @JvmSuppressWildcards
    fun getVCode(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<VCodeBean>>

    /**
     * Checks a code with the current token attached and returns only a String payload.
     */
    @POST("auth/validate")
    @JvmSuppressWildcards
    fun vCodeValidate(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Unlike vCodeValidate, this password-code check sends no header, so any stored token is not
     * part of the request.
     */
    @POST("auth/password/validate")
    @JvmSuppressWildcards
    fun updatePasswordValidateCode(@Body body: RequestBody?): Observable<ApiResult<String>>

    /**
     * java.util.ArrayList is the same class as Kotlin's ArrayList, so callers get a mutable list
     * of BrandBean.
     */
    @POST("selectAccount")
    @JvmSuppressWildcards
    fun selectAccount(@Body body: RequestBody?): Observable<ApiResult<ArrayList<BrandBean>>>

    @POST("set-password")
    @JvmSuppressWildcards
    fun updatePassword(@Body body: RequestBody?): Observable<ApiResult<String>>

    @POST("user/forgetPassword")
    @JvmSuppressWildcards
    fun forgetPassword(@Body body: RequestBody?): Observable<ApiResult<String>>

    /**
     * Nothing here stores the returned NewLoginBean. The header defaults in this interface read
     * UserStorage, so they send whatever token has been saved there.
     */
    @POST("login")
    @JvmSuppressWildcards
    fun login(@Body body: RequestBody?): Observable<ApiResult<NewLoginBean>>

    @POST("register")
    @JvmSuppressWildcards
    fun register(@Body body: RequestBody?): Observable<ApiResult<String>>

    @POST("user/valid/bindWechat")
    @JvmSuppressWildcards
    fun bindWechat(@Body body: RequestBody?): Observable<ApiResult<BindWechatInfoBean>>

    /**
     * Posts to "wx-bind" and declares ApiResult<Any>, so the payload stays untyped and the caller
     * must cast it or ignore it.
     */
    @POST("wx-bind")
    @JvmSuppressWildcards
    fun bindMobile(@Body body: RequestBody?): Observable<ApiResult<Any>>

    /**
     * 主账号中心-客服
     */
    @POST("center/centerMsg")
    @JvmSuppressWildcards
    fun getCustomerService(
        @Body body: RequestBody?
    ): Observable<ApiResult<CustomerServiceBean>>

    /**
     * 员工首页-客服
     */
    @POST("staff/center/centerMsg")
    @JvmSuppressWildcards
    fun getStaffCustomerService(
        @Body body: RequestBody?
    ): Observable<ApiResult<CustomerServiceBean>>

    /**
     * 注销
     */
    @POST("logout")
    @JvmSuppressWildcards
    fun logOut(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 注销
     */
    @POST("staff/center/quit")
    @JvmSuppressWildcards
    fun staffLogOut(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 微信的授权码换取用户的accessToken
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun access_token(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): Observable<WxAccessTokenBean>

}
