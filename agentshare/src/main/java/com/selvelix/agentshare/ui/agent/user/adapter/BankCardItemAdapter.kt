/*
 * Binds each bound-card entry to one row of list_item_bank_card_manage. The quick adapter calls
 * convert for each row it shows, and convert writes two text fields.
 */
package com.selvelix.agentshare.ui.agent.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.BoundCardItem
import com.selvelix.agentshare.databinding.ListItemBankCardManageBinding

/**
 * 已绑定的银行卡: bank name and card number, with the unbind button (child click R.id.unBind).
 */
class BankCardItemAdapter :
    BaseQuickAdapter<BoundCardItem, BaseViewHolder>(R.layout.list_item_bank_card_manage) {
    override fun convert(holder: BaseViewHolder, item: BoundCardItem) {
        // The binding is rebuilt from the recycled item view on every bind, not cached in the
        // holder.
        val binding = ListItemBankCardManageBinding.bind(holder.itemView)
        binding.tvBank.text = item.bankName
        // The card number is shown exactly as ubankCardNo holds it, with no masking or formatting
        // here.
        binding.tvCardNumber.text = item.ubankCardNo
    }
}
