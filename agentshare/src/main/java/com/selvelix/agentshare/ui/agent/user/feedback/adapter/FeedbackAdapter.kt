/*
 * Binds each FeedbackBean into an item_feedback row, setting the formatted creation time and the
 * content text for every item. A contentType of 1 shows the user icon and a hashtag label chosen
 * from feedbackType and hides the app icon. Any other contentType shows the app icon instead.
 */
package com.selvelix.agentshare.ui.agent.user.feedback.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.FeedbackBean

class FeedbackAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_feedback) {
    override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
        holder.itemView.findViewById<TextView>(R.id.item_feedback_time).text = DateUtils.timeFormat(item.gmtCreate,"yyyy-MM-dd HH:mm")
        // Both branches set every icon's visibility because holders are recycled, so a row reused
        // from the other kind would otherwise keep stale icons.
        if (item.contentType == 1){
            holder.itemView.findViewById<ImageView>(R.id.item_feedback_user).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.item_feedback_type).visibility = View.VISIBLE

            // A feedbackType outside 1 to 4 yields an empty label while the label view stays
            // visible.
            holder.itemView.findViewById<TextView>(R.id.item_feedback_type).text = when(item.feedbackType) {
                1 -> "#功能建议#"
                2 -> "#bug反馈#"
                3 -> "#硬件问题#"
                4 -> "#其他问题#"
                else -> ""
            }
            holder.itemView.findViewById<ImageView>(R.id.item_feedback_app).visibility = View.INVISIBLE

        } else {
            holder.itemView.findViewById<ImageView>(R.id.item_feedback_user).visibility = View.INVISIBLE
            // GONE removes the label's space from the layout, while the icons use INVISIBLE and
            // keep their space.
            holder.itemView.findViewById<TextView>(R.id.item_feedback_type).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.item_feedback_app).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.item_feedback_content).text = item.content
    }
}
