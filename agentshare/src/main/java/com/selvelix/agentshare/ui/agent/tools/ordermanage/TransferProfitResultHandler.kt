/*
 * After a successful profit transfer, it shows an icon tips dialog and refreshes the order list.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.dialog.TipsIconDialog

class TransferProfitResultHandler(
    private val fragment: OrderFragment
) : (ApiResult<String>) -> Unit {
    override fun invoke(it: ApiResult<String>) {
        fragment.let { fra ->
            val tips = TipsIconDialog(fra.requireContext())
            tips.setTextAndType("设置成功")
            tips.show()
            // The refresh is tied to dismissal, so the list reloads only once the dialog closes.
            tips.setOnDismissListener {
                fra.binding.refreshView.autoRefresh()
            }
        }
    }
}
