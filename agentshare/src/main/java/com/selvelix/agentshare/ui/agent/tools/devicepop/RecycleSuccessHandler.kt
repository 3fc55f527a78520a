/*
 * Success callback for the recycle request: it posts a DeviceInfoUpdateEvent on the default
 * EventBus, shows a tips dialog and, once that dialog is dismissed, reloads the fragment's detail
 * using the device's snId.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import com.selvelix.agentshare.dialog.TipsIconDialog
import org.greenrobot.eventbus.EventBus

internal class RecycleSuccessHandler(
    private val fragment: DeviceDetailFragment
) : (ApiResult<String>) -> Unit {
    override fun invoke(result: ApiResult<String>) {
        EventBus.getDefault().post(DeviceInfoUpdateEvent())
        val dialog = TipsIconDialog(fragment.requireContext())
        dialog.setTextAndType("已撤机")
        dialog.show()
        // The reload waits until the user dismisses the dialog, so the detail is not refetched
        // while the dialog is on screen.
        dialog.setOnDismissListener {
            // snId is replaced with the current data's deviceSnId before reloading, and becomes an
            // empty string when data is null.
            fragment.snId = (fragment.data?.deviceSnId ?: "")
            fragment.getDetail()
        }
    }
}
