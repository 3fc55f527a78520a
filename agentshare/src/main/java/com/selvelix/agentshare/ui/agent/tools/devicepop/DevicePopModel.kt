/*
 * Builds the device-tool network calls as RxJava Observables on the Hilt-injected DeviceApi. Most
 * methods put their arguments into an ApiRequestBuilder under fixed field names and send its
 * buildAsBody() as the request, while revokeEquipment and the two recycle methods pass their bean
 * unchanged. Several calls pick between an agent endpoint and a staff endpoint by reading the
 * signed-in user from UserStorage when the method is called, so the same method can reach a
 * different endpoint after the user changes. Nothing is subscribed here; callers compose and
 * subscribe to the returned Observable.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.DeviceDetailBean
import com.selvelix.agentshare.bean.LocationOfDeviceAndMerchantBean
import com.selvelix.agentshare.bean.LockedBatteryBeanNew
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.RecycleEquipmentHttpBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class DevicePopModel @Inject constructor(private val deviceApi: DeviceApi) : ViewModel() {
    /**
     * Sends snId as the only field; an agent gets the agent detail endpoint, and anyone else gets
     * the staff one.
     */
    fun getDeviceDetail(snId: String): Observable<ApiResult<DeviceDetailBean>> {
        val apiRequestBuilder = ApiRequestBuilder().apply {
            addField("snId", snId)
        }
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.getDeviceDetail(apiRequestBuilder.buildAsBody())
        } else {
            deviceApi.staffGetDeviceDetail(apiRequestBuilder.buildAsBody())
        }

    }

    fun revokeEquipment(bean: RecycleDeviceBean): Observable<ApiResult<String>> {
        if (UserStorage.userInfo.isAgent()) {
            return deviceApi.revokeEquipment(bean)
        } else {
            return deviceApi.revokeStaffEquipment(bean)
        }
    }

    fun recycleDeviceForAgent(bean: RecycleEquipmentHttpBean): Observable<ApiResult<String>> {
        // Unlike the other role switches, this tests loginInfo.userType == 1 rather than
        // userInfo.isAgent(); any other userType, such as 2, goes to the staff recycle endpoint
        // despite the method name.
        return if (UserStorage.loginInfo.userType == 1) {
            deviceApi.recycleDeviceForAgent(bean)
        } else {
            deviceApi.recycleDeviceForStaff(bean)
        }
    }

    /**
     * Has no role check and always uses the staff recycle endpoint.
     */
    fun recycleDeviceForStaff(bean: RecycleEquipmentHttpBean): Observable<ApiResult<String>> {
        return deviceApi.recycleDeviceForStaff(bean)
    }

    /**
     * Goes to a single endpoint whatever the user's role, as lockBattery does.
     */
    fun unlockBattery(snId: String): Observable<ApiResult<String>> {
        val apiRequestBuilder = ApiRequestBuilder().apply {
            addField("snId", snId)
        }
        return deviceApi.unlockBattery(apiRequestBuilder.buildAsBody())
    }

    fun lockBattery(snId: String, eqSn: String): Observable<ApiResult<String>> {
        val apiRequestBuilder = ApiRequestBuilder().apply {
            addField("snId", snId)
            addField("eqSn", eqSn)
        }
        return deviceApi.lockBattery(apiRequestBuilder.buildAsBody())
    }

    /**
     * isLock is sent as a string field, passed through as given.
     */
    fun recoverDevice(snId: String, isLock: String): Observable<ApiResult<String>> {
        val apiRequestBuilder = ApiRequestBuilder().apply {
            addField("snId", snId)
            addField("isLock", isLock)
        }
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.recoverDevice(apiRequestBuilder.buildAsBody())
        } else {
            deviceApi.staffRecoverDevice(apiRequestBuilder.buildAsBody())
        }
    }

    fun popBattery(snId: String, position: String, powerBankSn: String): Observable<ApiResult<String>> {
        val apiRequestBuilder = ApiRequestBuilder().apply {
            addField("snId", snId)
            addField("position", position)
            addField("powerBankSn", powerBankSn)
            // Besides the caller's values, the body carries this device's local IP from
            // CommonUtil, read when the request is built.
            addField("ip", CommonUtil.getLocalIpAddress())
        }
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.popBattery(apiRequestBuilder.buildAsBody())
        } else {
            deviceApi.staffPopBattery(apiRequestBuilder.buildAsBody())
        }
    }

    fun getLocationOfDeviceAndMerchant(snId: String): Observable<ApiResult<LocationOfDeviceAndMerchantBean>> {
        val apiRequestBuilder = ApiRequestBuilder().apply {
            addField("snId", snId)
        }
        return deviceApi.getLocationOfDeviceAndMerchant(apiRequestBuilder.buildAsBody())
    }

    /**
     * page goes to addPageNum as given and the builder's default page size is added, so the caller
     * only chooses the page and reads the results as PageData.
     */
    fun getLockedBatteries(page: Int): Observable<ApiResult<PageData<LockedBatteryBeanNew>>> {
        val apiRequestBuilder = ApiRequestBuilder().apply {
            addPageNum(page)
            addDefaultPageSize()
        }
        return deviceApi.getLockedBatteries(apiRequestBuilder.buildAsBody())
    }
}
