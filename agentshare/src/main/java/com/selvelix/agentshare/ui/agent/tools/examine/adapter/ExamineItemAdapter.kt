/*
 * Renders PhoneAuditItem records as rows showing the old and new phone, the submit time, an
 * optional reason line, and either a review button or a colored status with its review time.
 * Status 0 is handled as not yet reviewed, and statuses 1 to 3 as finished, each with its own
 * label and color. Whether the review button can appear depends on isStaff.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.PhoneAuditItem
import com.selvelix.agentshare.db.UserStorage

class ExamineItemAdapter : BaseQuickAdapter<PhoneAuditItem, BaseViewHolder>(R.layout.item_examine) {
    /**
     * Read once when the adapter is created; a later change of the stored user has no effect
     * unless this field is reassigned.
     */
    var isStaff = !UserStorage.getUserInfo().isAgent()

    override fun convert(holder: BaseViewHolder, item: PhoneAuditItem) {
        holder.getView<TextView>(R.id.examine_item_name).text = item.ext
        // Rows are recycled, so both branches set the visibility explicitly. A null or empty
        // remark hides the reason line and frees its space.
        if (item.remark == null || item.remark.isEmpty()) {
            holder.getView<TextView>(R.id.examine_item_reason).setGone()
        } else {
            holder.getView<TextView>(R.id.examine_item_reason).setVisible()
            holder.getView<TextView>(R.id.examine_item_reason).text = "修改原因：${item.remark}"
        }
        // For status 0 only non-staff users see the review button: an agent gets VISIBLE, staff
        // gets GONE.
        if (item.status == 0) {
            if (isStaff) {
                holder.getView<MaterialButton>(R.id.examine_item_examine).visibility = View.GONE
            } else {
                holder.getView<MaterialButton>(R.id.examine_item_examine).visibility = View.VISIBLE
            }
            holder.getView<TextView>(R.id.examine_item_status).visibility = View.GONE
            holder.getView<TextView>(R.id.examine_item_examine_time).visibility = View.GONE
        } else {
            holder.getView<MaterialButton>(R.id.examine_item_examine).visibility = View.GONE
            holder.getView<TextView>(R.id.examine_item_status).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.examine_item_examine_time).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.examine_item_examine_time).text =
                "审核时间：${item.gmtModified}"
            var text = ""
            var color = ""
            // Maps statuses 1, 2 and 3 to a label and a hex color string, which Color.parseColor
            // converts below.
            when (item.status) {
                1 -> {
                    text = "已通过"
                    color = "#2266FE"
                }

                2 -> {
                    text = "未通过"
                    color = "#FE2828"
                }

                3 -> {
                    text = "已作废"
                    color = "#333333"
                }
            }
            holder.getView<TextView>(R.id.examine_item_status).text = text
            holder.getView<TextView>(R.id.examine_item_status).setTextColor(Color.parseColor(color))
        }
        holder.getView<TextView>(R.id.examine_item_old_phone).text = item.oldPhone
        holder.getView<TextView>(R.id.examine_item_new_phone).text = item.currPhone
        holder.getView<TextView>(R.id.examine_item_commit_time).text =
            "提交时间：${item.gmtCreate}"
    }
}
