/*
 * Shows the history of phone-number change requests. Each numeric status maps to a label and a
 * text colour, and the row also shows the modification time, the old number and the new number.
 */
package com.selvelix.agentshare.ui.agent.merchant.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.PhoneAuditItem

class ModifyMobileRecordAdapter :
    BaseQuickAdapter<PhoneAuditItem, BaseViewHolder>(R.layout.modify_phone_record_item) {

    override fun convert(holder: BaseViewHolder, item: PhoneAuditItem) {
        var reason: String = ""
        var reasonColor: String = ""
        // Status 0 is under review, 1 approved, 2 rejected and 3 cancelled. Only rejected uses
        // red, and the other three share one blue.
        when (item.status) {
            3 -> {
                reason = "已取消"
                reasonColor = "#2266FE"
            }
            2 -> {
                reason = "未通过"
                reasonColor = "#FE2828"
            }
            1 -> {
                reason = "已通过"
                reasonColor = "#2266FE"
            }
            0 -> {
                reason = "审核中"
                reasonColor = "#2266FE"
            }
        }
        // The reason field is hidden for every status, so no rejection reason appears in this
        // list.
        holder.itemView.findViewById<TextView>(R.id.modify_phone_record_item_reason).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.modify_phone_record_item_time).text =
            "修改时间：${item.gmtModified}"
        holder.itemView.findViewById<TextView>(R.id.modify_phone_record_item_status).text = reason
        // parseColor turns the hex string chosen above into a colour int. For example, a rejected
        // request gets #FE2828.
        holder.itemView.findViewById<TextView>(R.id.modify_phone_record_item_status).setTextColor(Color.parseColor(reasonColor))
        holder.itemView.findViewById<TextView>(R.id.modify_phone_record_item_old_mobile).text = item.oldPhone
        holder.itemView.findViewById<TextView>(R.id.modify_phone_record_item_new_mobile).text = item.currPhone
    }
}
