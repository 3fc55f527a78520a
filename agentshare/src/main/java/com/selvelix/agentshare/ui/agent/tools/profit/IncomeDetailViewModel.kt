/*
 * Wraps the profit-related ProfitApi calls: each method packs its arguments into an
 * ApiRequestBuilder body and returns ProfitApi's Observable without subscribing, leaving
 * threading, error handling and disposal to the caller. The same date range goes under different
 * keys per endpoint (startTimeStr/endTimeStr, dateStart/dateEnd, startDate/endDate), so a range
 * moved between methods must keep that method's key. Optional parameters default to empty strings,
 * which are passed to addField like any other value.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.ProfitApi
import com.selvelix.agentshare.bean.AdjustProfitResponseBean
import com.selvelix.agentshare.bean.AgentProfitDetailResponseBean
import com.selvelix.agentshare.bean.AgentProfitSelectionBean
import com.selvelix.agentshare.bean.BatteryTradeDetailBean
import com.selvelix.agentshare.bean.PowerBankTypesBean
import com.selvelix.agentshare.bean.StaffProfitDetailBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class IncomeDetailViewModel @Inject constructor(
    val profitApi: ProfitApi,
) : ViewModel() {
    /**
     * Builds a body with no fields at all; the fragment reads the returned types to fill its power
     * bank type row.
     */
    fun powerBankTypes(): Observable<ApiResult<PowerBankTypesBean>> =
        ApiRequestBuilder()
            .buildAsBody()
            .let {
                profitApi.powerbankTypes(it)
            }

    /**
     * Returns the income categories whose code and typeName drive the fragment's type picker;
     * merchantName defaults to an empty string.
     */
    fun getSelectionItems(
        startTimeStr: String,
        endTimeStr: String,
        merchantName: String = ""
    ): Observable<ApiResult<List<AgentProfitSelectionBean>>> {
        return ApiRequestBuilder()
            .addField("merchantName", merchantName)
            .addField("startTimeStr", startTimeStr)
            .addField("endTimeStr", endTimeStr)
            .buildAsBody()
            .let {
                profitApi.getAgentProfitTypeSelections(it)
            }

    }

    /**
     * @param type sent as the "searchType" field
     */
    fun getAgentProfitList(
        page: Int,
        type: Int,
        merchantName: String = "",
        startTimeStr: String = "",
        endTimeStr: String = "",
        queryType: String = ""
    ): Observable<ApiResult<AgentProfitDetailResponseBean>> =
        ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("searchType", type.toString())
            .addField("merchantName", merchantName)
            .addField("dateStart", startTimeStr)
            .addField("dateEnd", endTimeStr)
            .addField("incomeQueryType", queryType)
            .buildAsBody()
            .let {
                profitApi.getAgentProfitList(it)
            }

    /**
     * type is taken as a String here, so a caller holding an Int selection code converts it first,
     * as the fragment does with type.toString().
     */
    fun getAgentProfitAmount(
        type: String,
        startTimeStr: String = "",
        endTimeStr: String = ""
    ): Observable<ApiResult<Double>> =
        ApiRequestBuilder()
            .addField("type", type)
            .addField("startTimeStr", startTimeStr)
            .addField("endTimeStr", endTimeStr)
            .buildAsBody()
            .let {
                profitApi.getAgentProfitTotalAmount(it)
            }

    /**
     * Uses addPageNumStr rather than addPageNum, unlike the other paged calls in this class; the
     * range goes under startTimeStr/endTimeStr.
     */
    fun getStaffProfitList(
        page: Int,
        merchantName: String = "",
        startTimeStr: String = "",
        endTimeStr: String = ""
    ): Observable<ApiResult<PageData<StaffProfitDetailBean>>> =
        ApiRequestBuilder()
            .addPageNumStr(page)
            .addDefaultPageSize()
            .addField("merchantName", merchantName)
            .addField("startTimeStr", startTimeStr)
            .addField("endTimeStr", endTimeStr)
            .buildAsBody()
            .let {
                profitApi.getStaffProfitDetail(it)
            }

    /**
     * Same range keys as getStaffProfitList but no paging, giving a single total.
     */
    fun getStaffProfitAmount(
        startTimeStr: String,
        endTimeStr: String
    ): Observable<ApiResult<Double>> =
        ApiRequestBuilder()
            .addField("startTimeStr", startTimeStr)
            .addField("endTimeStr", endTimeStr)
            .buildAsBody()
            .let {
                profitApi.getStaffProfitTotalAmount(it)
            }

    /**
     * querySource carries the fragment's version flag ("0" or "1"), and powerBankType is sent
     * under the key "type", not "powerBankType".
     */
    fun getBmm(
        page: Int,
        querySource: String,
        startTimeStr: String,
        endTimeStr: String,
        merchantName: String,
        powerBankType: String
    ): Observable<ApiResult<BatteryTradeDetailBean>> =
        ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .addField("querySource", querySource)
            .addField("startDate", startTimeStr)
            .addField("endDate", endTimeStr)
            .addField("merchantName", merchantName)
            .addField("type", powerBankType)
            .buildAsBody()
            .let {
                profitApi.getBatteryTradeDetail(it)
            }

    /**
     * Takes no arguments: acode comes from the stored user's userCode, and becomes an empty string
     * when that is null.
     */
    fun queryAdjustProfit(
    ): Observable<ApiResult<AdjustProfitResponseBean>> {
        return ApiRequestBuilder()
            .addField("acode", UserStorage.userInfo.userCode ?: "")
            .buildAsBody()
            .let {
                profitApi.queryAdjustProfit(it)
            }
    }

}
