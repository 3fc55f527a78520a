/*
 * Success callback for the set-house request: it shows a short toast and asks the fragment to
 * reload its detail, passing true.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.ApiResult

internal class SetHouseSuccessHandlerSecond(
    private val fragment: DeviceDetailFragment
) : (ApiResult<String>) -> Unit {
    override fun invoke(result: ApiResult<String>) {
        ToastUtils.showShort("已弹出")
        fragment.getDetail(true)
    }
}
