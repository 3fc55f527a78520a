/*
 * Shows a paged list of devices with too many zero orders, loaded around the latitude and
 * longitude taken from the fragment arguments. PageDataHelper asks for each page through the view
 * model and gets back either the rows or an error, while the refresh view's load-more switch
 * follows the size of each page. Tapping a row opens the merchant detail, the map icon opens the
 * map screen once location permission is granted, and the search icon picks a condition and then
 * navigates to the search screen.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.databinding.ZeroOrderTooMuchFragmentBinding
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.ZeroOrderItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class ZeroOrderTooMuchFragment: Hilt_ZeroOrderTooMuchFragment<ZeroOrderTooMuchFragmentBinding>() {
    val viewModel by viewModels<ZeroOrderTooMuchViewModel>()
    /**
     * Coordinates are held as strings so they can go unchanged into each page request and into the
     * search bundle, and they are filled only in onBindView.
     */
    var lat: String = ""
    var lnt: String = ""
    private val permissionArray = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ZeroOrderTooMuchFragmentBinding {
        return ZeroOrderTooMuchFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: ZeroOrderTooMuchFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())
        // A missing argument becomes "0", so the view model always gets non-null coordinates and
        // always sends both coordinate fields.
        lat = arguments?.getString("latitude")?: "0"
        lnt = arguments?.getString("longitude")?: "0"
        val adapter = ZeroOrderItemAdapter()
        // The lambda is called with the page to load, and it must end in either helper.onError or
        // helper.onResponse so the refresh and empty views settle.
        PageDataHelper(requireContext(), adapter, binding.refreshView, binding.noData.root) { page, helper ->
            viewModel.getData(page, "",  "", lat, lnt)
                .compose(apiTransformer(requireContext()))
                .sonata(disposable, onError = {
                    helper.onError()
                }, onNext = {
                    if ((it.data?.list?.size ?: 0) < 20) {
                        binding.refreshView.setEnableLoadMore(false)
                    } else {
                        binding.refreshView.setEnableLoadMore(true)
                    }
                    helper.onResponse(it.data?.list)
                })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            // If the row or its list is null, a null mcode is passed on.
            MerchantDetailActivity.start(requireContext(), adapter.data?.get(position)?.mcode)
        }
        binding.ivMap.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // With permission missing, the request is made here, and the map opens only through
            // the LocationPermissionEvent subscriber below.
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                MapModeActivity.start(requireContext(), true, 0, 0, 0, 0, 2)
            } else {
                PermissionUtil.requestPermissions(permissionArray, requireActivity(), PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE)
            }
        }
        binding.ivSearch.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val dialog = SearchConditionDialog(requireContext())
            dialog.setText("商户名称", "设备SN码")
            dialog.setClick(object : SearchConditionDialog.ButtonClick {
                override fun onConfirmClick(position: Int) {
                    val bundle = Bundle()
                    // The search screen gets the chosen dialog index as "type" and the coordinates
                    // under "lat" and "lnt", which are different keys from the "latitude" and
                    // "longitude" read here.
                    bundle.putInt("type", position)
                    bundle.putString("lat", lat)
                    bundle.putString("lnt", lnt)
                    findNavController().navigate(R.id.action_zeroOrderTooMuchFragment_to_zeroOrderSearchFragment, bundle)
                }

                override fun onCancelClick() {

                }
            })
            dialog.show()
        }
        // This first load is started only after the adapter and listeners are in place.
        binding.refreshView.autoRefresh()
    }


    /**
     * This runs on the main thread because it starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(event: LocationPermissionEvent) {
        MapModeActivity.start(requireContext(), true, 0, 0, 0, 0, 2)
    }
}
