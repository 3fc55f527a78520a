/*
 * Binds each ContractBean to one row of the item_my_contract layout, choosing which views appear
 * and what text they show from the item's status code. convert first resets two views to a
 * default. A when on status then sets visibility, dates and content text for four cases, and the
 * status label and color chosen in that branch are applied at the end. Because rows are recycled,
 * any view a branch leaves untouched keeps whatever state that row last had.
 */
package com.selvelix.agentshare.ui.agent.tools.contract.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ContractBean

/**
 * BaseQuickAdapter inflates the single layout passed here for every row and calls convert whenever
 * a position is bound.
 */
class MyContractAdapter : BaseQuickAdapter<ContractBean, BaseViewHolder>(R.layout.item_my_contract) {
    
    override fun convert(holder: BaseViewHolder, item: ContractBean) {
        // 设置协议编号
        holder.getView<TextView>(R.id.item_my_contract_number).text = "协议编号：${item.contractCode}"
        
        // 根据合同状态设置不同的UI显示
        val statusText: String
        // Both values are vals assigned exactly once in every branch, so any new branch must set
        // both before the status view is written at the end.
        val statusColor: String

        // Default state for a recycled row: tips hidden and number shown. Only the 0/1 branch
        // reverses this, so every other status gets its number line back.
        holder.getView<TextView>(R.id.item_my_contract_tips).setGone()
        holder.getView<TextView>(R.id.item_my_contract_number).setVisible()
        when (item.status) {
            // 状态0, 1: 显示提示
            0, 1 -> {
                // Statuses 0 and 1 get an empty gray label and show the tips text and sign button
                // instead of the number, times and content area.
                statusText = ""
                statusColor = "#999999"
                // 显示提示文本，隐藏其他
                holder.getView<TextView>(R.id.item_my_contract_tips).setVisible()
                holder.getView<TextView>(R.id.item_my_contract_number).setGone()
                holder.getView<TextView>(R.id.item_my_contract_sign_time).setGone()
                holder.getView<TextView>(R.id.item_my_contract_void_time).setGone()
                holder.getView<LinearLayout>(R.id.item_my_contract_content_ll).setGone()
                holder.getView<MaterialButton>(R.id.item_my_contract_go_sign).setVisible()
            }
            // 状态2: 签署中
            2 -> {
                statusText = "签署中"
                // Status 2 is the only case drawn in red. It keeps the number visible from the
                // reset but hides the times and content and shows the sign button.
                statusColor = "#FE2828"
                // 隐藏签署时间、作废时间，显示签署按钮
                holder.getView<TextView>(R.id.item_my_contract_sign_time).setGone()
                holder.getView<TextView>(R.id.item_my_contract_void_time).setGone()
                holder.getView<LinearLayout>(R.id.item_my_contract_content_ll).setGone()
                holder.getView<MaterialButton>(R.id.item_my_contract_go_sign).setVisible()
            }
            // 状态5: 已作废
            5 -> {
                statusText = "已作废"
                statusColor = "#999999"
                
                // 显示签署时间
                holder.getView<TextView>(R.id.item_my_contract_sign_time).setVisible()
                // A null or empty signDate falls back to a placeholder, so the line reads
                // "签署时间：--" rather than "签署时间：null".
                if (!item.signDate.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.item_my_contract_sign_time).text = "签署时间：${item.signDate}"
                } else {
                    holder.getView<TextView>(R.id.item_my_contract_sign_time).text = "签署时间：--"
                }

                holder.getView<LinearLayout>(R.id.item_my_contract_content_ll).setVisible()
                
                holder.getView<TextView>(R.id.item_my_contract_void_time).setVisible()
                // The void time comes from signtoryValidDate, with the same "--" fallback as the
                // sign date.
                if (!item.signtoryValidDate.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.item_my_contract_void_time).text = "作废时间：${item.signtoryValidDate}"
                } else {
                    holder.getView<TextView>(R.id.item_my_contract_void_time).text = "作废时间：--"
                }
                // 隐藏签署按钮
                holder.getView<MaterialButton>(R.id.item_my_contract_go_sign).setGone()

                // The view-agreement link appears only when viewUrl is neither null nor empty.
                // Otherwise the content label ends in "--" and the link is hidden.
                if (item.viewUrl != null && item.viewUrl != "") {
                    holder.getView<TextView>(R.id.item_my_contract_content_text).text = "协议内容："
                    // 显示查看协议按钮
                    holder.getView<TextView>(R.id.item_my_contract_go_see).setVisible()
                } else {
                    holder.getView<TextView>(R.id.item_my_contract_content_text).text = "协议内容：--"
                    holder.getView<TextView>(R.id.item_my_contract_go_see).setGone()
                }
            }
            // 其他状态: 已签署
            else -> {
                // Every status other than 0, 1, 2 and 5 (for example 3, 4 or -1) lands here as
                // signed. This branch shows the view link without checking viewUrl.
                statusText = "已签署"
                statusColor = "#999999"
                
                // 显示签署时间
                holder.getView<TextView>(R.id.item_my_contract_sign_time).setVisible()
                if (!item.signDate.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.item_my_contract_sign_time).text = "签署时间：${item.signDate}"
                } else {
                    holder.getView<TextView>(R.id.item_my_contract_sign_time).text = "签署时间：--"
                }
                
                // 显示内容区域
                holder.getView<LinearLayout>(R.id.item_my_contract_content_ll).setVisible()
                holder.getView<TextView>(R.id.item_my_contract_void_time).setGone()
                // 隐藏签署按钮
                holder.getView<MaterialButton>(R.id.item_my_contract_go_sign).setGone()
                holder.getView<TextView>(R.id.item_my_contract_content_text).text = "协议内容："
                // 显示查看协议按钮
                holder.getView<TextView>(R.id.item_my_contract_go_see).setVisible()
            }
        }
        
        // 设置状态文本和颜色
        holder.getView<TextView>(R.id.item_my_contract_status).text = statusText
        // parseColor accepts these fixed "#RRGGBB" strings. An unparsable string would make it
        // throw IllegalArgumentException.
        holder.getView<TextView>(R.id.item_my_contract_status).setTextColor(Color.parseColor(statusColor))
    }
}
