/*
 * Shows a warning dialog with the API message; code "8888" gets a two-button dialog whose confirm
 * starts the merchant delete through BindConfirmButtonClick.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.dialog.TipsIconDialog

internal class BindResultDialogHandler(private val fragment: MerchantDetailFragment)
    : (ApiResult<String>) -> Boolean {
    override fun invoke(info: ApiResult<String>): Boolean {
        val dialog = TipsIconDialog(fragment.requireContext())
        if (info.code == "8888") {
            dialog.setTextAndType(info.msg, type = TipsIconDialog.TYPE.WARNING, num = TipsIconDialog.NUM.TWO)
            dialog.setClick(BindConfirmButtonClick(fragment = fragment))
            dialog.show()
        } else {
            // Any other code shows the message with the dialog's default button count.
            dialog.setTextAndType(info.msg, type = TipsIconDialog.TYPE.WARNING)
            dialog.show()
        }
        // Returns true whichever branch ran.
        return true
    }
}
