/*
 * Declares the Retrofit endpoints for managing free accounts. Each one is a POST that carries a
 * RequestBody built by the caller and returns an RxJava Observable of the server's ApiResult
 * wrapper. The methods form two mirrored groups: paths without a prefix, and a second set under
 * "staff/free/" that covers the same operations of scheme list, account count, passed list, apply
 * and wait records, delete, update and review. Every method sends a login token in a header named
 * "Authentication", taken from UserStorage unless the caller passes a value. No request is made
 * until the returned Observable is subscribed.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.bean.FreeAccountListBean
import com.selvelix.agentshare.bean.FreeAccountNumberBean
import com.selvelix.agentshare.bean.FreeComboListBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FreeAccountApi {

    /**
     * The default header value is evaluated on each call that omits it, so a token saved to
     * UserStorage later is used without recreating the service. Passing null explicitly replaces
     * the default, and Retrofit then leaves the header out of the request.
     */
    @POST("free/freeScheme/list")
    @JvmSuppressWildcards
    fun getFreeComboList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<FreeComboListBean>>>

    /**
     * Delete, update (below) and review all return only a String inside ApiResult, not the changed
     * account.
     */
    @POST("free/freeUser/delete")
    @JvmSuppressWildcards
    fun freeAccountDelete(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("free/freeUser/update")
    @JvmSuppressWildcards
    fun freeAccountModify(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("free/freeUser/review")
    @JvmSuppressWildcards
    fun freeAccountAudit(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * The count comes back as a single FreeAccountNumberBean rather than a page.
     */
    @POST("free/freeUser/number")
    @JvmSuppressWildcards
    fun getFreeAccountNumber(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<FreeAccountNumberBean>>

    /**
     * passList, recordList and waitList each return one PageData page per call. The body is the
     * only parameter besides the header, so any page selection must travel inside it, and loading
     * another page means building a new body and calling again.
     */
    @POST("free/freeUser/passList")
    @JvmSuppressWildcards
    fun getFreeAccountList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FreeAccountListBean>>>

    @POST("free/freeUser/recordList")
    @JvmSuppressWildcards
    fun getFreeAccountApplyRecordList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FreeAccountApplyBean>>>

    @POST("free/freeUser/waitList")
    @JvmSuppressWildcards
    fun getFreeAccountRecordWaitList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FreeAccountApplyBean>>>

    /**
     * Unlike recordList and waitList, this page's element type is itself a List of
     * FreeAccountApplyBean, so callers unwrap one more level per item. It also uses the
     * "free/account" path instead of "free/freeUser".
     */
    @POST("free/account/list")
    @JvmSuppressWildcards
    fun getFreeAccountApplyList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<List<FreeAccountApplyBean>>>>

    //员工端
    @POST("staff/free/freeScheme/list")
    @JvmSuppressWildcards
    fun getStaffFreeComboList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<FreeComboListBean>>>

    /**
     * This method and the ones after it mirror the main-account methods above with the same body
     * and result types, differing only by the "staff/free/" prefix, so the same parsing code
     * serves both roles.
     */
    @POST("staff/free/freeUser/number")
    @JvmSuppressWildcards
    fun getStaffFreeAccountNumber(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<FreeAccountNumberBean>>

    @POST("staff/free/freeUser/passList")
    @JvmSuppressWildcards
    fun getStaffFreeAccountList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FreeAccountListBean>>>

    @POST("staff/free/freeUser/recordList")
    @JvmSuppressWildcards
    fun getStaffFreeAccountApplyRecordList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FreeAccountApplyBean>>>

    @POST("staff/free/freeUser/waitList")
    @JvmSuppressWildcards
    fun getStaffFreeAccountRecordWaitList(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FreeAccountApplyBean>>>

    /**
     * The staff delete, update and review calls, like their main-account counterparts, return only
     * a String payload.
     */
    @POST("staff/free/freeUser/delete")
    @JvmSuppressWildcards
    fun staffFreeAccountDelete(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("staff/free/freeUser/update")
    @JvmSuppressWildcards
    fun staffFreeAccountModify(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("staff/free/freeUser/review")
    @JvmSuppressWildcards
    fun staffFreeAccountAudit(
        @Body body: RequestBody?,
        @Header("Authentication") authorization: String? = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

}
