/*
 * Builds a tools dashboard whose four sections (put, operate, order, other) are each a grid filled
 * only with entries allowed by UserStorage permission checks and by whether the user is an agent.
 * Each grid's click listener switches on the tapped entry's action string and starts the matching
 * activity. Staff taps on order entries first go through a server check in getStaffInfo. On the
 * first resume and on each un-hide, getIsOpenAdjustProfit asks the server whether to add or remove
 * an extra "profit" entry in the order grid, and setNoInfo then swaps the scroll area for an empty
 * view when every section is gone.
 */
package com.selvelix.agentshare.ui.agent.main

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.ToolsItemBean
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.databinding.FragmentToolsBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.adapter.ToolsItemAdapter
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.LockedBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceActivity
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceSearchAndPopActivity
import com.selvelix.agentshare.ui.agent.tools.examine.ExamineActivity
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountActivity
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentActivity
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceActivity
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffActivity
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderActivity
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderFragment
import com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitActivity
import com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailsActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工具
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class ToolsFragment : Hilt_ToolsFragment<FragmentToolsBinding>() {
    /**
     * True while the "profit" entry added by getIsOpenAdjustProfit is in the order adapter's data,
     * so repeated resume or un-hide calls never append it twice or remove it when absent.
     */
    var profitItemAdded: Boolean = false
    /**
     * Adapters are kept as fields because getIsOpenAdjustProfit later edits orderAdapter's data
     * outside onViewCreated.
     */
    var putAdapter: ToolsItemAdapter? = null
    var operateAdapter: ToolsItemAdapter? = null
    var orderAdapter: ToolsItemAdapter? = null
    var otherAdapter: ToolsItemAdapter? = null
    /**
     * Only the camera permission; the same array is used both to check and to request it before
     * scanning.
     */
    private val permissionArray = arrayOf(Manifest.permission.CAMERA)
    /**
     * Supplies the getStaffInfo and showAdjustBtn requests used below.
     */
    val viewModel: UserViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the order card's starting visibility; getIsOpenAdjustProfit may still show it later
        // for an agent without this permission.
        if (UserStorage.isHasPermission("console:sys:company:add54"))
            binding.cardOrderManage.setVisible()
        else
            binding.cardOrderManage.setGone()
        // Computed once at view creation and captured by the order-grid click lambdas, so a role
        // change needs the view rebuilt.
        val isStaff = !UserStorage.userInfo.isAgent
        binding.containerStaffFree.setOnClickListener {
            // Drops the tap when CommonUtil reports a repeated fast click; every click handler in
            // this fragment starts with the same guard.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            FreeAccountActivity.start(requireContext())
        }
        binding.containerStaffExamine.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            ExamineActivity.start(requireContext())
        }
        // Agents need the add68 permission for the other card, while non-agents always see it;
        // listOther always gets the detail entry for them, so their card is never empty.
        if (UserStorage.userInfo.isAgent) {
            if (UserStorage.isHasPermission("console:sys:company:add68"))
                binding.cardOtherManage.visibility = View.VISIBLE
            else
                binding.cardOtherManage.visibility = View.GONE
        } else
            binding.cardOtherManage.visibility = View.VISIBLE
        //铺货
        putAdapter = ToolsItemAdapter()
        // Three columns; with all three permissions the put entries fill exactly one row.
        binding.fragmentToolsPutRecy.layoutManager = GridLayoutManager(context, 3)
        binding.fragmentToolsPutRecy.adapter = putAdapter
        // Entries are added in a fixed order, and the click listener looks up the tapped position
        // in this same list, so its order must match what the adapter shows.
        val listPut = ArrayList<ToolsItemBean>()
        if (UserStorage.isHasPermission("console:sys:company:add23")) {
            listPut.add(ToolsItemBean(R.mipmap.ic_put_goods, "铺货", "putGoods"))
        }
        if (UserStorage.isHasPermission("console:sys:company:add35"))
            listPut.add(ToolsItemBean(R.mipmap.ic_rollback_device, "撤机", "rollbackDevice"))
        if (UserStorage.isHasPermission("console:sys:company:add38"))
            listPut.add(ToolsItemBean(R.mipmap.ic_pop_or_scan, "查询/弹出", "popScan"))
        // An empty list hides the whole put section, which counts toward setNoInfo's all-gone
        // check.
        if (listPut.size > 0) {
            binding.putGoodsLl.setVisible()
            putAdapter?.setNewInstance(listPut)
            putAdapter?.setOnItemClickListener { _, _, position ->
                if (CommonUtil.isFastClick()) return@setOnItemClickListener
                when (listPut[position].action) {
                    "putGoods" -> {
                        PutGoodsActivity.start(requireContext(), "")
                    }

                    "rollbackDevice" -> {
                        // With camera permission the scanner opens at once; otherwise permission
                        // is requested, and the scanner opens later through cameraPermissionEvent
                        // when that event arrives.
                        if (PermissionUtil.checkPermission(permissionArray, requireContext()))
                            ScanActivity.start(requireContext())
                        else PermissionUtil.requestPermissions(
                            permissionArray,
                            requireActivity(),
                            PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE
                        )
                    }

                    "popScan" -> {
                        DeviceSearchAndPopActivity.start(requireContext())
                    }
                }
            }
        } else binding.putGoodsLl.setGone()

        //运维管理
        operateAdapter = ToolsItemAdapter()
        binding.toolsOperateList.layoutManager = GridLayoutManager(context, 3)
        binding.toolsOperateList.adapter = operateAdapter
        // Only ever shown here, never hidden, so without add37 the card keeps whatever visibility
        // the layout inflated with.
        if (UserStorage.isHasPermission("console:sys:company:add37")) {
            binding.cardDevOpsManage.setVisible()
        }
        val listOperate = ArrayList<ToolsItemBean>()
        if (UserStorage.isHasPermission("console:sys:company:add39")){
            listOperate.add(ToolsItemBean(R.mipmap.ic_fix, "设备维护", "fix"))
        }
        if (UserStorage.isHasPermission("console:sys:company:add40")){
            listOperate.add(ToolsItemBean(R.mipmap.ic_offline_device, "掉线设备", "offline"))
        }
        // Needs both the permission and agent role, so staff never see this entry even with add41.
        if (UserStorage.isHasPermission("console:sys:company:add41") && UserStorage.userInfo.isAgent){
            listOperate.add(ToolsItemBean(R.mipmap.ic_locked_battery, "已锁宝", "lock"))
        }
        // Set even when empty, unlike the put section, which is hidden instead.
        operateAdapter?.setNewInstance(listOperate)
        operateAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            when (listOperate[position].action) {
                "fix" -> {
                    DeviceMaintainActivity.start(requireContext())
                }

                "popScan" -> {
                    DeviceSearchAndPopActivity.start(requireContext())
                }

                "offline" -> {
                    OfflineDeviceActivity.start(requireContext())
                }

                "lock" -> {
                    LockedBatteryActivity.start(requireContext())
                }
            }
        }

        //订单管理
        orderAdapter = ToolsItemAdapter(type = 3)
        // Two columns. Example: an agent holding only add55 and add67 gets [renting, detail], so a
        // tap at position 1 opens IncomeDetailsActivity.
        binding.toolsOrderList.layoutManager = GridLayoutManager(context, 2)
        binding.toolsOrderList.adapter = orderAdapter
        val listOrder = ArrayList<ToolsItemBean>()
        if (UserStorage.isHasPermission("console:sys:company:add55"))
            listOrder.add(ToolsItemBean(R.mipmap.ic_renting, "租借中", "renting"))
        if (UserStorage.isHasPermission("console:sys:company:add59"))
            listOrder.add(ToolsItemBean(R.mipmap.ic_order_today, "今日订单", "today"))
        if (UserStorage.isHasPermission("console:sys:company:add63"))
            listOrder.add(ToolsItemBean(R.mipmap.ic_order_all, "全部订单", "all"))
        if (UserStorage.isHasPermission("console:sys:company:add66"))
            listOrder.add(ToolsItemBean(R.mipmap.ic_timeout_order, "超时订单", "timeout"))
        if (UserStorage.userInfo.isAgent && UserStorage.isHasPermission("console:sys:company:add67")) {
            listOrder.add(ToolsItemBean(R.mipmap.ic_profit_detail, "收益明细", "detail"))
        }
        orderAdapter?.setNewInstance(listOrder)
        orderAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            // Each order type is passed as the same OrderFragment constant whether it opens
            // directly or goes through getStaffInfo.
            when (listOrder[position].action) {
                "renting" -> {
                    // Staff must pass the isSeeorder check in getStaffInfo before orders open,
                    // while agents open them directly.
                    if (isStaff)
                        getStaffInfo(OrderFragment.ORDER_TYPE_RENTING)
                    else
                        OrderActivity.start(requireContext(), OrderFragment.ORDER_TYPE_RENTING)
                }

                "today" -> {
                    if (isStaff)
                        getStaffInfo(OrderFragment.ORDER_TYPE_TODAY)
                    else
                        OrderActivity.start(requireContext(), OrderFragment.ORDER_TYPE_TODAY)
                }

                "all" -> {
                    if (isStaff)
                        getStaffInfo(OrderFragment.ORDER_TYPE_ALL)
                    else
                        OrderActivity.start(requireContext(), OrderFragment.ORDER_TYPE_ALL)
                }

                "profit" -> {
                    // Handles the action of the entry that getIsOpenAdjustProfit appends to the
                    // adapter.
                    AdjustProfitActivity.start(requireContext())
                }

                "timeout" -> {
                    if (isStaff)
                        getStaffInfo(OrderFragment.ORDER_TYPE_OVERTIME)
                    else
                        OrderActivity.start(requireContext(), OrderFragment.ORDER_TYPE_OVERTIME)
                }

                "detail" -> {
                    IncomeDetailsActivity.start(requireContext())
                }
            }
        }

        //其他管理
        otherAdapter = ToolsItemAdapter(type = 2)
        // Four columns for the other-management grid.
        binding.toolsOtherList.layoutManager = GridLayoutManager(context, 4)
        binding.toolsOtherList.adapter = otherAdapter
        val listOther = ArrayList<ToolsItemBean>()
        // My-agent, my-staff and my-device entries are offered only to agents, each behind its own
        // permission.
        if (UserStorage.userInfo.isAgent) {
            if (UserStorage.isHasPermission("console:sys:company:add69"))
                listOther.add(ToolsItemBean(R.mipmap.ic_agent, "我的代理", "agent"))
            if (UserStorage.isHasPermission("console:sys:company:add95"))
                listOther.add(ToolsItemBean(R.mipmap.ic_staff, "我的员工", "staff"))
            if (UserStorage.isHasPermission("console:sys:company:add106"))
                listOther.add(ToolsItemBean(R.mipmap.ic_device, "我的设备", "device"))
        }
        if (UserStorage.isHasPermission("console:sys:company:add109"))
            listOther.add(ToolsItemBean(R.mipmap.icon_staff_free, "体验账户", "free"))
        if (UserStorage.isHasPermission("console:sys:company:add110"))
            listOther.add(ToolsItemBean(R.mipmap.ic_examine, "审核", "examine"))
        // Non-agents always get income details here, while agents can only reach it from the order
        // grid with add67.
        if (!UserStorage.userInfo.isAgent) {
            listOther.add(ToolsItemBean(R.mipmap.ic_profit_detail, "收益明细", "detail"))
        }
        // Logs the built list size and the adapter's data size under the "okhttp" tag, so the two
        // counts can be compared.
        Log.d("okhttp", "listOther=${listOther.size}")
        otherAdapter?.setNewInstance(listOther)
        Log.d("okhttp", "otherAdapter=${otherAdapter?.data?.size}")
        otherAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            when (listOther[position].action) {
                "agent" -> {
                    AgentActivity.start(requireContext())
                }

                "staff" -> {
                    MyStaffActivity.start(requireContext())
                }

                "examine" -> {
                    ExamineActivity.start(requireContext())
                }

                "free" -> {
                    FreeAccountActivity.start(requireContext())
                }

                "detail" -> {
                    IncomeDetailsActivity.start(requireContext())
                }

                "device" -> {
                    MyDeviceActivity.start(requireContext())
                }

            }
        }
        // Must run last, after all four sections have their visibility set, or the empty view
        // could show over real content.
        setNoInfo()
    }

    /**
     * Requests staff info. An isSeeorder of exactly 0 shows a warning dialog and opens nothing;
     * any other value, including null data, opens OrderActivity with the requested type.
     */
    fun getStaffInfo(from: Int) {
        viewModel.getStaffInfo().compose(apiTransformer(requireContext()))
            .sonata(disposable) { info ->
                if (info.data?.isSeeorder == 0) {
                    val dialog = TipsIconDialog(requireContext())
                    dialog.setTextAndType("您当前无查看订单的权限", type = TipsIconDialog.TYPE.WARNING)
                    dialog.show()
                } else {
                    OrderActivity.start(requireContext(), from)
                }
            }
    }

    /**
     * Inflates without attaching to the container, as a fragment's view must be, since the
     * fragment manager attaches the returned root.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentToolsBinding.inflate(inflater, container, false)

    /**
     * 允许使用相机
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(event: CameraPermissionEvent) {
        // Runs on the main thread when a CameraPermissionEvent arrives, finishing the rollback
        // path that had to request camera permission first.
        ScanActivity.start(requireContext())
    }

    /**
     * Agents only. A true showAdjustBtn result appends the "profit" entry once and forces the
     * order card visible. A false or null result removes the entry if it was added and hides the
     * card unless add54 is held. Example: an agent without add54 starts with the card hidden, sees
     * it appear with the entry on a true result, and sees it hidden again when a later resume gets
     * false.
     */
    private fun getIsOpenAdjustProfit() {
        //是否开启调整分润
        if (UserStorage.userInfo.isAgent) {
            viewModel.showAdjustBtn().compose(apiTransformer(requireContext()))
                .sonata(disposable) { result ->
                    if (result.data != null && result.data == true) {
                        if (!profitItemAdded) {
                            profitItemAdded = true
                            orderAdapter?.data?.add(
                                ToolsItemBean(
                                    R.mipmap.ic_adjust_profit,
                                    "调整分润",
                                    "profit"
                                )
                            )
                            binding.cardOrderManage.setVisible()
                            orderAdapter?.notifyDataSetChanged()
                        }

                    } else {
                        if (profitItemAdded) {
                            orderAdapter?.data?.let { data ->
                                for ((index, item) in data.withIndex()) {
                                    if (item.action == "profit") {
                                        orderAdapter?.removeAt(index)
                                        orderAdapter?.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                            if (!UserStorage.isHasPermission("console:sys:company:add54"))
                                binding.cardOrderManage.setGone()
                        }
                        // Reset in every false or null case, keeping the flag in step with the
                        // adapter after removal.
                        profitItemAdded = false
                    }
                    // Rerun because this response may have just shown or hidden the order card.
                    setNoInfo()
                }
        }
    }


    /**
     * The empty view shows only when all four sections are GONE; INVISIBLE still counts as showing
     * content.
     */
    private fun setNoInfo() {
        if (binding.putGoodsLl.visibility == View.GONE &&
            binding.cardDevOpsManage.visibility == View.GONE &&
            binding.cardOrderManage.visibility == View.GONE &&
            binding.cardOtherManage.visibility == View.GONE
        ) {
            binding.toolsScroll.setGone()
            binding.toolsNoData.setVisible()
        } else {
            binding.toolsScroll.setVisible()
            binding.toolsNoData.setGone()
        }
    }

    /**
     * Set true when the fragment is first resumed or shown, and false when it is hidden.
     */
    var isUserVisible = false //判断当前页面是不是用户可见状态，默认是false
    /**
     * Once true, onResume stops triggering the profit check; it is set by the first onResume or by
     * any onHiddenChanged call.
     */
    var isRunningHiddenChanged = false//判断HiddenChanged方法是否执行过


    /**
     * Only the first resume fetches the profit flag; after that, refreshes come from
     * onHiddenChanged when the fragment is shown again.
     */
    override fun onResume() {
        super.onResume()
        if (!isRunningHiddenChanged) {
            //非HiddenChanged调用
            isRunningHiddenChanged = true
            isUserVisible = true
            getIsOpenAdjustProfit()
        }
    }

    /**
     * Showing the fragment re-runs the profit check so the order grid reflects the latest server
     * setting; hiding only clears the visibility flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            //fragment被隐藏时
            if (isUserVisible) {
                isUserVisible = false
            }
        } else {
            //fragment显示时
            getIsOpenAdjustProfit()
            isUserVisible = true
        }
        // Set on both hide and show so later onResume calls skip the fetch and leave refreshing to
        // this method.
        isRunningHiddenChanged = true
    }

}
