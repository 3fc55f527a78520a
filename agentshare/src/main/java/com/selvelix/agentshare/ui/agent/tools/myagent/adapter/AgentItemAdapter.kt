/*
 * Binds a lower-level agent row: name and phone, and an edit button gated by one of two
 * permissions chosen by the agent's type. It also shows cabinet and cable-charger counts with how
 * many are placed, income formatted by CommonUtil.saveTwo, and the number of subordinate agents.
 * Both permissions are read from UserStorage once, in init when the adapter is built, so a later
 * permission change only shows on a newly created adapter. Each branch sets the views it relies on
 * because row views are recycled between agents.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.db.UserStorage

class AgentItemAdapter : BaseQuickAdapter<LowAgentBean, BaseViewHolder>(R.layout.item_agent) {
    private var isHasEditPermission = false
    private var isHasMoveEditPermission = false
    init {
        if(UserStorage.isHasPermission("console:sys:company:add71")){
            isHasEditPermission = true
        }
        if(UserStorage.isHasPermission("console:sys:company:add83")){
            isHasMoveEditPermission = true
        }
    }
    override fun convert(holder: BaseViewHolder, item: LowAgentBean) {
        holder.itemView.findViewById<TextView>(R.id.item_agent_name).text = item.name
        holder.itemView.findViewById<TextView>(R.id.item_agent_mobile).text = item.phone
        // Type 0 hides the move-in label and uses the first permission flag. Any other type shows
        // the label and uses the move-edit flag instead.
        if(item.type==0){
            holder.itemView.findViewById<TextView>(R.id.item_agent_move_in_agent).visibility = View.GONE
            if(isHasEditPermission){
                setVisible(holder.itemView.findViewById<MaterialButton>(R.id.item_agent_edit))
            }else{
                setGone(holder.itemView.findViewById<MaterialButton>(R.id.item_agent_edit))
            }
        }else{
            holder.itemView.findViewById<TextView>(R.id.item_agent_move_in_agent).visibility = View.VISIBLE
            if(isHasMoveEditPermission){
                setVisible(holder.itemView.findViewById<MaterialButton>(R.id.item_agent_edit))
            }else{
                setGone(holder.itemView.findViewById<MaterialButton>(R.id.item_agent_edit))
            }
        }
        // There are four cases on lineQty and eqQty. When both are zero, the cabinet row stays
        // visible but carries only 暂无设备, with the cabinet amount hidden and the line texts
        // cleared.
        if(item.lineQty==0&&item.eqQty==0){
            holder.itemView.findViewById<LinearLayout>(R.id.item_agent_base_ll).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_amount).text=""
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_amount).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_over_amount).text="暂无设备"
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_amount).text=""
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_over_amount).text=""
        }else if(item.eqQty==0){
            holder.itemView.findViewById<LinearLayout>(R.id.item_agent_base_ll).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_amount).text="线充："+item.lineQty.toString()+"条"
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_over_amount).text="(已铺"+item.lineDistributionQty.toString()+"条)"
        }else if(item.lineQty==0){
            holder.itemView.findViewById<LinearLayout>(R.id.item_agent_base_ll).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_amount).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_amount).text="机柜："+item.eqQty.toString()+"台"
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_over_amount).text="(已铺"+item.eqDistributionQty.toString()+"台)"
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_amount).text=""
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_over_amount).text=""
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.item_agent_base_ll).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_amount).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_amount).text="机柜："+item.eqQty.toString()+"台"
            holder.itemView.findViewById<TextView>(R.id.item_agent_base_over_amount).text="(已铺"+item.eqDistributionQty.toString()+"台)"
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_amount).text="线充："+item.lineQty.toString()+"条"
            holder.itemView.findViewById<TextView>(R.id.item_agent_line_over_amount).text="(已铺"+item.lineDistributionQty.toString()+"条)"
        }
        holder.itemView.findViewById<TextView>(R.id.item_agent_agent_profit).text="代理商收益："+ CommonUtil.saveTwo(item.income)
        holder.itemView.findViewById<TextView>(R.id.item_agent_my_agent_amount).text="下级代理数："+item.lowerNum
    }
}
