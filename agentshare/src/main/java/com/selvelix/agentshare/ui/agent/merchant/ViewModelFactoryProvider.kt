/*
 * Picks the ViewModel factory from ownerProducer's result when it offers a default factory,
 * otherwise falls back to the fragment's own default factory.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val ownerProducer: () -> Any, val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast yields null for owners without a default factory.
        val factoryPromise = (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }

}
