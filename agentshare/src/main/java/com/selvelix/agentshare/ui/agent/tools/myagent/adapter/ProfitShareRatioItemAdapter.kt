/*
 * Binds profit-share rows that have an editable percentage field and writes each edit back into
 * the bean as a fraction. Every edit posts an EnableEvent over EventBus telling whether each row
 * now has a positive rate. The field's tag keeps its current watcher, so a recycled field drops
 * the old one before a new one is added.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlin.math.roundToInt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ProfitShareRatioBean
import com.selvelix.agentshare.bean.event.EnableEvent

import org.greenrobot.eventbus.EventBus

/**
 * 分润比例列表
 */
class ProfitShareRatioItemAdapter : BaseQuickAdapter<ProfitShareRatioBean, BaseViewHolder>(R.layout.item_profit_share_ratio) {

    override fun convert(holder: BaseViewHolder, item: ProfitShareRatioBean) {

        if (item.deviceType == "分润比例") {
            holder.itemView.findViewById<TextView>(R.id.item_agent_profit_share_name).text = item.deviceType + "："
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_agent_profit_share_name).text = item.deviceType + "分润：";
        }
        // maxRate is a fraction: 0.5 shows as 50, and toInt drops any decimal part.
        holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).hint = "可设置" + (item.maxRate * 100).toInt() + "以下的分润比例"
        val valueView = holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value)
        (valueView.tag as? TextWatcher)?.let { valueView.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // The typed percent is stored as a fraction, so typing 30 stores 0.3. An empty
                    // field stores 0.0, and that keeps enable false.
                    data[holder.adapterPosition].rate = s.toString().toDouble() / 100
                } else {
                    data[holder.adapterPosition].rate = 0.00
                }
                setEnable(data)
            }
        }
        // The watcher is attached before setText, so the bind itself fires afterTextChanged. That
        // rewrites the rate from the shown rounded percent and posts an EnableEvent.
        valueView.addTextChangedListener(watcher)
        valueView.tag = watcher
        // A rate of zero or less leaves the field empty, so the hint shows instead.
        if (item.rate > 0.00) {
            holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).setText((item.rate * 100).roundToInt().toString())
        } else {
            holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).setText("")
        }
    }

    /**
     * Posts true only when each rate is above zero. An empty list posts true.
     */
    private fun setEnable(list: MutableList<ProfitShareRatioBean>) {
        var enable = true
        list.forEach {
            if (it.rate <= 0.00) {
                enable = false
            }
        }
        EventBus.getDefault().post(EnableEvent(enable))
    }
}
