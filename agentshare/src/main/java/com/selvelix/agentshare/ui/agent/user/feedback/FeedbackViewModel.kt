/*
 * Fills an AppRequestBuilder with request fields and returns the matching UserApi call as an
 * Observable. Neither method subscribes, so the caller subscribes and handles the result.
 */
package com.selvelix.agentshare.ui.agent.user.feedback

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.UserApi
import com.selvelix.agentshare.bean.FeedbackBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val userApi: UserApi
) : ViewModel() {

    /**
     * Sends the page number together with the builder's default page size, built as a map.
     */
    fun getFeedBackList(page: Int): Observable<ApiResult<PageData<FeedbackBean>>> {
        return AppRequestBuilder().run {
            addPageNum(page)
            addDefaultPageSize()
            userApi.getFeedbackList(buildAsMap())
        }
    }

    /**
     * 保存反馈建议
     */
    fun saveFeedback(feedbackType: String, content: String): Observable<ApiResult<PageData<FeedbackBean>>> {
        return AppRequestBuilder().run {
            addField("feedbackType", feedbackType)
            addField("content", content)
            /**
             * 反馈人类型：代理为1，否则为2
             */
            if (UserStorage.userInfo.isAgent()) {
                addField("utype",  1)
            } else {
                addField("utype",  2)
            }
            addField("ucode", UserStorage.loginInfo.userCode)
            // Unlike the list request, these fields go out as a request body.
            userApi.saveFeedback(buildAsBody())
        }
    }
}
