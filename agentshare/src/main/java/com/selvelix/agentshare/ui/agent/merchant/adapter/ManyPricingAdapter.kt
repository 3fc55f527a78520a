/*
 * Binds pricing combo rows whose selected state lives in a position-keyed map rather than in the
 * items, so several rows can be selected at once.
 */
package com.selvelix.agentshare.ui.agent.merchant.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LineComboBean

class ManyPricingAdapter : BaseQuickAdapter<LineComboBean, BaseViewHolder>(R.layout.item_many_pricing) {

    public var map: HashMap<Int, Boolean> = HashMap()

    /**
     * Resets each current position to unselected; positions past the data size at call time get no
     * entry, and convert treats a missing entry as unselected.
     */
    fun initMap() {
        for (i in 0 until data.size) {
            map[i] = false
        }
    }

    override fun convert(holder: BaseViewHolder, item: LineComboBean) {
        holder.itemView.isSelected = map[holder.adapterPosition] ?: false
        holder.itemView.findViewById<TextView>(R.id.item_many_pricing_content).text = item.describe
    }

}
