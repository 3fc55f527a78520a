/*
 * Shows a tip dialog after a merchant delete result and, when it is dismissed, posts
 * MerchantRefreshEvent on the default EventBus and goes back.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.event.MerchantRefreshEvent
import com.selvelix.agentshare.dialog.TipsIconDialog

import org.greenrobot.eventbus.EventBus

class DeleteMerchantResultHandler(private val fragment: MerchantDetailFragment) : (ApiResult<String>) -> Unit {
    /**
     * The result is not inspected, so every delivered result is handled the same way.
     */
    override fun invoke(it: ApiResult<String>) {
        val dialog = TipsIconDialog(fragment.requireContext())
        dialog.setTextAndType("已删除")
        dialog.show()
        dialog.setOnDismissListener {
            EventBus.getDefault().post(MerchantRefreshEvent())
            fragment.requireActivity().onBackPressed()
        }
    }
}
