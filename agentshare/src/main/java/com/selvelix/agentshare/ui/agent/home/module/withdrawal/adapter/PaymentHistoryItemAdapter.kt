/*
 * Binds payment-history records to rows showing the creation time, the operator name, a label from
 * the operation code, a signed amount and a reason. Codes "40" through "45" have labels, and "40"
 * and "42" share the same one; any other code leaves the label empty. The amount and colour rule
 * is the same as in the device-payment list.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.PaymentReturnRecordBean

class PaymentHistoryItemAdapter :
    BaseQuickAdapter<PaymentReturnRecordBean, BaseViewHolder>(R.layout.item_payment_history) {
    override fun convert(holder: BaseViewHolder, item: PaymentReturnRecordBean) {
        holder.itemView.findViewById<TextView>(R.id.item_payment_history_time).text =
            item.gmtCreate
        holder.itemView.findViewById<TextView>(R.id.item_payment_history_operator).text =
            "操作人：" + item.optName

        val paymentHistoryType = when (item.opeType) {
            "40" -> {
                "线上还款"
            }
            "41" -> {
                "现金归还"
            }
            "42" -> {
                "线上还款"
            }
            "43" -> {
                "减少设备款金额"
            }
            "44" -> {
                "增加设备款金额"
            }
            "45" -> {
                "现金退款"
            }
            else -> {
                ""
            }
        }
        holder.itemView.findViewById<TextView>(R.id.item_payment_history_pay_type).text =
            paymentHistoryType
        // A negative amount keeps its own "-" and uses the lighter grey. Any other amount gains a
        // "+", so "12" shows as "+12" in the darker grey.
        if(item.amount.contains("-")){
            holder.itemView.findViewById<TextView>(R.id.item_payment_history_value).text =
                item.amount
            holder.itemView.findViewById<TextView>(R.id.item_payment_history_value)
                .setTextColor(Color.parseColor("#666666"))
        }else{
            holder.itemView.findViewById<TextView>(R.id.item_payment_history_value).text =
                "+"+item.amount
            holder.itemView.findViewById<TextView>(R.id.item_payment_history_value)
                .setTextColor(Color.parseColor("#333333"))
        }
        // A null remark shows as "原因：--". An empty string is kept, so the view shows "原因：" with
        // nothing after it.
        holder.itemView.findViewById<TextView>(R.id.item_payment_history_reason).text =
            "原因：" + (item.remark?:"--")
    }
}
