package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.selvelix.agentshare.base.BaseBindingFragment

/**
 * A binding fragment whose subclass names the ViewModel it works with.
 */
abstract class BaseVmVbFragment<VB : ViewBinding, VM : ViewModel> : BaseBindingFragment<VB>() {
    abstract val viewModel: VM
}
