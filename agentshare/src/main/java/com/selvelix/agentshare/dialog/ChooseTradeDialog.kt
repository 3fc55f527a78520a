/*
 * Shows a bottom dialog where the user expands trade groups, taps one sub-trade and confirms.
 * setTradeData stores the group list, and initView hands it to TradeListAdapter. Each group row
 * builds its own TradeAdapter grid of sub-trades. A tap writes the sub-trade's name and code into
 * TradeListAdapter's shared fields, so only the last tap across all groups is kept. On confirm,
 * those fields go to the ButtonClick set through setClick.
 */
package com.selvelix.agentshare.dialog

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ProfessionInfo

class ChooseTradeDialog(context: Context) : BaseDialog(context, R.style.SignalDialog) {

    var data: List<ProfessionInfo>? = null
    var adpater: TradeListAdapter? = null
    var recyclerView: RecyclerView? = null

    /**
     * Only stores the list, and initView is the one place that reads it, so a list set after
     * initView has run is not shown.
     */
    fun setTradeData(bean: List<ProfessionInfo>) {
        data = bean
    }

    private var click: ButtonClick? = null

    override fun initView() {
        initLocation(Gravity.BOTTOM, 1, 0)
        recyclerView = findViewById(R.id.dialog_choose_trade_recy)
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            click?.let {
                // Falls back to empty strings when no sub-trade was tapped, so the listener gets
                // an empty name and code rather than null.
                it.onConfirmClick(adpater?.profession ?: "", adpater?.professionCode ?: "")
            }
            dismiss()
        }

        findViewById<ImageView>(R.id.dialog_choose_trade_close).setOnClickListener {
            dismiss()
        }

        adpater = TradeListAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adpater
        // initMap runs after addData because it sizes the expanded-state map from the adapter's
        // data; with no list set, the dialog shows no rows.
        data?.let {
            adpater?.addData(it)
            adpater?.initMap()
        }
    }

    fun setClick(mClick: ButtonClick) {
        click = mClick
    }

    override fun initDialogLayout(): Int {
        return R.layout.dialog_choice_trade
    }

    interface ButtonClick {
        fun onConfirmClick(type: String, typeId: String)
    }

    class TradeListAdapter : BaseQuickAdapter<ProfessionInfo, BaseViewHolder>(R.layout.item_trade_list) {
        /**
         * Expanded state per group position; keys 0 to size-1 start false, and a missing key reads
         * as collapsed in convert.
         */
        var map = HashMap<Int, Boolean>()
        var professionCode = ""//行业编码
        var profession = ""
        fun initMap() {
            for (i in 0 until data.size) {
                map[i] = false
            }
        }

        override fun convert(holder: BaseViewHolder, item: ProfessionInfo) {
            Log.d("okhttp", "map=" + map.size)
            // A fresh sub-trade adapter is built on every bind, so its highlighted position starts
            // at -1 each time the rows are rebound.
            val adapter = TradeAdapter()
            holder.itemView.findViewById<TextView>(R.id.item_trade_list_name).text = item.name
            holder.itemView.findViewById<RecyclerView>(R.id.item_trade_list_recy).layoutManager = GridLayoutManager(context, 3)
            holder.itemView.findViewById<RecyclerView>(R.id.item_trade_list_recy).adapter = adapter
            adapter.setList(item.data)
            // Comparing with true treats a null lookup the same as false, so only groups flagged
            // by a header click show the grid and the up arrow.
            if (map[holder.adapterPosition] == true) {
                holder.itemView.findViewById<RecyclerView>(R.id.item_trade_list_recy).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.item_trade_list_iv).setImageResource(R.mipmap.icon_up)
            } else {
                holder.itemView.findViewById<RecyclerView>(R.id.item_trade_list_recy).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.item_trade_list_iv).setImageResource(R.mipmap.icon_down)
            }

            adapter.setOnItemClickListener { _, _, position ->
                adapter.setMPosition(position)
                professionCode = adapter.data[position].code ?: ""
                profession = adapter.data[position].name ?: ""
            }

            holder.itemView.findViewById<LinearLayout>(R.id.item_trade_list_ll).setOnClickListener {
                // Flips this group's flag and rebinds every row, which also rebuilds each row's
                // sub-trade grid.
                map[holder.adapterPosition] = !map[holder.adapterPosition]!!
                notifyDataSetChanged()
            }
        }
    }

    class TradeAdapter : BaseQuickAdapter<ProfessionInfo.Sub, BaseViewHolder>(R.layout.item_trade) {
        /**
         * -1 means no item is highlighted; setMPosition redraws all items so the previous
         * highlight is cleared.
         */
        var position = -1
        fun setMPosition(index: Int) {
            position = index
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: ProfessionInfo.Sub) {
            holder.itemView.isSelected = holder.adapterPosition == position
            holder.itemView.findViewById<TextView>(R.id.item_trade_name).text = item.name
        }
    }

}
