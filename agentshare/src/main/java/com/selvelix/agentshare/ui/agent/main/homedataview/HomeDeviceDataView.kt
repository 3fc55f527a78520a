/*
 * Shows a home-screen statistics card with three selectable tabs: device, battery and line,
 * numbered 0, 1 and 2. The tab check listeners keep one tab checked, store its index in
 * currentPosition and report it through the listener given to setOnCheckChangedListener, and the
 * host then fills the card through the matching bind overload. Clicks on the summary cells use
 * currentPosition to choose which screen to open. Each click first needs an agent account, a click
 * that is not a fast repeat, and the matching permission. Staff accounts see a count instead of a
 * rate and cannot navigate.
 */
package com.selvelix.agentshare.ui.agent.main.homedataview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.bean.BatteryStatisticsBean
import com.selvelix.agentshare.bean.DeviceStatisticsBean
import com.selvelix.agentshare.bean.LineStatisticsBean
import com.selvelix.agentshare.databinding.ItemHomeDeviceDataBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.agent.home.RentingBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.LockedBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceActivity
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceActivity

class HomeDeviceDataView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    val binding = ItemHomeDeviceDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * -1 means no tab is selected yet; setCheck has no branch for it, so the first selection
     * unchecks nothing.
     */
    var currentPosition = -1

    private var checkChangedListener : ((Int) -> Unit)? = null

    init {
        // Unchecking the previous tab through setCheck makes that tab report checked false, which
        // the if ignores. Only the newly checked tab updates currentPosition and notifies. If the
        // current tab reports checked again, the uncheck is skipped but the listener is still
        // invoked.
        binding.checkTextDevice.setOnCheckStateChangedListener { v, checked ->
            if (checked) {
                if (currentPosition != 0) {
                    setCheck(currentPosition,false)
                }
                currentPosition = 0
                checkChangedListener?.invoke(currentPosition)
            }
        }
        binding.checkTextBattery.setOnCheckStateChangedListener { v, checked ->
            if (checked) {
                if (currentPosition != 1) {
                    setCheck(currentPosition,false)
                }
                currentPosition = 1
                checkChangedListener?.invoke(currentPosition)
            }
        }
        binding.checkTextLine.setOnCheckStateChangedListener { v, checked ->
            if (checked) {
                if (currentPosition != 2) {
                    setCheck(currentPosition,false)
                }
                currentPosition = 2
                checkChangedListener?.invoke(currentPosition)
            }
        }
        if (!UserStorage.getUserInfo().isAgent) {
            binding.tvTotalDeviceLl.visibility = View.GONE
        }
        // The role is read once here, so the click handlers keep the value from construction even
        // if stored user info changes later.
        val isStaff = !UserStorage.getUserInfo().isAgent
        binding.tvTotalDeviceLl.setOnClickListener {
            if (isStaff) {
                return@setOnClickListener
            }
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Each destination has its own permission code; without it the click does nothing and
            // shows no message.
            if (!UserStorage.isHasPermission("console:sys:company:add106")) {
                return@setOnClickListener
            }
            MyDeviceActivity.start(context)
        }
        binding.title2Ll.setOnClickListener {
            if (isStaff) {
                return@setOnClickListener
            }
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The battery tab (1) opens renting batteries without a permission check. The device
            // and line tabs open the device list under the same permission as the total cell.
            when (currentPosition) {
                0 -> {
                    if (!UserStorage.isHasPermission("console:sys:company:add106")) {
                        return@setOnClickListener
                    }
                    MyDeviceActivity.start(context)
                }
                1 -> {
                    RentingBatteryActivity.start(context)
                }
                2 -> {
                    if (!UserStorage.isHasPermission("console:sys:company:add106")) {
                        return@setOnClickListener
                    }
                    MyDeviceActivity.start(context)
                }
            }
        }
        binding.title3Ll.setOnClickListener {
            if (isStaff) {
                return@setOnClickListener
            }
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The third cell opens a different screen per tab, each behind its own permission:
            // offline devices for tab 0, locked batteries for tab 1 and the device list for tab 2.
            when (currentPosition) {
                0 -> {
                    if (!UserStorage.isHasPermission("console:sys:company:add40")) {
                        return@setOnClickListener
                    }
                    OfflineDeviceActivity.start(context)
                }
                1 -> {
                    if (!UserStorage.isHasPermission("console:sys:company:add41")) {
                        return@setOnClickListener
                    }
                    LockedBatteryActivity.start(context)
                }
                2 -> {
                    if (!UserStorage.isHasPermission("console:sys:company:add106")) {
                        return@setOnClickListener
                    }
                    MyDeviceActivity.start(context)
                }
            }
        }
        binding.containerLast.setOnClickListener {
            if (isStaff) {
                return@setOnClickListener
            }
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Tab 2 has no target here; bind for lines hides this cell anyway.
            when (currentPosition) {
                0 -> {
                    if (!UserStorage.isHasPermission("console:sys:company:add52")) {
                        return@setOnClickListener
                    }
                    FullOrLostBatteryDeviceActivity.start(context)
                }
                1 -> {
                    if (!UserStorage.isHasPermission("console:sys:company:add53")) {
                        return@setOnClickListener
                    }
                    MaybeProblemBatteryActivity.start(context)
                }
                else -> {}
            }
        }
    }

    /**
     * Positions outside 0..2, including the initial -1, match no branch and change nothing.
     */
    fun setCheck(position: Int, checked: Boolean) {
        when (position) {
            0 -> {
                binding.checkTextDevice.isChecked = checked
            }
            1 -> {
                binding.checkTextBattery.isChecked = checked
            }
            2 -> {
                binding.checkTextLine.isChecked = checked
            }
        }
    }

    fun setOnCheckChangedListener(onChanged: ((Int) -> Unit)) {
        this.checkChangedListener = onChanged
    }

    fun bind(data: DeviceStatisticsBean) {
        // Staff see medicCount as a plain number, while agents see medicRate with a percent sign
        // appended, for example 85 shows as 85%.
        if (!UserStorage.getUserInfo().isAgent) {
            binding.title2.setText("已铺货")
            binding.tvPutRate.setText("${data.medicCount}")
        } else {
            binding.title2.setText("铺货率")
            binding.tvPutRate.setText("${data.medicRate}" + "%")
        }
        // Each bind overload restores what the others hide: battery hides title2Ll and line hides
        // containerLast, so this one makes both visible again.
        binding.title2Ll.visibility = View.VISIBLE
        binding.tvTotalDevice.setText("${data.eqCount}")
        binding.title3.setText("在线率")
        binding.tvOnlineRate.setText("${data.onRate}" + "%")
        binding.containerLast.setVisible()
        binding.title4.setText("缺宝率")
        binding.tvLossBatteryRate.setText("${data.fullRate}" + "%")
    }

    //电池
    fun bind(data: BatteryStatisticsBean) {
        // Hides the second cell and fills the remaining cells with plain counts, without percent
        // signs.
        binding.title2Ll.visibility = View.GONE
        binding.tvTotalDevice.setText("${data.pbCount}")
        binding.title2.setText("租借中")
        binding.tvPutRate.setText("${data.leaseCount}")
        binding.title3.setText("已锁宝")
        binding.tvOnlineRate.setText("${data.lockCount}")
        binding.containerLast.setVisible()
        binding.title4.setText("疑似故障宝")
        binding.tvLossBatteryRate.setText("${data.abnormalCount}")
    }

    //线路
    fun bind(data: LineStatisticsBean) {
        binding.tvTotalDevice.setText("${data.eqCount}")
        binding.title2Ll.visibility = View.VISIBLE
        binding.title2.setText("已铺货")
        binding.tvPutRate.setText("${data.medicCount}")
        binding.title3.setText("产生过租借")
        binding.tvOnlineRate.setText("${data.leaseCount}")
        // Line statistics have only three figures, so the fourth cell is hidden until a device or
        // battery bind shows it again.
        binding.containerLast.setGone()
    }

}
