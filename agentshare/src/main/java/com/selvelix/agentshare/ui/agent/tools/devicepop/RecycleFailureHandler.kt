/*
 * Error callback for the recycle request: it shows a failure-type tips dialog in the fragment's
 * context, whatever Throwable arrives.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import com.selvelix.agentshare.dialog.TipsIconDialog

internal class RecycleFailureHandler(
    private val fragment: DeviceDetailFragment
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // requireContext throws if the fragment is no longer attached when the error arrives.
        val dialog = TipsIconDialog(fragment.requireContext())
        dialog.setTextAndType(
            "撤机失败，请重新操作",
            type = TipsIconDialog.TYPE.FAIL
        )
        dialog.show()
    }
}
