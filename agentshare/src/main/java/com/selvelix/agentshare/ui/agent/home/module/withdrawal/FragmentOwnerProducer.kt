package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.fragment.app.Fragment

/**
 * 返回 [Fragment] 本身，作为 ViewModel 的 owner。
 */
internal class FragmentOwnerProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    /**
     * Returns the same instance every call, so store and factory resolve to this fragment.
     */
    override fun invoke(): Fragment = fragment
}
