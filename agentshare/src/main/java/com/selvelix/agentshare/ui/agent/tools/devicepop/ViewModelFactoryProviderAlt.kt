/*
 * Supplies a ViewModel factory lazily. It asks ownerProducer for the owner at call time and uses
 * that owner's default factory when it has one, otherwise the given fragment's default factory.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderAlt(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast means an owner that doesn't implement HasDefaultViewModelProviderFactory
        // falls through to the fragment's factory instead of throwing.
        return (ownerProducer.invoke() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }

}
