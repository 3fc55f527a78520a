/*
 * Binds operation-log entries to rows showing operator, time, module and content, each text
 * prefixed with its label.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.StaffLogItemBean

class StaffOperationLogAdapter :
    BaseQuickAdapter<StaffLogItemBean, BaseViewHolder>(R.layout.staff_operation_log_item) {
    override fun convert(holder: BaseViewHolder, item: StaffLogItemBean) {
        holder.itemView.findViewById<TextView>(R.id.staff_operation_log_item_name).text = "操作人：${item.staffName}"
        // operDate is formatted to the minute, whereas the merchant rows show seconds.
        holder.itemView.findViewById<TextView>(R.id.staff_operation_log_item_time).text = DateUtils.timeFormat(item.operDate, "yyyy-MM-dd HH:mm")
        holder.itemView.findViewById<TextView>(R.id.staff_operation_log_item_module).text = "操作板块：${item.operType}"
        holder.itemView.findViewById<TextView>(R.id.staff_operation_log_item_content).text = "操作内容：${item.operContent}"
    }
}
