/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package com.selvelix.agentshare.ui.agent.main

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
