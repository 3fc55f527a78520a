/*
 * Binds scanned devices to rows showing each serial number plus either the device model or its
 * merchant. The adapter-level isPutGoods flag picks which: every row reads it while binding and
 * shows one of the shop and type views, hiding the other.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.isNSeries
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ScanQueryDeviceBean

/**
 * 回收中查询到的设备列表
 */
class RecycleDeviceItemAdapter :
    BaseQuickAdapter<ScanQueryDeviceBean, BaseViewHolder>(R.layout.item_recycle_scan_device) {

    //投放时显示设备型号，否则显示所在商户
    var isPutGoods = false

    /**
     * Rows are reused, so each branch sets the visibility of both views; setting only one could
     * leave a reused row showing the other mode's view.
     */
    override fun convert(holder: BaseViewHolder, item: ScanQueryDeviceBean) {
        holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_sn).text =
            "SN：${item.snId}"
        // isPutGoods is read only when a row binds. Set it before the data arrives, or refresh
        // afterwards.
        if (isPutGoods) {
            holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_shop).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_type).visibility =
                View.VISIBLE
            // N-series models add their port count, e.g. positionNumber 8 gives "<model>(8口)".
            if (item.model.isNSeries()) {
                holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_type).text =
                    "${item.model}(${item.positionNumber}口)"
            } else {
                // Models that are not N-series show the model text alone, with no port count.
                holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_type).text =
                    item.model
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_shop).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_type).visibility =
                View.GONE
            // Only the merchant mode fills the shop text; the type text is left as it was, but
            // hidden.
            holder.itemView.findViewById<TextView>(R.id.item_recycle_scan_device_shop).text =
                "所在商户：${item.merchantName}"
        }

    }
}
