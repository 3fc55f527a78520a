/*
 * Lets subclasses fill rows through a ViewBinding. convert wraps each holder's item view with
 * createBinding on every call, then hands that binding and the item to the subclass's convert.
 */
package com.garnotor.sonata.android

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseHolderViewBindingAdapter<T, VB : ViewBinding> : BaseHolderAdapter<T> {

    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(holder: BaseViewHolder, item: T) {
        convert(createBinding(holder.itemView), item)
    }

    abstract fun convert(binding: VB, item: T)

    abstract fun createBinding(itemView: View): VB

}
