/*
 * Binds DeviceBatteryBean items into DeviceVerticalStateView cards and highlights one selected
 * position through card elevation, in the same way as DeviceHorizontalAdapter but without the
 * divider line. setSelectPosition rebinds only the rows whose highlight changes, and setShort
 * switches every row to the short label and explicit elevation. setMargin stores margins that
 * convert applies on the next bind.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.widget.DeviceVerticalStateView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DeviceBatteryBean

class DeviceVerticalAdapter :
    BaseQuickAdapter<DeviceBatteryBean, BaseViewHolder>(R.layout.device_vertical_item) {
    /**
     * -1 means nothing is selected.
     */
    var position: Int = -1
    var isShort: Boolean = false
    fun setSelectPosition(position: Int) {
        if (this.position == position) {
            return
        }
        if (this.position == -1) {
            this.position = position
            notifyItemChanged(position)
        } else {
            // The old row is rebound too so it loses its elevation; selecting 3 and then 0 rebinds
            // rows 3 and 0 only.
            val previousPosition = this.position
            this.position = -1
            notifyItemChanged(previousPosition)
            this.position = position
            notifyItemChanged(position)
        }
    }

    /**
     * A full refresh is needed because the flag changes the label of every row.
     */
    fun setShort() {
        isShort = true
        notifyDataSetChanged()
    }

    var topMargin: Int = -1
    var bottomMargin: Int = -1
    var leftMargin: Int = -1
    var rightMargin: Int = -1
    fun setMargin(topMargin: Int, bottomMargin: Int, leftMargin: Int, rightMargin: Int) {
        this.topMargin = topMargin
        this.bottomMargin = bottomMargin
        this.leftMargin = leftMargin
        this.rightMargin = rightMargin
    }

    override fun convert(holder: BaseViewHolder, item: DeviceBatteryBean) {
        // Status 7 is used when data or powerBankStatus is null.
        holder.itemView.findViewById<DeviceVerticalStateView>(R.id.deviceVerticalStateView)
            .setType(item.data?.powerBankStatus ?: 7)
        holder.itemView.findViewById<DeviceVerticalStateView>(R.id.deviceVerticalStateView)
            .setIndex("${item.index}")
        if (isShort) {
            holder.itemView.findViewById<DeviceVerticalStateView>(R.id.deviceVerticalStateView)
                .isShowCardElevation(holder.adapterPosition == position, 4.0f)
            holder.itemView.findViewById<DeviceVerticalStateView>(R.id.deviceVerticalStateView)
                .setLabelShort()
        } else {
            holder.itemView.findViewById<DeviceVerticalStateView>(R.id.deviceVerticalStateView)
                .isShowCardElevation(holder.adapterPosition == position)
        }
        // Margins apply only after setMargin has given topMargin a value other than -1.
        if (topMargin != -1) {
            holder.itemView.findViewById<DeviceVerticalStateView>(R.id.deviceVerticalStateView)
                .setMargins(topMargin, leftMargin, rightMargin, bottomMargin)
        }
    }
}
