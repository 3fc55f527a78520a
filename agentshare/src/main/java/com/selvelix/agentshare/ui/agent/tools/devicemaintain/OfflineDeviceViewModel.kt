/*
 * Builds request bodies for the offline-device list and count endpoints and returns the API
 * observables unsubscribed, so the caller handles threading and subscription. Optional getData
 * filters are added only when non-null, and the logged-in user's agent flag picks which list
 * endpoint is called.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.OfflineDeviceCountBean
import com.selvelix.agentshare.bean.OfflineEquipmentListBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class OfflineDeviceViewModel @Inject constructor(val deviceApi: DeviceApi) : ViewModel() {

    fun getData(
        page: Int,
        type: Int,
        latitude: String? = null,
        longitude: String? = null,
        merchantName: String? = null,
        snId: String? = null
    ): Observable<ApiResult<OfflineEquipmentListBean>> {
        // Page number and default page size come first. type is always sent for the list; the
        // other fields are left out only when null, so an empty string is still sent.
        val builder = ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
        builder.addField("type", type)
        if (latitude != null) {
            builder.addField("currentLatitude", latitude)
        }
        if (longitude != null) {
            builder.addField("currentLongitude", longitude)
        }
        if (merchantName != null) {
            builder.addField("merchantName", merchantName)
        }
        if (snId != null) {
            builder.addField("snId", snId)
        }
        // Agents and staff use separate endpoints with the same body; UserStorage is checked on
        // each call, so a change of user takes effect on the next request.
        return if (UserStorage.userInfo.isAgent) {
            deviceApi.getOffLineDevices(builder.buildAsBody())
        } else {
            deviceApi.staffGetOffLineDevices(builder.buildAsBody())
        }
    }

    fun getCount(type: Int): Observable<ApiResult<OfflineDeviceCountBean>> {
        val builder = ApiRequestBuilder()
        // A type of 0 leaves the field out, so the count body then has no type field.
        if (type != 0) {
            builder.addField("type", type)
        }
        return deviceApi.getOffLineDevicesCount(builder.buildAsBody())
    }
}
