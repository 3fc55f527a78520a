/*
 * Applies a status pick: the position itself becomes fragment.status, the label shows mStateList
 * at that position, the list refreshes and the popup reference is cleared.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.selvelix.agentshare.dialog.ShowSelectConditionPop

internal class StateFilterItemClick(
    private val fragment: OrderFragment
) : ShowSelectConditionPop.OnItemClick {
    override fun onClick(position: Int) {
        fragment.binding.tvStateFilter.text = fragment.mStateList[position]
        fragment.status = position
        fragment.binding.tvStateFilter.isSelected = false
        fragment.binding.refreshView.autoRefresh()
        fragment.mStatePop = null
    }
}
