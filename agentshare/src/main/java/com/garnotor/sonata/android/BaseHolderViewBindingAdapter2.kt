package com.garnotor.sonata.android

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseHolderViewBindingAdapter2<T, VB : ViewBinding> : BaseHolderAdapter<T> {

    val binding:VB

    /**
     * The id of binding's root view is passed to super as the layout id.
     */
    constructor(binding: VB) : super(binding.root.id) {
        this.binding = binding
    }

    /**
     * Every item is written into a binding created for the holder's item view.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        convert(createBinding(holder.itemView), item)
    }

    abstract fun convert(binding: VB, item: T)

    abstract fun createBinding(itemView: View): VB

}
