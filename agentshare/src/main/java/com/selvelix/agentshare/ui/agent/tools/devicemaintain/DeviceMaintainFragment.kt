/*
 * Shows device-maintenance counts for five problem categories and sends each tappable container to
 * a detail screen, passing the chosen position as latitude and longitude strings. onBindView sets
 * the click handlers, hides containers the user lacks permission for, then starts location through
 * the IInitMap helpers and requests the counts from DeviceMaintainViewModel. The map icon opens
 * MapModeActivity when location permission is held, otherwise it only asks for it; a
 * LocationPermissionEvent delivered on the main thread opens the same activity. onDestroy ends the
 * location work begun in onBindView.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.databinding.DeviceMaintainFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.map.IInitMap
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt entry point, so the viewModels delegate can build an injected DeviceMaintainViewModel; the
 * generic parameter ties the base fragment to this screen's view binding type.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class DeviceMaintainFragment :
    Hilt_DeviceMaintainFragment<DeviceMaintainFragmentBinding>(), IInitMap {

    /**
     * Scoped to this fragment by the viewModels delegate, so it survives configuration changes;
     * only getData uses it.
     */
    private val viewModel by viewModels<DeviceMaintainViewModel>()

    /**
     * The map button checks and requests both entries together as one array.
     */
    private val permissionArray = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Map and search state required by IInitMap; every one starts null here, and only
     * mFinalChoosePosition is read in this class, by the click handlers.
     */
    override var mMapView: TextureMapView? = null
    override var mAMap: AMap? = null
    override var aMapLocationClient: AMapLocationClient? = null
    override var listener: LocationSource.OnLocationChangedListener? = null
    override var aMapLocationClientOption: AMapLocationClientOption? = null
    override var query: PoiSearch.Query? = null
    override var poiSearch: PoiSearch? = null
    override var mFinalChoosePosition: LatLng? = null
    override var mAddress: String? = null
    override var mCityName: String? = null
    override var mTargetPage: Int? = null
    override var mTagetSize: Int? = null
    override var poiResult: PoiResult? = null
    override var geocoderSearch: GeocodeSearch? = null
    override var mContext: Context? = null

    /**
     * These three callbacks are left empty, so POI results, camera moves and location success have
     * no effect on this screen.
     */
    override fun getPoiItemList(
        poiItems: MutableList<PoiItem>, suggestionCities: MutableList<SuggestionCity>
    ) {
    }

    override fun onCameraChangeFinish(position: CameraPosition?) {
    }

    override fun onLocationChangedSuccess() {
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): DeviceMaintainFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return DeviceMaintainFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: DeviceMaintainFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())
        binding.containerOffline.setOnClickListener {
            // When isFastClick reports a rapid repeat, the tap is dropped so the same navigation
            // is not pushed twice; every handler below starts with this check.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Passes 1 as the first argument; the no-order container reuses this destination with
            // 2. While no position is chosen, a null mFinalChoosePosition makes both latitude and
            // longitude "0.0".
            val action =
                DeviceMaintainFragmentDirections.actionDeviceMaintainFragmentToOfflineTooLongDeviceFragment(
                    1,
                    mFinalChoosePosition?.latitude?.toString() ?: "0.0",
                    mFinalChoosePosition?.longitude?.toString() ?: "0.0"
                )
            findNavController().navigate(action)
        }
        binding.containerNoOrder.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val action =
                DeviceMaintainFragmentDirections.actionDeviceMaintainFragmentToOfflineTooLongDeviceFragment(
                    2,
                    mFinalChoosePosition?.latitude?.toString() ?: "0.0",
                    mFinalChoosePosition?.longitude?.toString() ?: "0.0"
                )
            findNavController().navigate(action)
        }
        binding.containerLossOrFull.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Unlike the two containers above, this target gets its coordinates through a plain
            // Bundle keyed "latitude" and "longitude", so those key names must match what the
            // destination reads.
            val bundle = Bundle()
            bundle.putString("latitude", mFinalChoosePosition?.latitude?.toString() ?: "0.0")
            bundle.putString("longitude", mFinalChoosePosition?.longitude?.toString() ?: "0.0")
            findNavController().navigate(
                R.id.action_deviceMaintainFragment_to_fullOrLostBatteryDeviceFragment, bundle
            )
        }
        binding.containerMyBeProblem.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // This destination receives no coordinates.
            val action =
                DeviceMaintainFragmentDirections.actionDeviceMaintainFragmentToMaybeProblemBatteryFragment()
            findNavController().navigate(action)
        }

        binding.containerZeroOrder.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Same Bundle keys and "0.0" fallback as the loss-or-full handler.
            val bundle = Bundle()
            bundle.putString("latitude", mFinalChoosePosition?.latitude?.toString() ?: "0.0")
            bundle.putString("longitude", mFinalChoosePosition?.longitude?.toString() ?: "0.0")
            findNavController().navigate(
                R.id.action_deviceMaintainFragment_to_zeroOrderTooMuchFragment, bundle
            )
        }

        binding.ivMap.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // With permission the map activity opens at once; without it only the request is made,
            // and this click opens nothing.
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                MapModeActivity.start(requireContext(), true, 0, 0, 0, 0, 0)
            } else {
                PermissionUtil.requestPermissions(
                    permissionArray, requireActivity(), PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE
                )
            }
        }

        // Each container is hidden when the user lacks its permission string; the listeners above
        // are set regardless.
        if (!UserStorage.isHasPermission("console:sys:company:add49")) {
            binding.containerOffline.setGone()
        }

        if (!UserStorage.isHasPermission("console:sys:company:add450")) {
            binding.containerNoOrder.setGone()
        }

        if (!UserStorage.isHasPermission("console:sys:company:add52")) {
            binding.containerLossOrFull.setGone()
        }

        // This container needs both the permission and an agent account; if either is missing it
        // is hidden.
        if (!UserStorage.isHasPermission("console:sys:company:add53") || !UserStorage.userInfo.isAgent) {
            binding.containerMyBeProblem.setGone()
        }

        if (!UserStorage.isHasPermission("console:sys:company:add138")) {
            binding.containerZeroOrder.setGone()
        }

        // 定位开始
        startLocation(requireContext())

        // 接口请求
        getData()
    }

    /**
     * Fetches the maintenance counts once per onBindView, handing the subscription the base
     * fragment's disposable.
     */
    private fun getData() {
        sonata(viewModel.getMaintainInfo().compose(apiCommonTransformer(requireContext())),
            disposable
        ) {
            // A null data field leaves the counters showing whatever the layout already had;
            // otherwise each count is written as its decimal string.
            it.data?.let { resource ->
                binding.tvOneDayOffline.text = (resource.offlineCount.toString())
                binding.tvOneWeekNoOrder.text = (resource.sevenOnOrderCount.toString())
                binding.tvLossOrFull.text = (resource.fullCount.toString())
                binding.tvTooManyZero.text = (resource.zeroOderEqCount.toString())
                binding.tvMayBeProblem.text = (resource.abnormalPbCount.toString())
            }
        }
    }


    /**
     * Runs on the main thread because it starts an activity; the isHidden check keeps a hidden
     * instance of this fragment from opening the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(event: LocationPermissionEvent) {
        if (!isHidden) {
            MapModeActivity.start(requireContext(), true, 0, 0, 0, 0, 0)
        }
    }

    /**
     * destroyLocation pairs with the startLocation call in onBindView and runs after the base
     * class finishes its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyLocation()
    }
}
