/*
 * Builds request bodies from screen parameters and returns the API layer's Observables for agent,
 * device, order and merchant screens. Each method fills an ApiRequestBuilder or a bean and hands
 * it to one of the injected services. Several methods choose between an agent endpoint and a staff
 * endpoint by reading UserStorage.getUserInfo().isAgent() on every call. The model keeps no fields
 * of its own apart from the services, so its methods can be called in any order and results reach
 * the caller only through the returned Observables.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.service.AgentApi
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.LoginApi
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.api.service.ToolsApi
import com.selvelix.agentshare.bean.AddAgentBean
import com.selvelix.agentshare.bean.AddAgentProfitBean
import com.selvelix.agentshare.bean.AgentDeviceBean
import com.selvelix.agentshare.bean.AgentMerchantStatisticsBean
import com.selvelix.agentshare.bean.CheckSetProfitBean
import com.selvelix.agentshare.bean.DeviceInfoNewBean
import com.selvelix.agentshare.bean.DeviceRatesBean
import com.selvelix.agentshare.bean.DistributionRecycleDeviceBean
import com.selvelix.agentshare.bean.DownRecycleDeviceBean
import com.selvelix.agentshare.bean.EditDeviceRatesBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.bean.MerchantSchemaBean
import com.selvelix.agentshare.bean.MyDeviceInfo
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.OrderBeanNew
import com.selvelix.agentshare.bean.ProfitShareRatioBean
import com.selvelix.agentshare.bean.QueryLowerRateHttpBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

/**
 * Hilt supplies the five API services. No method stores a response, so the screens own the state
 * they get back.
 */
