/*
 * Applies a shop pick from the filter popup to the fragment's label and merchant filter, refreshes
 * the list, and clears the popup reference.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import kotlin.jvm.internal.Ref

internal class ShopFilterItemClick(
    private val fragment: OrderFragment,
    private val shopList: Ref.ObjectRef<ArrayList<String>>,
) : ShowSelectConditionPop.OnItemClick {
    override fun onClick(position: Int) {
        fragment.binding.tvFilter.text = shopList.element[position]
        if (position == 0) {
            //全部
            fragment.merchantCode = ""
            fragment.merchantName = ""
        } else {
            // shopList has an extra first entry for all shops, so position maps to mlist index
            // position - 1; position 3 reads mlist[2].
            fragment.merchantCode = fragment.mlist[position - 1].code
            fragment.merchantName = shopList.element[position]
        }
        fragment.binding.tvFilter.isSelected = false
        fragment.binding.refreshView.autoRefresh()
        //设置置空
        fragment.mPop = null
    }
}
