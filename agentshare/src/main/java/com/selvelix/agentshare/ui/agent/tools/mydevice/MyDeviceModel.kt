/*
 * Builds request bodies with ApiRequestBuilder and returns the matching DeviceApi observable
 * without subscribing, so callers compose and subscribe. The parameterless getMyDeviceList sends a
 * body with no fields to getDeviceModelCount. Each paged call sends a page number, a serial filter
 * and a model filter. The equipment and power-bank calls use the builder's default page size,
 * while the two calls that take a merchant name fix pageSize at 60.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.AgentDeviceBean
import com.selvelix.agentshare.bean.MyDeviceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class MyDeviceModel @Inject constructor(
    val deviceApi: DeviceApi
) : ViewModel() {

    /**
     * 获取设备类型
     */
    fun getMyDeviceList(): Observable<ApiResult<List<AgentDeviceBean>>> {
        val params = ApiRequestBuilder().buildAsBody()
        return deviceApi.getDeviceModelCount(params)
    }

    /**
     * 获取设备列表
     */
    fun getAgentEquipmentList(
        page: Int,
        snid: String,
        model: String
    ): Observable<ApiResult<PageData<MyDeviceInfo>>> {
        // Both list calls send the serial under snId, unlike the lowercase snid key used by the
        // merchant-aware calls below.
        val params = ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("snId", snid)
            .addField("model", model)
            .buildAsBody()
        return deviceApi.getAgentEquipmentList(params)
    }

    /**
     * 获取充电宝列表
     */
    fun getAgentPowerBankList(
        page: Int,
        snid: String,
        model: String
    ): Observable<ApiResult<PageData<MyDeviceInfo>>> {
        val params = ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("snId", snid)
            .addField("model", model)
            .buildAsBody()
        return deviceApi.getAgentPowerBankList(params)
    }

    /**
     * Overloads the parameterless getMyDeviceList by arity but hits a different endpoint,
     * getMyDeviceInfo, and also filters by merchantName.
     */
    fun getMyDeviceList(
        page: Int,
        snid: String,
        merchantName: String,
        model: String
    ): Observable<ApiResult<PageData<MyDeviceInfo>>> {
        val params = ApiRequestBuilder()
            .addPageNum(page)
            .addField("pageSize", "60")
            .addField("snid", snid)
            .addField("merchantName", merchantName)
            .addField("model", model)
            .buildAsBody()
        return deviceApi.getMyDeviceInfo(params)
    }

    fun getMyBatteryInfoList(
        page: Int,
        snid: String,
        merchantName: String,
        model: String
    ): Observable<ApiResult<PageData<MyDeviceInfo>>> {
        // Same body as the paged getMyDeviceList; only the endpoint, getBatteryInfo, differs.
        val params = ApiRequestBuilder()
            .addPageNum(page)
            .addField("pageSize", "60")
            .addField("snid", snid)
            .addField("merchantName", merchantName)
            .addField("model", model)
            .buildAsBody()
        return deviceApi.getBatteryInfo(params)
    }
}
