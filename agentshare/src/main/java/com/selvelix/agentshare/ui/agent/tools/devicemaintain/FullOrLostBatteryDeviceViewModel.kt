/*
 * Builds and sends the paged request for devices with full or lost batteries, choosing the agent
 * or staff endpoint from the stored user info. getData fills an AppRequestBuilder with sort, type
 * and page number, then adds a page size and any filters it was given. It builds the body once for
 * whichever endpoint is chosen.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.FullOrLostDeviceBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class FullOrLostBatteryDeviceViewModel @Inject constructor(val deviceApi: DeviceApi) : ViewModel() {
    @JvmOverloads
    fun getData(
        page: Int,
        sort: Int,
        fullOrLoseType: Int,
        merchantName: String? = null,
        snId: String? = null,
        latitude: String? = null,
        longitude: String? = null,
        pageSize: Int = -1,
    ): Observable<ApiResult<PageData<FullOrLostDeviceBean>>> {
        // The sort argument is sent as "sort" and fullOrLoseType as "type".
        val builder = AppRequestBuilder()
            .addField("sort", sort)
            .addField("type", fullOrLoseType)
            .addPageNum(page)
        // A pageSize of -1, which is the default, sends no explicit size and falls back to the
        // builder's default page size; a pageSize of 20 sends pageSize=20.
        if (pageSize == -1) {
            builder.addDefaultPageSize()
        } else {
            builder.addField("pageSize", pageSize)
        }
        // A null filter is left out of the body rather than sent empty; snId goes out under the
        // key snid, and the coordinates go out as currentLatitude and currentLongitude.
        merchantName?.let { builder.addField("merchantName", it) }
        snId?.let { builder.addField("snid", it) }
        latitude?.let { builder.addField("currentLatitude", it) }
        longitude?.let { builder.addField("currentLongitude", it) }

        // The user info is read on each call, so the endpoint follows the user stored when getData
        // runs.
        return if (UserStorage.userInfo.isAgent) {
            deviceApi.getFullOrLostDeviceList(builder.buildAsBody())
        } else {
            deviceApi.staffGetFullOrLostDeviceList(builder.buildAsBody())
        }
    }
}
