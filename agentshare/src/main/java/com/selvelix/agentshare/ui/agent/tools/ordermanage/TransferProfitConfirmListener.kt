/*
 * When the tips dialog is confirmed, it sends a transfer-profit request for the order id held in
 * the Ref. The request passes through the common API transformer, and the result goes to
 * TransferProfitResultHandler.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.dialog.TipsDialog
import kotlin.jvm.internal.Ref

class TransferProfitConfirmListener(
    private val fragment: OrderFragment,
    private val orderId: Ref.ObjectRef<String>
) : TipsDialog.ButtonClick {
    override fun onConfirmClick() {
        // The id is read from the Ref at click time, so it is the last value set before
        // confirmation.
        fragment.viewModel.transferProfit(orderId.element).compose(
            apiCommonTransformer(fragment.requireContext())
        ).sonata(
            fragment.disposable,
            TransferProfitResultHandler(fragment)
        )
    }

    /**
     * Cancel sends no request.
     */
    override fun onCancelClick() {

    }
}
