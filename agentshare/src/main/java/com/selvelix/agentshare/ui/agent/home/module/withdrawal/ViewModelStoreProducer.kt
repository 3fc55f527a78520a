/*
 * Resolves the ViewModelStore only when invoked, calling ownerProducer each time so the store
 * comes from whatever owner it returns then.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 提供 ViewModelStore，取自 ownerProducer 返回的 owner。
 */
internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
