/*
 * Wraps one row of the merchant device list, where itemType decides which of device, line or
 * lineCount the adapter reads; the others keep their defaults.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MerchantDetailDeviceMultiItemViewBean constructor(
    override val itemType: Int,
    val device: MerchantDetailDeviceViewBean? = null,
    val line: MerchantDetailLineDeviceViewBean? = null,
    val lineCount: Int = 0
) : MultiItemEntity {
    companion object {
        const val DEVICE = 1
        const val LINE = 2
        const val TITLE = 3
    }
}