@HiltViewModel
class MyAgentModel @Inject constructor(
    private val agentApi: AgentApi,
    private val orderApi: OrderApi,
    private val loginApi: LoginApi,
    private val toolsApi: ToolsApi,
    private val deviceApi: DeviceApi) : ViewModel() {

    /**
     * Name and phone are always added, even when empty. Paging uses the builder's default page
     * size with the given page number.
     */
    fun getLowAgentList(page: Int, name: String, phone: String): Observable<ApiResult<PageData<LowAgentBean>>> {
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        builder.addField("name", name)
        builder.addField("phone", phone)
        return agentApi.getLowAgentList(builder.buildAsBody())
    }

    /**
     * The bean goes to the service unchanged, with no checks here.
     */
    fun addLowerAgent(bean: AddAgentBean): Observable<ApiResult<Int>> {
        return agentApi.addLowerAgent(bean)
    }

    /**
     * Sends only the agent code, under the key "agentCode".
     */
    fun deleteAgent(acode: String): Observable<ApiResult<Int>> {
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", acode)
        return agentApi.deleteAgent(builder.buildAsBody())
    }

    fun checkAgent(acode: String): Observable<ApiResult<Int>> {
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", acode)
        return agentApi.checkAgent(builder.buildAsBody())
    }

    /**
     * The child agent's code goes under "agentCode". The rate stays a String and is not parsed or
     * range-checked here.
     */
    fun updateAgentWithdrawRate(
        childAgentCode: String,
        agentParentRate: String
    ): Observable<ApiResult<Any>> {
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", childAgentCode)
        builder.addField("agentParentRate", agentParentRate)
        return agentApi.updateAgentWithdrawRate(builder.buildAsBody())
    }

    /**
     * Uses the same key layout as updateAgentWithdrawRate, with the amount passed on as the
     * caller's String.
     */
    fun updateAgentFrozenAmount(
        childAgentCode: String,
        freezingAmount: String
    ): Observable<ApiResult<Any>> {
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", childAgentCode)
        builder.addField("freezingAmount", freezingAmount)
        return agentApi.updateAgentFrozenAmount(builder.buildAsBody())
    }

    /**
     * Unlike its neighbours, this sends the child code under the key "childAgentCode", and the
     * reply is a raw JsonObject.
     */
    fun updateAgentAdvPermission(
        childAgentCode: String,
        advPermission: String
    ): Observable<ApiResult<JsonObject>> {
        val builder = ApiRequestBuilder()
        builder.addField("childAgentCode", childAgentCode)
        builder.addField("advPermission", advPermission)
        return agentApi.updateAgentAdvPermission(builder.buildAsBody())
    }

    /**
     * Returns ProfitShareRatioBean items, which editDeviceRate accepts back after editing.
     */
    fun queryDeviceRate(acode: String): Observable<ApiResult<List<ProfitShareRatioBean>>> {
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", acode)
        return agentApi.queryDeviceRate(builder.buildAsBody())
    }

    fun queryLowerRate(
        acode: String,
        modes: ArrayList<String>
    ): Observable<ApiResult<CheckSetProfitBean>> {
        // The given modes are appended to the bean's own modes collection with addAll rather than
        // replacing that collection.
        val bean = QueryLowerRateHttpBean().apply {
            agentCode = acode
            this.modes.addAll(modes)
        }
        return agentApi.queryLowerRate(bean)
    }

    /**
     * Takes rates in the ProfitShareRatioBean form and converts them before sending.
     */
    fun editDeviceRate(
        acode: String,
        list: List<ProfitShareRatioBean>
    ): Observable<ApiResult<Int>> {
        val bean = EditDeviceRatesBean().apply {
            agentCode = acode
            // Each entry maps deviceType to mode and rate to rate, keeping order. For example, two
            // ratio beans become two DeviceRatesBeans in the same order.
            deviceRates = list.map {
                DeviceRatesBean(
                    mode = it.deviceType,
                    rate = it.rate
                )
            }
        }
        return agentApi.editDeviceRate(bean)
    }

    /**
     * Calls the same endpoint as editDeviceRate but takes the list already in DeviceRatesBean
     * form.
     */
    fun editDeviceRateNew(
        acode: String,
        list: List<DeviceRatesBean>
    ): Observable<ApiResult<Int>> {
        val bean = EditDeviceRatesBean().apply {
            agentCode = acode
            deviceRates = list
        }
        return agentApi.editDeviceRate(bean)
    }

    /**
     * Builds the same bean as editDeviceRateNew but calls addDeviceRate instead of editDeviceRate.
     */
    fun addDeviceRate(acode: String, list: List<DeviceRatesBean>): Observable<ApiResult<Int>> {
        val bean = EditDeviceRatesBean().apply {
            agentCode = acode
            deviceRates = list
        }
        return agentApi.addDeviceRate(bean)
    }

    fun sendMsgCode(phone: String): Observable<ApiResult<VCodeBean>> {
        val builder = ApiRequestBuilder()
        builder.addField("phone", phone)
        // The scenario value is fixed at "5", and the request goes through loginApi even though
        // the screen is agent-related.
        builder.addField("scenario", "5")
        return loginApi.getVCodeForLogin(builder.buildAsBody())
    }

    //验证短信验证码
    fun validateMsgCode(phone: String, code: String, msgId: String): Observable<ApiResult<String>> {
        // The phone, code and msgId are all sent as given.
        val builder = ApiRequestBuilder()
        builder.addField("phone", phone)
        builder.addField("code", code)
        builder.addField("msgId", msgId)
        return agentApi.validateMsgCode(builder.buildAsBody())
    }

    fun editAgentOfLower(
        phone: String, newPhone: String, name: String, authCode: String, agentCode: String
    ): Observable<ApiResult<String>> {
        // All five fields are always sent, so the current phone and the new phone travel together
        // with the auth code.
        val builder = ApiRequestBuilder()
        builder.addField("phone", phone)
        builder.addField("newPhone", newPhone)
        builder.addField("name", name)
        builder.addField("authCode", authCode)
        builder.addField("agentCode", agentCode)
        return agentApi.editAgentOfLower(builder.buildAsBody())
    }

    /**
     * Despite its name, this calls deviceApi.getDeviceModelCount for the given agent code.
     */
    fun agentQueryMenu(acode: String): Observable<ApiResult<List<AgentDeviceBean>>> {
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", acode)
        return deviceApi.getDeviceModelCount(builder.buildAsBody())
    }

    fun getDeviceModel(): Observable<ApiResult<List<String>>> {
        // The role is read when the method runs, so a change in the stored user takes effect on
        // the next call.
        return if (UserStorage.getUserInfo().isAgent()) deviceApi.getAgentDeviceModels()
        else deviceApi.getStaffDeviceModels()
    }

    fun agentQueryPbOrEq(
        acode: String,
        page: Int,
        name: String,
        type: Int,
        snId: String
    ): Observable<ApiResult<PageData<MyDeviceInfo>>> {
        // The name argument is sent as "model".
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        builder.addField("model", name)
        builder.addField("agentCode", acode)
        builder.addField("snId", snId)
        // A type of 3 selects the power bank list, and any other value selects the equipment list.
        return if (type == 3) {
            deviceApi.getAgentPowerBankList(builder.buildAsBody())
        } else {
            deviceApi.getAgentEquipmentList(builder.buildAsBody())
        }
    }

    /**
     * 设备查询（代理/员工按型号查询）
     */
    fun agentDeviceQueryPbOrEq(
        acode: String,
        page: Int,
        name: String,
        type: Int,
        snId: String
    ): Observable<ApiResult<PageData<DeviceInfoNewBean>>> {
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        builder.addField("model", name)
        builder.addField("agentCode", acode)
        builder.addField("snId", snId)
        // The endpoint depends on the stored user's role. Both variants receive the same body.
        return if (UserStorage.getUserInfo().isAgent()) deviceApi.getAgentDevicesByModel(builder.buildAsBody())
        else deviceApi.getStaffDevicesByModel(builder.buildAsBody())
    }

    fun agentDownEqsOrPbs(
        acode: String,
        type: Int,
        list: ArrayList<String>
    ): Observable<ApiResult<String>> {
        // Here a type of 2 means power banks, unlike agentQueryPbOrEq, which uses 3. Only one of
        // pbs or eqs is set, and the same test picks the endpoint.
        val bean = DownRecycleDeviceBean().apply {
            this.acode = acode
            if (type == 2) {
                pbs = list
            } else {
                eqs = list
            }
        }
        return if (type == 2) agentApi.agentDownPbs(bean) else agentApi.agentDownEqs(bean)
    }

    fun agentRecycleEqsOrPbs(
        acode: String,
        type: Int,
        list: List<String>
    ): Observable<ApiResult<String>> {
        // Uses the same type-2 rule as agentDownEqsOrPbs, but sends to the recycle endpoints and
        // accepts any List.
        val bean = DownRecycleDeviceBean().apply {
            this.acode = acode
            if (type == 2) {
                pbs = list
            } else {
                eqs = list
            }
        }
        return if (type == 2) agentApi.agentRecyclePbsDevice(bean) else agentApi.agentRecycleDevice(bean)
    }

    //分配/回收设备(移机)
    fun distributionRecyclingEquipment(
        acode: String,
        deviceType: Int,
        list: List<String>,
        type: Int
    ): Observable<ApiResult<Any>> {
        // Two different codes are in play: deviceType 3 becomes type "2" and any other value
        // becomes "1". The operation type is sent as its decimal text, so 1 becomes "1".
        val bean = DistributionRecycleDeviceBean().apply {
            agentCode = acode
            this.type = if (deviceType == 3) "2" else "1"
            optType = type.toString()
            snIds = list
        }
        return agentApi.distributionRecyclingEquipment(bean)
    }

    //租赁订单
    fun getRentingOrTodayOrderList(
        page: Int,
        orderCode: String? = "",
        merchantName: String? = "",
        merchantCode: String? = "",
        snId: String? = "",
        isSearch: String,
        functionalType: String? = "",
        status: String? = "",
        agentCode: String? = ""
    ): Observable<ApiResult<OrderBean>> {
        // Each nullable filter falls back to "", so every key is always present. For example, a
        // call with only page and isSearch sends the other keys as empty strings. The merchant
        // code goes under "merCode".
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        builder.addField("orderCode", orderCode ?: "")
        builder.addField("snId", snId ?: "")
        builder.addField("merchantName", merchantName ?: "")
        builder.addField("merCode", merchantCode ?: "")
        builder.addField("status", status ?: "")
        builder.addField("isSearch", isSearch)
        builder.addField("functionalType", functionalType ?: "")
        builder.addField("agentCode", agentCode ?: "")
        return orderApi.getRentingOrTodayOrderList(builder.buildAsBody())
    }

    //租赁订单金额合计
    fun getTodayOrderSum(agentCode: String? = ""): Observable<ApiResult<String>> {
        // isSearch is fixed at "1" and functionalType is sent empty, with only the agent code
        // varying.
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", agentCode ?: "")
        builder.addField("isSearch", "1")
        builder.addField("functionalType", "")
        return orderApi.getTodayOrderSum(builder.buildAsBody())
    }

    //订单查询
    fun getOrderList(
        page: Int,
        acode: String,
        orderTimeStart: String,
        orderTimeEnd: String,
        merchantName: String,
        orderCode: String,
        transactionStatus: String,
        status: String
    ): Observable<ApiResult<OrderBeanNew>> {
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        // An empty start or end time leaves that field out entirely. Otherwise the text must match
        // "yyyy-MM-dd HH:mm:ss" and is sent as epoch milliseconds.
        if (orderTimeStart.isNotEmpty()) {
            val date = DateUtils.parseServerTime(orderTimeStart, "yyyy-MM-dd HH:mm:ss")
            // If parsing gives null, the safe call yields null and toString sends the text "null".
            builder.addField("orderTimeStart", date?.time.toString())
        }
        if (orderTimeEnd.isNotEmpty()) {
            val date = DateUtils.parseServerTime(orderTimeEnd, "yyyy-MM-dd HH:mm:ss")
            builder.addField("orderTimeEnd", date?.time.toString())
        }
        builder.addField("agentCode", acode)
        // queryType is fixed at 3 and added as a number rather than a String.
        builder.addField("queryType", 3)
        builder.addField("orderCode", orderCode)
        builder.addField("merchantName", merchantName)
        builder.addField("status", status)
        builder.addField("transactionStatus", transactionStatus)
        return orderApi.getOrderList(builder.buildAsBody())
    }

    //全部订单合计
    fun getAllOrderSum(
        page: Int,
        acode: String,
        startTime: String,
        endTime: String
    ): Observable<ApiResult<OrderBean>> {
        // startTime and endTime are sent as the caller's strings, with none of the millisecond
        // conversion that getOrderList does.
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        builder.addField("agentCode", acode)
        builder.addField("startTime", startTime)
        builder.addField("endTime", endTime)
        //2 合计
        builder.addField("type", "2")
        return agentApi.getAllOrderSum(builder.buildAsBody())
    }

    //商户统计数据
    fun getAgentChildAdviceCount(acode: String): Observable<ApiResult<AgentMerchantStatisticsBean>> {
        // The agent code is passed directly as a service argument, not in a built body.
        return agentApi.getAgentChildAdviceCount(acode)
    }

    //商户列表
    fun getMerchantList(
        page: Int,
        code: String
    ): Observable<ApiResult<PageData<MerchantNewBean>>> {
        // The agent code is added only when non-empty, so an empty code leaves the key out.
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        if (code.isNotEmpty()) {
            builder.addField("agentCode", code)
        }
        // activeState is always "3". After that, the role chooses between the agent and staff
        // merchant lists.
        builder.addField("activeState", "3")
        return if (UserStorage.getUserInfo().isAgent()) toolsApi.getMerchantList(builder.buildAsBody())
        else toolsApi.staffGetMerchantList(builder.buildAsBody())
    }

    //商户统计
    fun getStaffMerchantStatistics(code: String): Observable<ApiResult<MerchantSchemaBean>> {
        // Unlike getMerchantList, this always adds "agentCode", even when the code is empty.
        val builder = ApiRequestBuilder()
        builder.addField("agentCode", code)
        return if (UserStorage.getUserInfo().isAgent()) toolsApi.getMerchantStatistics(builder.buildAsBody())
        else toolsApi.getStaffMerchantStatistics(builder.buildAsBody())
    }

    //下级代理商户统计列表（每页20条）
    fun getAgentChildAdviceInfo(
        acode: String,
        page: Int
    ): Observable<ApiResult<PageData<AgentMerchantStatisticsBean>>> {
        // The page size is the literal 20 here, not the builder's default size used by the other
        // paged calls.
        return agentApi.getAgentChildAdviceInfo(acode, page, 20)
    }

    //查询所有设备类型
    fun selectAllDeviceType(): Observable<ApiResult<AddAgentProfitBean>> {
        // Takes no parameters and returns the service Observable directly.
        return agentApi.selectAllDeviceType()
    }

    //查询商户是否存在设备金额
    fun selectExistsDeviceAmount(mcode:String): Observable<ApiResult<Boolean>> {
        // The merchant code is sent under the key "mcode".
        val builder = ApiRequestBuilder()
        builder.addField("mcode", mcode)
        return agentApi.selectExistsDeviceAmount(builder.buildAsBody())
    }
}
