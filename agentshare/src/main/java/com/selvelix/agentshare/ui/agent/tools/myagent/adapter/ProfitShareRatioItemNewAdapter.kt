package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LowerRateBean
import com.selvelix.agentshare.bean.event.EnableEvent

import org.greenrobot.eventbus.EventBus

/**
 * 分润比例列表
 */
class ProfitShareRatioItemNewAdapter : BaseQuickAdapter<LowerRateBean, BaseViewHolder>(R.layout.item_profit_share_ratio) {

    /**
     * Here rate and maxRate are strings; the field displays the stored rate multiplied by 100.
     */
    override fun convert(holder: BaseViewHolder, item: LowerRateBean) {
        holder.itemView.findViewById<TextView>(R.id.item_agent_profit_share_name).text = item.mode + "分润："
        // A null maxRate falls back to "0", giving a limit of 0.
        holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).hint = "可设置" + (item.maxRate ?: "0").toDouble().times(100).toInt() + "以下的分润比例"
        holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    data[holder.adapterPosition].rate = s.toString()
                } else {
                    data[holder.adapterPosition].rate = ""
                }
                setEnable(data)
            }
        })
        // This runs after the listener is attached, so it also triggers afterTextChanged and posts
        // an EnableEvent.
        if (item.rate != null && item.rate!!.isNotEmpty()) {
            holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).setText((item.rate!!.toDouble() * 100).toInt().toString())
        } else {
            holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).setText("")
        }
    }

    /**
     * Posts true only when every row has a non-empty rate string; "0" still counts as set, and an
     * empty list posts true.
     */
    private fun setEnable(list: MutableList<LowerRateBean>) {
        var enable = true
        list.forEach {
            if (it.rate == null || it.rate!!.isEmpty()) {
                enable = false
            }
        }
        EventBus.getDefault().post(EnableEvent(enable))
    }
}
