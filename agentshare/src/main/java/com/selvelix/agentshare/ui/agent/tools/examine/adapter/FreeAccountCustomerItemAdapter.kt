/*
 * Binds FreeUser entries to item_free_account_customer rows: a circular avatar loaded with Glide,
 * the nickname, an optional free time, and the apply date and applicant ucode lines with their
 * prefixes.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.adapter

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
import com.selvelix.agentshare.ui.agent.tools.examine.viewbean.FreeUser

class FreeAccountCustomerItemAdapter :
    BaseQuickAdapter<FreeUser, BaseViewHolder>(R.layout.item_free_account_customer) {

    override fun convert(holder: BaseViewHolder, item: FreeUser) {
        // Glide shows ic_avatar until item.img loads, then crops the image to a circle. Loading
        // into the recycled ImageView replaces any earlier request made for that view.
        Glide.with(context)
            .load(item.img)
            .placeholder(R.mipmap.ic_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.free_account_customer_item_icon))
        holder.getView<TextView>(R.id.free_account_customer_name).text = item.nickname
        // A null or empty freeTime makes the text INVISIBLE rather than GONE, so the row keeps its
        // space. The visible branch is needed to restore the view because rows are reused.
        if (null != item.freeTime && item.freeTime.isNotEmpty()) {
            holder.getView<TextView>(R.id.free_account_customer_free_time).setVisible()
            holder.getView<TextView>(R.id.free_account_customer_free_time).text = item.freeTime
        } else {
            holder.getView<TextView>(R.id.free_account_customer_free_time).setInvisible()
        }
        holder.getView<TextView>(R.id.free_account_customer_apply_time).text =
            "申请时间：${item.applyDate}"
        holder.getView<TextView>(R.id.free_account_customer_apply_id).text =
            "申请人ID：${item.ucode}"
    }
}
