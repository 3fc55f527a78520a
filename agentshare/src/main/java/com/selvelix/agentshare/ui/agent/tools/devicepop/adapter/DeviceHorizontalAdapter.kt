/*
 * Binds DeviceBatteryBean items into DeviceHorizontalStateView cards and highlights one selected
 * position through card elevation. setSelectPosition moves the highlight by rebinding only the old
 * and new rows, while setShort and setShowLine set adapter-wide flags and rebind every row.
 * setMargin only stores values, and they take effect when convert next binds a row. convert reads
 * all of these fields, so they act as display state shared by every row.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.DeviceHorizontalStateView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DeviceBatteryBean

class DeviceHorizontalAdapter :
    BaseQuickAdapter<DeviceBatteryBean, BaseViewHolder>(R.layout.device_horizontal_item) {
    /**
     * This is the selected adapter position, or -1 when nothing is selected, and convert compares
     * each row's adapterPosition against it.
     */
    var position: Int = -1
    var isShort: Boolean = false
    var isShowLine: Boolean = false
    fun setSelectPosition(position: Int) {
        if (this.position == position) {
            return
        }
        // With no earlier selection, only the new row needs a rebind.
        if (this.position == -1) {
            this.position = position
            notifyItemChanged(position)
        } else {
            // Both the old and new rows are rebound so that the old one drops its elevation;
            // moving from 2 to 5 rebinds rows 2 and 5 only.
            val previousPosition = this.position
            this.position = -1
            notifyItemChanged(previousPosition)
            this.position = position
            notifyItemChanged(position)
        }
    }

    fun setShort() {
        isShort = true
        notifyDataSetChanged()
    }

    fun setShowLine() {
        isShowLine = true
        notifyDataSetChanged()
    }

    /**
     * -1 marks that no margin has been set, and convert checks only topMargin against this marker.
     */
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
        // Type 7 is used when data or its powerBankStatus is null.
        holder.itemView.findViewById<DeviceHorizontalStateView>(R.id.deviceHorizontalStateView)
            .setType(item.data?.powerBankStatus ?: 7)
        holder.itemView.findViewById<DeviceHorizontalStateView>(R.id.deviceHorizontalStateView)
            .setIndex("${item.index}")

        // Short mode passes an explicit elevation of 4.0f and switches the label to its short
        // form; otherwise isShowCardElevation gets only the selected flag.
        if (isShort) {
            holder.itemView.findViewById<DeviceHorizontalStateView>(R.id.deviceHorizontalStateView)
                .isShowCardElevation(holder.adapterPosition == position, 4.0f)
            holder.itemView.findViewById<DeviceHorizontalStateView>(R.id.deviceHorizontalStateView)
                .setLabelShort()
        } else {
            holder.itemView.findViewById<DeviceHorizontalStateView>(R.id.deviceHorizontalStateView)
                .isShowCardElevation(holder.adapterPosition == position)
        }
        // The divider shows only in the first two slots of each group of four, starting from the
        // second group: positions 4, 5, 8 and 9 qualify, while positions 0 to 3, 6 and 7 do not.
        if (isShowLine && holder.adapterPosition % 4 < 2 && holder.adapterPosition >= 4) {
            // Converts 12dp to pixels using the screen density.
            val layoutMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                holder.itemView.findViewById<View>(R.id.deviceHorizontalLine).resources.displayMetrics
            ).toInt()
            // The even slot of a group gets the 12dp gap on its left and the odd slot gets it on
            // its right, while top and bottom get it in both cases.
            if (holder.adapterPosition % 4 == 0) {
                val lineParams = holder.itemView.findViewById<View>(R.id.deviceHorizontalLine).layoutParams as ViewGroup.MarginLayoutParams
                lineParams.setMargins(layoutMargin, layoutMargin, 0, layoutMargin)
            } else {
                val lineParams = holder.itemView.findViewById<View>(R.id.deviceHorizontalLine).layoutParams as ViewGroup.MarginLayoutParams
                lineParams.setMargins(0, layoutMargin, layoutMargin, layoutMargin)
            }
            holder.itemView.findViewById<View>(R.id.deviceHorizontalLine).setVisible()
        } else {
            holder.itemView.findViewById<View>(R.id.deviceHorizontalLine).setGone()
        }
        // Only topMargin is tested, so calling setMargin with a top of -1 skips all four values,
        // even if the others are set.
        if (topMargin != -1) {
            holder.itemView.findViewById<DeviceHorizontalStateView>(R.id.deviceHorizontalStateView)
                .setMargins(topMargin, leftMargin, rightMargin, bottomMargin)
        }
    }
}
