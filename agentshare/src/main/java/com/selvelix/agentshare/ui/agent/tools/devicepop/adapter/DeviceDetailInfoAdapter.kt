/*
 * Binds each ExceptionExplainBean to one device_detail_info_item row, placing its title and
 * content into the row's two text views in list order.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ExceptionExplainBean

class DeviceDetailInfoAdapter :
    BaseQuickAdapter<ExceptionExplainBean, BaseViewHolder>(R.layout.device_detail_info_item) {
    /**
     * Both views are looked up again on every bind rather than being cached in the holder.
     */
    override fun convert(holder: BaseViewHolder, item: ExceptionExplainBean) {
        holder.itemView.findViewById<TextView>(R.id.device_detail_info_item_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.device_detail_info_item_content).text = item.content
    }
}
