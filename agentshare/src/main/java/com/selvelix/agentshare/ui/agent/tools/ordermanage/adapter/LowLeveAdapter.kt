/*
 * Fills one row of the lower-level order list. The row's layout depends on the record's isIndirect
 * flag, and what it shows depends on the mutable type field: counts only, or counts plus amount.
 * Indirect records get a single summary text block. Direct records show the agent's name and phone
 * above number cells. convert reads type on every bind, so set it before rows are bound.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage.adapter

import android.view.View
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.LowLevelOrderJsonBean
import com.selvelix.agentshare.databinding.ListItemLowerLevelOrdersBinding

/**
 * 下级订单列表适配器
 */
class LowLeveAdapter :
    BaseHolderViewBindingAdapter<LowLevelOrderJsonBean, ListItemLowerLevelOrdersBinding>(R.layout.list_item_lower_level_orders) {

    //0只显示数量，其他值同时显示订单金额
    var type = 0


    /**
     * Wraps the already inflated list_item_lower_level_orders row view in its generated view
     * binding.
     */
    override fun createBinding(itemView: View): ListItemLowerLevelOrdersBinding {
        return ListItemLowerLevelOrdersBinding.bind(itemView)
    }

    override fun convert(
        binding: ListItemLowerLevelOrdersBinding,
        item: LowLevelOrderJsonBean
    ) {
        //间接下级显示汇总行，直接下级显示代理信息及各项数量
        if (item.isIndirect) {
            // Both visibilities are set on every bind so that an indirect row never shows the
            // count cells.
            binding.countLl.visibility = View.GONE
            binding.tvRentLl.visibility = View.VISIBLE
            if (type == 0) {
                binding.tvMerchant.text = "其他代理（间接下级租借订单数）"
                binding.tvRentCount.text = "租借订单数："+item.orderCount
                // In count-only mode the amount line is left empty. For example, orderCount 12
                // shows "租借订单数：12" and no amount.
                binding.tvRentProfit.text = ""
            } else {
                binding.tvMerchant.text = "其他代理（间接下级订单数和订单额）"
                binding.tvRentCount.text = "订单数："+item.orderCount
                binding.tvRentProfit.text = "订单金额：¥"+CommonUtil.saveTwo(item.totalAmount.toDouble())
            }

        } else {
            binding.countLl.visibility = View.VISIBLE
            binding.tvRentLl.visibility = View.GONE
            // Name and phone are put straight into a string template, so a null value would appear
            // as the text "null".
            binding.tvMerchant.text = "${item.name}  (${item.phone})"
            if (type == 0) {
                binding.nnvOrderCount.setNumber(item.orderCount.toString())
                binding.nnvDeviceCount.setNumber(item.equipmentSum.toString())
                binding.nnvLineCount.setNumber(item.lineChargingSum.toString())
                // A count above zero shows the cabinet cell, and zero or a negative count hides
                // it. For example, equipmentSum 0 hides the cell even though its number was just
                // set to "0".
                if (item.equipmentSum > 0) {
                    binding.nnvDeviceCount.visibility = View.VISIBLE
                } else {
                    binding.nnvDeviceCount.visibility = View.GONE
                }
                if (item.lineChargingSum > 0) {
                    binding.nnvLineCount.visibility = View.VISIBLE
                } else {
                    binding.nnvLineCount.visibility = View.GONE
                }
            } else {
                // Only amount mode shows the amount cell. totalAmount is converted to Double,
                // passed through CommonUtil.saveTwo, and prefixed with ¥. Count mode never sets
                // this cell's visibility.
                binding.orderPrice.visibility = View.VISIBLE
                binding.orderPrice.setNumber("¥"+ CommonUtil.saveTwo(item.totalAmount.toDouble()))
                binding.nnvOrderCount.setNumber(item.orderCount.toString())
                // Labels are set only in amount mode. Count mode keeps whatever labels the cells
                // already carry.
                binding.nnvOrderCount.setName("订单数")
                binding.nnvDeviceCount.setName("机柜数")
                binding.nnvLineCount.setName("线充数")
                if (item.equipmentSum > 0) {
                    binding.nnvDeviceCount.visibility = View.VISIBLE
                } else {
                    binding.nnvDeviceCount.visibility = View.GONE
                }
                if (item.lineChargingSum > 0) {
                    binding.nnvLineCount.visibility = View.VISIBLE
                } else {
                    binding.nnvLineCount.visibility = View.GONE
                }
                binding.nnvDeviceCount.setNumber(item.equipmentSum.toString())
                binding.nnvLineCount.setNumber(item.lineChargingSum.toString())
            }

        }

    }
}
