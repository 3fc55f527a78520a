/*
 * Sits between AdDetailFragment and AdApi. The detail request passes straight through. delete and
 * cancelPublish each build a request body that carries the ad id under "codes".
 */
package com.selvelix.agentshare.ui.agent.tools.ad

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.AdApi
import com.selvelix.agentshare.bean.AdDetailBean
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class AdDetailViewModel @Inject constructor(
    private val api:AdApi
) : ViewModel() {
    fun getAdDetail(id:String): Observable<ApiResult<AdDetailBean>>{
        return api.getAdDetail(id)
    }

    fun delete(id:String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        builder.addField("codes",id)
        return api.deleteAd(builder.buildAsBody())
    }

    fun cancelPublish(id:String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        builder.addField("codes",id)
        // Also sends status 4, the code that the fragment's badge shows as cancelled.
        builder.addField("status",4)
        return api.cancelPublish(builder.buildAsBody())
    }
}
