/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling ownerProducer anew on
 * every invoke.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
