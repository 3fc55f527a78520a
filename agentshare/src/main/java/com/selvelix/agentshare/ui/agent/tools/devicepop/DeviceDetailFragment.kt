/*
 * Shows one device's details and its power-bank slots, and lets the user refresh, recycle the
 * device, open its location, pop a battery, or lock and unlock a slot. The detail bean comes
 * either from the fragment arguments or from viewModel.getDeviceDetail by snId. initData then sets
 * the status, merchant and distribution views and calls one per-model builder, which maps a
 * slot-number list onto DeviceBatteryBean cells in either horizontalAdapter or verticalAdapter.
 * isVertical, derived from the loaded model, decides which adapter setHouse and the arrow buttons
 * read, and setHouse renders the selected slot and wires its action buttons. Every successful
 * action calls getDetail(true), which reruns initData, and currentIndex carries the selected slot
 * across that reload.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.garnotor.sonata.base.BaseFragment
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.bean.DeviceBatteryBean
import com.selvelix.agentshare.bean.DeviceDetailBean
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.databinding.FragmentDeviceDetailBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ExceptionExplainDialog
import com.selvelix.agentshare.dialog.StatusExplainDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicepop.adapter.DeviceHorizontalAdapter
import com.selvelix.agentshare.ui.agent.tools.devicepop.adapter.DeviceVerticalAdapter
import com.selvelix.agentshare.widget.DeviceNetworkStateView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Hilt-generated superclass supplies injection, and BaseFragment is named as the real base.
 * binding, disposable and the createBinding hook used below are not declared here, so they come
 * from that superclass chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceDetailFragment : Hilt_DeviceDetailFragment<FragmentDeviceDetailBinding>() {

    /**
     * Fragment-scoped through viewModels(). It supplies getDeviceDetail, revokeEquipment,
     * popBattery and recoverDevice, each returning a stream that is composed with a transformer
     * and subscribed through sonata with the shared disposable.
     */
    val viewModel: DevicePopModel by viewModels()

    /**
     * Also fragment-scoped. In this fragment it is only used for getCustomerService, called from
     * the superpose-problem service button.
     */
    val userModel: UserViewModel by viewModels()

    //  横向adapter
    private var horizontalAdapter: DeviceHorizontalAdapter? = null

    //  竖向adapter
    private var verticalAdapter: DeviceVerticalAdapter? = null

    //  设备sn
    var snId = ""

    //  当前索引
    private var currentIndex = 0

    //  设备详情数据
    var data: DeviceDetailBean? = null

    //  定位权限
    private val permissionArray = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    /**
     * Reads the arguments, wires every static click handler, creates both slot adapters, and
     * finally either renders the passed bean or fetches one. Handlers that read data tolerate it
     * being null until the first load finishes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives an empty string. When a data bean is also passed, snId is
        // overwritten with that bean's deviceSnId at the end of this method, so later refreshes
        // always query the device that is shown.
        snId = arguments?.getString("snId") ?: ""
        data = arguments?.getParcelable<DeviceDetailBean>("data")

        //  返回键
        binding.deviceDetailBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        //  刷新
        binding.deviceDetailRefresh.setEnableLoadMore(false)
        // Pull-down only: load-more is disabled, and the classic header is told not to show a
        // last-refresh time.
        binding.deviceDetailRefresh.setRefreshHeader(ClassicsHeader(requireContext()).apply {
            setEnableLastTime(false)
        })
        binding.deviceDetailRefresh.setOnRefreshListener {
            // Pull-to-refresh passes false, so getDetail composes with apiTransformer instead of
            // apiCommonTransformer.
            getDetail(false)
        }

        binding.deviceDetailUpdateWarehouse.setOnClickListener {
            // isFastClick drops rapid repeated taps. The same guard sits in front of most handlers
            // in this file.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Starts the refresh layout programmatically. This shows the header animation and
            // fires the refresh listener above, which leads to getDetail(false).
            binding.deviceDetailRefresh.autoRefresh()
        }
        //  异常说明
        binding.deviceDetailExplain1.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // All three explain buttons open the same ExceptionExplainDialog.
            ExceptionExplainDialog(requireContext()).show()
        }
        //  异常说明
        binding.deviceDetailExplain2.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            ExceptionExplainDialog(requireContext()).show()
        }
        //  异常说明
        binding.deviceDetailExplain3.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            ExceptionExplainDialog(requireContext()).show()
        }
        binding.deviceDetailStatusExplain.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            StatusExplainDialog(requireContext()).run {
                // The dialog gets the layout orientation from isVertical. That value depends on
                // the loaded model, so it is false before any data has arrived.
                setVertical(this@DeviceDetailFragment.isVertical)
                show()
            }
        }

        //  断舍离
        binding.deviceDetailWeaning.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The permission key is checked again on click, even though initData only shows this
            // button for the same key. A visible button therefore still cannot start recycling
            // without the permission.
            if (UserStorage.isHasPermission("console:sys:company:add35")) {
                recycleDevice()
            } else {
                ToastUtils.showShort("暂无该操作权限")
            }
        }

        binding.deviceDetailLocation.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // When both location permissions are granted, the location screen opens directly.
            // Otherwise they are requested with REQUEST_PERMISSION_ADDRESS_CODE.
            // onRequestPermissionsResult only logs, and locationPermissionEvent builds the same
            // bundle to open the same screen.
            val hasPermission = PermissionUtil.checkPermission(permissionArray, requireContext())
            if (hasPermission) {
                //  已授权
                val bundle = Bundle()
                // Missing fields fall back to an empty string, the coordinate string 0.0, and
                // isPositioning 2. This bundle is duplicated in locationPermissionEvent, so any
                // key change must be made in both places.
                bundle.putString("deviceSnId", data?.deviceSnId ?: "")
                bundle.putString("merchantLatitude", data?.merchantLatitude ?: "0.0")
                bundle.putString("merchantLongitude", data?.merchantLongitude ?: "0.0")
                bundle.putString("deviceLatitude", data?.deviceLatitude ?: "0.0")
                bundle.putString("deviceLongitude", data?.deviceLongitude ?: "0.0")
                bundle.putInt("isPositioning", data?.addressException ?: 2)
                bundle.putString("provincialUrbanArea", data?.provincialUrbanArea ?: "")
                bundle.putString("merchantName", data?.merchantName ?: "")
                findNavController().navigate(
                    R.id.action_device_detail_to_location,
                    bundle
                )
            } else {
                //  未授权,申请授权
                PermissionUtil.requestPermissions(
                    permissionArray,
                    requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE
                )
            }
        }

        binding.deviceDetailCopy.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Copies the device sn, or an empty string when no detail has loaded, and always shows
            // the success toast.
            CommonUtil.copy(requireContext(), data?.deviceSnId ?: "")
            ToastUtils.showShort("复制成功")
        }

        //  仓位切换 adapter
        horizontalAdapter = DeviceHorizontalAdapter()
        // Both adapters exist from the start. The per-model init functions decide which one is
        // attached to a RecyclerView and filled with slots.
        verticalAdapter = DeviceVerticalAdapter()

        horizontalAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            // Tapping a cell moves the adapter's selected position. setHouse then reads that
            // position back to render the slot panel.
            horizontalAdapter?.setSelectPosition(position)
            setHouse()
        }

        verticalAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            verticalAdapter?.setSelectPosition(position)
            setHouse()
        }

        binding.deviceDetailLeft.setOnClickListener {
            // The arrows do nothing until detail data exists.
            data ?: return@setOnClickListener
            if (isVertical) {
                // Steps the selected index by one in whichever adapter isVertical picks. setHouse
                // disables the arrow at each end, so in normal use the index stays between 0 and
                // the last slot.
                verticalAdapter?.setSelectPosition((verticalAdapter?.position ?: 0) - 1)
            } else {
                horizontalAdapter?.setSelectPosition((horizontalAdapter?.position ?: 0) - 1)
            }
            setHouse()
        }

        binding.deviceDetailRight.setOnClickListener {
            data ?: return@setOnClickListener
            if (isVertical) {
                verticalAdapter?.setSelectPosition((verticalAdapter?.position ?: 0) + 1)
            } else {
                horizontalAdapter?.setSelectPosition((horizontalAdapter?.position ?: 0) + 1)
            }
            setHouse()
        }

        // Without a passed bean, the detail is fetched with the loading transformer (isShow
        // defaults to true). With a bean, it is rendered at once with no network call.
        if (data == null) {
            getDetail()
        } else {
            snId = data?.deviceSnId ?: ""
            initData(data!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the status bar fully transparent while this screen is shown. onHiddenChanged and
        // onStop switch back to a light status bar when the fragment is hidden or stopped.
        CommonUtil.setStatusBarFullTransparent(2, requireActivity().window)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            LightStatusBarUtils.setLightStatusBar(requireActivity(), true)
        } else {
            CommonUtil.setStatusBarFullTransparent(2, requireActivity().window)
        }
    }

    override fun onStop() {
        super.onStop()
        LightStatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    /**
     * 断舍离
     */
    private fun recycleDevice() {
        // Asks for confirmation first. Confirming sends a RecycleDeviceBean that holds only this
        // device's sn, and the detail is reloaded with the loading transformer on both success and
        // failure, so the screen is re-read from the server either way.
        TipsDialog(requireContext()).apply {
            setText(content = resources.getString(R.string.weaning_tips))
            setClick(object : TipsDialog.ButtonClick {
                override fun onCancelClick() {
                }

                override fun onConfirmClick() {
                    val recycleBean = RecycleDeviceBean().apply {
                        // An empty string is added when no detail has loaded.
                        snIds.add(this@DeviceDetailFragment.data?.deviceSnId ?: "")
                    }

                    viewModel
                        .revokeEquipment(recycleBean)
                        .compose(apiCommonTransformer(requireContext()))
                        .sonata(disposable, {
                            //  刷新数据
                            getDetail(true)
                        }, {
                            getDetail(true)
                        })
                }
            })
            show()
        }
    }

    /**
     * 获取详情
     */
    fun getDetail(isShow: Boolean = true) {
        // isShow picks apiCommonTransformer when true and apiTransformer when false. A non-null
        // payload replaces data and re-renders through initData; a null payload leaves the current
        // view as it is. Both callbacks finish the refresh layout, so the header stops in every
        // outcome.
        viewModel
            .getDeviceDetail(snId)
            .compose(
                if (isShow) apiCommonTransformer(requireContext()) else apiTransformer(
                    requireContext()
                )
            )
            .sonata(disposable, {
                if (it.data != null) {
                    data = it.data
                    initData(data!!)
                }
                binding.deviceDetailRefresh.finishRefresh()
            }, {
                binding.deviceDetailRefresh.finishRefresh()
            })
    }

    private fun initData(it: DeviceDetailBean) {
        // Rebuilds the whole screen from one bean. Later blocks override visibilities set by
        // earlier ones, so keep this order when editing: the distribution branch, then the
        // ascription rule, then the coordinate check. It ends by restoring currentIndex and
        // calling setHouse.
        binding.deviceDetailUpdateTime.text = "更新于: ${it.updateTime}"

        // isStay 2 is rendered as offline: the issue row gets the tinted background, the offline
        // badge is shown, and the network view is set to OFFLINE. Any other value, including null,
        // is rendered as online.
        if (it.isStay == 2) {
            binding.apply {
                deviceDetailIssueLl.setBackgroundColor(Color.parseColor("#FEF6F4"))
                deviceDetailIsOnline.visibility = View.VISIBLE
                deviceDetailNetStatus.setState(DeviceNetworkStateView.State.OFFLINE)
            }
        } else {
            binding.apply {
                deviceDetailIssueLl.setBackgroundColor(Color.parseColor("#F5F5F5"))
                deviceDetailIsOnline.visibility = View.GONE
                deviceDetailNetStatus.setState(DeviceNetworkStateView.State.ONLINE)
            }
        }
        // The network state view shows only for models that start with U or are in the N series. A
        // null model is treated as an empty string and fails the prefix test.
        if ((it.model ?: "").startsWith("U") || it.model.isNSeries()) {
            binding.deviceDetailNetStatus.visibility = View.VISIBLE
        } else {
            binding.deviceDetailNetStatus.visibility = View.GONE
        }

        // These are reset before the model switch, so a reload that lands on another model does
        // not leave the previous card showing.
        binding.deviceDetailU12Card.visibility = View.GONE
        binding.deviceDetailU600Card.visibility = View.GONE
        binding.deviceDetailU48Card.visibility = View.GONE
        binding.deviceDetailNoData.visibility = View.GONE
        // && binds tighter than ||, so this means status 1, or status 2 while isStay is 1.
        // Example: status 2 with isStay 2 falls through to the else branch, which shows the
        // no-data view and hides the slot grid.
        if (it.distributionStatus == 1 || it.distributionStatus == 2 && it.isStay == 1) {
            binding.deviceDetailHouseLl.visibility = View.VISIBLE
            // The issue row appears only for models that contain U or are in the N series. For
            // other models it stays hidden even when they are offline.
            if (!(it.model ?: "").contains("U") && !it.model.isNSeries()) {
                binding.deviceDetailIssueLl.visibility = View.GONE
            } else {
                binding.deviceDetailIssueLl.visibility = View.VISIBLE
            }
            // Status 2 reaches this point only with isStay 1. For it, merchant info, distribution
            // time, recycle and location are all hidden.
            if (it.distributionStatus == 2) {
                binding.deviceDetailMerchantInfoLl.visibility = View.GONE
                binding.deviceDetailDistributionTime.visibility = View.GONE
                binding.deviceDetailWeaning.visibility = View.GONE
                binding.deviceDetailLocation.visibility = View.GONE
            } else {
                // Recycle and location are only made visible here and never hidden. The ascription
                // and coordinate checks further down can still hide them.
                if (UserStorage.isHasPermission("console:sys:company:add35")) {
                    binding.deviceDetailWeaning.visibility = View.VISIBLE
                }
                if (UserStorage.isHasPermission("console:sys:company:add108")) {
                    binding.deviceDetailLocation.visibility = View.VISIBLE
                }

                binding.deviceDetailMerchantInfoLl.visibility = View.VISIBLE
                binding.deviceDetailMerchantName.text = "${it.merchantName} >"
                binding.deviceDetailDistributionTime.text =
                    "铺货时间：${it.distributionTime ?: "--"}"
            }
            // The listener captures this bean. An ascription of 0 makes the name ignore taps,
            // which matches the greyed style applied further down.
            binding.deviceDetailMerchantName.setOnClickListener { _ ->
                if (CommonUtil.isFastClick()) {
                    return@setOnClickListener
                }
                if (it.ascription == 0) {
                    return@setOnClickListener
                }
                // mcode falls back to 0 when null and is parsed to the int id handed to
                // MerchantDetailActivity.start.
                MerchantDetailActivity.start(requireContext(), Integer.parseInt(it.mcode ?: "0"))
            }

            // Dispatches to the slot builder for this model. U12 and U24 share one builder with
            // different order lists, and N16 and K16 share initN16. Models not listed here build
            // no grid.
            when (it.model) {
                "U12", "U24" -> initU12(if (it.model == "U12") listU12 else listU24)
                "U600" -> initU600()
                "U300" -> initU300()
                "S500" -> initS500()
                "U48" -> initU48()
                "U40" -> initU40()
                "U800", "M800" -> initU800()
                "N16","K16" -> initN16()
            }
            // Offline devices show downline duration and time in red. Others show the days since
            // binding and the bind time in grey, and a null or empty bindTime shows the
            // placeholder.
            if (it.isStay == 2) {
                binding.apply {
                    deviceDetailIssueDay.text =
                        "掉线时长：${it.lastDownlineTime ?: "--"}"
                    deviceDetailIssueTime.text =
                        "掉线时间：${it.lastDownlineDateStr ?: "--:--"}"
                    deviceDetailIssueDay.setTextColor(Color.parseColor("#FE2828"))
                    deviceDetailIssueTime.setTextColor(Color.parseColor("#FE2828"))
                }
            } else {
                binding.apply {
                    deviceDetailIssueDay.text =
                        "距离下发时长：${it.bindDayNum ?: "--"}"
                    deviceDetailIssueTime.text =
                        "下发时间：${it.bindTime?.takeIf { it.isNotEmpty() } ?: "--:--"}"
                    deviceDetailIssueDay.setTextColor(Color.parseColor("#999999"))
                    deviceDetailIssueTime.setTextColor(Color.parseColor("#999999"))
                }
            }
        } else {
            binding.deviceDetailDistributionTime.text = ""
            binding.deviceDetailNoData.visibility = View.VISIBLE
            binding.deviceDetailHouseLl.visibility = View.GONE
            binding.deviceDetailWeaning.visibility = View.GONE
            binding.deviceDetailLocation.visibility = View.GONE
            binding.deviceDetailIssueLl.visibility = View.GONE
            binding.deviceDetailMerchantInfoLl.visibility = View.GONE
        }
        binding.deviceDetailBaseBelongTo.text =
            "归属：${it.agentName}  ${it.agentPhone}"
        binding.deviceDetailSn.text = "${it.model}：${it.deviceSnId}"

        // Only status 1 gets the distributed label. Every other value, including 2, gets the
        // undistributed one.
        binding.deviceDetailDistributionStatus.text =
            "铺货状态：${if (it.distributionStatus == 1) "已铺货" else "未铺货"}"

        // Runs after the distribution branch so that it wins. For ascription 0, recycle, location
        // and the issue row are hidden, the merchant name is greyed with its background cleared,
        // and the distribution time is blanked.
        if (it.ascription == 0) {
            binding.apply {
                deviceDetailWeaning.visibility = View.GONE
                deviceDetailLocation.visibility = View.GONE
                deviceDetailMerchantName.setTextColor(Color.parseColor("#D8D8D8"))
                deviceDetailMerchantName.text = it.merchantName.toString()
                deviceDetailMerchantName.setBackgroundResource(0)
                deviceDetailIssueLl.visibility = View.GONE
                deviceDetailDistributionTime.text = ""
            }
        }

        // Missing coordinates hide location even when the permission showed it, because this check
        // runs after the permission-based show.
        if (it.deviceLongitude == null || it.deviceLatitude == null) {
            binding.deviceDetailLocation.visibility = View.GONE
        }

        // The location exception marker is hidden only when addressException is exactly 1.
        binding.deviceDetailLocationException.visibility =
            if (it.addressException == 1) View.GONE else View.VISIBLE

        //  更新当前位置
        horizontalAdapter?.setSelectPosition(currentIndex)
        verticalAdapter?.setSelectPosition(currentIndex)

        binding.superposeProblemService.setOnClickListener {
            userModel.getCustomerService()
                .compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                })
        }


        //  叠加服务
        if (it.model.isNSeries()) {
            // Joins the fault entries with a separator, then drops the last character. Example:
            // [a, b] becomes a、b、 and then a、b.
            if (it.faultyMovement?.isNotEmpty() == true) {
                var problem = ""
                it.faultyMovement?.forEach {
                    problem = problem + "${it}、"
                }
                problem = problem.substring(0, problem.length - 1)
                binding.superposeProblem.text = problem
            } else {
                // The section is hidden when the list is null or empty, and for every model
                // outside the N series.
                binding.superposeProblemLl.setGone()
            }
        } else {
            binding.superposeProblemLl.setGone()
        }
        // Renders the slot panel for the restored selection.
        setHouse()
    }

    //  数据变化时 set
    private fun setHouse() {
        val data: DeviceBatteryBean?
        val position: Int
        val size: Int
        //  获取当前位置信息
        if (isVertical) {
            position = verticalAdapter?.position ?: 0
            data = verticalAdapter?.data?.getOrNull(verticalAdapter?.position ?: 0)
            // size holds the last valid index, which is the count minus one. Example: 12 slots
            // give size 11, so position 11 disables the right arrow and position 0 disables the
            // left; with a single slot both are disabled.
            size = (verticalAdapter?.data?.size ?: 0) - 1
        } else {
            position = horizontalAdapter?.position ?: 0
            data = horizontalAdapter?.data?.getOrNull(horizontalAdapter?.position ?: 0)
            size = (horizontalAdapter?.data?.size ?: 0) - 1
        }
        Log.d("okhttp", "data=${GsonUtils.toJson(data)}")
        // Stored before the null check so the next initData can restore it.
        currentIndex = position
        // An empty adapter or an out-of-range position yields null through getOrNull. The method
        // then returns, leaving the panel and arrow states unchanged.
        if (data == null) return
        binding.deviceDetailPosition.text = data.index.toString()
        binding.deviceDetailLeft.isEnabled = true
        binding.deviceDetailRight.isEnabled = true
        //  处理左右两端点击事件
        if (position == 0) {
            binding.deviceDetailLeft.isEnabled = false
        }
        if (position == size) {
            binding.deviceDetailRight.isEnabled = false
        }

        //  数据处理
        if (data.data == null) {
            //  无宝
            binding.deviceDetailBatterySn.text = "宝SN码：空槽位"
            // Empty slot: the copy button and info row are hidden. The info row comes back with
            // only the pop button when agentPositionEnable is 1 and the device has isStay 1 and
            // ascription 1.
            binding.deviceDetailBatteryCopy.visibility = View.GONE
            binding.deviceDetailBatteryInfoLl.visibility = View.GONE
            if (UserStorage.userInfo.agentPositionEnable == 1) {
                val stay = this@DeviceDetailFragment.data?.isStay == 1
                val ascription = this@DeviceDetailFragment.data?.ascription == 1
                if (stay && ascription) {
                    binding.deviceDetailBatteryInfoLl.visibility = View.VISIBLE
                    binding.deviceDetailBatteryPowerLl.visibility = View.GONE
                    binding.deviceDetailBatteryBelong.visibility = View.GONE
                    binding.deviceDetailUnlock.visibility = View.GONE
                    binding.deviceDetailPop.visibility = View.VISIBLE
                    binding.deviceDetailPopRl.visibility = View.VISIBLE
                }
            }
            // This listener is set even while the button stays hidden. It pops by slot index with
            // an empty battery sn and reloads the detail on success.
            binding.deviceDetailPop.setOnClickListener {
                viewModel
                    .popBattery(this@DeviceDetailFragment.data?.deviceSnId ?: "", data.index.toString(), "")
                    .compose(apiCommonTransformer(requireContext()))
                    .sonata(disposable, {
                        getDetail(true)
                    })
            }
        } else {
            //  有宝
            binding.deviceDetailBatteryPowerLl.visibility = View.VISIBLE
            // Occupied slot: the power, copy and info rows are shown first, and the status checks
            // below narrow them.
            binding.deviceDetailBatteryCopy.visibility = View.VISIBLE
            binding.deviceDetailBatteryInfoLl.visibility = View.VISIBLE
            // isLock 2 and 3 each add a suffix after the sn; 1 and any other value add none.
            val lockStr =
                if (data.data?.isLock == 2) "(手动锁定)" else if (data.data?.isLock == 3) "(系统锁定)" else ""
            binding.deviceDetailBatterySn.text =
                "宝SN码：${data.data?.snId}$lockStr"
            // Each setHouse call replaces this listener, so copying always uses the battery of the
            // slot currently shown.
            binding.deviceDetailBatteryCopy.setOnClickListener {
                CommonUtil.copy(requireContext(), data.data?.snId ?: "")
                ToastUtils.showShort("复制成功")
            }
            // Owner line: status 2 hides it, status 1 uses the other-owner text, and any other
            // value uses the self text. Both texts include the battery's agent name and phone.
            if (data.data?.powerBankStatus == 2) {
                binding.deviceDetailBatteryBelong.setGone()
            } else {
                binding.deviceDetailBatteryBelong.setVisible()
                if (data.data?.powerBankStatus == 1) {
                    binding.deviceDetailBatteryBelong.text =
                        "归属：他人宝(${data.data?.agentName}   ${data.data?.agentPhone})"
                } else {
                    binding.deviceDetailBatteryBelong.text =
                        "归属：本人(${data.data?.agentName}   ${data.data?.agentPhone})"
                }
            }
            // A null or empty effectiveCapacity shows the placeholder percentage.
            if (data.data?.effectiveCapacity != null && data.data?.effectiveCapacity?.isNotEmpty() == true) {
                binding.deviceDetailRentBatteryHealth.text =
                    "电池健康：${data.data?.effectiveCapacity}"
            } else {
                binding.deviceDetailRentBatteryHealth.text =
                    "电池健康：--%"
            }
            // The borrow count is shown only when the device has distributionStatus 1 and the
            // battery status is not 1. Every other case shows the placeholder.
            if (this@DeviceDetailFragment.data?.distributionStatus == 1) {
                if (data.data?.powerBankStatus == 1) {
                    binding.deviceDetailRentBatteryNum.text = "租借 --次"
                } else {
                    binding.deviceDetailRentBatteryNum.text =
                        "租借 ${data.data?.borrowCount}次"
                }
            } else {
                binding.deviceDetailRentBatteryNum.text = "租借 --次"
            }
            // Status 2 hides the power row. For any other status the row is shown, and battery
            // health is hidden only for status 1.
            if (data.data?.powerBankStatus == 2) {
                //  自有宝时,隐藏电池信息
                binding.deviceDetailBatteryPowerLl.visibility = View.GONE
            } else {
                binding.deviceDetailBatteryPowerLl.visibility = View.VISIBLE
                if (data.data?.powerBankStatus == 1) {
                    binding.deviceDetailRentBatteryHealth.setGone()
                } else {
                    binding.deviceDetailRentBatteryHealth.setVisible()
                }
                binding.deviceDetailBatteryPower.setVisible()
                binding.deviceDetailBatteryPowerIc.setVisible()
                binding.deviceDetailBatteryPower.text = "${data.data?.electricity}%"
                // Icon by electricity: 0 picks ic_battery_0, 1 to 50 picks ic_battery_1_50, 51 to
                // 99 picks ic_battery_50_99, and above 99 picks ic_battery_100. A negative or null
                // value fails the first three tests and falls to the final else, which is
                // ic_battery_100.
                val drawableRes = if (data.data?.electricity == 0) {
                    R.mipmap.ic_battery_0
                } else if ((data.data?.electricity
                        ?: 0) > 0 && (data.data?.electricity ?: 0) <= 50
                ) {
                    R.mipmap.ic_battery_1_50
                } else if ((data.data?.electricity ?: 0) > 50) {
                    if ((data.data?.electricity ?: 0) > 99) {
                        R.mipmap.ic_battery_100
                    } else {
                        R.mipmap.ic_battery_50_99
                    }
                } else {
                    R.mipmap.ic_battery_100
                }
                binding.deviceDetailBatteryPowerIc.setImageResource(drawableRes)
            }

            //  设置：员工禁用弹出
            val userType = UserStorage.loginInfo.userType
            // this.data is the fragment field here. The operation row is built only unless the
            // device has ascription 0 and the battery has status 1; that one combination hides the
            // row instead.
            if (!((this.data?.ascription == 0) && data.data?.powerBankStatus == 1)) {
                // Pop and unlock can still be visible, but both are disabled while the device has
                // isStay 2.
                binding.deviceDetailPop.isEnabled =
                    !(this@DeviceDetailFragment.data != null && this.data?.isStay == 2)
                binding.deviceDetailUnlock.isEnabled =
                    !(this@DeviceDetailFragment.data != null && this.data?.isStay == 2)
                binding.deviceDetailPopRl.visibility = View.VISIBLE
                // The first matching branch wins. Status 1 and status 6 hide pop before any role
                // check, then staff (userType 2) on an ascription-0 device, then agents or staff
                // with a non-zero staffIsPopRule. Example: a staff user with staffIsPopRule 1 on
                // an ascription-0 device still has pop hidden by the third branch.
                when {
                    data.data?.powerBankStatus == 1 -> {
                        //  当前宝为他人宝时把弹出按钮隐藏
                        binding.deviceDetailPop.visibility = View.GONE
                    }
                    data.data?.powerBankStatus == 6 -> {
                        //  当前宝为工程宝，把弹出按钮隐藏
                        binding.deviceDetailPop.visibility = View.GONE
                    }
                    userType == 2 && this@DeviceDetailFragment.data?.ascription == 0 -> {
                        //  员工的直租设备时不能操作
                        binding.deviceDetailPop.visibility = View.GONE
                    }
                    UserStorage.userInfo.isAgent
                            || UserStorage.userInfo.staffIsPopRule != 0 -> {
                        //  代理商有权限，或者员工有权限
                        binding.deviceDetailPop.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.deviceDetailPop.visibility = View.GONE
                    }
                }
                // The label toggles on isLock 1. Unlock is then made visible, and each check below
                // can only hide it again.
                if (data.data?.isLock == 1) {
                    binding.deviceDetailUnlock.text = "锁定"
                } else {
                    binding.deviceDetailUnlock.text = "解锁"
                }
                binding.deviceDetailUnlock.visibility = View.VISIBLE
                //  空槽位不显示
                if (data.data?.snId != "0") {
                    //  他人直租设备不显示解锁按钮
                    if (data.data?.powerBankStatus == 1) {
                        binding.deviceDetailUnlock.visibility = View.GONE
                    }
                } else {
                    binding.deviceDetailUnlock.visibility = View.GONE
                }
                if (data.data?.isLock == 1) {
                    //  直租设备不显示锁定按钮
                    if (this@DeviceDetailFragment.data?.ascription == 0) {
                        binding.deviceDetailUnlock.visibility = View.GONE
                    }
                }
                //  员工不显示直租的按钮
                if (userType == 2 && this@DeviceDetailFragment.data?.ascription == 0) {
                    binding.deviceDetailUnlock.visibility = View.GONE
                }
                // Passes isLock == 1 as the flag, so lockOrUnlockDevice sends 2 for a slot with
                // isLock 1 and 1 for any other slot. The lambda captures this slot's bean, and
                // because listeners are reassigned on every setHouse, the buttons stay tied to the
                // slot that is shown.
                binding.deviceDetailUnlock.setOnClickListener {
                    //  1-解锁,2-锁定
                    lockOrUnlockDevice(
                        data.data?.isLock == 1,
                        data.data?.snId ?: "",
                        this@DeviceDetailFragment.data?.deviceSnId ?: ""
                    )
                }
                // Pops the selected slot by index and battery sn, then reloads the detail on
                // success.
                binding.deviceDetailPop.setOnClickListener {
                    Log.d("okhttp", "pop=${GsonUtils.toJson(data)}")
                    viewModel
                        .popBattery(
                            this@DeviceDetailFragment.data?.deviceSnId ?: "",
                            data.index.toString(),
                            data.data?.snId ?: ""
                        )
                        .compose(apiCommonTransformer(requireContext()))
                        .sonata(disposable, {
                            getDetail(true)
                        })
                }
            } else {
                binding.deviceDetailPopRl.visibility = View.GONE
            }

            // Runs after the VISIBLE set above so it can override it. The row is hidden when both
            // buttons are hidden, and always when the battery status is 2.
            if (binding.deviceDetailUnlock.visibility == View.GONE
                && binding.deviceDetailPop.visibility == View.GONE
            ) {
                binding.deviceDetailPopRl.visibility = View.GONE
            }
            //  自有宝时不显示操作栏
            if (data.data?.powerBankStatus == 2) {
                binding.deviceDetailPopRl.visibility = View.GONE
            }

        }

    }

    /**
     * Maps the flag to the request value, 2 when true and 1 when false, and sends it with the
     * battery sn. The detail is reloaded only on success.
     */
    private fun lockOrUnlockDevice(isLock: Boolean, snId: String, eqSn: String) {
        viewModel
            .recoverDevice(snId, if (isLock) "2" else "1")
            .compose(apiCommonTransformer(requireContext()))
            .sonata(
                disposable,
                {
                    getDetail(true)
                }
            )
    }

    /**
     * 是否使用竖向adapter
     */
    private val isVertical: Boolean
        get() = when (data?.model) {
            "U300", "U800", "M800", "U40", "S500" -> true
            else -> false
        }

    /**
     * Only logs the result. The location screen is opened from locationPermissionEvent, not from
     * here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("devlog", "onRequestPermissionsResult")
    }

    /**
     * U12
     */
    var listU12 = arrayListOf(1, 12, 2, 11, 3, 10, 4, 9, 5, 8, 6, 7)
    /**
     * With the 2-column N16 grid this order pairs 1|2, then 4|3, then 5|6, then 8|7, and so on.
     * initN16 uses only the first total entries.
     */
    var listN16 = arrayListOf(1, 2, 4, 3, 5, 6, 8, 7, 9, 10, 12, 11, 13, 14, 16, 15)
    /**
     * Cell order for a 2-column grid: rows read 1|4, 2|5, 3|6, then 7|10. Each block of six slots
     * fills two columns of three.
     */
    var listU24 =
        arrayListOf(
            1, 4, 2, 5, 3, 6,
            7, 10, 8, 11, 9, 12,
            13, 16, 14, 17, 15, 18,
            19, 22, 20, 23, 21, 24
        )

    /**
     * U12 适配
     */
    private fun initU12(listInt: ArrayList<Int>) {
        // Shows the U12 card for both U12 and U24 and fills the counts. The abnormal row is hidden
        // only when abnormalNum is exactly 0; a null count still shows the row with 0.
        binding.deviceDetailU12Card.visibility = View.VISIBLE
        binding.deviceDetailU12PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailU12NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailU12AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailU12AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailU12AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }
        binding.deviceDetailU12Recy.layoutManager = GridLayoutManager(requireContext(), 2)

        val list = ArrayList<DeviceBatteryBean>()
        // Each number in the order list becomes one cell. Its battery is the last powerbank whose
        // position string equals that number, or null for an empty slot. Example: listU12 in 2
        // columns reads 1|12, 2|11, down to 6|7.
        listInt.forEachIndexed { index, i ->
            DeviceBatteryBean().apply {
                this.index = i
                data = this@DeviceDetailFragment.data?.powerbanks?.findLast {
                    it.position == i.toString()
                }
                list.add(this)
            }
        }

        (binding.deviceDetailU12Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.deviceDetailU12Recy.adapter = horizontalAdapter

        // The adapter's own data list is cleared and refilled in place rather than replaced.
        horizontalAdapter?.data?.clear()
        horizontalAdapter?.data?.addAll(list)
    }

    private fun initN16() {
        // total, the sum of the two counts, decides both the layout and how many cells are built.
        // A total of 0 shows the no-data view, hides the slot area and returns before the N16 card
        // is shown.
        val power = data?.powebankNum ?: 0
        val nopower = data?.noPowebankNum ?: 0
        val total = power + nopower

        if (total == 0) {
            binding.deviceDetailNoData.visibility = View.VISIBLE
            binding.deviceDetailHouseLl.visibility = View.GONE
            return
        }
        binding.deviceDetailN16Card.visibility = View.VISIBLE
        binding.deviceDetailN16PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailN16NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailN16AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailN16AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailN16AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }
        binding.deviceDetailN16Recy.layoutManager = GridLayoutManager(requireContext(), 2)

        val list = ArrayList<DeviceBatteryBean>()
        // The dp values are converted to pixels with applyDimension and then truncated by toInt.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        ).toInt()
        val padding2 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            resources.displayMetrics
        ).toInt()
        // A total of exactly 4 gets padded insets with 20 and 15 dp margins. Any other total gets
        // setShowLine, the 6 dp padding on all sides and zero margins.
        if (total == 4) {
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            val margin2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                resources.displayMetrics
            ).toInt()
            horizontalAdapter?.setMargin(10, 10, 6, 6)
            binding.deviceDetailN16Ll.setPadding(padding, padding, padding, padding2)
            (binding.deviceDetailN16Ll.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                margin,
                margin2,
                margin
            )
        } else {
            horizontalAdapter?.setShowLine()
            horizontalAdapter?.setMargin(2, 2, 6, 6)
            binding.deviceDetailN16Ll.setPadding(padding2, padding2, padding2, padding2)
            (binding.deviceDetailN16Ll.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                0,
                0,
                0
            )
        }
        // Only the first total entries of listN16 are used. Example: total 4 builds cells 1, 2, 4,
        // 3, so the grid shows 1|2 above 4|3; any total of 16 or more still yields 16 cells.
        listN16.forEachIndexed { index, i ->
            if (index < total) {
                DeviceBatteryBean().apply {
                    this.index = i
                    data = this@DeviceDetailFragment.data?.powerbanks?.findLast {
                        it.position == i.toString()
                    }
                    list.add(this)
                }
            }
        }

        (binding.deviceDetailN16Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.deviceDetailN16Recy.adapter = horizontalAdapter

        horizontalAdapter?.data?.clear()
        horizontalAdapter?.data?.addAll(list)
    }

    /**
     * U600
     * 0 1
     * 2 3
     * 4 5
     */
    var listU600 = arrayListOf(1, 4, 2, 5, 3, 6)

    /**
     * U600 适配
     */
    private fun initU600() {
        // listU600 in 2 columns gives rows 1|4, 2|5, 3|6 in horizontalAdapter. Unlike initU12, the
        // data is filled before the adapter is attached.
        binding.deviceDetailU600Card.visibility = View.VISIBLE
        binding.deviceDetailU600Recy.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.deviceDetailU600PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailU600NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailU600AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailU600AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailU600AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }
        horizontalAdapter?.setMargin(10, 10, 5, 5)
        val list = ArrayList<DeviceBatteryBean>()
        listU600.forEachIndexed { index, i ->
            DeviceBatteryBean().apply {
                this.index = i
                data = this@DeviceDetailFragment.data?.powerbanks?.findLast {
                    it.position == i.toString()
                }
                list.add(this)
            }
        }

        (binding.deviceDetailU600Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        horizontalAdapter?.data?.clear()
        horizontalAdapter?.data?.addAll(list)
        binding.deviceDetailU600Recy.adapter = horizontalAdapter
    }

    /**
     * U300 适配
     */
    var listU300 = arrayListOf(3, 2, 1)
    /**
     * Reuses the U600 card with 3 columns and verticalAdapter. listU300 places slots 3, 2, 1 left
     * to right in one row.
     */
    private fun initU300() {
        binding.deviceDetailU600Card.visibility = View.VISIBLE
        binding.deviceDetailU600Recy.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.deviceDetailU600PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailU600NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailU600AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailU600AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailU600AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }

        verticalAdapter?.setMargin(25, 35, 15, 15)
        val list = ArrayList<DeviceBatteryBean>()
        listU300.forEachIndexed { index, i ->
            DeviceBatteryBean().apply {
                this.index = i
                data = this@DeviceDetailFragment.data?.powerbanks?.findLast {
                    it.position == i.toString()
                }
                list.add(this)
            }
        }
        verticalAdapter?.data?.clear()
        verticalAdapter?.data?.addAll(list)

        (binding.deviceDetailU600Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.deviceDetailU600Recy.adapter = verticalAdapter
    }

    /**
     * S500
     */
    var listS500 = arrayListOf(1, 2, 3, 4, 5)

    /**
     * Reuses the U600 card with 5 columns and verticalAdapter, which matches isVertical for S500.
     * Slots 1 to 5 sit in one row.
     */
    private fun initS500() {
        binding.deviceDetailU600Card.visibility = View.VISIBLE
        binding.deviceDetailU600Recy.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.deviceDetailU600PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailU600NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailU600AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailU600AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailU600AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }
        val list = ArrayList<DeviceBatteryBean>()
        listS500.forEachIndexed { index, i ->
            DeviceBatteryBean().apply {
                this.index = i
                data = this@DeviceDetailFragment.data?.powerbanks?.findLast {
                    it.position == i.toString()
                }
                list.add(this)
            }
        }
        verticalAdapter?.data?.clear()
        verticalAdapter?.data?.addAll(list)
        (binding.deviceDetailU600Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.deviceDetailU600Recy.adapter = verticalAdapter
    }

    /**
     * U48
     */
    var listU48 =
        arrayListOf(
            1, 4, 25, 28,
            2, 5, 26, 29,
            3, 6, 27, 30,
            7, 10, 31, 34,
            8, 11, 32, 35,
            9, 12, 33, 36,
            13, 16, 37, 40,
            14, 17, 38, 41,
            15, 18, 39, 42,
            19, 22, 43, 46,
            20, 23, 44, 47,
            21, 24, 45, 48
        )

    /**
     * U48 适配
     */
    private fun initU48() {
        // 4-column grid of listU48 whose first row is 1, 4, 25, 28. The left pair of columns holds
        // slots 1 to 24 and the right pair holds 25 to 48, each pair ordered like the U24 layout.
        binding.deviceDetailU48Card.visibility = View.VISIBLE
        binding.deviceDetailU48Recy.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.deviceDetailU48PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailU48NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailU48AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailU48AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailU48AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }
        horizontalAdapter?.setShort()
        val list = ArrayList<DeviceBatteryBean>()
        listU48.forEachIndexed { index, i ->
            DeviceBatteryBean().apply {
                this.index = i
                data = this@DeviceDetailFragment.data?.powerbanks?.findLast {
                    it.position == i.toString()
                }
                list.add(this)
            }
        }
        horizontalAdapter?.data?.clear()
        horizontalAdapter?.data?.addAll(list)

        (binding.deviceDetailU48Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.deviceDetailU48Recy.adapter = horizontalAdapter
    }

    /**
     * U40 适配
     */
    var listU40 =
        arrayListOf(
            8, 7, 6, 5, 4, 3, 2, 1,
            16, 15, 14, 13, 12, 11, 10, 9,
            24, 23, 22, 21, 20, 19, 18, 17,
            32, 31, 30, 29, 28, 27, 26, 25,
            40, 39, 38, 37, 36, 35, 34, 33
        )

    /**
     * Shares the U48 card with 8 columns and verticalAdapter. Each row of listU40 counts down, so
     * the first row shows 8 to 1 and the last shows 40 to 33.
     */
    private fun initU40() {
        binding.deviceDetailU48Card.visibility = View.VISIBLE
        binding.deviceDetailU48Recy.layoutManager = GridLayoutManager(requireContext(), 8)
        binding.deviceDetailU48PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailU48NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailU48AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailU48AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailU48AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }

        verticalAdapter?.setShort()
        val list = ArrayList<DeviceBatteryBean>()
        listU40.forEachIndexed { index, i ->
            DeviceBatteryBean().apply {
                this.index = i
                data = this@DeviceDetailFragment.data?.powerbanks?.findLast {
                    it.position == i.toString()
                }
                list.add(this)
            }
        }
        verticalAdapter?.data?.clear()
        verticalAdapter?.data?.addAll(list)

        (binding.deviceDetailU48Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.deviceDetailU48Recy.adapter = verticalAdapter
    }

    /**
     * U800 适配
     */
    var listU800 =
        arrayListOf(1, 2, 3, 4, 5, 6, 7, 8)
    var listM800 =
        arrayListOf(1, 2, 3, 4, 5, 6, 7, 8)
    var listM600 = arrayListOf(1, 2, 3, 4, 5, 6)

    /**
     * Used for both U800 and M800. It shows the U48 card with 8 columns and slots 1 to 8 in one
     * row of verticalAdapter.
     */
    private fun initU800() {
        binding.deviceDetailU48Card.visibility = View.VISIBLE
        binding.deviceDetailU48Recy.layoutManager = GridLayoutManager(requireContext(), 8)
        binding.deviceDetailU48PowebankNum.text = "${data?.powebankNum ?: 0}"
        binding.deviceDetailU48NoPowebankNum.text = "${data?.noPowebankNum ?: 0}"
        if (data?.abnormalNum == 0) {
            binding.deviceDetailU48AbnormalNumLl.visibility = View.GONE
        } else {
            binding.deviceDetailU48AbnormalNumLl.visibility = View.VISIBLE
            binding.deviceDetailU48AbnormalNum.text = "${data?.abnormalNum ?: 0}"
        }
        verticalAdapter?.setMargin(4, 4, 2, 2)
        val list = ArrayList<DeviceBatteryBean>()
        listU800.forEachIndexed { index, i ->
            DeviceBatteryBean().apply {
                this.index = i
                // Unlike the other builders, this one compares the parsed int, so a position such
                // as 01 also matches slot 1. When several batteries match, the last one assigned
                // wins.
                this@DeviceDetailFragment.data?.powerbanks?.forEach {
                    //  仓位号无法解析时跳过该宝
                    try {
                        if (it.position?.toInt() == i) {
                            this.data = it
                        }
                    } catch (ex: Exception) {
                    }
                }
                list.add(this)
            }
        }
        verticalAdapter?.data?.clear()
        verticalAdapter?.data?.addAll(list)

        (binding.deviceDetailU48Recy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.deviceDetailU48Recy.adapter = verticalAdapter
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeviceDetailBinding {
        // Inflated without attaching to the container, which is the required pattern for a
        // fragment's view.
        return FragmentDeviceDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on the main thread when a LocationPermissionEvent is posted. It opens the location
     * screen with the same bundle as the granted path of the location button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(event: LocationPermissionEvent) {
        val bundle = Bundle()
        bundle.putString("deviceSnId", data?.deviceSnId ?: "")
        bundle.putString("merchantLatitude", data?.merchantLatitude ?: "0.0")
        bundle.putString("merchantLongitude", data?.merchantLongitude ?: "0.0")
        bundle.putString("deviceLatitude", data?.deviceLatitude ?: "0.0")
        bundle.putString("deviceLongitude", data?.deviceLongitude ?: "0.0")
        bundle.putInt("isPositioning", data?.addressException ?: 2)
        bundle.putString("provincialUrbanArea", data?.provincialUrbanArea ?: "")
        bundle.putString("merchantName", data?.merchantName ?: "")
        findNavController().navigate(
            R.id.action_device_detail_to_location,
            bundle
        )
    }
}
