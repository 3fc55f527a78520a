/*
 * Binds scanned devices into the delete list, writing the SN line and a model line that adds the
 * port count in parentheses when isNSeries holds for the item's model.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.isNSeries
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ScanQueryDeviceBean

class DeviceItemDeleteAdapter : BaseQuickAdapter<ScanQueryDeviceBean, BaseViewHolder>(R.layout.item_scan_result_device_delete) {

    override fun convert(holder: BaseViewHolder, item: ScanQueryDeviceBean) {
        holder.itemView.findViewById<TextView>(R.id.item_scan_result_device_delete_sn).text = "SN："+item.snId
        // This checks each item's own model, not a shared one, so rows in the same list can use
        // different formats.
        if (isNSeries(item.model)){
            holder.itemView.findViewById<TextView>(R.id.item_scan_result_device_delete_model).text = item.model +"(" + item.positionNumber + "口)"
        }else {
            holder.itemView.findViewById<TextView>(R.id.item_scan_result_device_delete_model).text = item.model.toString()
        }
    }
}
