/*
 * Builds request bodies and picks backend endpoints for the main agent screens: notice read state,
 * user and staff info, account cancellation, device activity, customer service, FAQ, contract
 * signing and profit adjustment. Each method fills an ApiRequestBuilder where a body is needed,
 * calls buildAsBody, and returns the Observable from one of the four injected API services
 * unchanged. Agents and staff sometimes have separate endpoints. In those cases the method reads
 * isAgent from UserStorage on every call rather than caching it, so the next request follows
 * whatever role is stored at that moment.
 */
package com.selvelix.agentshare.ui.agent.main

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.LoginApi
import com.selvelix.agentshare.api.service.ProfitApi
import com.selvelix.agentshare.api.service.ToolsApi
import com.selvelix.agentshare.api.service.UserApi
import com.selvelix.agentshare.bean.ContractBean
import com.selvelix.agentshare.bean.ContractInfoBean
import com.selvelix.agentshare.bean.ContractUrlBean
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.bean.NoticeMessageBean
import com.selvelix.agentshare.bean.StaffOfAgentInfo
import com.selvelix.agentshare.bean.StaffRuleBean
import com.selvelix.agentshare.bean.UserInfoBean
import com.selvelix.agentshare.bean.WhiteListBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(
    private val userApi: UserApi,
    private val api: LoginApi,
    private val profitApi: ProfitApi,
    private val toolsApi: ToolsApi
) : ViewModel() {

    //根据类型修改公告为已读
    fun updateAnnouncementRead(ids: String, messageType: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        builder.addField("ids", ids)
        builder.addField("messageType", messageType)
        // Agents and staff mark notices read through different endpoints, but both get the same
        // ids and messageType body, so only the route depends on the stored role.
        return if (UserStorage.getUserInfo().isAgent) userApi.updateAnnouncementRead(builder.buildAsBody())
        else userApi.staffUpdateAnnouncementRead(builder.buildAsBody())
    }

    //根据id修改公告为已读
    fun makeNoticeMsgHasRead(ids: String, messageType: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        // The ids argument is sent under the messageId key, and this call uses one endpoint for
        // both agents and staff.
        builder.addField("messageId", ids)
        builder.addField("messageType", messageType)
        return userApi.makeNoticeMsgHasRead(builder.buildAsBody())
    }

    //获取代理商信息
    fun getUserInfo(): Observable<ApiResult<UserInfoBean>> {
        return if (UserStorage.getUserInfo().isAgent) userApi.getUserInfo()
        else userApi.getStaffUserInfo()
    }

    fun getStaffInfo(): Observable<ApiResult<StaffOfAgentInfo>> {
        // A null userCode is sent as an empty string.
        return toolsApi.getStaffInfo(UserStorage.getUserInfo().userCode ?: "")
    }

    //获取最新公告
    fun getNewestAnnouncement(): Observable<ApiResult<NoticeMessageBean>> {
        return if (UserStorage.getUserInfo().isAgent)
            userApi.getNewestAnnouncement()
        else
            userApi.queryStaffUnreadNotice()
    }

    fun cancellation(): Observable<ApiResult<String>> {
        return if (UserStorage.getUserInfo().isAgent)
            userApi.cancellation()
        else
            userApi.staffCancellation()
    }

    //初始化设备
    fun initDevice(): Observable<ApiResult<String>> {
        return userApi.initDevice()
    }

    //设备活跃信息上传
    fun userActive(longitudeLatitude: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        // The activity report combines the stored user's code and type with the login terminal and
        // the caller's coordinate string; userCode falls back to an empty string when null.
        builder.addField("userId", UserStorage.getUserInfo().userCode ?: "")
        builder.addField("userType", UserStorage.getUserInfo().userType)
        builder.addField("longitudeLatitude", longitudeLatitude)
        builder.addField("terminal", UserStorage.getLoginInfo().terminal)
        return userApi.userActive(builder.buildAsBody())
    }

    //提交公告图片地址
    fun agentNoticePic(type: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        // The type argument is sent as the picUrl field.
        builder.addField("picUrl", type)
        return userApi.agentNoticePic(builder.buildAsBody())
    }


    //获取客服信息
    fun getCustomerService(): Observable<ApiResult<CustomerServiceBean>> {
        // No fields are added, so the service receives an empty builder's body.
        val builder = ApiRequestBuilder()
        return api.getCustomerService(builder.buildAsBody())
    }

    //常见问题查询
    fun getFaqList(): Observable<ApiResult<List<StaffRuleBean>>> {
        val builder = ApiRequestBuilder()
        // The FAQ query always sends type 2; only the endpoint changes with the stored role.
        builder.addField("type", 2)
        return if (UserStorage.getUserInfo().isAgent)
            userApi.getFaqList(builder.buildAsBody())
        else
            userApi.getStaffFaqList(builder.buildAsBody())
    }

    //查询待签署标识
    fun getTobeSignFlag(type: Int): Observable<ApiResult<Int>> {
        val builder = ApiRequestBuilder()
        builder.addField("type", type)
        return userApi.getTobeSignFlag(builder.buildAsBody())
    }

    //获取签署信息
    fun getSignerInfoByUCode(): Observable<ApiResult<ContractInfoBean>> {
        return userApi.getSignerInfoByUCode()
    }

    //提交合同信息
    fun addContract(
        contractCode: String,
        uname: String,
        phone: String,
        createType: Int
    ): Observable<ApiResult<ContractUrlBean>> {
        val builder = ApiRequestBuilder()
        builder.addField("contractCode", contractCode)
        builder.addField("userName", uname)
        builder.addField("phone", phone)
        builder.addField("createType", createType)
        return userApi.addContract(builder.buildAsBody())
    }

    //根据用户编号查询合同
    fun getContractListByUcode(page: Int): Observable<ApiResult<PageData<ContractBean>>> {
        val builder = ApiRequestBuilder()
        // Sends the requested page number with the builder's default page size, so callers only
        // track the page index.
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        return userApi.getContractListByUcode(builder.buildAsBody())
    }

    //查看是否支持调账
    fun queryWhiteAdjustProfit(): Observable<ApiResult<WhiteListBean>> {
        val builder = ApiRequestBuilder()
        // The stored user's code is sent as acode, or an empty string if it is null.
        builder.addField("acode", UserStorage.getUserInfo().userCode ?: "")
        return profitApi.queryWhiteAdjustProfit(builder.buildAsBody())
    }

    //是否展示调账按钮
    fun showAdjustBtn(): Observable<ApiResult<Boolean>> {
        val builder = ApiRequestBuilder()
        return profitApi.showAdjustBtn(builder.buildAsBody())
    }

    //获取签名合同详情
    fun getContractUrl(contractCode: String): Observable<ApiResult<ContractBean>> {
        var builder = ApiRequestBuilder()
        // The contract code goes as a separate argument next to an empty body rather than as a
        // body field.
        return profitApi.getContractUrl(builder.buildAsBody(), contractCode)
    }
}
