/*
 * Builds the paged request for handling records. getHandleRecordList puts the given page number
 * and the builder's default page size into an AppRequestBuilder body. It returns the DeviceApi
 * Observable without subscribing, so DealRecordFragment decides when the call runs and where the
 * results go.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.HandleRecordBean
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class DealRecordViewModel @Inject constructor(private val deviceApi: DeviceApi) : ViewModel() {

    /**
     * 获取处理记录
     */
    fun getHandleRecordList(page: Int): Observable<ApiResult<PageData<HandleRecordBean>>> {
        val builder = AppRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        return deviceApi.getHandleRecordList(builder.buildAsBody())
    }
}
