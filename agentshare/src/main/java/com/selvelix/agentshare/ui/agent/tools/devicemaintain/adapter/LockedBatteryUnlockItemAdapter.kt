/*
 * Binds each battery cell in the two-column grid that LockedBatteryItemAdapter nests. The serial
 * is red when flagged abnormal, and a fault suffix is added only when it is also handled. The
 * divider line is hidden along the grid's bottom row.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LockedBatteryBean

class LockedBatteryUnlockItemAdapter() :
    BaseQuickAdapter<LockedBatteryBean.CpPowerbankDTOS, BaseViewHolder>(R.layout.locked_battery_unlock_item) {
    override fun convert(holder: BaseViewHolder, item: LockedBatteryBean.CpPowerbankDTOS) {
        // Only isAbnormal 2 turns the text red; the suffix also needs isHandle 1. Every other
        // state is grey with the plain serial.
        if (item.isAbnormal == 2) {
            if (item.isHandle == 1) {
                holder.itemView.findViewById<TextView>(R.id.locked_battery_unlock_item_name).text =
                    "${item.snId}\n(故障)"
            } else {
                holder.itemView.findViewById<TextView>(R.id.locked_battery_unlock_item_name).text =
                    "${item.snId}"
            }
            holder.itemView.findViewById<TextView>(R.id.locked_battery_unlock_item_name)
                .setTextColor(Color.parseColor("#FE2828"))
        } else {
            holder.itemView.findViewById<TextView>(R.id.locked_battery_unlock_item_name).text =
                "${item.snId}"
            holder.itemView.findViewById<TextView>(R.id.locked_battery_unlock_item_name)
                .setTextColor(Color.parseColor("#666666"))
        }
        // This matches the parent's two-column grid. With 6 items, positions 4 and 5 lose the
        // line. With 5 items, only position 4 does, because the size check fails for odd counts.
        if (holder.adapterPosition == data.size - 1) {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        }else if (data.size%2==0&&holder.adapterPosition == data.size - 2) {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        }else{
            holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
