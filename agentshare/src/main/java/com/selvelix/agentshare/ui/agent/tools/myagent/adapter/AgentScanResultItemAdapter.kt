/*
 * Binds scan results grouped by name, each group holding a nested device list shown by a new
 * DeviceItemDeleteAdapter built on every bind. Deleting a device edits the group's list in place,
 * refreshes this outer adapter, drops the group once its list is empty, and posts
 * DeviceInfoUpdateEvent. A tip row appears only for type 1 groups that contain at least one model
 * for which isNSeries is true.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ScanQueryDeviceListBean
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import org.greenrobot.eventbus.EventBus

class AgentScanResultItemAdapter : BaseQuickAdapter<ScanQueryDeviceListBean, BaseViewHolder>(R.layout.item_agent_scan_result) {
    override fun convert(holder: BaseViewHolder, item: ScanQueryDeviceListBean) {
        holder.itemView.findViewById<TextView>(R.id.item_agent_scan_result_content).text = item.name
        val deviceAdapter = DeviceItemDeleteAdapter()
        deviceAdapter.addData(item.list)
        deviceAdapter.addChildClickViewIds(R.id.item_scan_result_device_delete)
        // position indexes item.list, which the nested adapter was filled from. Rebinding after
        // notifyDataSetChanged rebuilds the nested adapter from the shortened list. For example,
        // deleting a group's only device removes the whole group.
        deviceAdapter.setOnItemChildClickListener { adapter, view, position ->
            item.list.removeAt(position)
            notifyDataSetChanged()
            if(item.list.size==0){
                data.remove(item)
                notifyDataSetChanged()
            }
            EventBus.getDefault().post(DeviceInfoUpdateEvent())
        }
        holder.itemView.findViewById<RecyclerView>(R.id.item_agent_scan_result_recy).layoutManager = LinearLayoutManager(context)
        holder.itemView.findViewById<RecyclerView>(R.id.item_agent_scan_result_recy).adapter = deviceAdapter
        // Groups of any other type always hide the tip and its line.
        if(item.type==1){
            var hasN = false
            for (bean in item.list){
                if(isNSeries(bean.model)) hasN = true
            }
            if(hasN) {
                setVisible(holder.itemView.findViewById<TextView>(R.id.item_agent_scan_result_tips))
                setVisible(holder.itemView.findViewById<View>(R.id.tips_line))
            }else{
                setGone(holder.itemView.findViewById<TextView>(R.id.item_agent_scan_result_tips))
                setGone(holder.itemView.findViewById<View>(R.id.tips_line))
            }
        }else{
            setGone(holder.itemView.findViewById<TextView>(R.id.item_agent_scan_result_tips))
            setGone(holder.itemView.findViewById<View>(R.id.tips_line))
        }
    }
}
