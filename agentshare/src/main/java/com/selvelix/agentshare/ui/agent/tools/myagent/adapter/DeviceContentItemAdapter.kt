/*
 * Shows a device name with its count and a unit: 个 when the name is exactly UC8000, 条 when it
 * contains an uppercase L, and otherwise 台. For example, name "AL2" with num 4 shows 4条.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DownResultBean

class DeviceContentItemAdapter : BaseQuickAdapter<DownResultBean, BaseViewHolder>(R.layout.item_device_content) {
    override fun convert(holder: BaseViewHolder, item: DownResultBean) {
        holder.itemView.findViewById<TextView>(R.id.item_device_content_name).text = item.name
        val dw = if(item.name=="UC8000"){
            "个"
        }else if(item.name.contains("L")){
            "条"
        }else{
            "台"
        }
        holder.itemView.findViewById<TextView>(R.id.item_device_content_amount).text = item.num.toString()+dw
    }
}
