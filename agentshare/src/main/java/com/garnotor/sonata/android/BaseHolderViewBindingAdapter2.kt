package com.garnotor.sonata.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseHolderViewBindingAdapter2<T, VB : ViewBinding> : BaseHolderAdapter<T> {

    val binding:VB

    /**
     * The id of binding's root view is passed to super as the layout id, which no row uses: each
     * row is a new binding of binding's class (onCreateDefViewHolder).
     */
    constructor(binding: VB) : super(binding.root.id) {
        this.binding = binding
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate = binding.javaClass.getMethod("inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val row = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
        return createBaseViewHolder(row.root)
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
