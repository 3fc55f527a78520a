/*
 * Renders a merchant's device list as a mixed RecyclerView with three row kinds: section titles,
 * device rows and line rows. Each item bean's itemType selects both the layout registered in init
 * and the convert branch that binds it. Only the payload field that matches that type is read. A
 * single permission flag, set from outside, decides whether device rows show their manage button.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setInvisible
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.databinding.ListItemMerchantDetailDeviceBinding
import com.selvelix.agentshare.databinding.ListItemMerchantDetailLineBinding
import com.selvelix.agentshare.databinding.ListItemMerchantDetailTitleBinding

class MerchantDetailDeviceAdapter :
    BaseMultiItemQuickAdapter<MerchantDetailDeviceMultiItemViewBean, BaseViewHolder>(null) {

    /**
     * Read on every device-row bind; it starts false, so the manage button stays hidden until a
     * caller grants permission.
     */
    private var hasDevicePermission = false

    /**
     * Each type constant is tied to one layout here, and convert dispatches on the same constants,
     * so a new row kind needs both a registration and a branch.
     */
    init {
        addItemType(
            MerchantDetailDeviceMultiItemViewBean.DEVICE,
            R.layout.list_item_merchant_detail_device
        )
        addItemType(
            MerchantDetailDeviceMultiItemViewBean.TITLE,
            R.layout.list_item_merchant_detail_title
        )
        addItemType(MerchantDetailDeviceMultiItemViewBean.LINE, R.layout.list_item_merchant_detail_line)
    }

    /**
     * Only stores the flag; nothing here refreshes the list, so rows already bound keep their old
     * button state until they are bound again.
     */
    fun setDevicePermission(isHas: Boolean) {
        hasDevicePermission = isHas
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MerchantDetailDeviceMultiItemViewBean
    ) {
        when (item.itemType) {
            MerchantDetailDeviceMultiItemViewBean.TITLE -> {
                convertTitle(holder, item)
            }
            MerchantDetailDeviceMultiItemViewBean.DEVICE -> {
                convertDevice(holder, item)
            }
            MerchantDetailDeviceMultiItemViewBean.LINE -> {
                convertLine(holder, item)
            }
        }
    }

    private fun convertTitle(holder: BaseViewHolder, item: MerchantDetailDeviceMultiItemViewBean) {
        val binding = ListItemMerchantDetailTitleBinding.bind(holder.itemView)
        val count = item.lineCount
        // The count comes from lineCount, which is 0 when the title bean is built without it.
        binding.textView.text = "L1000（" + count + "条）"
    }

    private fun convertDevice(
        holder: BaseViewHolder,
        item: MerchantDetailDeviceMultiItemViewBean
    ) {
        val binding = ListItemMerchantDetailDeviceBinding.bind(holder.itemView)
        if (hasDevicePermission) {
            binding.btnDeviceManage.setVisible()
        } else {
            binding.btnDeviceManage.setInvisible()
        }
        // A DEVICE item must carry a device; a null one throws here.
        val device = item.device!!
        binding.tvDeviceId.text = device.model + "：" + device.sn
        binding.tvPutGoodsDate.text = "铺货时间：" + device.putGoodsDate
        // A holeCount of -1 blanks both slot texts and hides the divider between them.
        if (device.holeCount == -1) {
            binding.tvHoleCount.text = ""
            binding.tvInHoleCount.text = ""
            binding.tvDivider1.setGone()
        } else {
            binding.tvDivider1.setVisible()
            binding.tvHoleCount.text = "仓位数：" + device.holeCount
            // The shown value is holeCount minus inHoleCount, so 8 and 3 give 5.
            binding.tvInHoleCount.text = "在仓数：" + (device.holeCount - device.inHoleCount)
        }
        // Network state shows only for models that start with "U" or pass isNSeries. Other models,
        // and states other than 1 or 2, leave both views invisible but keep their space.
        if (device.model.startsWith("U") || device.model.isNSeries()) {
            binding.tvNetworkState.visibility = View.VISIBLE
            binding.ivNetworkState.visibility = View.VISIBLE
            if (device.networkState == 1) {
                binding.tvNetworkState.text = "在线"
                binding.tvNetworkState.setTextColor(context.getColor(R.color.blue_2266fe))
                binding.ivNetworkState.setImageResource(R.mipmap.ic_online)
            } else if (device.networkState == 2) {
                binding.tvNetworkState.text = "掉线"
                binding.tvNetworkState.setTextColor(context.getColor(R.color.red_FB2828))
                binding.ivNetworkState.setImageResource(R.mipmap.ic_offline)
            } else {
                binding.tvNetworkState.visibility = View.INVISIBLE
                binding.ivNetworkState.visibility = View.INVISIBLE
            }
        } else {
            binding.tvNetworkState.visibility = View.INVISIBLE
            binding.ivNetworkState.visibility = View.INVISIBLE
        }
    }

    private fun convertLine(holder: BaseViewHolder, item: MerchantDetailDeviceMultiItemViewBean) {
        val binding = ListItemMerchantDetailLineBinding.bind(holder.itemView)
        // Like device rows, a LINE item must carry a non-null line bean or this throws.
        val lineDevice: MerchantDetailLineDeviceViewBean = item.line!!
        binding.tvDeviceId.text = lineDevice.sn
        binding.tvPutGoodsDate.text = "铺货时间：" + lineDevice.putGoodsDate
        binding.tvRentTimes.text = "租借次数：" + lineDevice.rentTimes
    }

}
