/*
 * Binds the rows of a bank card picker: each row shows the bank name with the card number in
 * brackets, is enabled only when the card's status is 1, and shows a check mark only on the row at
 * position.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.BoundCardItem

class ChooseBinkCardItemAdapter : BaseQuickAdapter<BoundCardItem, BaseViewHolder>(R.layout.list_item_bank_card_choose) {

    /**
     * Index of the checked row; it starts at 0, so the first card is checked. Setting it does not
     * redraw rows by itself.
     */
    var position = 0

    override fun convert(holder: BaseViewHolder, item: BoundCardItem) {
        holder.itemView.findViewById<TextView>(R.id.item_choose_bank_card_name).text =
            item.bankName + "(" + item.ubankCardNo + ")"
        holder.itemView.findViewById<TextView>(R.id.item_choose_bank_card_name).isEnabled =
            item.status == 1
        holder.itemView.findViewById<View>(R.id.item_choose_bank_card_view).isEnabled =
            item.status == 1
        // The else branch hides the mark on recycled views that showed it before.
        if (holder.adapterPosition == position) {
            holder.itemView.findViewById<ImageView>(R.id.item_choose_bank_card_check).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.item_choose_bank_card_check).visibility =
                View.GONE
        }
    }

}
