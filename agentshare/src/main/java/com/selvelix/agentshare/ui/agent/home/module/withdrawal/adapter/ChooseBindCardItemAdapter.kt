/*
 * Renders bound cards as rows of bank name and number, so name "A" and number "1234" give
 * "A(1234)". The check image shows only on the row whose adapter position equals position.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.BoundCardItem

class ChooseBindCardItemAdapter :
    BaseQuickAdapter<BoundCardItem, BaseViewHolder>(R.layout.list_item_bank_card_choose) {
    /**
     * Index of the checked row. The default 0 checks the first row, and a new value appears only
     * after the rows are rebound.
     */
    var position = 0

    override fun convert(holder: BaseViewHolder, item: BoundCardItem) {
        holder.itemView.findViewById<TextView>(R.id.item_choose_bank_card_name).text =
            item.bankName + "(" + item.bankNo + ")"
        if (holder.adapterPosition == position)
            holder.itemView.findViewById<ImageView>(R.id.item_choose_bank_card_check)
                .visibility = View.VISIBLE
        else
            holder.itemView.findViewById<ImageView>(R.id.item_choose_bank_card_check)
                .visibility = View.GONE
    }
}
