/*
 * Picks the ViewModel factory: it uses the owner's default factory when the owner offers one,
 * otherwise the fragment's default.
 */
package com.selvelix.agentshare.ui.agent.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs again on every invoke; its result is not cached.
        val owner = ownerProducer()

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
