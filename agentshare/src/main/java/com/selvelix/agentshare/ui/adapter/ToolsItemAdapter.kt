/*
 * Binds ToolsItemBean rows into one of three item layouts, setting each row's icon from imgId and
 * its label from name.
 */
package com.selvelix.agentshare.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ToolsItemBean

/**
 * The layout is fixed once from type: 1 gives the menu layout, 2 the other-menu layout, and any
 * other value, such as 3, the order-menu layout.
 */
class ToolsItemAdapter(type: Int = 1) :
    BaseQuickAdapter<ToolsItemBean, BaseViewHolder>(
        when (type) {
            1 -> R.layout.item_tools_menu
            2 -> R.layout.item_tools_other_menu
            else -> R.layout.item_tools_order_menu
        }
    ) {

    var type = type

    override fun convert(holder: BaseViewHolder, item: ToolsItemBean) {
        holder.itemView.findViewById<ImageView>(R.id.tools_item_iv).setImageResource(item.imgId)
        holder.itemView.findViewById<TextView>(R.id.tools_item_name).text = item.name
    }
}
