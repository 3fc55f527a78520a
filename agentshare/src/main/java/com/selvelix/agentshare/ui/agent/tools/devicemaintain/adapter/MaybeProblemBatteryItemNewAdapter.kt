/*
 * Fills one device row in the newer possibly-faulty list: its SN, lock label, cabinet, merchant,
 * address, ownership badge, detail line and abnormal remark. The bean's integer flags choose which
 * views show and which label each one gets.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MaybeProblemDeviceBean

class MaybeProblemBatteryItemNewAdapter :
    BaseQuickAdapter<MaybeProblemDeviceBean, BaseViewHolder>(R.layout.list_item_maybe_problem_battery_new) {

    override fun convert(holder: BaseViewHolder, item: MaybeProblemDeviceBean) {
        holder.getView<TextView>(R.id.may_be_problem_item_sn).text = item.snId

        // Only isLock equal to 1 counts as unlocked. Any other value, including 0, shows the
        // locked label with the selected state set.
        if (item.isLock  == 1) {
            holder.getView<TextView>(R.id.may_be_problem_item_lock).isSelected = false
            holder.getView<TextView>(R.id.may_be_problem_item_lock).text = "未锁定" //未锁定
        } else {

            holder.getView<TextView>(R.id.may_be_problem_item_lock).isSelected = true
            holder.getView<TextView>(R.id.may_be_problem_item_lock).text = "已锁定" // 锁定
        }

        // A null or empty eqSn both show "--" as the cabinet.
        if (item.eqSn != null && item.eqSn.length > 0) {
            holder.getView<TextView>(R.id.may_be_problem_item_base).text = "所在机柜：" + item.eqSn
        }else{
            holder.getView<TextView>(R.id.may_be_problem_item_base).text = "所在机柜：" + "--"
        }

        // A merchantCode of 0 hides the address and shows "--" for the merchant. The hidden
        // address keeps whatever text it had before.
        if (item.merchantCode == 0) {
            holder.getView<TextView>(R.id.may_be_problem_item_address).visibility = View.GONE
            holder.getView<TextView>(R.id.may_be_problem_item_merchant).text = "所在商户：" + "--"
        } else {
            holder.getView<TextView>(R.id.may_be_problem_item_address).visibility = View.VISIBLE

            holder.getView<TextView>(R.id.may_be_problem_item_address).text = item.provincialUrbanArea
            holder.getView<TextView>(R.id.may_be_problem_item_merchant).text = "所在商户：" + item.merchantName
        }

        // An isAgent of 0 shows the self-owned badge, 1 shows the detail line, and any other value
        // hides both.
        if (item.isAgent == 0) {
            // 自有充电宝
            holder.getView<TextView>(R.id.may_be_problem_item_self).visibility = View.VISIBLE
        }else {
            holder.getView<TextView>(R.id.may_be_problem_item_self).visibility = View.GONE
        }

        if (item.isAgent == 1) {
            //异常处理信息
            holder.getView<TextView>(R.id.may_be_problem_detail_tv).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.may_be_problem_detail_tv).visibility = View.GONE
        }

        holder.getView<TextView>(R.id.may_be_problem_item_continue).text = item.abnormalRemark

        // This runs after the isAgent check, so a null eqSn hides the badge even when isAgent is
        // 0. An empty eqSn does not hide it.
        if (item.eqSn == null) {
            holder.getView<TextView>(R.id.may_be_problem_item_self).setGone()
        }

    }
}
