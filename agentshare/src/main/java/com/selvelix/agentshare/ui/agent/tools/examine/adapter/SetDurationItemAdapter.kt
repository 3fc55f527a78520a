/*
 * Shows selectable duration options built from FreeComboListBean items. It tracks one selected
 * index together with its item. The whole list can be switched on or off, which also clears the
 * selection.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.FreeComboListBean

class SetDurationItemAdapter : BaseQuickAdapter<FreeComboListBean, BaseViewHolder>(R.layout.item_set_duration) {
    // Backing value for position, written directly when the selection is cleared
    private var currentPosition = -1
    /**
     * Setting position passes the value straight to getItem, so it must be a valid index. The
     * matching item is stored in selectedItem, and every row is rebound so the highlight moves.
     */
    var position: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
            selectedItem = getItem(value)
            notifyDataSetChanged()
        }
    var selectedItem: FreeComboListBean? = null
    var isEnable = true
        set(value) {
            field = value
            // Writing the backing field instead of position avoids calling getItem with -1. Any
            // assignment, even of the same value, drops the selection.
            currentPosition = -1
            selectedItem = null
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: FreeComboListBean) {
        holder.itemView.findViewById<TextView>(R.id.set_duration_item_label).text = item.name
        holder.itemView.findViewById<TextView>(R.id.set_duration_item_label)
            .setSelected(holder.adapterPosition == position)
        holder.itemView.findViewById<TextView>(R.id.set_duration_item_label).setEnabled(isEnable)
        holder.itemView.setEnabled(isEnable)
    }
}
