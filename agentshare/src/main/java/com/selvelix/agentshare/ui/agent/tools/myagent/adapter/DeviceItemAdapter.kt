/*
 * Binds MyDeviceInfo rows into the device list, showing each SN and adding the port count when
 * isNSeries holds for the adapter-wide model. The owner sets isSelectDevice, type and model before
 * binding. In select mode the select image replaces the status text, and setSelect toggles one row
 * and rebinds it. The status text comes from mIsMedic unless type is 3, and the model line shows
 * only when type is 3 in select mode.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.isNSeries
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MyDeviceInfo

/**
 * 设备列表
 */
class DeviceItemAdapter : BaseQuickAdapter<MyDeviceInfo, BaseViewHolder>(R.layout.item_device_name) {

    var isSelectDevice = false
    var type = 1
    var model = ""

    /**
     * Flips the flag instead of setting it, so a second call on the same position deselects it;
     * other rows keep their state, so several rows can be selected at once.
     */
    fun setSelect(position: Int) {
        data[position].isSelect = !data[position].isSelect
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: MyDeviceInfo) {
        if (isNSeries(model)) {
            holder.itemView.findViewById<TextView>(R.id.item_device_sn_no).text = "SN：" + item.snId + "  (" + item.positionNumber + "口)"
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_device_sn_no).text = "SN：" + item.snId
        }
        // Copies the flag onto the row's selected state; setSelect changes the flag and
        // notifyItemChanged brings it back here.
        holder.itemView.isSelected = item.isSelect
        // Both branches set the visibility of both views because a recycled row keeps whatever
        // state its last item left.
        if (isSelectDevice) {
            holder.itemView.findViewById<TextView>(R.id.item_device_put_status).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.item_device_select).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_device_put_status).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.item_device_select).visibility = View.GONE
            if (type == 3) {
                holder.itemView.findViewById<TextView>(R.id.item_device_put_status).text = ""
            } else {
                if (item.mIsMedic == 1) {
                    holder.itemView.findViewById<TextView>(R.id.item_device_put_status).text = "已铺货"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.item_device_put_status).text = "未铺货"
                }
            }
        }
        if (type == 3&&isSelectDevice){
            holder.itemView.findViewById<TextView>(R.id.item_device_model).text = item.model
            holder.itemView.findViewById<TextView>(R.id.item_device_model).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.item_device_model).visibility = View.GONE
        }
    }
}
