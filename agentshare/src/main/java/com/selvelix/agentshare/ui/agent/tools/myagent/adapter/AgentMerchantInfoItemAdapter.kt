/*
 * Binds a merchant row under an agent with its name, industry, and cabinet and cable-charger
 * counts, hiding each count line when it is zero.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MerchantNewBean

class AgentMerchantInfoItemAdapter : BaseQuickAdapter<MerchantNewBean, BaseViewHolder>(R.layout.item_agent_merchant_info) {

    override fun convert(holder: BaseViewHolder, item: MerchantNewBean) {
        holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_name).text =
            item.merchantName
        holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_category).text =
            "行业：" + item.profession.toString()
        // number is compared as text, so only exactly "0" hides the line. For example, "3" shows
        // 铺货机柜：3台.
        if (item.number == "0") {
            setGone(holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_base_amount))
        } else {
            setVisible(holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_base_amount))
            holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_base_amount).text =
                "铺货机柜：" + item.number + "台"
        }
        // linerNumber is compared as a number. Each branch sets visibility explicitly because rows
        // are recycled, so a zero count is never shown as text.
        if (item.linerNumber == 0) {
            setGone(holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_line_amount))
        } else {
            setVisible(holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_line_amount))
            holder.itemView.findViewById<TextView>(R.id.item_agent_merchant_info_line_amount).text =
                "线充：" + item.linerNumber + "条"
        }
    }

}
