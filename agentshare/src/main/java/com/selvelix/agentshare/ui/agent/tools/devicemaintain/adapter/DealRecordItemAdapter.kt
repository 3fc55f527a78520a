/*
 * Binds each handle record to a list row, showing its creation date and a sentence saying whether
 * the serial was handled as normal or abnormal.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.HandleRecordBean

class DealRecordItemAdapter :
    BaseQuickAdapter<HandleRecordBean, BaseViewHolder>(R.layout.list_item_deal_record_fragment) {
    override fun convert(holder: BaseViewHolder, item: HandleRecordBean) {
        holder.itemView.findViewById<TextView>(R.id.tvDate).text = item.createDate
        // Only type 1 gives the normal text; every other type value, unknown ones included, gives
        // the abnormal text.
        if (item.type == 1) {
            holder.itemView.findViewById<TextView>(R.id.tvDesc).text = "${item.snId}处理为正常"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvDesc).text = "${item.snId}处理为异常"
        }
    }
}
