/*
 * Builds paged request bodies for two lists and sends each one to one of two DeviceApi endpoints,
 * chosen by whether the stored user is an agent. Each method adds the location, the sort and the
 * page number. It then adds either the default page size or the caller's size, followed by any
 * non-null filters. It returns the Observable for the caller to subscribe to.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.OneDayOfflineDeviceBean
import com.selvelix.agentshare.bean.OneWeekNoMerchantOrderBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Loads offline devices and merchants without orders around the current location.
 * Agents and staff use different endpoints; a pageSize of -1 means the default page size.
 */
@HiltViewModel
class OfflineTooLongDeviceViewModel @Inject constructor(
    private val deviceApi: DeviceApi
) : ViewModel() {

    /**
     * JvmOverloads generates Java overloads that drop the trailing defaulted parameters, so Java
     * callers can omit snId, merchantName and pageSize.
     */
    @JvmOverloads
    fun getOfflineDevices(
        page: Int,
        sort: Int,
        latitude: String,
        longitude: String,
        snId: String? = null,
        merchantName: String? = null,
        pageSize: Int = -1,
    ): Observable<ApiResult<PageData<OneDayOfflineDeviceBean>>> {
        val builder: ApiRequestBuilder = AppRequestBuilder()
            .addField("sort", sort.toString())
            .addField("currentLatitude", latitude)
            .addField("currentLongitude", longitude)
        builder.addPageNum(page)
        // Only the exact value -1 selects the default size; any other number, including 0, is sent
        // unchanged as pageSize.
        if (pageSize == -1) {
            builder.addDefaultPageSize()
        } else {
            builder.addField("pageSize", pageSize)
        }
        // A null filter is left out of the body entirely, while an empty string is still sent as a
        // field.
        if (merchantName != null) {
            builder.addField("merchantName", merchantName)
        }
        if (snId != null) {
            builder.addField("snId", snId)
        }
        // The role is read at call time, so a change of stored user between calls switches the
        // endpoint.
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.getOneDayOfflineDeviceList(builder.buildAsBody())
        } else {
            deviceApi.staffGetOneDayOfflineDeviceList(builder.buildAsBody())
        }
    }

    @JvmOverloads
    fun getNoOrder(
        page: Int,
        sort: Int,
        latitude: String,
        longitude: String,
        merchantName: String? = null,
        pageSize: Int = -1,
    ): Observable<ApiResult<PageData<OneWeekNoMerchantOrderBean>>> {
        // The page number is added inside the same chain here; otherwise the fields and their
        // order match getOfflineDevices, apart from the absent snId filter.
        val builder: ApiRequestBuilder = AppRequestBuilder()
            .addField("currentLatitude", latitude)
            .addField("currentLongitude", longitude)
            .addField("sort", sort)
            .addPageNum(page)

        if (pageSize == -1) {
            builder.addDefaultPageSize()
        } else {
            builder.addField("pageSize", pageSize)
        }
        if (merchantName != null) {
            builder.addField("merchantName", merchantName)
        }
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.getOneWeekNoMerchantOrder(builder.buildAsBody())
        } else {
            deviceApi.getStaffOneWeekNoMerchantOrder(builder.buildAsBody())
        }
    }
}
