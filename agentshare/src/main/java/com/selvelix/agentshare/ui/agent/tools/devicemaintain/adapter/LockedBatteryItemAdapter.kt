/*
 * Shows one merchant group of locked batteries, with a nested two-column grid of its batteries. A
 * first pass sets three labels from the ascription field, and a code of 0 then hides all three.
 * Each bind builds a new unlock sub-adapter, fills it from cpPowerbankDTOS and wires its unlock
 * button. A tap posts the tapped battery on the default EventBus for a subscriber to handle.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LockedBatteryBean

import org.greenrobot.eventbus.EventBus

class LockedBatteryItemAdapter() :
    BaseQuickAdapter<LockedBatteryBean, BaseViewHolder>(R.layout.locked_battery_item) {
    override fun convert(holder: BaseViewHolder, item: LockedBatteryBean) {
        // Ascription 1 shows the detail link and hides the own label and the address. Any other
        // value shows the own label and the address, built from area plus street, and hides the
        // detail link.
        if (item.ascription == 1) {
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_is_self).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_detail_tv).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_address).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_is_self).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_detail_tv).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_address).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_address).text =
                "${item.provincialUrbanArea}${item.street}"
        }
        // This runs after the ascription branch, so a code of 0 hides all three labels whatever
        // the ascription says.
        if (item.code == 0){
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_is_self).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_detail_tv).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_address).visibility =
                View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.locked_battery_item_name).text =
            item.merchantName


        // A fresh sub-adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous group's batteries.
        val subAdapter = LockedBatteryUnlockItemAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.locked_battery_item_recy).layoutManager =
            GridLayoutManager(context, 2)
        holder.itemView.findViewById<RecyclerView>(R.id.locked_battery_item_recy).adapter =
            subAdapter
        subAdapter.addData(item.cpPowerbankDTOS)
        subAdapter.addChildClickViewIds(R.id.locked_battery_unlock_item_unlock)
        // position is an index into this sub-adapter's data, so the object posted is the exact
        // battery entry that was tapped.
        subAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.locked_battery_unlock_item_unlock) {
                EventBus.getDefault()
                    .post(subAdapter.data[position])
            }
        }
    }
}
