/*
 * Binds lower-level rate rows whose rate is a String. A stored fraction is turned into a
 * percentage once per bean, and after that the typed text is kept as it is. Edits go straight into
 * the bean at the holder's current position. After each edit and each bind, an EnableEvent reports
 * whether every row has a non-empty rate. inPercent records which beans were already converted,
 * and a keyed tag on the field holds its current watcher.
 */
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
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.math.roundToInt

/**
 * 分润比例列表
 */
class ProfitShareRatioItemNewAdapter : BaseQuickAdapter<LowerRateBean, BaseViewHolder>(R.layout.item_profit_share_ratio) {
    /**
     * Compares beans by identity, so two equal but separate bean objects are each converted once.
     * Nothing here removes entries, so a bean stays marked even if it is bound again later.
     */
    private val inPercent = Collections.newSetFromMap(IdentityHashMap<LowerRateBean, Boolean>())

    override fun convert(holder: BaseViewHolder, item: LowerRateBean) {
        holder.itemView.findViewById<TextView>(R.id.item_agent_profit_share_name).text = item.mode + "分润："
        // A null maxRate counts as 0. A maxRate of 0.4 gives a hint of 40.
        holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value).hint = "可设置" + (item.maxRate ?: "0").toDouble().times(100).toInt() + "以下的分润比例"
        val valueView = holder.itemView.findViewById<EditText>(R.id.item_agent_profit_share_value)
        (valueView.getTag(R.id.item_agent_profit_share_value) as? TextWatcher)?.let { valueView.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // Stores the raw typed text, so the bean now holds a percentage, not a
                    // fraction.
                    data[holder.adapterPosition].rate = s.toString()
                } else {
                    data[holder.adapterPosition].rate = ""
                }
                setEnable(data)
            }
        }
        // On its first bind an item's stored fraction becomes the percentage the field shows and
        // confirm divides by 100; later binds show that percentage as it stands. The text is set
        // before the listener is attached; the EnableEvent is posted after it.
        if (inPercent.add(item) && item.rate != null && item.rate!!.isNotEmpty()) {
            item.rate = (item.rate!!.toDouble() * 100).roundToInt().toString()
        }
        valueView.setText(item.rate ?: "")
        valueView.addTextChangedListener(watcher)
        // Keyed by the field's id, which leaves the view's plain tag free for other uses.
        valueView.setTag(R.id.item_agent_profit_share_value, watcher)
        setEnable(data)
    }

    private fun setEnable(list: MutableList<LowerRateBean>) {
        var enable = true
        list.forEach {
            // Only a null or empty rate blocks enable. Any text, even 0, counts as set.
            if (it.rate == null || it.rate!!.isEmpty()) {
                enable = false
            }
        }
        EventBus.getDefault().post(EnableEvent(enable))
    }
}
