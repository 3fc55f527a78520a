/*
 * Renders one device card for the full-battery or missing-battery device list through a
 * view-binding adapter. The card shows the model and serial, the merchant, a partly masked contact
 * phone, the distance, the duration label, the borrow and return counts and an optional slave
 * count. It also sets the offline marker and a model image. The owner sets fullOrLoseType to pick
 * the duration label, and every convert call reads it.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.view.View
import android.widget.ImageView

import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.FullOrLostDeviceBean
import com.selvelix.agentshare.databinding.ListItemFullOrLostBatteryDeviceFragmentBinding

class FullOrLoseDeviceItemAdapter :
    BaseHolderViewBindingAdapter<FullOrLostDeviceBean, ListItemFullOrLostBatteryDeviceFragmentBinding>(
        R.layout.list_item_full_or_lost_battery_device_fragment
    ) {
    /**
     * convert reads this each time a row binds, so set it before data is shown. After a change,
     * rows already on screen keep their old label until they are bound again.
     */
    var fullOrLoseType: Int = 1//1缺宝，2满宝

    override fun createBinding(itemView: View): ListItemFullOrLostBatteryDeviceFragmentBinding {
        return ListItemFullOrLostBatteryDeviceFragmentBinding.bind(itemView)
    }

    override fun convert(
        binding: ListItemFullOrLostBatteryDeviceFragmentBinding,
        item: FullOrLostDeviceBean
    ) {
        binding.tvTitle.text = "${item.model}：${item.snId}"
        binding.tvName.text = "所在商户：${item.merchantName}"
        val str = StringBuffer()
        // Index positions 3 through 6 become asterisks, so "13812345678" shows as "138****5678". A
        // phone of 5 characters, such as "12345", shows as "123**", and an empty phone gives an
        // empty string.
        item.phone.forEachIndexed { index, c ->
            if (index in 3..6) {
                str.append("*")
            } else {
                str.append(c)
            }
        }
        binding.tvContact.text = "联系人：${item.contactsName}  $str"
        // Distances under 1000 print in metres as they are. Larger ones are divided by 1000 first,
        // so 1500 becomes 1.5 before CommonUtil.saveTwo formats it with a km suffix.
        if (item.juli < 1000) {
            binding.tvDistance.text = "距离：${item.juli}m"
        } else binding.tvDistance.text =
            "距离：${CommonUtil.saveTwo(item.juli.toDouble() / 1000)}km"
        // Type 1 gives the first duration label; any other value, not only 2, gives the second
        // one.
        if (fullOrLoseType == 1) {
            binding.tvContent.text = "持续缺宝  ${item.duration}"
        } else binding.tvContent.text = "持续满宝  ${item.duration}"
        binding.tvCanBorrow.text = "可借：${item.borrowNum}"
        binding.tvCanReturn.text = "可还：${item.returnNum}"
        // For other models the row is hidden. The view is recycled, so the else branch must hide
        // it again.
        if (isNSeries(item.model)) {
            //N系列超级电宝显示从机数量
            binding.tvSuperposeNum.setVisible()
            binding.tvSuperposeNum.text = "从机：${item.movementNumber?:"--"}"
        } else {
            binding.tvSuperposeNum.setGone()
        }
        // This is a string comparison. Any value other than "1", null included, shows the offline
        // marker.
        if (item.hasOnline == "1") {
            binding.offlineTv.setGone()
        } else {
            binding.offlineTv.setVisible()
        }
        setImage(item.model, binding.imageView)

    }

    /**
     * The model must match one of the listed names exactly, case included. Any other name falls
     * back to the generic device image.
     */
    fun setImage(name: String, view: ImageView) {
        when (name) {
            "U12" -> view.setImageResource(R.mipmap.img_device_u12)
            "N16" -> view.setImageResource(R.mipmap.img_device_n16)
            "U300" -> view.setImageResource(R.mipmap.img_device_u300)
            "U600" -> view.setImageResource(R.mipmap.img_device_u600)
            "U800" -> view.setImageResource(R.mipmap.img_device_u800)
            "S500" -> view.setImageResource(R.mipmap.img_device_s500)
            "M600" -> view.setImageResource(R.mipmap.img_device_m600)
            "M800" -> view.setImageResource(R.mipmap.img_device_m800)
            else -> view.setImageResource(R.mipmap.img_device_other)
        }
    }
}
