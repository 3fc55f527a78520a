/*
 * Binds one locked battery row in the newer list format. The serial text and its colour come from
 * the string isAbnormal, and a null cabinet, address or merchant shows as "--". The merchant code
 * decides whether the navigation icon and the merchant labels appear. isMerchant then picks which
 * of the two labels is shown.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LockedBatteryBeanNew

class LockedBatteryItemAdapterNew() :
    BaseQuickAdapter<LockedBatteryBeanNew, BaseViewHolder>(R.layout.locked_battery_item_new) {
    override fun convert(holder: BaseViewHolder, item: LockedBatteryBeanNew) {
        // isAbnormal is compared as a string. "2" and "3" each add their own suffix in red, and
        // any other value, null included, shows the plain serial in dark grey.
        if (item.isAbnormal=="2"){
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_sn).text="${item.snId}  (疑似故障)"
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_sn).setTextColor(Color.parseColor("#FE2828"))
        }else if (item.isAbnormal=="3"){
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_sn).text="${item.snId}  (确认故障)"
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_sn).setTextColor(Color.parseColor("#FE2828"))
        }else{
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_sn).text=item.snId
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_sn).setTextColor(Color.parseColor("#333333"))
        }
        holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_base).text="所在机柜：${item.eqSn?:"--"}"
        holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_address).text="地址：${item.provincialUrbanArea?:"--"}"
        holder.itemView.findViewById<TextView>(R.id.locked_battery_item_new_merchant).text="所在商户：${item.merchantName ?: "--"}"

        // With no merchant code (null or 0), the navigation icon and both merchant labels are
        // hidden whatever isMerchant holds.
        if (item.merchantCode == null || item.merchantCode == 0){
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_self).setGone()
            holder.itemView.findViewById<TextView>(R.id.locked_battery_item_detail_tv).setGone()
            holder.itemView.findViewById<ImageView>(R.id.locked_battery_item_new_navigation_iv).setGone()


        }else{
            holder.itemView.findViewById<ImageView>(R.id.locked_battery_item_new_navigation_iv).setVisible()
            // isMerchant 1 shows the detail link. Any other value shows the own label instead.
            if (item.isMerchant==1){
                holder.itemView.findViewById<TextView>(R.id.locked_battery_item_self).setGone()
                holder.itemView.findViewById<TextView>(R.id.locked_battery_item_detail_tv).setVisible()
            }else{
                holder.itemView.findViewById<TextView>(R.id.locked_battery_item_self).setVisible()
                holder.itemView.findViewById<TextView>(R.id.locked_battery_item_detail_tv).setGone()
            }
        }
    }
}
