/*
 * Returns the ViewModelStore of whatever ownerProducer yields. A result that isn't a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.selvelix.agentshare.ui.agent.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
