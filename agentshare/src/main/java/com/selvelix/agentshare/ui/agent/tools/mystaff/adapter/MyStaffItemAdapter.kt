/*
 * Binds each staff record to an item_my_staff row showing name, phone, added time, a merchant and
 * device summary, earnings and two status tags. Whether the edit area shows is decided once, when
 * the adapter is built, from the stored user's permissions, so a permission change only takes
 * effect in a newly created adapter.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MyStaffItemBean
import com.selvelix.agentshare.db.UserStorage

class MyStaffItemAdapter : BaseQuickAdapter<MyStaffItemBean, BaseViewHolder>(R.layout.item_my_staff) {
    /**
     * Cached result of the permission check in init; convert reads it for every row without
     * querying UserStorage again.
     */
    private var isHasEditPermission = false
    init {
        if (UserStorage.isHasPermission("console:sys:company:add97")){
            isHasEditPermission = true
        }
    }
    override fun convert(holder: BaseViewHolder, item: MyStaffItemBean) {
        if (isHasEditPermission) {
            holder.itemView.findViewById<RelativeLayout>(R.id.my_staff_item_edit_rl).setVisible()
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.my_staff_item_edit_rl).setGone()
        }
        holder.itemView.findViewById<TextView>(R.id.my_staff_item_name).setText(item.name)
        holder.itemView.findViewById<TextView>(R.id.my_staff_item_mobile).setText(item.phone)
        holder.itemView.findViewById<TextView>(R.id.my_staff_item_time).setText("添加时间：${item.gmtCreate}")
        var shopStr = "建立商户：${item.merchantCount}家"
        // Device segments are appended only for positive counts, cabinets before cables; e.g. 3
        // merchants, 2 cabinets and 0 cables give "建立商户：3家/ 铺货机柜：2台", while both counts at zero or
        // below give the no-devices suffix instead.
        if (item.lineFillingCount > 0 || item.nonLineFillingCount > 0) {
            if (item.nonLineFillingCount > 0) shopStr += "/ 铺货机柜：${item.nonLineFillingCount}台"
            if (item.lineFillingCount > 0) shopStr += "/ 铺货线充：${item.lineFillingCount}条"
        } else {
            shopStr += "/ 暂无铺货设备"
        }
        holder.itemView.findViewById<TextView>(R.id.my_staff_item_info).setText(shopStr)
        // totalAmount is divided by 100 before formatting, so 12345 reaches saveTwo as 123.45.
        holder.itemView.findViewById<TextView>(R.id.my_staff_item_profit).setText("员工收益：${CommonUtil.saveTwo(item.totalAmount.toDouble() / 100)}")

        // Each branch sets visibility both ways so a recycled row never keeps the previous item's
        // tag.
        if (item.isWithdraw == 0) {//员工可单独提现
            holder.itemView.findViewById<TextView>(R.id.my_staff_item_withdrawal_enable).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.my_staff_item_withdrawal_enable).visibility = View.GONE
        }

        if (item.status == 0) {//员工锁定状态 0 为可用 1 为停用
            holder.itemView.findViewById<TextView>(R.id.my_staff_item_enable).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.my_staff_item_enable).visibility = View.GONE
        }
    }
}
