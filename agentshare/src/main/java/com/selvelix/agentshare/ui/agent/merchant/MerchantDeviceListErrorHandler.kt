/*
 * Error callback for the merchant device list that ignores every throwable.
 */
package com.selvelix.agentshare.ui.agent.merchant

object MerchantDeviceListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
