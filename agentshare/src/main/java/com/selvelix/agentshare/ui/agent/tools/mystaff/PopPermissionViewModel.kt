/*
 * Turns a staff code and the requested pop-rule value into a request body and returns the ToolsApi
 * Observable without subscribing. The caller composes and subscribes to it.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.ToolsApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class PopPermissionViewModel @Inject constructor(
    val toolsApi : ToolsApi
) : ViewModel() {

    fun modifyPopRuleStatus(
        staffCode: String,
        isPopRule: String,
    ): Observable<ApiResult<String>> {
        // The code travels under the field name "code", next to "isPopRule".
        val requestBuilder =
            ApiRequestBuilder().addField("code", staffCode).addField("isPopRule", isPopRule)
        return toolsApi.modifyPopRuleStatus(requestBuilder.buildAsBody())
    }

}
