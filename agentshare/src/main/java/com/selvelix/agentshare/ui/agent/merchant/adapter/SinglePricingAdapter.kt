/*
 * Binds pricing combo rows with single selection. One adapter-level position marks the chosen row,
 * and choosing that row again clears it.
 */
package com.selvelix.agentshare.ui.agent.merchant.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LineComboBean

class SinglePricingAdapter : BaseQuickAdapter<LineComboBean, BaseViewHolder>(R.layout.item_single_pricing) {

    /**
     * -1 means nothing is selected, since no adapter position equals it.
     */
    var position: Int = -1
    fun setMPosition(pos: Int) {
        // Example: with 2 selected, setMPosition(2) gives -1 and setMPosition(4) gives 4. The full
        // refresh is needed because the previously chosen row must also redraw as unselected.
        position = if (position == pos) -1 else pos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LineComboBean) {
        holder.itemView.isSelected = (holder.adapterPosition == position)
        holder.itemView.findViewById<TextView>(R.id.item_single_pricing_content).text =
            item.describe

        if (item.recommend == 1) {
            holder.itemView.findViewById<TextView>(R.id.item_single_pricing_recommend).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_single_pricing_recommend).visibility =
                View.VISIBLE
        }
    }
}
