/*
 * Binds each ExceptionExplainBean in the list to an item_examine_detail row by copying its title
 * and content into the row's two text views, with no other formatting.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ExceptionExplainBean

class ExamineDetailItemAdapter : BaseQuickAdapter<ExceptionExplainBean, BaseViewHolder>(R.layout.item_examine_detail) {

    override fun convert(holder: BaseViewHolder, item: ExceptionExplainBean) {
        holder.getView<TextView>(R.id.examine_detail_item_title).text = item.title
        holder.getView<TextView>(R.id.examine_detail_item_content).text = item.content
    }
}
