/*
 * Error callback for device recycling that discards every throwable.
 */
package com.selvelix.agentshare.ui.agent.merchant

object RecycleDeviceErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
