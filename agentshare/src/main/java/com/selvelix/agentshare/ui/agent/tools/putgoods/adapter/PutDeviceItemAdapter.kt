/*
 * Lists devices by SN so they can be picked, keeping each row's selection in the isSelect flag of
 * its DeviceInfoNewBean. convert hides the put-status label, shows the select icon, and shows the
 * port count only when currentModel passes isNSeries. setSelect flips one item's flag and rebinds
 * only that row, so several devices can be selected at once.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DeviceInfoNewBean

/**
 * 选择设备sn
 */
class PutDeviceItemAdapter :
    BaseQuickAdapter<DeviceInfoNewBean, BaseViewHolder>(R.layout.item_device_name) {
    var currentModel = ""
    /**
     * No refresh follows this call, so rows that are already bound keep their old model label
     * until they rebind.
     */
    fun setModel(model: String) {
        currentModel = model
    }

    override fun convert(holder: BaseViewHolder, item: DeviceInfoNewBean) {
        holder.itemView.findViewById<TextView>(R.id.item_device_sn_no).text = "SN：${item.snId}"
        holder.itemView.isSelected = item.isSelect
        holder.itemView.findViewById<TextView>(R.id.item_device_put_status).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(R.id.item_device_select).visibility = View.VISIBLE
        if (currentModel.isNSeries()) {
            holder.itemView.findViewById<TextView>(R.id.item_device_model).setVisible()
            holder.itemView.findViewById<TextView>(R.id.item_device_model).text =
                "${item.positionNumber}口"
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_device_model).setGone()
        }
    }


    fun setSelect(position: Int) {
        // A position outside the data list throws instead of being ignored.
        data[position].isSelect = !data[position].isSelect
        this.notifyItemChanged(position)
    }
}
