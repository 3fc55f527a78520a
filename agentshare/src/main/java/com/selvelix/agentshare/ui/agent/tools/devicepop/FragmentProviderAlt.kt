/*
 * Function object that returns the same fragment it was constructed with on every call.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import androidx.fragment.app.Fragment

class FragmentProviderAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
