/*
 * Binds staff withdrawal records to rows: the code, a status label with its colour, the
 * application time and an arrival or audit time, the amount with a fee note, and whether the
 * return and invoice views are shown. The status drives most of this: by the labels each branch
 * sets, 1 is in progress, 2 succeeded, 3 failed and 4 is paying out. Rows are recycled, so each
 * view's visibility must be set on every bind. That is why the return view is hidden before the
 * status branch runs.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.WithdrawRecordItemBeanForStaff

class WithdrawalRecordAdapter :
    BaseQuickAdapter<WithdrawRecordItemBeanForStaff, BaseViewHolder>(R.layout.list_item_withdrawal_record) {
    override fun convert(holder: BaseViewHolder, item: WithdrawRecordItemBeanForStaff) {
        holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_no).text =
            "编号：" + item.code

        var state = ""
        var stateColor = "#333333"
        holder.itemView.findViewById<TextView>(R.id.return_back).visibility = View.GONE
        // Only statuses 1–4 set a colour; any other status keeps the neutral grey. Such a status
        // also leaves the arrival-time view in whatever visibility the recycled row had.
        when (item.status) {
            1 -> {
                //提现中
                state = "提现中"
                stateColor = "#2266FE"
                // An in-progress withdrawal has no completion time yet, so the second time view is
                // hidden.
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_arrival_time).visibility =
                    View.GONE
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_time).text =
                    "申请时间：${item.gmtCreate ?: "--"}"
            }
            2 -> {
                //提现成功
                state = "提现成功"
                stateColor = "#333333"
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_arrival_time).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_time).text =
                    "申请时间：${item.gmtCreate ?: "--"}"
                // Only a successful record shows the arrival time from gmtWithdraw, and a null
                // value prints "--".
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_arrival_time).text =
                    "到账时间：${item.gmtWithdraw ?: "--"}"
            }
            3 -> {
                //提现失败
                if(item.amendment==1){
                    holder.itemView.findViewById<TextView>(R.id.return_back).visibility =
                        View.VISIBLE
                }
                state = "提现失败"
                stateColor = "#EF2B2B"
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_arrival_time).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_time).text =
                    "申请时间：${item.gmtCreate ?: "--"}"
                // Failed and paying-out records reuse the arrival-time view to show the audit
                // date.
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_arrival_time).text =
                    "审核时间：${item.auditDate ?: "--"}"
            }
            4 -> {
                //出款中
                state = "出款中"
                stateColor = "#2266FE"
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_arrival_time).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_time).text =
                    "申请时间：${item.gmtCreate ?: "--"}"
                holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_arrival_time).text =
                    "审核时间：${item.auditDate ?: "--"}"
            }

        }
        // A status outside 1–4 reaches this line with an empty state. The state view is therefore
        // blanked instead of keeping a recycled row's label.
        holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_state).text = state
        holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_state)
            .setTextColor(Color.parseColor(stateColor))
        // A null or empty feeRate gives "  (无手续费)". A value such as "0.6%" gives "  (0.6%手续费)", so
        // an amount of "100" shows "提现金额：¥100  (0.6%手续费)".
        var rateStr = if (item.feeRate.isNullOrEmpty()) "  (无手续费)" else "  (${item.feeRate}手续费)"
        // A failed withdrawal drops the fee note entirely, so only the amount is shown.
        rateStr = if (item.status == 3) "" else rateStr
        holder.itemView.findViewById<TextView>(R.id.tvWithdrawAmount)
            .text = "提现金额：¥${item.amount}" + rateStr
        // 有发票号码且非提现失败时显示发票信息，其他隐藏
        if (item.trackingNumber.isNullOrEmpty() || item.status == 3) {
            holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_invoice_info).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.withdrawal_record_item_invoice_info).visibility =
                View.VISIBLE
        }
    }
}
