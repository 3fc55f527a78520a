/*
 * Returns the ViewModelStore of the owner that ownerProducer yields at each call.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Hard cast, so an owner that isn't a ViewModelStoreOwner throws ClassCastException.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }

}
