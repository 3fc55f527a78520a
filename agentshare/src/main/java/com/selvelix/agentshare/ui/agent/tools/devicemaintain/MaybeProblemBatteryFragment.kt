/*
 * Shows a paged list of possibly abnormal devices, with header shortcuts to a map, a scanner,
 * handling records and search. PageDataHelper asks getData for each page, and getData passes the
 * list back through the listener. Handling a device can start from a row's handle button or from a
 * ProblemHandlerEvent. Either path opens ChooseNormalDialog, sends the chosen type through
 * batteryExceptionHandle, shows a success tip, and refreshes the list once that tip is dismissed.
 * The map and scanner need location or camera permission. When it is missing, the fragment
 * requests it, and the matching permission event handler finishes the navigation.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MaybeProblemDeviceBean
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.bean.event.ProblemHandlerEvent
import com.selvelix.agentshare.databinding.MaybeProblemBatteryFragmentBinding
import com.selvelix.agentshare.dialog.ChooseNormalDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.MaybeProblemBatteryItemNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 可能异常的充电宝
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class MaybeProblemBatteryFragment : Hilt_MaybeProblemBatteryFragment<MaybeProblemBatteryFragmentBinding>() {
    /**
     * One view model serves both the page query in getData and the exception-handling request used
     * by both dialog paths.
     */
    val viewModel: MaybeProblemBatteryViewModel by viewModels()
    /**
     * Stays null until onBindView creates it; the listeners below read rows from its data by
     * position.
     */
    var adapter: MaybeProblemBatteryItemNewAdapter? = null
    /**
     * Both location permissions are checked as one set before the map is opened.
     */
    private val permissionArray = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val permissionCameraArray = arrayOf(
        Manifest.permission.CAMERA
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MaybeProblemBatteryFragmentBinding {
        // attachToRoot is false, so the returned root is not added to the container here.
        return MaybeProblemBatteryFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: MaybeProblemBatteryFragmentBinding): Unit = with(binding) {
        titleBar.bindBack(requireActivity())
        emptyView.noDataContent.text = "您当前没有异常的充电宝"
        // The adapter must exist before PageDataHelper below, which takes it with a non-null
        // assertion.
        adapter = MaybeProblemBatteryItemNewAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The page number and response listener come from the helper; fetching is delegated to
        // getData.
        PageDataHelper(
            requireContext(),
            adapter!!,
            refreshView,
            emptyView.root
        ) { page, listener ->
            getData(page, listener)
        }

        ivMap.setOnClickListener {
            // Fast repeated taps are dropped; every click handler here starts with the same guard.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // If permission is granted, the map opens at once; otherwise the request goes to the
            // activity, and locationPermissionEvent opens the map after the grant.
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                MapModeActivity.start(requireContext(), true, 0, 2, 0, 0, 0)
            } else {
                PermissionUtil.requestPermissions(
                    permissionArray,
                    requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE
                )
            }
        }
        pop.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Same pattern as the map: scan directly, or request camera permission and let
            // cameraPermissionEvent navigate after the grant.
            if (PermissionUtil.checkPermission(permissionCameraArray, requireContext())) {
                findNavController().navigate(R.id.action_maybeProblemBatteryFragment_to_scanDeviceFragment)
            } else {
                PermissionUtil.requestPermissions(
                    permissionCameraArray,
                    requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE
                )
            }
        }
        records.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_maybeProblemBatteryFragment_to_dealRecordFragment)
        }
        ivSearch.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_maybeProblemBatteryFragment_to_maybeProblemBatterySearchFragment)
        }

        // Only clicks on these three registered child ids reach the listener below; the when
        // dispatches on exactly these ids.
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.may_be_problem_item_address)
        adapter?.addChildClickViewIds(R.id.go_detail_ll)
        adapter?.addChildClickViewIds(R.id.may_be_problem_handle)
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                com.rsr.xiudian.R.id.may_be_problem_item_address -> {
                    // A missing row or missing field becomes an empty string, so chooseNavigation
                    // always receives non-null text.
                    val mlatitude = adapter?.data?.get(position)?.mlatitude ?: ""
                    val mlongitude = adapter?.data?.get(position)?.mlongitude ?: ""
                    val merchantName = adapter?.data?.get(position)?.merchantName ?: ""
                    chooseNavigation(mlatitude, mlongitude, merchantName)
                }
                R.id.go_detail_ll -> {
                    // Details open only when isAgent is exactly 1; a null or other value returns
                    // without action.
                    if (adapter?.data?.get(position)?.isAgent != 1) return@setOnItemChildClickListener
                    MerchantDetailActivity.start(requireContext(), adapter?.data?.get(position)?.merchantCode ?: 0)
                }
                R.id.may_be_problem_handle -> {
                    // The dialog is seeded with the row's abnormalRemark, or an empty string if it
                    // is missing.
                    val dialog = ChooseNormalDialog(requireContext())
                    dialog.setClick(object : ChooseNormalDialog.ButtonClick {
                        override fun onConfirmClick(type: Int) {
                            // The confirm callback sends the row's snId (an empty string if
                            // missing) and the chosen type as a string, such as type 2 becoming
                            // "2".
                            viewModel.batteryExceptionHandle(adapter?.data?.get(position)?.snId ?: "", type.toString())
                                .compose(apiCommonTransformer(requireContext()))
                                .sonata(disposable) {
                                    TipsIconDialog(requireContext()).apply {
                                        setTextAndType("操作成功")
                                        show()
                                        setOnDismissListener {
                                            // The list reloads only after the success tip closes,
                                            // not when the request returns.
                                            refreshView.autoRefresh()
                                        }
                                    }
                                }
                        }

                        override fun onCancelClick() {
                        }
                    }, adapter?.data?.get(position)?.abnormalRemark ?: "")
                    dialog.show()
                }
            }
        }

        refreshView.autoRefresh()
    }

    /**
     * Loads one page of unusual devices with an empty second argument and reports the result or
     * the failure to the helper's listener.
     */
    fun getData(
        page: Int,
        listener: OnDataResponseListener<List<MaybeProblemDeviceBean>>
    ) {
        viewModel.getUnusualDevices(page, "")
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                // Only the first page decides whether the map shortcut and tips bar are shown; for
                // example, a null or empty first page hides both.
                if (page == 1) {
                    val size = it?.data?.list?.size ?: 0
                    if (size > 0) {
                        binding.ivMapLl.visibility = View.VISIBLE
                        binding.mayBeProblemTipsLl.visibility = View.VISIBLE
                    } else {
                        binding.ivMapLl.visibility = View.GONE
                        binding.mayBeProblemTipsLl.visibility = View.GONE
                    }
                }
                // A null list is passed through unchanged to the listener.
                listener.onResponse(it?.data?.list)
                val size = it?.data?.list?.size ?: 0
                // Twenty is treated as a full page. A page of 15 items disables load-more, while
                // exactly 20 keeps it enabled, so one more request follows that may return empty.
                if (size < 20) {
                    binding.refreshView.setEnableLoadMore(false)
                } else {
                    binding.refreshView.setEnableLoadMore(true)
                }
            }, {
                // Any failure is handed to the helper, which decides how to present it.
                listener.onError()
            })
    }

    /**
     * Only events with type 1 are acted on; any other type is ignored. The dialog text here is
     * event.num as a string, whereas the list path uses abnormalRemark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDevice(event: ProblemHandlerEvent) {
        if (event.type == 1) {
            val dialog = ChooseNormalDialog(requireContext())
            dialog.setClick(object : ChooseNormalDialog.ButtonClick {
                override fun onConfirmClick(type: Int) {
                    viewModel.batteryExceptionHandle(event.snId, type.toString())
                        .compose(apiCommonTransformer(requireContext()))
                        .sonata(disposable) {
                            TipsIconDialog(requireContext()).apply {
                                setTextAndType("操作成功")
                                show()
                                setOnDismissListener {
                                    // As in the row path, the refresh waits until the success tip
                                    // is dismissed.
                                    binding.refreshView.autoRefresh()
                                }
                            }
                        }
                }

                override fun onCancelClick() {
                }
            }, event.num.toString())
            dialog.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(event: CameraPermissionEvent) {
        // 相机权限授权成功
        findNavController().navigate(R.id.action_maybeProblemBatteryFragment_to_scanDeviceFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(event: LocationPermissionEvent) {
        // 定位权限授权成功
        MapModeActivity.start(requireContext(), true, 0, 2, 0, 0, 0)
    }
}
