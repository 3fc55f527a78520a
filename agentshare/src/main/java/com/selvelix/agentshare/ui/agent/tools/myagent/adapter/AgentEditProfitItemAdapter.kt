/*
 * Binds editable profit rate rows. Each row shows a device type, a hint derived from its rate cap,
 * and an input. Every text change writes the input back into the bean's rateInput and posts an
 * AgentAddRefreshEvent so listeners can recompute.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ProfitDeviceBean
import com.selvelix.agentshare.bean.event.AgentAddRefreshEvent
import org.greenrobot.eventbus.EventBus

class AgentEditProfitItemAdapter : BaseQuickAdapter<ProfitDeviceBean, BaseViewHolder>(R.layout.item_profit_edit) {
    override fun convert(holder: BaseViewHolder, item: ProfitDeviceBean) {
        holder.itemView.findViewById<TextView>(R.id.item_profit_edit_name).text = item.deviceType+"："
        // The hint is the rate times 100, truncated to an int, with a missing rate treated as "1".
        // For example, "0.3" gives 30%以内的值 and null gives 100%以内的值.
        holder.itemView.findViewById<EditText>(R.id.item_profit_edit_value).hint = "${((item.rate?:"1").toDouble()*100).toInt()}%以内的值"
        val edit = holder.itemView.findViewById<EditText>(R.id.item_profit_edit_value)
        (edit.getTag(R.id.item_profit_edit_value) as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.setText(item.rateInput)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.rateInput = s.toString()
                EventBus.getDefault().post(AgentAddRefreshEvent())
            }
        }
        edit.addTextChangedListener(watcher)
        edit.setTag(R.id.item_profit_edit_value, watcher)
    }
}
