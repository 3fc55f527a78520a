/*
 * Binds each MyDeviceInfo into one item_my_device row and picks which views appear from the
 * adapter-wide currentType and the item's mIsMedic, model, mIsOffline and faultyMovement fields.
 * Because rows are recycled, the branches set visibility explicitly on the views they use, so a
 * row does not keep the layout of the item it showed before. convert reads currentType each time a
 * row binds, so the caller must set it before rows are bound.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.LabelView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MyDeviceInfo
import com.selvelix.agentshare.widget.DeviceNetworkStateView

class MyDeviceItemAdapter : BaseQuickAdapter<MyDeviceInfo, BaseViewHolder>(R.layout.item_my_device) {
    /**
     * Mode switch: 3 shows the compact model-label layout, 2 shows the borrow count instead of
     * network state for rows with mIsMedic 1, and any other value shows network state. A change
     * only reaches rows bound after it, so the list has to be refreshed.
     */
    var currentType:Int=0
    override fun convert(holder: BaseViewHolder, item: MyDeviceInfo) {
        // Compact mode shows only the model label, SN and borrow count, and hides the info block,
        // the distribution hint, the status view and the superpose info.
        if (currentType==3){
            holder.itemView.findViewById<TextView>(R.id.my_device_item_lease_num).text="租借次数："+item.borrowCount
            holder.itemView.findViewById<LinearLayout>(R.id.my_device_item_info_ll).visibility= View.GONE
            holder.itemView.findViewById<TextView>(R.id.my_device_item_distribution).visibility=View.GONE
            holder.itemView.findViewById<LabelView>(R.id.my_device_item_sn_label).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.my_device_item_lease_num).visibility=View.VISIBLE
            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.my_device_item_status).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.my_device_item_superpose_info).visibility=View.GONE

            holder.itemView.findViewById<LabelView>(R.id.my_device_item_sn_label).text=item.model
            holder.itemView.findViewById<TextView>(R.id.my_device_item_sn).text="SN码："+item.snId
        }else{
            holder.itemView.findViewById<TextView>(R.id.my_device_item_sn).text="SN码："+item.snId
            holder.itemView.findViewById<LabelView>(R.id.my_device_item_sn_label).visibility=View.GONE
            // Only the value 1 takes this branch. Any other value, including 0, falls to the else
            // branch below.
            if (item.mIsMedic==1){//已铺货
                holder.itemView.findViewById<LinearLayout>(R.id.my_device_item_info_ll).visibility= View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.my_device_item_distribution).visibility=View.GONE
                holder.itemView.findViewById<TextView>(R.id.my_device_item_merchant_name).text="所在商户："+item.merchantName
                // A null medicDate is shown as "--" rather than the text "null".
                holder.itemView.findViewById<TextView>(R.id.my_device_item_distribution_time).text="铺货时间："+(item.medicDate?:"--")
                // Mode 2 trades the network-state view and offline time for the borrow count.
                if (currentType==2){
                    holder.itemView.findViewById<DeviceNetworkStateView>(R.id.my_device_item_status).visibility= View.GONE
                    holder.itemView.findViewById<TextView>(R.id.my_device_item_lease_num).visibility=View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.my_device_item_offline_time).visibility= View.GONE
                    holder.itemView.findViewById<TextView>(R.id.my_device_item_lease_num).text="租借次数："+item.borrowCount
                }else{
                    holder.itemView.findViewById<TextView>(R.id.my_device_item_lease_num).visibility=View.GONE
                    //状态显示（目前只有U系列和N系列显示）
                    if (item.model.contains("U")||isNSeries(item.model)){
                        holder.itemView.findViewById<DeviceNetworkStateView>(R.id.my_device_item_status).visibility=View.VISIBLE
                        // Only 2 means offline. Every other value, null aside, shows the online
                        // state and hides the offline time.
                        if (item.mIsOffline==2){//离线
                            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.my_device_item_status).setState(DeviceNetworkStateView.State.OFFLINE)
                            holder.itemView.findViewById<TextView>(R.id.my_device_item_offline_time).visibility= View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.my_device_item_offline_time).text="掉线时间："+(item.offlineDate?:"--")
                        }else{//在线
                            holder.itemView.findViewById<DeviceNetworkStateView>(R.id.my_device_item_status).setState(DeviceNetworkStateView.State.ONLINE)
                            holder.itemView.findViewById<TextView>(R.id.my_device_item_offline_time).visibility= View.GONE
                        }
                    }else{
                        holder.itemView.findViewById<TextView>(R.id.my_device_item_offline_time).visibility= View.GONE
                        holder.itemView.findViewById<DeviceNetworkStateView>(R.id.my_device_item_status).visibility=View.GONE
                    }
                }
            }else{//未铺货
                holder.itemView.findViewById<LinearLayout>(R.id.my_device_item_info_ll).visibility= View.GONE
                holder.itemView.findViewById<TextView>(R.id.my_device_item_distribution).visibility=View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.my_device_item_lease_num).visibility=View.GONE
                holder.itemView.findViewById<DeviceNetworkStateView>(R.id.my_device_item_status).visibility= View.GONE
            }
            //处理叠柜信息展示
            setGone(holder.itemView.findViewById(R.id.my_device_item_superpose_problem))
            if (isNSeries(item.model)){//n系列
                setVisible(holder.itemView.findViewById(R.id.my_device_item_superpose_info))
                // For example, movementNumber 3 and positionNumber 12 give "机芯：3组  (12)口".
                holder.itemView.findViewById<TextView>(R.id.my_device_item_superpose_info).text="机芯："+item.movementNumber+"组  ("+item.positionNumber+")口"
                if (item.faultyMovement!=null&&item.faultyMovement!!.isNotEmpty()&&item.faultyMovement!!.size>0){
                    setVisible(holder.itemView.findViewById(R.id.my_device_item_superpose_problem))
                    var fault:String=""
                    // Appends each fault id followed by "、". For ["1","3"] this builds "1、3、".
                    for (faultItem in item.faultyMovement!!) {
                        fault+=faultItem+"、"
                    }
                    // Drops the trailing "、", a single character, so "1、3、" becomes "1、3". The
                    // list is non-empty here because of the check above.
                    fault=fault.substring(0,fault.length-1)
                    holder.itemView.findViewById<TextView>(R.id.my_device_item_superpose_problem).text="机芯编号"+fault+"故障或未链接上，请联系客服处理"
                }
            }else{
                setGone(holder.itemView.findViewById(R.id.my_device_item_superpose_info))
            }
        }

    }
}
