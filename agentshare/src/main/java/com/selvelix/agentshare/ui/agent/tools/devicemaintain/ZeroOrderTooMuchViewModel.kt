/*
 * Builds one paged request body for devices with too many zero orders and sends it to the agent
 * endpoint or the staff endpoint, chosen by the stored user info.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.TooManyZeroOrderDeviceBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ZeroOrderTooMuchViewModel @Inject constructor(
    private val deviceApi: DeviceApi
) : ViewModel(){
    fun getData(page: Int, merchantName: String, snid: String, latitude: String? = null, longitude: String? = null,
    pageSize:Int = -1): Observable<ApiResult<PageData<TooManyZeroOrderDeviceBean>>> {
        val builder = AppRequestBuilder()
        builder.addPageNum(page)
        // -1 means the builder's default page size is used; any other value, even 0, is sent as
        // "pageSize" as given.
        if (pageSize == -1) {
            builder.addDefaultPageSize()
        }else {
            builder.addField("pageSize", pageSize)
        }
        // Empty names and SN filters are still sent as fields, which is how the list screen asks
        // for results with no filter.
        builder.addField("merchantName", merchantName)
        builder.addField("snId", snid)
        // A null coordinate leaves its field out, while the "0" fallback from the fragment is
        // sent.
        if (latitude != null) {
            builder.addField("currentLatitude", latitude)
        }
        if (longitude != null) {
            builder.addField("currentLongitude", longitude)
        }
        // Both endpoints take the same body, and the user's role is read again on every call.
        return if (UserStorage.getUserInfo().isAgent) {
            deviceApi.getTooManyZeroOrderDeviceList(builder.buildAsBody())
        } else {
            deviceApi.staffGetTooManyZeroOrderDeviceList(builder.buildAsBody())
        }
    }
}
