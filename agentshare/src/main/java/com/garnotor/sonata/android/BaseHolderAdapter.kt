/*
 * Base for BaseQuickAdapter lists with plain BaseViewHolder rows, adding shorthands that attach
 * the adapter to a RecyclerView and append a collection of items.
 */
package com.garnotor.sonata.android

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseHolderAdapter<T > : BaseQuickAdapter<T, BaseViewHolder> {
    constructor(layoutResId:Int) : super(layoutResId)

    fun bind(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    fun addDataList(newData: Collection<T>){
        addData(newData)
    }

}
