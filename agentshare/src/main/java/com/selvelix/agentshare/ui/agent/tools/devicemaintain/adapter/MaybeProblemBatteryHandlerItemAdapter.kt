/*
 * Binds one row of a suspect-battery list: serial, lock status, cabinet and the count of lease
 * exceptions in a row.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.CpPowerbankDTOS

class MaybeProblemBatteryHandlerItemAdapter() :
    BaseQuickAdapter<CpPowerbankDTOS, BaseViewHolder>(R.layout.maybe_problem_battery_handler_item) {
    override fun convert(holder: BaseViewHolder, item: CpPowerbankDTOS) {
        holder.itemView.findViewById<TextView>(R.id.maybe_problem_battery_handler_item_name).text =
            item.snId
        // isLock 1 shows the not-locked label with the view unselected. Any other value shows the
        // locked label and sets the selected state, so layout styling can follow it.
        if (item.isLock == 1) {
            holder.itemView.findViewById<TextView>(R.id.maybe_problem_battery_handler_item_status).isSelected =
                false
            holder.itemView.findViewById<TextView>(R.id.maybe_problem_battery_handler_item_status).text =
                "未锁定"
        } else {
            holder.itemView.findViewById<TextView>(R.id.maybe_problem_battery_handler_item_status).isSelected =
                true
            holder.itemView.findViewById<TextView>(R.id.maybe_problem_battery_handler_item_status).text =
                "已锁定"
        }
        holder.itemView.findViewById<TextView>(R.id.maybe_problem_battery_handler_item_base).text =
            "所在机柜：${item.eqSnId}"
        // leaseExceptions is printed as it is, so null would print as "null" followed by the times
        // suffix.
        holder.itemView.findViewById<TextView>(R.id.maybe_problem_battery_handler_item_num).text =
            "连续租借异常：${item.leaseExceptions}次"
    }
}
