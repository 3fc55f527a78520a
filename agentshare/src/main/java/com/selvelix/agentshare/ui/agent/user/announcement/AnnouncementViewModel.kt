/*
 * Turns announcement list and read-marking requests into UserApi calls. Each method fills a fresh
 * ApiRequestBuilder with page or id fields, sends it as a body, and returns the UserApi Observable
 * unchanged. The ViewModel keeps no state of its own; only getData also depends on the stored user
 * info.
 */
package com.selvelix.agentshare.ui.agent.user.announcement

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.UserApi
import com.selvelix.agentshare.bean.AnnouncementBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class AnnouncementViewModel @Inject constructor(private val userApi: UserApi) : ViewModel() {
    fun getData(type: Int, page: Int): Observable<ApiResult<PageData<AnnouncementBean>>> =
        ApiRequestBuilder().apply {
            addPageNum(page)
            addDefaultPageSize()
            addField("type", type)
        }.run {
            // agents and staff read notices from different endpoints
            if (UserStorage.getUserInfo().isAgent()) {
                userApi.getNoticeInfoList(buildAsBody())
            } else {
                userApi.getStaffNoticeInfoList(buildAsBody())
            }
        }

   fun getStaffAnnouncementList(page: Int): Observable<ApiResult<List<AnnouncementBean>>> =
           ApiRequestBuilder().apply {
               addPageNum(page)
               // This asks for up to 10000 items in one page, and the response is a plain List
               // rather than PageData.
               addPageSize(10000)
           }.run {
               userApi.noticeMsgListForStaff(buildAsBody())
           }

    /**
     * Unlike getData, this sends no type field and always uses the same endpoint whatever the
     * user's role.
     */
    fun agentStaffMessageList(page: Int): Observable<ApiResult<PageData<AnnouncementBean>>> =
            ApiRequestBuilder().apply {
                addPageNum(page)
                addDefaultPageSize()
            }.run { userApi.agentStaffMessageList(buildAsBody()) }


    fun updateAnnouncementRead(ids: String, messageType: String): Observable<ApiResult<String>> {
        return ApiRequestBuilder().apply {
            // The ids string is passed through as given, and its format is left to the caller and
            // the server.
            addField("ids", ids)
            addField("messageType", messageType)
        }.run { userApi.updateAnnouncementRead(buildAsBody()) }
    }

    fun makeNoticeMsgHasRead(ids: String, messageType: String): Observable<ApiResult<String>> =
        ApiRequestBuilder().apply {
            // Same parameters as updateAnnouncementRead, but the ids are sent under the key
            // "messageId" instead of "ids".
            addField("messageId", ids)
            addField("messageType", messageType)
        }.run { userApi.makeNoticeMsgHasRead(buildAsBody()) }

    fun agentStaffReadNotice(noticeCode: String): Observable<ApiResult<String>> =
            ApiRequestBuilder().apply {
                // The body carries only the notice code: no page or message type.
                addField("noticeCode", noticeCode)
            }.run { userApi.agentStaffReadNotice(buildAsBody()) }
}
