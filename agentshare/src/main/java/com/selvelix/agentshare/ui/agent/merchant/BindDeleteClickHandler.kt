/*
 * Result callback that ignores the API result and calls the fragment's deleteMerchant.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.garnotor.sonata.network.ApiResult

class BindDeleteClickHandler(private val fragment: MerchantDetailFragment): (ApiResult<String>) -> Unit {
    override fun invoke(it: ApiResult<String>) {
        fragment.deleteMerchant()
    }
}
