/*
 * Handles the customer service lookup result by showing a tips dialog with the returned termValue
 * as the phone number. Confirming dials that number through CommonUtil.callPhone, and the cancel
 * callback does nothing.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.dialog.TipsDialog

/**
 * 拨打客服电话
 */
internal class ShowCustomerServiceDialog(
    private val fragment: DeviceDetailFragment
) :
    (ApiResult<CustomerServiceBean>) -> Unit {
    override fun invoke(result: ApiResult<CustomerServiceBean>) {
        val dialog = TipsDialog(fragment.requireContext())
        // If data or termValue is null, the string template renders the text "null" after the
        // label.
        dialog.setText("联系客服", "电话：${result.data?.termValue}", "取消", "呼叫")
        dialog.setClick(object : TipsDialog.ButtonClick {
            override fun onConfirmClick() {
                // The fragment's context is read at click time, so the fragment must still be
                // attached when the user confirms.
                CommonUtil.callPhone(fragment.requireContext(), result.data?.termValue ?: "")
            }

            // Left empty, so cancelling triggers no extra action from this handler.
            override fun onCancelClick() {
            }

        })
        dialog.show()
    }
}
