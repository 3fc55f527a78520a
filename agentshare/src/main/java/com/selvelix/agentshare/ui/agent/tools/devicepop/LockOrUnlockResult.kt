/*
 * Callback for a lock or unlock API result: it shows a short toast chosen by isLock, then asks the
 * fragment to reload its detail, passing true.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.ApiResult

/**
 * 锁定/解锁设备 结果回调
 */
internal class LockOrUnlockResult(
    private val isLock: Boolean,
    private val fragment: DeviceDetailFragment
) :
    (ApiResult<String>) -> Unit {
    override fun invoke(result: ApiResult<String>) {
        // The result content is never read, so the message depends only on the isLock flag given
        // at construction.
        ToastUtils.showShort(if (isLock) "已锁定" else "已解锁")
        fragment.getDetail(true)
    }
}
