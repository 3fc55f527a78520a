/*
 * Handles the confirm button of the delete prompt by sending the merchant delete request and
 * passing its result to BindDeleteResultHandler; cancel does nothing.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.dialog.TipsIconDialog

internal class BindConfirmButtonClick(val fragment: MerchantDetailFragment): TipsIconDialog.ButtonClick {
    override fun onConfirmClick() {
        // A null merchant code is sent as 0.
        fragment.viewModel.deleteMerchant(fragment.data?.code ?: 0)
            .compose(apiCommonTransformer(fragment.requireContext()))
            .sonata(
                fragment.disposable,
                BindDeleteResultHandler(fragment = fragment)
            )
    }

    override fun onCancelClick() {
    }

}
