/*
 * Fetches device maintenance info with an empty request body and picks the endpoint from the
 * stored user's role.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.DeviceMaintainBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class DeviceMaintainViewModel @Inject constructor(private val deviceApi: DeviceApi) : ViewModel() {

    /**
     * 获取设备运维信息
     */
    fun getMaintainInfo(): Observable<ApiResult<DeviceMaintainBean>> {
        // UserStorage is read on each call. An agent account goes to getDeviceMaintainList and any
        // other account to staffGetDeviceMaintainList. Both return the same
        // ApiResult<DeviceMaintainBean> type.
        return if (UserStorage.getUserInfo().isAgent) {
            deviceApi.getDeviceMaintainList(ApiRequestBuilder().buildAsBody())
        } else {
            deviceApi.staffGetDeviceMaintainList(ApiRequestBuilder().buildAsBody())
        }
    }

}
