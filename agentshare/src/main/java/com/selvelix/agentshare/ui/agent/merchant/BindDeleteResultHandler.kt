/*
 * Reacts to a finished merchant delete by showing a tip dialog; once it is dismissed, it posts
 * MerchantRefreshEvent and navigates back.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.event.MerchantRefreshEvent
import com.selvelix.agentshare.dialog.TipsIconDialog

import org.greenrobot.eventbus.EventBus

internal class BindDeleteResultHandler(
    private val fragment: MerchantDetailFragment,
) : (ApiResult<String>) -> Unit {
    /**
     * The result passed in is not read, so every delivered result shows the same dialog.
     */
    override fun invoke(info: ApiResult<String>) {
        val dialog = TipsIconDialog(fragment.requireContext())
        dialog.setTextAndType("已删除")
        dialog.show()
        dialog.setOnDismissListener {
            EventBus.getDefault().post(MerchantRefreshEvent())
            fragment.requireActivity().onBackPressed()
        }
    }
}
