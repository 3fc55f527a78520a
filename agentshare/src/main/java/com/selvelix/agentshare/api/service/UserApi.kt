/*
 * Declares the app's HTTP endpoints for account, notice, feedback, FAQ and contract calls as a
 * Retrofit interface, each returning an RxJava Observable that wraps an ApiResult envelope around
 * the typed payload. Most calls come in pairs, with one path for the agent side and one under a
 * "staff/" prefix, and the caller picks the one matching the signed-in role. Nearly every method
 * takes the Authentication header as a trailing parameter. When a caller leaves it out, the
 * default reads UserStorage.getLoginInfo().token at that call, so a token saved after login
 * reaches the very next request. getTermVersion is the only method sent without that header.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.bean.AnnouncementBean
import com.selvelix.agentshare.bean.ContractBean
import com.selvelix.agentshare.bean.ContractInfoBean
import com.selvelix.agentshare.bean.ContractUrlBean
import com.selvelix.agentshare.bean.FeedbackBean
import com.selvelix.agentshare.bean.NoticeMessageBean
import com.selvelix.agentshare.bean.StaffInfoBean
import com.selvelix.agentshare.bean.StaffRuleBean
import com.selvelix.agentshare.bean.UserInfoBean
import com.selvelix.agentshare.bean.VersionBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them against its base URL's path rather than
 * the host root. Two methods share the name getNewestAnnouncement, and Kotlin tells them apart by
 * arguments alone. Called with no RequestBody, it binds to the GET on agent/getNewestAnnouncement,
 * which yields a NoticeMessageBean. Passing a RequestBody selects the POST on
 * mesInfo/getMessagInfo, which yields a String. Callers must pass the body deliberately to reach
 * the second endpoint. An explicitly passed token replaces the stored one for that single call
 * only.
 */
interface UserApi {

    /**
     * Both constants hold text equal to a first path segment used by endpoints in this interface,
     * but the request annotations below spell those segments out as literals. Changing a constant
     * therefore leaves every request path unchanged.
     */
    companion object {
        /**
         * Equals the leading segment of the mesInfo/... endpoints, such as mesInfo/list and
         * mesInfo/findMessageNums.
         */
        const val MES = "mesInfo"
        /**
         * Equals the leading segment of personal/staff/updatePassword.
         */
        const val USER = "personal"
    }

    /**
     * 查询用户信息
     */
    @POST("center/info")
    fun getUserInfo(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<UserInfoBean>>

    /**
     * 员工查询用户信息
     */
    @POST("staff/center/info")
    fun getStaffUserInfo(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<UserInfoBean>>

    /**
     * 注销账号
     */
    @POST("center/logOut")
    fun cancellation(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 员工端_注销账号
     */
    @POST("staff/center/logOut")
    fun staffCancellation(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 查询公告信息
     */
    @POST("center/messageInfo/list")
    fun getNoticeInfoList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<AnnouncementBean>>>

    /**
     * 员工端_查询公告信息
     */
    @POST("staff/center/messageInfo/list")
    fun getStaffNoticeInfoList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<AnnouncementBean>>>

    /**
     * 用户激活
     */
    @POST("user/userActive")
    fun userActive(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 初始化设备信息
     */
    @POST("device/init/eq")
    fun initDevice(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 查询代理商公告信息
     */
    @GET("agent/getNewestAnnouncement")
    fun getNewestAnnouncement(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<NoticeMessageBean>>

    /**
     * 查询员工公告信息
     */
    @GET("staff/getNewestAnnouncement")
    fun queryStaffUnreadNotice(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<NoticeMessageBean>>

    /**
     * 修改代理商公告信息
     */
    @POST("agent/updateAnnouncement")
    fun updateAnnouncementRead(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 修改员工公告信息
     */
    @POST("staff/updateAnnouncement")
    fun staffUpdateAnnouncementRead(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 问题反馈保存
     */
    @POST("feedback/save")
    fun saveFeedback(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FeedbackBean>>>

    /**
     * 获取问题反馈列表
     */
    @GET("feedback/list")
    fun getFeedbackList(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FeedbackBean>>>

    /**
     * 获取常见问题列表
     */

    @POST("center/faq/list")
    fun getFaqList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<StaffRuleBean>>>

    /**
     * 创建合同
     */
    @POST("center/contract/creat")
    fun addContract(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ContractUrlBean>>


    /**
     * 查询已申请合同
     */
    @POST("center/contract/list")
    fun getContractListByUcode(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<ContractBean>>>


    /**
     * 查询服务协议版本信息
     */
    @POST("center/user/getTermVersion")
    fun getTermVersion(@Body params: RequestBody): Observable<ApiResult<VersionBean>>

    /**
     * 查询合同是否签署
     */
    @POST("agent/getTobeSignFlagNew")
    fun getTobeSignFlag(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Int>>

    /**
     * 查询登录人信息
     */
    @POST("center/getSignerInfoByUCode")
    fun getSignerInfoByUCode(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ContractInfoBean>>

    /**
     * Staff-side counterpart of getFaqList, posting the same kind of body to the staff/center
     * prefix. Like the agent version, it returns a plain List of StaffRuleBean rather than a
     * PageData page, so the caller receives every item in one response with no paging fields.
     */
    @POST("staff/center/faq/list")
    fun getStaffFaqList(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<StaffRuleBean>>>

    /**
     * Posts a caller-built RequestBody to user/agentNoticePic and surfaces the response payload
     * only as a String inside ApiResult. Any structure in that string has to be parsed by the
     * caller.
     */
    @POST("user/agentNoticePic")
    fun agentNoticePic(
        @Body body: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 修改密码
     */
    @POST("personal/staff/updatePassword")
    fun updatePassword(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 获取员工信息
     */
    @GET("agentStaff/getSaffInfo")
    fun getStaffInfo(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<StaffInfoBean>>

    /**
     * 更新公告阅读状态
     */
    @POST("mesInfo/updateMessagInfo")
    fun makeNoticeMsgHasRead(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 公告列表查询
     */
    @POST("mesInfo/list")
    fun noticeMsgListForStaff(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<AnnouncementBean>>>

    /**
     * 查询消息信息
     */
    @POST("mesInfo/getMessagInfo")
    fun getNewestAnnouncement(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * 员工端查询公告列表
     */
    @POST("mesInfo/agentStaffMessage/list")
    fun agentStaffMessageList(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<AnnouncementBean>>>

    /**
     * 员工端标记公告已读
     */
    @POST("mesInfo/AgentStaffReadNotice/read")
    fun agentStaffReadNotice(
        @Body params: RequestBody,
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Sends a POST with no body, so the Authentication header is the only input and the server
     * infers whose messages to count from it. The result arrives as an Int inside ApiResult. If
     * the stored token changes between two subscriptions made from separate calls, each call
     * carries the token read at the moment it was made.
     */
    @POST("mesInfo/findMessageNums")
    fun findMessageCount(
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<Int>>

}
