/*
 * Builds request bodies for the adjust-profit endpoints of ProfitApi and returns their Observables
 * unsubscribed. Callers subscribe and handle the ApiResult. No state is kept beyond the injected
 * ProfitApi.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.ProfitApi
import com.selvelix.agentshare.bean.AdjustProfitResponseBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class AdjustProfitViewModel @Inject constructor(
    val profitApi: ProfitApi
) : ViewModel() {

    /**
     * Queries the current user's settings, sent as "acode"; a null userCode is sent as an empty
     * string.
     */
    fun queryAdjustProfit(): Observable<ApiResult<AdjustProfitResponseBean>> {
        return this.profitApi.queryAdjustProfit(
            ApiRequestBuilder()
                .addField("acode", UserStorage.userInfo.userCode ?: "")
                .buildAsBody()
        )
    }

    /**
     * Passes each argument through unchanged under a field of the same name. The endpoint name
     * suggests one call both creates and updates; the meaning of optType and selectType is not
     * defined here.
     */
    fun saveOrUpdateAdjustProfit(
        dateStart: String,
        dateEnd: String,
        hourStart: String,
        hourEnd: String,
        minuteStart: String,
        minuteEnd: String,
        intervalCount: Int,
        skipCount: Int,
        optType: Int,
        selectType: Int
    ): Observable<ApiResult<String>> {
        return this.profitApi.saveOrUpdateAdjustProfit(
            ApiRequestBuilder()
                .addField("dateStart", dateStart)
                .addField("dateEnd", dateEnd)
                .addField("hourStart", hourStart)
                .addField("hourEnd", hourEnd)
                .addField("minuteStart", minuteStart)
                .addField("minuteEnd", minuteEnd)
                .addField("intervalCount", intervalCount)
                .addField("skipCount", skipCount)
                .addField("optType", optType)
                .addField("selectType", selectType)
                .buildAsBody()
        )
    }

    /**
     * Sends an empty body, so which agent is reset is not taken from any field built here.
     */
    fun resetAgentAdjustProfitRole(): Observable<ApiResult<String>> {
        return this.profitApi.resetAgentAdjustProfitRole(
            ApiRequestBuilder()
                .buildAsBody()
        )
    }
}
