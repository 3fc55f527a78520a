/*
 * Builds the page requests for the exchange-detail screen. Each method wraps the caller's page
 * number in a request body and returns ProfitApi's result for the fragment to compose and
 * subscribe.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.selvelix.agentshare.api.service.ProfitApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies profitApi. No state is kept between page calls.
 */
@HiltViewModel
class DeviceExchangeDetailViewModel @Inject constructor(
    val profitApi: ProfitApi
) : ViewModel(){
    /**
     * Both requests send the same body, the caller's page number with the builder's default page
     * size.
     */
    fun getRecord(page: Int) = profitApi.getBatteryExchangeRecord(
        ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .buildAsBody()
    )

    /**
     * The fragment pages this list for every type other than "0", including an empty one.
     */
    fun powerbankbuylist(page: Int) = profitApi.powerbankbuylist(
        ApiRequestBuilder()
            .addPageNum(page)
            .addDefaultPageSize()
            .buildAsBody()
    )
}
