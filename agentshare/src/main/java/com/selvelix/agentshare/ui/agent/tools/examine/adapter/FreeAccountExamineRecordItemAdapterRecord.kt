/*
 * Binds a free-account application into the same record layout, but as a decided result rather
 * than a pending one. Each bind hides the examine button and the invalid marker and shows the
 * result label. The item's status then decides the label text, its colour, and whether the granted
 * free time appears.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.adapter

import android.graphics.Color
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.databinding.ItemFreeAccountExamineRecordBinding

class FreeAccountExamineRecordItemAdapterRecord : BaseHolderViewBindingAdapter<FreeAccountApplyBean, ItemFreeAccountExamineRecordBinding>(R.layout.item_free_account_examine_record) {
    override fun createBinding(itemView: View): ItemFreeAccountExamineRecordBinding {
        return ItemFreeAccountExamineRecordBinding.bind(itemView)
    }

    override fun convert(
        binding: ItemFreeAccountExamineRecordBinding,
        item: FreeAccountApplyBean
    ) {
        binding.freeAccountExamineRecordItemName.text = item.nickname
        Glide.with(context).load(item.headimg).placeholder(R.mipmap.ic_avatar)
            .apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            ).into(binding.freeAccountExamineRecordItemIcon)
        binding.freeAccountExamineRecordItemShopName.text = "申请门店：" + item.merchantName
        binding.freeAccountExamineRecordItemShopAddress.text = "门店地址：" + item.address
        binding.freeAccountExamineRecordItemApplyId.text = "申请人ID：" + item.ucode
        binding.freeAccountExamineRecordItemTime.text = "申请时间：" + item.gmtCreate
        // These three visibilities are set on every bind, whatever the status, so a recycled row
        // never keeps controls from an earlier binding.
        binding.freeAccountExamineRecordItemExamine.visibility = View.GONE
        binding.freeAccountExamineRecordItemAgree.visibility = View.VISIBLE
        binding.invalid.visibility = View.GONE
        // Only status 2 counts as agreed, and it shows the free-time row with the freeTime value.
        // Every other status, including unexpected ones, shows the refusal text in red and hides
        // the free time. Each branch sets the text, the colour and the free-time visibility, so
        // recycled rows are fully reset.
        if (item.status == 2) {
            binding.freeAccountExamineRecordItemAgree.setTextColor(Color.parseColor("#2266FE"))
            binding.freeAccountExamineRecordItemAgree.text = "同意"
            binding.freeAccountExamineRecordItemFreeTime.visibility = View.VISIBLE
            binding.freeAccountExamineRecordItemFreeTime.text = "体验时长：" + item.freeTime
        } else {
            binding.freeAccountExamineRecordItemAgree.text = "不同意"
            binding.freeAccountExamineRecordItemFreeTime.visibility = View.GONE
            binding.freeAccountExamineRecordItemAgree.setTextColor(Color.parseColor("#FE2828"))
        }
    }
}
