/*
 * On a refund-amount result, shows a two-button warning with the amount; confirming calls
 * finishLineOrder with an empty first argument and the order id from the shared Ref, and on
 * success shows a tip dialog whose dismissal refreshes the order list.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.bean.MonetaryBean
import com.selvelix.agentshare.dialog.TipsIconDialog
import kotlin.jvm.internal.Ref

internal class RefundAmountHandler(
    private val fragment: OrderFragment,
    private val orderId: Ref.ObjectRef<String>,
) : (ApiResult<MonetaryBean>) -> Unit {
    override fun invoke(it: ApiResult<MonetaryBean>) {
        val dialog = TipsIconDialog(fragment.requireContext())
        dialog.setTextAndType(
            "退款金额：${it.data?.refundAmount}元",
            "确定",
            "取消",
            "(该订单只能选择全额退款或者不退款)",
            TipsIconDialog.TYPE.WARNING,
            TipsIconDialog.NUM.TWO
        )
        dialog.setClick(object : TipsIconDialog.ButtonClick {
            override fun onConfirmClick() {
                // orderId.element is read at confirm time, so the Ref's value then is used, not
                // its value when this handler was built.
                fragment.viewModel
                    .finishLineOrder("", orderId.element)
                    .compose(fragment.requireContext().apiCommonTransformer())
                    .sonata(fragment.disposable) {
                        val dialog = TipsIconDialog(fragment.requireContext())
                        dialog.setTextAndType("退款成功")
                        dialog.show()
                        // The refresh waits until the tip dialog closes instead of running right
                        // after success.
                        dialog.setOnDismissListener {
                            fragment.binding.refreshView.autoRefresh()
                        }
                    }
            }

            override fun onCancelClick() {
            }
        })
        dialog.show()
    }
}
