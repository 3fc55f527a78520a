/*
 * Renders question rows whose open or closed state is kept outside the items, in a map keyed by
 * adapter position. convert reads that map on each bind, so a change to the map shows only after
 * the row is bound again.
 */
package com.selvelix.agentshare.ui.agent.user.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.StaffRuleBean
import com.selvelix.agentshare.databinding.ItemProblemBinding

/**
 * 常见问题: a question whose answer opens and closes on a tap; mMap holds which positions are open.
 */
class ProblemItemAdapter : BaseQuickAdapter<StaffRuleBean, BaseViewHolder>(R.layout.item_problem) {
    var mMap: HashMap<Int, Boolean> = HashMap()

    /**
     * Marks positions 0 to data.size - 1 as closed. It must run after the data is set, and it
     * leaves any keys beyond the current size in place.
     */
    fun initMap() {
        for (i in 0 until data.size) {
            mMap[i] = false
        }
    }

    override fun convert(holder: BaseViewHolder, item: StaffRuleBean) {
        val binding = ItemProblemBinding.bind(holder.itemView)
        // A position missing from the map counts as closed, so convert still works if initMap was
        // never called.
        val open = mMap[holder.adapterPosition] ?: false
        binding.itemProblemTitle.text = item.title
        binding.itemProblemContent.text = item.content
        // GONE rather than INVISIBLE, so a closed row takes no space for its answer.
        binding.itemProblemContent.visibility = if (open) View.VISIBLE else View.GONE
        binding.itemProblemIv.setImageResource(if (open) R.mipmap.icon_up else R.mipmap.icon_down)
    }
}
