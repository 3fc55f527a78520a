/*
 * Binds one merchant row in the list of possibly faulty devices. Each row shows the merchant name,
 * an optional address and a detail line, plus a nested list of that merchant's power banks.
 * Tapping a power bank's handle button posts a ProblemHandlerEvent on the default EventBus,
 * carrying this adapter's `type`.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.UnusualDeviceBean
import com.selvelix.agentshare.bean.event.ProblemHandlerEvent
import org.greenrobot.eventbus.EventBus

class MaybeProblemBatteryItemAdapter :
    BaseQuickAdapter<UnusualDeviceBean, BaseViewHolder>(R.layout.list_item_maybe_problem_battery) {

    /**
     * The click lambda reads this field when the tap happens, not at bind time, so changing it
     * also changes events from rows already on screen.
     */
    var type = 1

    override fun convert(holder: BaseViewHolder, item: UnusualDeviceBean) {
        holder.getView<TextView>(R.id.may_be_problem_item_name).text =
            item.merchantName

        // A code of 0 hides the address. Otherwise provincialUrbanArea and street are joined with
        // no separator.
        if (item.code == 0) {
            holder.getView<TextView>(R.id.may_be_problem_item_address).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.may_be_problem_item_address).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.may_be_problem_item_address).text =
                item.provincialUrbanArea + item.street
        }

        if (item.ascription == 1) {
            holder.getView<TextView>(R.id.may_be_problem_detail_tv).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.may_be_problem_detail_tv).visibility = View.GONE
        }

        // A new inner adapter is built on every bind, so a recycled holder never keeps the
        // previous merchant's power banks. addData appends to this empty adapter.
        var adapter = MaybeProblemBatteryHandlerItemAdapter()
        holder.getView<RecyclerView>(R.id.may_be_problem_item_recy).layoutManager =
            LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.may_be_problem_item_recy).adapter = adapter
        adapter.addData(item.cpPowerbankDTOS)
        adapter.addChildClickViewIds(R.id.maybe_problem_battery_handler_item_handle)
        // `position` indexes the inner adapter's data, so the event carries the snId and
        // leaseExceptions of the tapped power bank.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.maybe_problem_battery_handler_item_handle -> {
                    EventBus.getDefault().post(ProblemHandlerEvent(
                        adapter.data[position].snId, type,
                        adapter.data[position].leaseExceptions
                    ))
                }
            }
        }
    }
}
