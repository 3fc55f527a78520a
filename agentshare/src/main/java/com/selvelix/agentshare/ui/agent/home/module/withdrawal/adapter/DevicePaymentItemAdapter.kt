/*
 * Binds device-payment records to rows showing the creation time, a label chosen from the
 * operation code, and a signed amount whose sign picks the text colour. Only codes "43" and "44"
 * have labels, and any other code leaves the type text empty.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.PaymentReturnRecordBean

class DevicePaymentItemAdapter :
    BaseQuickAdapter<PaymentReturnRecordBean, BaseViewHolder>(R.layout.item_device_payment) {
    override fun convert(holder: BaseViewHolder, item: PaymentReturnRecordBean) {
        holder.itemView.findViewById<TextView>(R.id.item_device_payment_time).text=item.gmtCreate
        val type=when(item.opeType){
            "43"->{
                "减少设备款金额"
            }
            "44"->{
                "增加设备款金额"
            }
            else->{
                ""
            }
        }
        holder.itemView.findViewById<TextView>(R.id.item_device_payment_type).text=type
        // Any "-" in the string counts as negative. So "-5.00" is shown unchanged in the lighter
        // grey (#666666), while "5.00" becomes "+5.00" in the darker grey (#333333).
        if(item.amount.contains("-")){
            holder.itemView.findViewById<TextView>(R.id.item_device_payment_value).text =
                item.amount
            holder.itemView.findViewById<TextView>(R.id.item_device_payment_value)
                .setTextColor(Color.parseColor("#666666"))
        }else{
            holder.itemView.findViewById<TextView>(R.id.item_device_payment_value).text =
                "+"+item.amount
            holder.itemView.findViewById<TextView>(R.id.item_device_payment_value)
                .setTextColor(Color.parseColor("#333333"))
        }
    }
}
