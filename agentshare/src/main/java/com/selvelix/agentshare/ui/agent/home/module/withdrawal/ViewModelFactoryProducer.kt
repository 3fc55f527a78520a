/*
 * Supplies the ViewModel factory on demand. It asks ownerProducer for the owner on each call and
 * uses that owner's default factory when it has one.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 提供 ViewModelFactory。
 */
internal class ViewModelFactoryProducer(
    private val ownerProducer: () -> ViewModelStoreOwner, private val fragment: Fragment
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // An owner that does not implement HasDefaultViewModelProviderFactory falls back to the
        // fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
