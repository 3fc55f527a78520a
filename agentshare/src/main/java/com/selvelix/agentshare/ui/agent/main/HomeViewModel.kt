/*
 * Builds request bodies for the agent/staff home screen and returns the matching service
 * Observable for order, device, merchant-store, battery, line and withdrawal data. The view model
 * keeps no state of its own beyond the four injected services. Each method assembles fields with
 * ApiRequestBuilder or AppRequestBuilder, encodes them with buildAsBody, and hands the body to one
 * service call without subscribing, so nothing is sent until the caller subscribes. Several
 * methods read UserStorage.getUserInfo().isAgent() at call time to choose between an agent
 * endpoint and its staff counterpart, so the stored user must be present before those calls.
 */
package com.selvelix.agentshare.ui.agent.main

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.api.service.WithdrawApi
import com.selvelix.agentshare.bean.AgentWithdrawHomeInfoBean
import com.selvelix.agentshare.bean.BatteryStatisticsBean
import com.selvelix.agentshare.bean.BoundCardItem
import com.selvelix.agentshare.bean.DeviceInfoForAgentStaffBean
import com.selvelix.agentshare.bean.DeviceStatisticsBean
import com.selvelix.agentshare.bean.FullOrLostDeviceBean
import com.selvelix.agentshare.bean.HomeStoreLackBatteryItemBean
import com.selvelix.agentshare.bean.HomeStoreNearly7OfLowWaterItemBean
import com.selvelix.agentshare.bean.HomeStoreOfflineTooLongDeviceItemBean
import com.selvelix.agentshare.bean.HomeStoreTagBean
import com.selvelix.agentshare.bean.LineStatisticsBean
import com.selvelix.agentshare.bean.MaybeProblemDeviceBean
import com.selvelix.agentshare.bean.MerchantOrderFlowBean
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.OrderStatisticsBean
import com.selvelix.agentshare.bean.OrderStatisticsResponseBean
import com.selvelix.agentshare.bean.ParentOrderStatisticsChartBean
import com.selvelix.agentshare.bean.RentPbBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Hilt supplies the four service interfaces; every public method returns their Observables
 * unchanged, leaving subscription, threading and error handling to the caller.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val orderApi: OrderApi,
    private val deviceApi: DeviceApi,
    private val withdrawApi: WithdrawApi,
    private val merchantApi: MerchantApi
) : ViewModel() {
    companion object

    /**
     * 订单流水
     */
    fun getAll(
        mCode: String,
        page: Int,
        type: Int,
        startTime: String,
        endTime: String,
        merchantName: String
    ): Observable<ApiResult<OrderBean>> {

        // Every field here is added even when its value is empty, so blank filters reach the
        // server as empty strings rather than being omitted.
        val builder = ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("type", type)
            .addField("startTime", startTime)
            .addField("endTime", endTime)
            .addField("merCode", mCode)
            .addField("merchantName", merchantName)
            // 首页调用接口传removeZero字段值1 代理商 员工端一致
            .addField("removeZero", "1")
        // Only the exact code "1" adds remote=1; any other value, including an empty string,
        // leaves the field out.
        if (mCode == "1") {
            builder.addField("remote", 1)
        }

        // The body is encoded after the conditional so that the optional remote field is included.
        return orderApi.getAllOrder(builder.buildAsBody())
    }

    fun getMerchantOrderFlow(
        mCode: String,
        page: Int,
        startTime: String,
        endTime: String,
        order_category: String
    ): Observable<ApiResult<MerchantOrderFlowBean>> {
        // The date range goes under startDate1/endDate1 and is sent exactly as the caller passes
        // it.
        val builder = ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("startDate1", startTime)
            .addField("endDate1", endTime)

        // order_category is always sent, even when empty.
        builder.addField("order_category", order_category)

        // An empty merchant code leaves merchantCode out of the request, whereas getOrderData
        // always sends it.
        if (mCode.isNotEmpty()) {
            builder.addField("merchantCode", mCode)
        }

        return orderApi.getMerchantOrderFlow(builder.buildAsBody())
    }

    fun getOrderData(
        dateType: Int,
        mCode: String,
        startTime: String?,
        endTime: String?
    ): Observable<ApiResult<OrderStatisticsBean>> {
        // The type and merchant code are always sent; the dates and the remote flag are optional.
        val builder = ApiRequestBuilder()
        builder.addField("type", dateType)
        builder.addField("merchantCode", mCode)
        if (!startTime.isNullOrEmpty()) {
            // A date-only string is widened to the first second of the day, so a start value D is
            // sent as "D 00:00:00"; a null or empty start sends no startDate1 at all.
            builder.addField("startDate1", startTime + " 00:00:00")
        }
        if (!endTime.isNullOrEmpty()) {
            // The end is widened to the last second of its day, which makes the range include the
            // whole end day.
            builder.addField("endDate1", endTime + " 23:59:59")
        }
        // Same rule as getAll: only merchant code "1" adds remote=1.
        if (mCode == "1") {

            builder.addField("remote", 1)
        }
        return orderApi.getOrderStatistics(builder.buildAsBody())
    }


    /**
     * Unlike getOrderData, the dates are passed through without a time-of-day suffix and no remote
     * flag is added.
     */
    fun getOrderStatisticsList(page: Int, dateType: Int, mCode: String, startTime: String?, endTime: String?): Observable<ApiResult<OrderStatisticsResponseBean>> {
        val builder = ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("type", dateType)
            .addField("merchantCode", mCode)

        if (!startTime.isNullOrEmpty()) {
            builder.addField("startDate1", startTime)
        }

        if (!endTime.isNullOrEmpty()) {
            builder.addField("endDate1", endTime)
        }
        var body = builder.buildAsBody()
        return orderApi.getOrderStatisticsList(body)
    }

    fun getOrderChartData(
        dateType: Int,
        startTime: String?,
        endTime: String?
    ): Observable<ApiResult<ParentOrderStatisticsChartBean>> {
        // merCode is always sent as an empty string here.
        val builder = ApiRequestBuilder()
            .addField("type", dateType)
            .addField("merCode", "")
        if (!startTime.isNullOrEmpty()) {
            // startTime must be a full timestamp in "yyyy-MM-dd HH:mm:ss"; the parsed Date's epoch
            // milliseconds are sent as a decimal string under startDate, not startDate1.
            val startTimeDate =
                DateUtils.parseServerTime(startTime, "yyyy-MM-dd HH:mm:ss")
            builder.addField("startDate", startTimeDate?.time.toString())
        }
        if (!endTime.isNullOrEmpty()) {
            val endTimeDate =
                DateUtils.parseServerTime(endTime, "yyyy-MM-dd HH:mm:ss")
            // The end bound is converted the same way as the start and sent under endDate.
            builder.addField("endDate", endTimeDate?.time.toString())
        }
        var body = builder.buildAsBody()
        // The role is read from storage on every call, so a change of stored user switches the
        // endpoint on the next request.
        return if (UserStorage.getUserInfo().isAgent()) {
            orderApi.getOrderDayOrHourStatistics(body)
        } else {
            orderApi.getStaffOrderDayOrHourStatistics(body)
        }
    }

    /**
     * 首页门店红黑榜
     */
    fun getHomeStoreTag(): Observable<ApiResult<HomeStoreTagBean>> {
        // A fresh empty body is built for whichever role's endpoint is chosen.
        return if (UserStorage.getUserInfo().isAgent()) {
            merchantApi.homeStoreTag(ApiRequestBuilder().buildAsBody())
        } else {
            merchantApi.staffHomeStoreTag(ApiRequestBuilder().buildAsBody())
        }
    }

    /**
     * 门店电量预警
     */
    fun getHomeStoreNearly7OfLowWater(
        page: Int,
        pageSize: Int
    ): Observable<ApiResult<PageData<HomeStoreNearly7OfLowWaterItemBean>>> {
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        // The caller's pageSize is sent instead of addDefaultPageSize.
        builder.addField("pageSize", pageSize)
        return if (UserStorage.getUserInfo().isAgent()) {
            merchantApi.homeStoreNearly7OfLowWater(builder.buildAsBody())
        } else {
            merchantApi.staffHomeStoreNearly7OfLowWater(builder.buildAsBody())
        }

    }

    /**
     * 首页门店离线列表
     */
    fun homeStoreOfflineTooLongDeviceItem(
        page: Int,
        pageSize: Int
    ): Observable<ApiResult<PageData<HomeStoreOfflineTooLongDeviceItemBean>>> {
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addField("pageSize", pageSize)
        return if (UserStorage.getUserInfo().isAgent()) {
            merchantApi.homeStoreOfflineTooLongDeviceItem(builder.buildAsBody())
        } else {
            merchantApi.staffHomeStoreOfflineTooLongDeviceItem(builder.buildAsBody())
        }

    }

    /**
     * 首页缺电列表
     */
    fun homeStoreLackBattery(
        page: Int,
        pageSize: Int
    ): Observable<ApiResult<PageData<HomeStoreLackBatteryItemBean>>> {
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addField("pageSize", pageSize)
        // There is no role branch here; agents and staff call the same endpoint.
        return merchantApi.homeStoreLackBattery(builder.buildAsBody())
    }

    /**
     * 获取满电、缺电设备列表
     */
    fun getFullOrLostDeviceList(page: Int, pageSize: Int): Observable<ApiResult<PageData<FullOrLostDeviceBean>>> {
        // This uses AppRequestBuilder rather than ApiRequestBuilder, and the type is sent as the
        // string "1".
        var builder =
            AppRequestBuilder().addField("type", "1").addPageNum(page)
        builder.addField("pageSize", pageSize)
        return if (UserStorage.getUserInfo().isAgent()) {
            deviceApi.getFullOrLostDeviceList(builder.buildAsBody())
        } else {
            deviceApi.staffGetFullOrLostDeviceList(builder.buildAsBody())
        }

    }

    /**
     * 首页门店可能积电的列表
     */
    fun homeStoreMaybeTroubleBattery(
        page: Int,
        pageSize: Int
    ): Observable<ApiResult<PageData<HomeStoreLackBatteryItemBean>>> {
        // The request fields match homeStoreLackBattery, and so does the item type of the result;
        // only the endpoint differs.
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addField("pageSize", pageSize)
        return merchantApi.homeStoreMaybeTroubleBattery(builder.buildAsBody())
    }

    /**
     * 获取可能问题设备列表
     */
    fun getUnusualDevices(
        page: Int,
        pageSize: Int
    ): Observable<ApiResult<PageData<MaybeProblemDeviceBean>>> {
        // As with homeStoreLackBattery, there is no agent/staff branch.
        var builder = AppRequestBuilder()
        builder.addPageNum(page)
        builder.addField("pageSize", pageSize)
        return deviceApi.getUnusualDevices(builder.buildAsBody())
    }

    /**
     * 获取代理商员工设备信息
     */
    fun getDeviceInfoForAgentStaff(): Observable<ApiResult<DeviceInfoForAgentStaffBean>> =
        deviceApi.getDeviceInfoForAgentStaff()


    /**
     * 获取代理商/员工设备信息
     */
    fun getDeviceStatistics(): Observable<ApiResult<DeviceStatisticsBean>> {
        // Both branches send an empty body; they differ only in the endpoint.
        return if (UserStorage.getUserInfo().isAgent()) {
            deviceApi.getDeviceStatistics(ApiRequestBuilder().buildAsBody())
        } else {
            deviceApi.staffGetDeviceStatistics(ApiRequestBuilder().buildAsBody())
        }
    }

    /**
     * 获取电池统计信息
     */
    fun getBatteryStatistics(): Observable<ApiResult<BatteryStatisticsBean>> =
        deviceApi.getBatteryStatistics(ApiRequestBuilder().buildAsBody())

    /**
     * 获取代理商/员工 线路信息
     */
    fun getLineStatistics(): Observable<ApiResult<LineStatisticsBean>> {
        // The same agent/staff split as getDeviceStatistics is applied to the line statistics
        // endpoints.
        return if (UserStorage.getUserInfo().isAgent()) {
            deviceApi.getLineStatistics(ApiRequestBuilder().buildAsBody())
        } else {
            deviceApi.staffGetLineStatistics(ApiRequestBuilder().buildAsBody())
        }
    }

    /**
     * 返回绑定的银行卡信息
     */
    fun getBankCardInfo(): Observable<ApiResult<List<BoundCardItem>>> {
        // Both fields come from the stored login info. uType is "2" only when userType is 1; any
        // other userType, whatever its value, maps to "4".
        var formBody = AppRequestBuilder()
            .addField("uCode", UserStorage.getLoginInfo().userCode)
            .addField("uType", if (UserStorage.getLoginInfo().userType == 1) "2" else "4")
            .buildAsBody()
        // The result is a list, which may be empty, rather than a paged wrapper.
        return withdrawApi.getBoundBankCardList(formBody)
    }

    /**
     * 返回可提现金额信息
     */
    fun getAgentWithdrawInfo(): Observable<ApiResult<AgentWithdrawHomeInfoBean>> {
        // No request body is built. This always calls the agent endpoint, so the caller picks
        // between this method and getStaffWithdrawInfo.
        return withdrawApi.agentWithdrawHomeInfo()
    }

    /**
     * 返回员工佣金提现信息
     */
    fun getStaffWithdrawInfo(): Observable<ApiResult<AgentWithdrawHomeInfoBean>> {
        // This is the staff counterpart of getAgentWithdrawInfo and returns the same bean type.
        return withdrawApi.staffWithdrawHomeInfo()
    }

    /**
     * 获取 代理商-购买租金-应急电池 购买记录
     */
    fun getRentPbList(page: Int): Observable<ApiResult<PageData<RentPbBean>>> {
        var builder = ApiRequestBuilder()
        // addPageNum returns the builder, so the default page size is applied to the same instance
        // that is encoded below.
        builder.addPageNum(page).addDefaultPageSize()

        return deviceApi.getRentPbList(builder.buildAsBody())

    }

}
