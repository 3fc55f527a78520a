/*
 * Renders one free-account application per row: a round avatar loaded by Glide, the applicant's
 * nickname and ucode, an optional free time and the creation time. The adapter keeps no state of
 * its own, and each bind reads only the bean.
 */
package com.selvelix.agentshare.ui.agent.merchant.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.setInvisible
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.FreeAccountApplyBean

class MerchantFreeAccountCustomerItemAdapter :
    BaseQuickAdapter<FreeAccountApplyBean, BaseViewHolder>(R.layout.item_merchant_free_account_customer) {
    override fun convert(holder: BaseViewHolder, item: FreeAccountApplyBean) {
        // The avatar mipmap shows while the image loads, and CircleCrop makes the loaded image
        // round.
        Glide.with(context).load(item.headimg)
            .placeholder(R.mipmap.ic_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.itemView.findViewById<ImageView>(R.id.free_account_customer_item_icon))
        holder.itemView.findViewById<TextView>(R.id.free_account_customer_name).text = item.nickname
        holder.itemView.findViewById<TextView>(R.id.free_account_customer_apply_id).text =
            "申请人ID：${item.ucode}"
        // Null and empty strings both count as no free time. In that case the view is made
        // invisible rather than gone, so it keeps its space in the layout.
        if (!item.freeTime.isNullOrEmpty()) {
            setVisible(holder.itemView.findViewById(R.id.free_account_customer_free_time))
            holder.itemView.findViewById<TextView>(R.id.free_account_customer_free_time).text =
                item.freeTime
        } else {
            setInvisible(holder.itemView.findViewById(R.id.free_account_customer_free_time))
        }
        holder.itemView.findViewById<TextView>(R.id.free_account_customer_apply_time).text =
            "申请时间：${item.gmtCreate}"
    }
}
