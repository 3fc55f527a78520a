/*
 * Shows the result's message in a confirm dialog; confirming calls returnProfit for the order id
 * in the shared Ref, subscribed via fragment.disposable, and after success shows a tip whose
 * dismissal refreshes the list.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import kotlin.jvm.internal.Ref

internal class ReturnProfitResultHandler(
    private val fragment: OrderFragment,
    private val orderId: Ref.ObjectRef<String>,
) : (ApiResult<Any>) -> Unit {
    override fun invoke(it: ApiResult<Any>) {
        val dialog = TipsDialog(fragment.requireContext())
        // Only it.msg is shown here; the result's data is not read.
        dialog.setText("提示", it.msg)
        dialog.setClick(object : TipsDialog.ButtonClick {
            override fun onCancelClick() {
            }

            override fun onConfirmClick() {
                fragment.viewModel
                    .returnProfit(orderId.element)
                    .compose(fragment.requireContext().apiCommonTransformer())
                    .sonata(fragment.disposable) {
                        val dialog = TipsIconDialog(fragment.requireContext())
                        dialog.setTextAndType("已归还")
                        dialog.show()
                        // The reload is held back until the user closes the success tip.
                        dialog.setOnDismissListener {
                            fragment.binding.refreshView.autoRefresh()
                        }
                    }
            }
        })
        dialog.show()
    }
}
