/*
 * Binds one merchant's adjustment entry per row: the merchant name, a staff tag (有员工 when
 * haveStaff is 1, 无员工 for any other value), and the rule. Status 1 shows the rule built from
 * intervalCount and skipCount, so 3 and 1 read 隔3调1笔. Any other status shows 不调整.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.AdjustProfitWhiteBean

class HandSetAgentItemAdapter :
    BaseQuickAdapter<AdjustProfitWhiteBean, BaseViewHolder>(R.layout.item_hand_set_agent) {
    override fun convert(helper: BaseViewHolder, item: AdjustProfitWhiteBean) {
        helper.itemView.findViewById<TextView>(R.id.item_hand_set_name).text = item.merchantName
        helper.itemView.findViewById<TextView>(R.id.item_hand_set_has_staff).text =
            if (item.haveStaff == 1) "(有员工)" else "(无员工)"
        if (item.status == 1) {
            helper.itemView.findViewById<TextView>(R.id.item_hand_set_adjust).text =
                "调整  隔${item.intervalCount}调${item.skipCount}笔"
        } else {
            helper.itemView.findViewById<TextView>(R.id.item_hand_set_adjust).text =
                "不调整"
        }
    }
}
