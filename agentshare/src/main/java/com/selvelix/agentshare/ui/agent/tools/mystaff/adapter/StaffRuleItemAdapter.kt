/*
 * Fills each item_staff_rule row with the content text of one StaffRuleBean.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.StaffRuleBean

class StaffRuleItemAdapter : BaseQuickAdapter<StaffRuleBean, BaseViewHolder>(R.layout.item_staff_rule) {
    override fun convert(holder: BaseViewHolder, item: StaffRuleBean) {
        holder.itemView.findViewById<TextView>(R.id.staff_rule_item_content).text = item.content
    }
}
