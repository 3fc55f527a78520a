/*
 * Builds ad requests for AdApi and returns each call's Observable unsubscribed, so the caller
 * subscribes and disposes. getInfo sends a page map with the logged-in user's code. delete wraps
 * an id in a request body.
 */
package com.selvelix.agentshare.ui.agent.tools.ad

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.AdApi
import com.selvelix.agentshare.bean.AdListBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class AdViewModel @Inject constructor(
        private val api: AdApi
) : ViewModel() {

    fun getInfo(page: Int): Observable<ApiResult<List<AdListBean>>> {
        val request = ApiRequestBuilder()
                .addPageNum(page)
                .addField("rows", 10)
                .buildAsMap()
        // The user code is read from UserStorage at each call.
        return api.getAdInfo(UserStorage.loginInfo.userCode, request)
    }

    fun delete(id: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        // A single id is sent under the plural codes field.
        builder.addField("codes", id)
        return api.deleteAd(builder.buildAsBody())
    }

}
