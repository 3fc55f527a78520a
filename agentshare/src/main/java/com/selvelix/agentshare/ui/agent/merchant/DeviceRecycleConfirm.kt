/*
 * Confirm handler that recycles the first device in the fragment's localList, sending an empty id
 * if its snId is null.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.selvelix.agentshare.dialog.TipsDialog

internal class DeviceRecycleConfirm(
    val fragment: MerchantDetailFragment,
    ): TipsDialog.ButtonClick {
    override fun onConfirmClick() {
        fragment.recycleDevice(fragment.localList[0].snId ?: "")
    }

    override fun onCancelClick() {
    }
}
