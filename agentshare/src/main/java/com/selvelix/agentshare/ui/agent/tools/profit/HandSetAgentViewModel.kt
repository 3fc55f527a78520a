/*
 * Builds request bodies for the merchant reference configuration calls and returns ProfitApi's
 * Observables without subscribing, so the caller decides when each request runs and where its
 * result goes.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.ProfitApi
import com.selvelix.agentshare.bean.AdjustProfitWhiteBean
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class HandSetAgentViewModel @Inject constructor(
    val profitApi: ProfitApi,
) : ViewModel() {

    /**
     * Requests one page of records: page goes in as the page number, with the builder's default
     * page size and no other fields.
     */
    fun selectMerchantRefConf(page: Int): Observable<ApiResult<PageData<AdjustProfitWhiteBean>>> =
        ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .buildAsBody()
            .let {
                profitApi.selectMerchantRefConf(it)
            }

    /**
     * Sends mcode, status, intervalCount and optType as given, while skipCount is always 1
     * whatever the arguments.
     */
    fun insertMerchantRefConf(
        mcode: String,
        status: Int,
        intervalCount: String,
        optType: Int
    ): Observable<ApiResult<String>> =
        ApiRequestBuilder()
            .addField("mcode", mcode)
            .addField("status", status)
            .addField("intervalCount", intervalCount)
            .addField("skipCount", 1)
            .addField("optType", optType)
            .buildAsBody()
            .let {
                profitApi.insertMerchantRefConf(it)
            }
}
