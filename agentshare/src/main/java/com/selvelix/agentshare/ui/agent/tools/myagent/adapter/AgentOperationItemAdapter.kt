/*
 * Binds an agent operation entry, picking the enabled or disabled icon from the bean and mirroring
 * the same flag on the name text's enabled state.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.AgentOperationBean

class AgentOperationItemAdapter : BaseQuickAdapter<AgentOperationBean, BaseViewHolder>(R.layout.item_agent_operation) {
    override fun convert(holder: BaseViewHolder, item: AgentOperationBean) {
        if(item.isEnable){
            holder.itemView.findViewById<ImageView>(R.id.item_agent_operation_iv).setImageResource(item.iconEnable)
        }else{
            holder.itemView.findViewById<ImageView>(R.id.item_agent_operation_iv).setImageResource(item.iconDisable)
        }
        holder.itemView.findViewById<TextView>(R.id.item_agent_operation_name).text = item.name
        // Only the name view's enabled state is changed here. Handling of row clicks is left to
        // whoever sets listeners on this adapter.
        holder.itemView.findViewById<TextView>(R.id.item_agent_operation_name).isEnabled = item.isEnable
    }
}
