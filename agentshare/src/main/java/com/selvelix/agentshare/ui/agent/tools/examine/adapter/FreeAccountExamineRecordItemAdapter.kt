/*
 * Binds one free-account application record into a row of a list adapter. createBinding attaches
 * the generated view binding to each inflated row. convert fills that binding from a
 * FreeAccountApplyBean: the name, a round avatar, and labelled store, address, applicant id and
 * time texts. The item's invalid flag then picks which action controls show and whether the main
 * texts are grey or dark.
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

class FreeAccountExamineRecordItemAdapter : BaseHolderViewBindingAdapter<FreeAccountApplyBean, ItemFreeAccountExamineRecordBinding>(R.layout.item_free_account_examine_record) {
    override fun createBinding(itemView: View): ItemFreeAccountExamineRecordBinding {
        return ItemFreeAccountExamineRecordBinding.bind(itemView)
    }

    override fun convert(
        binding: ItemFreeAccountExamineRecordBinding,
        item: FreeAccountApplyBean
    ) {
        binding.freeAccountExamineRecordItemName.text = item.nickname
        // Glide shows the ic_avatar placeholder until the head image loads, and CircleCrop crops
        // the loaded bitmap to a circle.
        Glide.with(context).load(item.headimg).placeholder(R.mipmap.ic_avatar).apply(
            RequestOptions.bitmapTransform(
                CircleCrop()
            )
        ).into(binding.freeAccountExamineRecordItemIcon)
        // Hidden on every bind, since this adapter writes no free-time text.
        binding.freeAccountExamineRecordItemFreeTime.visibility = View.GONE
        binding.freeAccountExamineRecordItemShopName.text = "申请门店：" + item.merchantName
        binding.freeAccountExamineRecordItemShopAddress.text = "门店地址：" + item.address
        binding.freeAccountExamineRecordItemApplyId.text = "申请人ID：" + item.ucode
        binding.freeAccountExamineRecordItemTime.text = "申请时间：" + item.gmtCreate
        val textColor :  String
        // Any invalid value other than 1 takes this branch, for example 0: the invalid marker and
        // delete button show, the examine button hides and the text turns grey. Only 1 gives the
        // opposite set. Both branches set all three visibilities because rows are recycled and
        // would otherwise keep another record's state.
        if (item.invalid != 1) {
            binding.invalid.visibility = View.VISIBLE
            binding.freeAccountExamineRecordItemDelete.visibility = View.VISIBLE
            binding.freeAccountExamineRecordItemExamine.visibility = View.GONE
            textColor = "#999999"
        } else {
            binding.invalid.visibility = View.GONE
            binding.freeAccountExamineRecordItemDelete.visibility = View.GONE
            binding.freeAccountExamineRecordItemExamine.visibility = View.VISIBLE
            textColor = "#333333"
        }
        binding.freeAccountExamineRecordItemShopName.setTextColor(Color.parseColor(textColor))
        binding.freeAccountExamineRecordItemFreeTime.setTextColor(Color.parseColor(textColor))
        binding.freeAccountExamineRecordItemName.setTextColor(Color.parseColor(textColor))
        binding.applyTv.setTextColor(Color.parseColor(textColor))
    }
}
