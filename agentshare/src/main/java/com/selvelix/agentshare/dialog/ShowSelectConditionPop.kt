/*
 * Shows a full-width popup that lists the given strings as radio items, with the item at the
 * passed position pre-checked. When an item is tapped, its index goes to OnItemClick and the popup
 * is dismissed. Tapping the layout's dismissView closes the popup without any callback. The popup
 * does not take focus.
 */
package com.selvelix.agentshare.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R

class ShowSelectConditionPop(
    context: Activity, onItemClick: OnItemClick, list: ArrayList<String>, position: Int
) :
    PopupWindow(context) {
    private var mMenuView: View
    private var recyclerView: RecyclerView? = null
    private var adapter: MySelectAdapter? = null

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMenuView = inflater.inflate(R.layout.pop_select_condition, null)
        contentView = mMenuView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Not focusable, so the popup does not take input focus from the window beneath it.
        isFocusable = false
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        recyclerView = mMenuView.findViewById<RecyclerView>(R.id.pop_select_condition_recy)
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        adapter = MySelectAdapter()
        // Position is set before addData, so the first bind already knows which row to check.
        adapter?.position = position
        adapter?.addData(list)
        recyclerView?.setAdapter(adapter)
        // This lambda's position shadows the constructor's position; it is the tapped item's
        // index, passed on before dismiss.
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick.onClick(position)
            dismiss()
        }
        mMenuView.findViewById<View>(R.id.dismissView).setOnClickListener {
            dismiss()
        }
    }


    interface OnItemClick {
        fun onClick(position: Int)
    }


    class MySelectAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.pop_select_condition_item) {
        /**
         * Index of the row shown as checked; the default 0 checks the first row, and any index
         * outside the list leaves every row unchecked.
         */
        var position=0
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.itemView.findViewById<RadioButton>(R.id.pop_select_condition_item_rb).text = item
            // Each bind sets isChecked explicitly, so a recycled holder does not carry over
            // another row's checked state.
            holder.itemView.findViewById<RadioButton>(R.id.pop_select_condition_item_rb).isChecked = holder.adapterPosition == position
        }
    }
}
