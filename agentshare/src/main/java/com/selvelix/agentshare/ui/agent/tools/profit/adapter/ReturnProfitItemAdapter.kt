/*
 * Fills one row of a return-profit order list from an OrderListBean, writing labelled or plain
 * text into the row's TextViews each time BaseQuickAdapter binds an item.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OrderListBean

/**
 * Binds one return-profit order row, prefixing each value with its label.
 */
class ReturnProfitItemAdapter : BaseQuickAdapter<OrderListBean,BaseViewHolder>(R.layout.return_profit_order_item) {
    /**
     * Every field is set on each call, so a recycled row never keeps text from the item it showed
     * before.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.itemView.run {
            findViewById<TextView>(R.id.return_profit_list_item_id).text = "订单号："+item.code
            // The status is shown bare, without a label prefix, unlike the other text fields.
            findViewById<TextView>(R.id.return_profit_list_item_status).text = item.statusLabel.toString()
            // String concatenation turns a null merchant name into the text "null"; only closeDate
            // below gets a "--" fallback.
            findViewById<TextView>(R.id.return_profit_list_item_rent_merchant).text = "租借商户："+item.getMerchName
            findViewById<TextView>(R.id.return_profit_list_item_return_merchant).text = "归还商户："+item.repayMerchName
            findViewById<TextView>(R.id.return_profit_list_item_rent_time).text = "租借时间："+item.createDate
            // A null closeDate shows "--" instead of the text "null".
            findViewById<TextView>(R.id.return_profit_list_item_return_time).text = "归还时间："+if (item.closeDate == null) "--" else item.closeDate
            // Agent income and transfer income are shown through toString with no formatting.
            findViewById<TextView>(R.id.return_profit_list_item_profit_value).text = item.agentIncome.toString()
            findViewById<TextView>(R.id.return_profit_list_item_adjust_profit_value).text = item.transferIncome.toString()
            // Order owner gets its label but no null fallback.
            findViewById<TextView>(R.id.return_profit_list_item_belong).text = "订单归属："+item.orderOwner
        }

    }
}
