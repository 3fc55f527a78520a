/*
 * Binds one row of a device that has been offline too long. The row shows the model and SN,
 * merchant, address, last report time, offline duration and distance. A tips row appears only when
 * the day count in the duration is above 7.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.isNSeries
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OneDayOfflineDeviceBean
import com.selvelix.agentshare.databinding.ListItemOfflineTooLongDeviceFragmentBinding

class OfflineAdapter: BaseHolderViewBindingAdapter<OneDayOfflineDeviceBean, ListItemOfflineTooLongDeviceFragmentBinding>(R.layout.list_item_offline_too_long_device_fragment) {

    override fun createBinding(itemView: View): ListItemOfflineTooLongDeviceFragmentBinding {
        return ListItemOfflineTooLongDeviceFragmentBinding.bind(itemView)
    }

    override fun convert(
        binding: ListItemOfflineTooLongDeviceFragmentBinding,
        item: OneDayOfflineDeviceBean
    ) = binding.run {
        // For N-series models the port count is added to the title, e.g. model M with
        // positionNumber 8 and SN S gives "M(8口)：S".
        tvTitle.text = if (item.model.isNSeries()) {
            "${item.model}(${item.positionNumber}口)：${item.snId}"
        }else{
            "${item.model}：${item.snId}"
        }
        tvName.text = item.merchantName
        tvAddr.text = "地址："+ item.address
        tvDate.text = "最后在线时间："+ item.lastReportDate
        tvRed.text = "掉线时长：" + item.loseTime


        // juli is in metres. Values above 1000 are divided by 1000 and passed through saveTwo with
        // a "km" suffix. Otherwise the value is truncated to whole metres, e.g. 850.7 shows
        // "850m".
        if (item.juli.toDouble() > 1000) {
            tvDistance.text = "距离：" + CommonUtil.saveTwo(
                item.juli.toDouble()/1000
            ) + "km"
        } else {
            tvDistance.text = "距离："+item.juli.toDouble().toInt()+"m"
        }

        // "8天3小时" splits into ["8", "3小时"], and 8 > 7 shows the tips. "7天" splits into ["7", ""]
        // and stays hidden. A duration containing "天" twice gives three parts and is hidden.
        if (item.loseTime != null && item.loseTime.length > 0 && item.loseTime.contains("天")) {
            val list= item.loseTime.split("天")
            if(list.size == 2) {
                if (list[0].toDouble() > 7) {
                    tipsLl.visibility = View.VISIBLE
                } else {
                    tipsLl.visibility = View.GONE
                }
            }else{
                tipsLl.visibility = View.GONE
            }

        } else {
            tipsLl.visibility = View.GONE
        }
    }
}
