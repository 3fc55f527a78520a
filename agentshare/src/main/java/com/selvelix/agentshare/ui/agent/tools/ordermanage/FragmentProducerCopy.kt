/*
 * Wraps a single fragment as a function that returns that instance each time it is invoked.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import androidx.fragment.app.Fragment

internal class FragmentProducerCopy(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
