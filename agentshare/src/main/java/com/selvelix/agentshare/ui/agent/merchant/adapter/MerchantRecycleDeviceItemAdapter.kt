/*
 * Lists a merchant's devices as model and serial lines with a select marker. Each row's selection
 * is stored in the bean's isSelect flag, so it survives rebinding and scrolling.
 */
package com.selvelix.agentshare.ui.agent.merchant.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MerchantDeviceDetailBean

class MerchantRecycleDeviceItemAdapter :
    BaseQuickAdapter<MerchantDeviceDetailBean, BaseViewHolder>(R.layout.item_device_name) {

    /**
     * Flips one row's flag and rebinds only that row. The position must be inside the data bounds,
     * or the list access throws.
     */
    fun setSelect(position: Int) {
        data[position].isSelect = !data[position].isSelect
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: MerchantDeviceDetailBean) {
        holder.itemView.findViewById<TextView>(R.id.item_device_sn_no).text =
            "${item.model}：${item.snId}"
        holder.itemView.isSelected = item.isSelect
        holder.itemView.findViewById<TextView>(R.id.item_device_put_status).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(R.id.item_device_select).visibility = View.VISIBLE
    }
}
