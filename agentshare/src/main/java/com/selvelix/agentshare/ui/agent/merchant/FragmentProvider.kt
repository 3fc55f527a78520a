/*
 * Function object that returns the fragment it was built with.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
