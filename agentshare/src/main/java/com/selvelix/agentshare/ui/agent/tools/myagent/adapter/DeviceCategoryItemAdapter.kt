/*
 * Highlights one category row: convert compares each row's adapter position with position and sets
 * the selected state of both the row and its name to match.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.AgentDeviceBean
import com.selvelix.agentshare.databinding.ItemDeviceCategoryBinding

/**
 * The row of device categories above a device list. The first category is selected at the start.
 */
class DeviceCategoryItemAdapter :
    BaseQuickAdapter<AgentDeviceBean, BaseViewHolder>(R.layout.item_device_category) {
    var position = 0

    /**
     * Redraws every row, since the old and the new selected rows both change; an index outside the
     * list selects no row.
     */
    fun setDevicePosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AgentDeviceBean) {
        val binding = ItemDeviceCategoryBinding.bind(holder.itemView)
        binding.root.isSelected = holder.adapterPosition == position
        binding.itemDeviceCategoryName.isSelected = holder.adapterPosition == position
        binding.itemDeviceCategoryName.text = item.name
    }
}
