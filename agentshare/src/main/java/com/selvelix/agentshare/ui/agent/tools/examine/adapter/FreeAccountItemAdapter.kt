/*
 * Lists stores that hold free accounts. Each row shows the store name, address, free count and a
 * nested list of that store's free entries. Every bind builds a fresh inner
 * FreeAccountCustomerItemAdapter and fills it with either all entries or the first three. The
 * expanded state is kept on the item bean, so the toggle flips it and rebinds just that row.
 * Delete and edit taps in the inner list are forwarded to the ItemAction passed in by the owner.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.adapter

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.ui.agent.tools.examine.viewbean.FreeAccountListViewBean

class FreeAccountItemAdapter(val action: ItemAction) : BaseQuickAdapter<FreeAccountListViewBean, BaseViewHolder>(R.layout.item_free_account) {
    /**
     * Callbacks to the owner: delete receives the entry id and the store's mcode, and modify also
     * receives the entry's eqSn and schemeId.
     */
    interface ItemAction {
        fun delete(id: String, mcode: String)
        fun modify(id: String, model: String, schemeId: String, mcode: String)
    }

    override fun convert(holder: BaseViewHolder, item: FreeAccountListViewBean) {
        holder.itemView.findViewById<TextView>(R.id.free_account_item_shop_name).text =
            item.merchantName
        holder.itemView.findViewById<TextView>(R.id.free_account_item_shop_address).text =
            item.address
        holder.itemView.findViewById<TextView>(R.id.free_account_item_free_amount).text =
            item.freeCount.toString() + "人"
        val adapter = FreeAccountCustomerItemAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.free_account_item_recy).layoutManager =
            LinearLayoutManager(context)
        holder.itemView.findViewById<RecyclerView>(R.id.free_account_item_recy).adapter = adapter
        // More than three entries makes the list collapsible: collapsed shows entries 0 to 2, and
        // expanded shows all of them. With five entries, the collapsed list shows three. With
        // exactly three, the toggle is hidden and all three show. subList(0, 3) is only reached
        // when the size is above three, so it stays in range.
        if (item.freeList.size > 3) {
            holder.itemView.findViewById<TextView>(R.id.free_account_item_open).setVisible()
            if (item.isOpenAll) {
                adapter.setNewInstance(item.freeList.toMutableList())
                holder.itemView.findViewById<TextView>(R.id.free_account_item_open)
                    .setSelected(true)
                holder.itemView.findViewById<TextView>(R.id.free_account_item_open).text = "收起"
            } else {
                adapter.setNewInstance(item.freeList.toMutableList().subList(0, 3))
                holder.itemView.findViewById<TextView>(R.id.free_account_item_open)
                    .setSelected(false)
                holder.itemView.findViewById<TextView>(R.id.free_account_item_open).text = "展开"
            }
        } else {
            adapter.setNewInstance(item.freeList.toMutableList())
            holder.itemView.findViewById<TextView>(R.id.free_account_item_open).setGone()
        }
        // adapterPosition is read when the tap happens, so the row rebound is the one currently
        // holding this item.
        holder.itemView.findViewById<TextView>(R.id.free_account_item_open).setOnClickListener {
            item.isOpenAll = !item.isOpenAll
            notifyItemChanged(holder.adapterPosition)
        }
        adapter.addChildClickViewIds(R.id.free_account_customer_delete)
        adapter.addChildClickViewIds(R.id.free_account_customer_edit)
        // position is an index into the inner adapter's list, which is always a prefix of
        // freeList, so it indexes freeList directly. Only delete is guarded against rapid repeat
        // taps by isFastClick.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.free_account_customer_delete -> {
                    if (CommonUtil.isFastClick())
                        return@setOnItemChildClickListener
                    action.delete(
                        "${item.freeList[position].id}",
                        "${item.mcode}"
                    )
                }
                R.id.free_account_customer_edit -> {
                    action.modify(
                        "${item.freeList[position].id}",
                        "${item.freeList[position].eqSn}",
                        "${item.freeList[position].schemeId}",
                        "${item.mcode}"
                    )
                }
            }
        }
    }
}
