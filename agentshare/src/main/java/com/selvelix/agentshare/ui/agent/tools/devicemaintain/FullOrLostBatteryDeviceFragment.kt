/*
 * Shows a paged, pull-to-refresh list of battery devices in one of two modes, lost (1) or full
 * (2), picked by a tab, each mode keeping its own sort choice. The tab listener and the sort popup
 * only change the shared fields fullOrLoseType, lostSortType and fullSortType and then call
 * autoRefresh. The loader given to PageDataHelper reads those fields and the coordinates at call
 * time to query the view model. onBindView must create the adapter before the page helper and the
 * item listeners. From the list rows, the user can open a merchant, start navigation or call.
 * Search and map mode are opened from the header buttons.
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
import com.google.android.material.tabs.TabLayout
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.FullOrLostDeviceBean
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.databinding.FullOrLostBatteryDeviceFragmentBinding
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.FullOrLoseDeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 电池遗失和电池满仓界面
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FullOrLostBatteryDeviceFragment : Hilt_FullOrLostBatteryDeviceFragment<FullOrLostBatteryDeviceFragmentBinding>() {

    /**
     * Assigned in onBindView; as a lateinit, any access before that throws.
     */
    lateinit var pageHelper: PageDataHelper<FullOrLostDeviceBean>
    /**
     * The sort popup currently open, or null; null makes the next filter click build a new popup,
     * and it is cleared on item pick, dismiss and onStop.
     */
    var mPop: ShowSelectConditionPop? = null

    val viewModel by viewModels<FullOrLostBatteryDeviceViewModel>()
    /**
     * Created in onBindView before pageHelper, which takes it as its adapter.
     */
    lateinit var adapter: FullOrLoseDeviceItemAdapter

    //默认是电池遗失设备 显示数据1：电池遗失设备，2：电池满仓设备
    var fullOrLoseType = 1
    /**
     * Index 0 maps to sort type 1 and index 1 to sort type 2; the filter label is looked up in
     * this list to preselect the popup row.
     */
    private var lostSortList = arrayListOf("距离由近到远排序", "缺宝时长由长到短排序")
    private var fullSortList = arrayListOf("距离由近到远排序", "满宝时长由长到短排序")
    /**
     * Lost and full sort choices are kept apart, so switching tabs restores each mode's own label
     * and query.
     */
    var lostSortType = 1
    var fullSortType = 1
    /**
     * Filled from the fragment arguments and passed to both the loader and the search screen.
     */
    var lat: String = ""
    var lnt: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FullOrLostBatteryDeviceFragmentBinding {
        return FullOrLostBatteryDeviceFragmentBinding.inflate(inflater, container, false);
    }

    override fun onBindView(binding: FullOrLostBatteryDeviceFragmentBinding) {

        // Missing arguments fall back to "0" rather than an empty string.
        lat = arguments?.getString("latitude") ?: "0"
        lnt = arguments?.getString("longitude") ?: "0"

        //筛选条件
        binding.tvFilterLl.setOnClickListener {
            // The list is picked at click time, so the popup matches the mode that is active then.
            val mlist = if (fullOrLoseType == 1) {//遗失
                lostSortList
            } else {
                fullSortList
            }
            // The filter acts as a toggle: with no popup one is opened, otherwise the open one is
            // closed.
            if (mPop == null) {
                val click = object : ShowSelectConditionPop.OnItemClick {
                    override fun onClick(position: Int) {
                        // Example: picking position 1 in lost mode sets the label to the second
                        // entry and lostSortType to 2.
                        binding.tvFilter.text = mlist[position]
                        if (fullOrLoseType == 1) {//遗失
                            //缺宝时长
                            lostSortType = if (position == 0) 1 else 2
                        } else {//满仓
                            //满宝时长
                            fullSortType = if (position == 0) 1 else 2
                        }
                        binding.tvFilter.isSelected = false
                        // Reloads from the first page with the new sort type; mPop is then cleared
                        // so the next click builds a fresh popup.
                        binding.refreshView.autoRefresh()
                        mPop = null
                    }
                }
                val mName: CharSequence =
                    binding.tvFilter.text
                // If the current label matches no entry, indexOf gives -1.
                val indexOf = mlist.indexOf(mName)
                mPop = ShowSelectConditionPop(requireActivity(), click, mlist, indexOf)
                // Keeps mPop and the selected state in step when the popup closes without a pick.
                mPop?.setOnDismissListener {
                    binding.tvFilter.isSelected = false
                    mPop = null
                }
                binding.tvFilter.isSelected = true
                mPop?.showAsDropDown(it)
            } else {
                if (mPop?.isShowing == true) {
                    mPop?.dismiss()
                }
                mPop = null
                binding.tvFilter.isSelected = false
            }
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        adapter = FullOrLoseDeviceItemAdapter()
        // The loader reads fullOrLoseType and the matching sort type on each call, so changing
        // them before autoRefresh changes the request.
        pageHelper = PageDataHelper<FullOrLostDeviceBean>(
            context = requireActivity(),
            adapter = adapter,
            refreshLayout = binding.refreshView,
            emptyView = binding.emptyView.root,
            loader = { page, listener ->
                viewModel.getData(
                    page,
                    if (fullOrLoseType == 1) lostSortType else fullSortType,
                    fullOrLoseType,
                    latitude = lat,
                    longitude = lnt,
                )
                    .compose(apiTransformer(requireActivity()))
                    .sonata(disposable, {
                        // The list is passed on as is, even when the response has no data.
                        listener.onResponse(it.data?.list)
                        val size = it.data?.list?.size ?: 0
                        // Load-more stays on only if this page held at least 20 items; 20 items
                        // keeps it on, 13 turns it off.
                        binding.refreshView.setEnableLoadMore(size >= 20)
                    }, {
                        listener.onError()
                    })
            })

        //搜索
        binding.ivSearch.setOnClickListener {
            // Ignores repeated taps within the fast-click window so only one dialog opens.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val dialog = SearchConditionDialog(requireActivity())
            dialog.setText("商户名称", "设备SN码")
            dialog.setClick(object : SearchConditionDialog.ButtonClick {
                override fun onConfirmClick(position: Int) {
                    val bundle = Bundle().apply {
                        // The chosen search field index is passed as "type", along with the
                        // current mode and coordinates under the keys "lat" and "lnt".
                        putInt("type", position)
                        putInt("full", fullOrLoseType)
                        putString("lat", lat)
                        putString("lnt", lnt)
                    }
                    findNavController().navigate(
                        R.id.action_fullOrLostBatteryDeviceFragment_to_fullOrLostBatteryDeviceSearchFragment,
                        bundle
                    )
                }

                override fun onCancelClick() {
                }
            })
            dialog.show()
        }
        adapter.apply {
            // Only these two child views report through the child click listener below.
            addChildClickViewIds(R.id.tvDistance, R.id.callMobile)
            setOnItemClickListener { _, view, position ->
                if (CommonUtil.isFastClick()) return@setOnItemClickListener
                // The row's mcode opens the merchant detail screen.
                val bean = adapter.data[position]
                MerchantDetailActivity.start(requireContext(), bean.mcode)
            }
            setOnItemChildClickListener { _, view, position ->
                if (CommonUtil.isFastClick()) return@setOnItemChildClickListener
                // Any registered child other than tvDistance is callMobile, so the else branch
                // handles the call.
                if (view.id == R.id.tvDistance) {//导航去商户
                    val bean = adapter.data[position]
                    val latitude = bean.latitude
                    val longitude = bean.longitude
                    // A null merchant name becomes an empty string for the navigation call.
                    val merchantName = bean.merchantName ?: ""
                    chooseNavigation(latitude, longitude, merchantName)
                } else {//拨打电话
                    val dialog = TipsDialog(requireContext())
                    dialog.setText(
                        "联系商户",
                        "电话：${adapter.data[position].phone}",
                        "取消",
                        "呼叫"
                    )
                    dialog.setClick(object : TipsDialog.ButtonClick {
                        override fun onConfirmClick() {
                            // The phone is read again by position when the user confirms the call.
                            CommonUtil.callPhone(requireContext(), adapter.data[position].phone)
                        }

                        override fun onCancelClick() {
                        }
                    })
                    dialog.show()
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        //切换tab
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    fullOrLoseType = 1
                    binding.tvFilter.text =
                        if (lostSortType == 1) lostSortList[0] else lostSortList[1]
                    // The tips view is shown only in lost mode.
                    binding.tips.visibility = View.VISIBLE
                    // The adapter's own mode is kept equal to the fragment's, so rows match the
                    // loaded data.
                    adapter.apply {
                        this.fullOrLoseType = 1
                    }
                } else if (tab.position == 1) {
                    fullOrLoseType = 2
                    binding.tvFilter.text =
                        if (fullSortType == 1) fullSortList[0] else fullSortList[1]
                    binding.tips.visibility = View.GONE
                    adapter.apply {
                        this.fullOrLoseType = 2
                    }
                }
                // Dismissing the popup fires its dismiss listener, which clears mPop.
                mPop?.dismiss()
                binding.refreshView.autoRefresh()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        binding.ivMap.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Opens map mode with the current mode only if both location permissions are held;
            // otherwise it requests them, and the result is handled in locationPermissionEvent.
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                MapModeActivity.start(requireContext(), true, fullOrLoseType,0,0,0,0)
            } else {
                PermissionUtil.requestPermissions(
                    permissionArray,
                    requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE
                )
            }
        }
        // Starts the first load in lost mode, sorted by sort type 1.
        binding.refreshView.autoRefresh()
    }

    override fun onStop() {
        super.onStop()
        // The popup is closed and dropped when the fragment stops, so it never stays open over
        // another screen.
        if (mPop != null && mPop?.isShowing == true) {
            mPop?.dismiss()
        }
        mPop = null
    }

    /**
     * Both coarse and fine location are checked and requested together.
     */
    private val permissionArray = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * 获取定位权限回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(event: LocationPermissionEvent) {
        // Runs on the main thread and opens map mode for whichever tab is active when the event
        // arrives.
        MapModeActivity.start(requireContext(), true, fullOrLoseType,0,0,0,0)
    }
}
