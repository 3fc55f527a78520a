/*
 * Binds each MerchantBean to a list_item_choose_merchant row, writing only its merchantName into
 * the merchant TextView, with no selection state or click handling kept here.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MerchantBean

class MerchantListSimpleAdapter : BaseQuickAdapter<MerchantBean, BaseViewHolder>(R.layout.list_item_choose_merchant) {
    override fun convert(holder: BaseViewHolder, item: MerchantBean) {
        holder.itemView.findViewById<TextView>(R.id.merchant).text = item.merchantName

    }

}
