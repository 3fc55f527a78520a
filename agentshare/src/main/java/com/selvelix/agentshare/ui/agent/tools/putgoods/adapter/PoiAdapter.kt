/*
 * Shows AMap PoiItem search results as rows with a title and an address, and marks at most one row
 * as chosen. The chosen index lives in position. setMPosition changes it and redraws every row,
 * then convert shows the ivSelected mark only on the row whose adapter position matches it.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R

class PoiAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.list_item_select_position) {
    /**
     * 当前选择操作的点位
     */
    var position: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setMPosition(index: Int) {
        position = index
        // A full refresh is needed because both the previously chosen row and the newly chosen row
        // must rebind.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        // position starts at 0, so the first row shows as chosen before any call to setMPosition.
        if (holder.adapterPosition == position) {
            holder.itemView.findViewById<ImageView>(R.id.ivSelected).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivSelected).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.name).text = item.title
        holder.itemView.findViewById<TextView>(R.id.address).text = item.snippet
    }
}
