/*
 * Supplies the ViewModelStore of the owner returned by ownerProducer, which is cast to
 * ViewModelStoreOwner and throws ClassCastException if it is not one.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
