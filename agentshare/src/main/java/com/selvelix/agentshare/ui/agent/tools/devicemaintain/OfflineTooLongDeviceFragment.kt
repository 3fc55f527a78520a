/*
 * Shows one of two paged lists, picked by the navigation argument type: devices offline for more
 * than 24 hours when type is 1, and merchants with no orders for more than 7 days when type is 2.
 * onBindView binds the matching adapter and hands a PageDataHelper a loader that calls
 * getOfflineDevicesData or getNoOrderData. Each loader sends the page, the sort in currentPosition
 * and the lat/lnt strings to the view model. The filter popup changes currentPosition and triggers
 * a refresh, and the search button forwards the same values in a bundle. The map button opens
 * MapModeActivity right away when location permission is held; otherwise it asks for permission,
 * and locationPermissionEvent opens the map later.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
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
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.OneDayOfflineDeviceBean
import com.selvelix.agentshare.bean.OneWeekNoMerchantOrderBean
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.databinding.OfflineTooLongDeviceFragmentBinding
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.OfflineAdapter
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.OneWeekNoOrderAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 掉线超24小时设备（type == 1）、超7天无订单商户（type == 2）列表页面
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class OfflineTooLongDeviceFragment :
    Hilt_OfflineTooLongDeviceFragment<OfflineTooLongDeviceFragmentBinding>() {
    val viewModel: OfflineTooLongDeviceViewModel by viewModels()
    /**
     * Both adapters are created in onCreate, but onBindView binds only the one that matches type
     * to the RecyclerView.
     */
    lateinit var offlineAdapter: OfflineAdapter
    lateinit var noOrderAdapter: OneWeekNoOrderAdapter
    lateinit var args: OfflineTooLongDeviceFragmentArgs
    /**
     * Stays 0 until onBindView copies args.type; any value other than 1 or 2 leaves the list with
     * no adapter and no loader.
     */
    var type = 0

    /**
     * A null value doubles as the toggle state: the filter click creates and shows the popup when
     * this is null, and dismisses it otherwise.
     */
    var mPop: ShowSelectConditionPop? = null
    /**
     * Sort labels for type 1; the chosen index plus one becomes currentPosition, so the third
     * label (index 2) sends sort 3.
     */
    private var listDate: ArrayList<String> = arrayListOf(
        "距离由近到远排序",
        "掉线时长由短到长排序",
        "掉线时长由长到短排序"
    )
    /**
     * Sort labels for type 2, with only two options, so currentPosition can only become 1 or 2
     * here.
     */
    private var listDate1: ArrayList<String> = arrayListOf(
        "距离由近到远排序",
        "无单时长由长到短排序"
    )
    /**
     * Coordinates are kept as strings and sent unchanged to the view model and the search bundle;
     * onBindView overwrites them from the arguments.
     */
    var lat = "0.0"
    var lnt = "0.0"
    /**
     * Both location permissions must be granted before the map mode activity is started directly.
     */
    private val permissionArray = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    //当前筛选的position
    var currentPosition = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onBindView, so they live for the whole fragment instance and
        // not for each view.
        offlineAdapter = OfflineAdapter()
        noOrderAdapter = OneWeekNoOrderAdapter()
    }

    override fun getExtras() {
        val bundle = requireArguments()
        // requireArguments throws when the fragment has no arguments; args is lateinit, so it must
        // be set here before onBindView reads args.type.
        args = OfflineTooLongDeviceFragmentArgs.fromBundle(bundle)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OfflineTooLongDeviceFragmentBinding {
        return OfflineTooLongDeviceFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: OfflineTooLongDeviceFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refresh.setEnableLoadMore(false)
        // A missing key gives the "0.0" default from getString; the "0" fallback applies only when
        // the arguments bundle itself is null.
        lat = arguments?.getString("lat", "0.0") ?: "0"
        lnt = arguments?.getString("lnt", "0.0") ?: "0"
        Log.d("okhttp", "lat=" + lat)
        Log.d("okhttp", "lnt=" + lnt)
        type = args.type
        if (type == 1) {
            offlineAdapter.bind(binding.recyclerView)
            binding.titleBar.title("掉线超24小时设备")
            offlineAdapter.addChildClickViewIds(R.id.tvAddr)
            // Tapping the address view passes that row's coordinates and merchant name to
            // chooseNavigation.
            offlineAdapter.setOnItemChildClickListener { adapter, view, position ->
                chooseNavigation(
                    offlineAdapter.data[position].latitude,
                    offlineAdapter.data[position].longitude,
                    offlineAdapter.data[position].merchantName
                )
            }
            // Tapping anywhere else on the row opens the merchant detail screen for the row's
            // mcode.
            offlineAdapter.setOnItemClickListener { adapter, view, position ->
                MerchantDetailActivity.start(requireContext(), offlineAdapter.data[position].mcode)
            }
            // The helper receives the adapter, the refresh layout and the empty view, and its
            // lambda forwards each page request with its response listener to the type 1 fetch.
            PageDataHelper(
                requireContext(),
                offlineAdapter,
                binding.refresh,
                binding.noData.root
            ) { page,
                listener ->
                getOfflineDevicesData(page, listener)
            }
        } else if (type == 2) {
            noOrderAdapter.bind(binding.recyclerView)
            binding.titleBar.title("超7天无订单商户")
            binding.tvHeaderHint.text =
                "注：若商户超过7天都无订单，请前往检查设备是否异常，若无异常，说明商户质量不高，可撤机铺货至其他收益高的店铺。"
            noOrderAdapter.addChildClickViewIds(R.id.tvAddr)
            // Coordinates are nullable in the no-order bean, so null values are replaced with
            // empty strings before they are passed on.
            noOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
                chooseNavigation(
                    noOrderAdapter.data[position].latitude ?: "",
                    noOrderAdapter.data[position].longitude ?: "",
                    noOrderAdapter.data[position].merchantName
                )
            }
            noOrderAdapter.setOnItemClickListener { adapter, view, position ->
                MerchantDetailActivity.start(
                    requireContext(),
                    noOrderAdapter.data[position].mcode
                )
            }
            PageDataHelper(requireContext(), noOrderAdapter, binding.refresh, binding.noData.root) { page,
                listener ->
                getNoOrderData(page, listener)
            }
        }
        // Called after the type-specific loader is set up, so the first load goes through the
        // matching fetch method.
        binding.refresh.autoRefresh()
        binding.ivMap.setOnClickListener {
            // isFastClick drops a second tap that comes too soon, so two map activities are not
            // started.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                val merchantType: Int
                val deviceType: Int
                // Type 1 asks the map for devices (deviceType 2, merchantType 0); every other type
                // asks for merchants (deviceType 0, merchantType 2).
                if (type == 1) {
                    deviceType = 2
                    merchantType = 0
                } else {
                    deviceType = 0
                    merchantType = 2
                }
                MapModeActivity.start(
                    requireContext(),
                    true,
                    0,
                    0,
                    deviceType,
                    merchantType,
                    0
                )
            } else {
                // The map is not opened on this path; it opens only when locationPermissionEvent
                // later receives a LocationPermissionEvent.
                PermissionUtil.requestPermissions(
                    permissionArray, requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE,
                )
            }
        }
        binding.ivSearch.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Type 1 first asks whether to search by merchant name or by device SN and passes the
            // chosen index as position; type 2 always sends position 1.
            if (type == 1) {
                val dialog = SearchConditionDialog(requireContext())
                dialog.setText("商户名称", "设备SN码")
                dialog.setClick(object : SearchConditionDialog.ButtonClick {
                    override fun onConfirmClick(position: Int) {
                        // The bundle carries the type, the search field, the current sort and the
                        // coordinates, so the search screen can query with the same settings.
                        val bundle = Bundle()
                        bundle.putInt("type", type)
                        bundle.putInt("position", position)
                        bundle.putInt("currentPosition", currentPosition)
                        bundle.putString("lat", lat)
                        bundle.putString("lnt", lnt)
                        findNavController().navigate(
                            R.id.action_offlineTooLongDeviceFragment_to_offlineTooLongDeviceSearchFragment,
                            bundle
                        )
                    }
                    override fun onCancelClick() {
                    }
                })
                dialog.show()
            } else {
                val bundle = Bundle()
                bundle.putInt("type", type)
                bundle.putInt("position", 1)
                bundle.putInt("currentPosition", currentPosition)
                bundle.putString("lat", lat)
                bundle.putString("lnt", lnt)
                findNavController().navigate(
                    R.id.action_offlineTooLongDeviceFragment_to_offlineTooLongDeviceSearchFragment,
                    bundle
                )
            }
        }
        // Acts as a toggle: the first click builds and shows the popup, and a second click
        // dismisses it and clears the selected state.
        binding.tvFilterLl.setOnClickListener { view ->
            val mlist = if (type == 1) listDate else listDate1
            if (mPop == null) {
                mPop = ShowSelectConditionPop(
                    requireActivity(),
                    object : ShowSelectConditionPop.OnItemClick {
                        override fun onClick(position: Int) {
                            // Choosing an option updates the label, stores the index plus one as
                            // the sort, reloads the list and clears mPop so the next click builds
                            // a fresh popup.
                            binding.tvFilter.text = mlist[position]
                            currentPosition = position + 1
                            binding.tvFilter.isSelected = false
                            binding.refresh.autoRefresh()
                            mPop = null
                        }
                    },
                    mlist,
                    mlist.indexOf(binding.tvFilter.text)
                )
                // Dismissing the popup by any means resets the arrow state and clears mPop, so the
                // toggle does not get stuck on a stale instance.
                mPop!!.setOnDismissListener {
                    binding.tvFilter.isSelected = false
                    mPop = null
                }
                binding.tvFilter.isSelected = true
                mPop?.showAsDropDown(view)
            } else {
                if (mPop != null && mPop!!.isShowing) {
                    mPop?.dismiss()
                }
                mPop = null
                binding.tvFilter.isSelected = false
            }
        }
    }

    /**
     * The load-more switch is set before the list reaches the listener; a page of 20 or more rows
     * enables loading more, while 7 rows, an empty list or a null list disables it.
     */
    fun getOfflineDevicesData(
        page: Int,
        listener: OnDataResponseListener<List<OneDayOfflineDeviceBean>?>
    ) {
        viewModel.getOfflineDevices(page, currentPosition, lat, lnt)
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable = disposable,
                onNext = {
                    if ((it.data?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    listener.onResponse(it.data?.list)
                },
                onError = {
                    listener.onError()
                }
            )
    }

    /**
     * Same paging rule as the offline list, but here the listener gets the rows before load-more
     * is switched; with 20 rows it is enabled, and with 19 it is disabled.
     */
    fun getNoOrderData(page: Int, listener: OnDataResponseListener<List<OneWeekNoMerchantOrderBean>?>) {
        viewModel.getNoOrder(page, currentPosition, lat, lnt)
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable = disposable,
                onNext = {
                    listener.onResponse(it.data?.list)
                    if ((it.data?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                },
                onError = {
                    listener.onError()
                }
            )
    }

    /**
     * The popup is closed and released when the fragment stops, so a visible popup does not
     * outlive the screen and the next filter click starts fresh.
     */
    override fun onStop() {
        super.onStop()
        if (mPop != null && mPop!!.isShowing) {
            mPop?.dismiss()
        }
        mPop = null
    }

    /**
     * Runs on the main thread and repeats the map button's type mapping to open the map once the
     * permission event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(event: LocationPermissionEvent) {
        val merchantType: Int
        val deviceType: Int
        if (type == 1) {
            deviceType = 2
            merchantType = 0
        } else {
            deviceType = 0
            merchantType = 2
        }
        MapModeActivity.start(
            requireContext(),
            true,
            0,
            0,
            deviceType,
            merchantType,
            0
        )
    }
}
