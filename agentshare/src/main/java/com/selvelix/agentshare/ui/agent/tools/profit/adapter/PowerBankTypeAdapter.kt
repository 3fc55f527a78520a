/*
 * Shows each power bank type's name in a row and marks a row as selected when its position in the
 * list matches the stored position. setMPosition stores the choice and then redraws every row.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.view.View

import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.PowerBankTypes
import com.selvelix.agentshare.databinding.PowerBankTypeItemBinding

class PowerBankTypeAdapter : BaseHolderViewBindingAdapter<PowerBankTypes,PowerBankTypeItemBinding>(R.layout.power_bank_type_item) {

    /**
     * The value -1 matches no row, so no row is selected until setMPosition is called.
     */
    var position: Int = -1

    fun setMPosition(mPosition: Int){
        this.position = mPosition
        notifyDataSetChanged()
    }

    override fun createBinding(itemView: View): PowerBankTypeItemBinding {
        return PowerBankTypeItemBinding.bind(itemView)
    }

    override fun convert(binding: PowerBankTypeItemBinding, item: PowerBankTypes) {
        binding.name.text = item.name
        // With position 2, only the third row's parent is selected. Every other row is reset to
        // false, so a recycled view does not keep a stale selection.
        if (position == getItemPosition(item)){
            binding.parent.isSelected = true
        }else{
            binding.parent.isSelected = false
        }
    }


}
