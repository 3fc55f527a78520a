/*
 * Binds HomeStoreData rows into a multi-type list and picks the row layout from itemType. Type 0
 * shows a merchant amount with a progress bar, and type 1 shows an offline merchant with its time
 * text. Types 2 and 3 share one layout; convert tells them apart to choose the button text and the
 * wording of the serial lines. Every row type prefixes its merchant with its 1-based list
 * position. Every text view a branch touches is set on each bind, so a recycled view never keeps
 * text from an earlier item.
 */
package com.selvelix.agentshare.ui.agent.main

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.HomeStoreData

class HomeShopDataAdapter : BaseMultiItemQuickAdapter<HomeStoreData, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.list_item_home_shop_data)
        addItemType(1, R.layout.list_item_home_shop_off_line_data)
        addItemType(2, R.layout.list_item_home_shop_lack_power_data)
        // Type 3 reuses the type 2 layout; only the code in convert distinguishes them.
        addItemType(3, R.layout.list_item_home_shop_lack_power_data)
    }

    override fun convert(holder: BaseViewHolder, item: HomeStoreData) {
        when (item.itemType) {
            0 -> {
                // The position is 0-based, so the first row reads "1、".
                holder.itemView.findViewById<TextView>(R.id.tvSort).text =
                    (holder.adapterPosition + 1).toString() + "、"
                holder.itemView.findViewById<TextView>(R.id.tvMerchant).text =
                    item.lowWater?.merchantName
                // A null lowWater or a null number is shown and measured as 0.0.
                holder.itemView.findViewById<TextView>(R.id.tvAmount).text =
                    CommonUtil.saveTwo(item.lowWater?.number ?: 0.0) + "元"
                //进度条满格值为7
                //当前数字达到7显示满格
                if ((item.lowWater?.number ?: 0.0) >= 7.0) {
                    holder.itemView.findViewById<ProgressBar>(R.id.progressBar).progress = 100
                } else {
                    val number: Double = item.lowWater?.number ?: 0.0
                    // Negative values clamp to 0 so the bar cannot go below empty. For example,
                    // 3.5 gives (3.5 / 7) * 100 = 50, and 6.0 gives 85.71…, which toInt truncates
                    // to 85.
                    val amount = if (number < 0.0) {
                        0.0
                    } else {
                        number
                    }
                    holder.itemView.findViewById<ProgressBar>(R.id.progressBar).progress =
                        ((amount / 7) * 100).toInt()
                }
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tvOffLineSort).text =
                    (holder.adapterPosition + 1).toString() + "、"
                holder.itemView.findViewById<TextView>(R.id.tvOffLineMerchant).text =
                    item.offline?.merchantName
                // Falls back to an empty string when offline or offLineTimeStr is null.
                holder.itemView.findViewById<TextView>(R.id.tvDay).text =
                    item.offline?.offLineTimeStr?.toString() ?: ""
            }
            2, 3 -> {
                holder.itemView.findViewById<TextView>(R.id.tvLackPowerSort).text =
                    (holder.adapterPosition + 1).toString() + "、"
                // sn gathers one line per merchantList entry, separated by newlines. If the list
                // is null or empty, sn stays empty and the content view is cleared.
                var sn = ""
                if (item.itemType == 2) {
                    holder.itemView.findViewById<TextView>(R.id.tvLackPowerMerchant).text =
                        item.lackBattery?.mname
                    // Two entries give "SN：a … 持续缺宝 n1", then "\n", then "SN：b … 持续缺宝 n2".
                    item.lackBattery?.merchantList?.forEachIndexed { index, merchant ->
                        sn = if (index == 0) {
                            //拼接商户信息
                            sn + "SN：" + merchant.snId + "      持续缺宝 " + merchant.number
                        } else {
                            "$sn\nSN：" + merchant.snId + "      持续缺宝 " + merchant.number
                        }
                    }
                    holder.itemView.findViewById<TextView>(R.id.tvLackPowerContent).text = sn
                    holder.itemView.findViewById<TextView>(R.id.tvBatteryDetail).text =
                        context.resources.getString(R.string.detail)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvBatteryDetail).text =
                        context.resources.getString(R.string.go_handle)
                    // The placeholder is used only when lackBattery exists and mname is empty. A
                    // null lackBattery or null mname goes to the else branch, which sets null
                    // text.
                    if (item.lackBattery != null && item.lackBattery?.mname?.isEmpty() == true) {
                        holder.itemView.findViewById<TextView>(R.id.tvLackPowerMerchant).text =
                            "未在机柜上宝"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvLackPowerMerchant).text =
                            item.lackBattery?.mname
                    }
                    // Builds the same newline-joined list as type 2, but leaves out the label
                    // between the serial and the number.
                    item.lackBattery?.merchantList?.forEachIndexed { index, merchant ->
                        sn = if (index == 0) {
                            //拼接商户信息
                            sn + "SN：" + merchant.snId + "      " + merchant.number
                        } else {
                            "$sn\nSN：" + merchant.snId + "      " + merchant.number
                        }
                    }
                    holder.itemView.findViewById<TextView>(R.id.tvLackPowerContent).text = sn
                }
            }

        }
    }
}
