/*
 * Shows a device and its merchant on an AMap map, with a status line saying whether the device
 * location is normal. onViewCreated reads coordinates, area text, merchant name and a status flag
 * from the fragment arguments, connects the TextureMapView, calls initMap, and posts setMapInfoNew
 * to draw markers, a circle and the camera. getAddressInfo offers a second path that fetches the
 * same data through DevicePopModel and draws it with setMapInfo. Lifecycle callbacks are forwarded
 * to the map view, and onDestroy also releases location and cancels mainScope.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LocationOfDeviceAndMerchantBean
import com.selvelix.agentshare.databinding.FragmentDeviceLocationBinding
import com.selvelix.agentshare.map.IInitMap
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.Context

/**
 * Hilt generates the Hilt_DeviceLocationFragment base over BaseBindingFragment; IInitMap supplies
 * map helpers such as initMap, addMarker and destroyLocation that work on the overridden
 * properties below.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class DeviceLocationFragment : Hilt_DeviceLocationFragment<FragmentDeviceLocationBinding>()
    , IInitMap {

    val viewModel by viewModels<DevicePopModel>()
    var deviceSnId: String? = null
    override var mContext: Context? = null
    /**
     * Cancelled only in onDestroy, so its coroutines can outlive the view but not the fragment.
     */
    val mainScope: CoroutineScope = MainScope()

    //商户纬度
    var merchantLatitude: String = "0.0"

    //商户经度
    var merchantLongitude: String = "0.0"

    //设备纬度
    var deviceLatitude: String = "0.0"

    //设备经度
    var deviceLongitude: String = "0.0"

    //设备位置信息
    var provincialUrbanArea: String = ""

    //商户名称
    var merchantName: String = ""

    //位置状态
    var isPositioning: Int = 2

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentDeviceLocationBinding {
        return FragmentDeviceLocationBinding.inflate(inflater, container, false)
    }


    /**
     * =====================地图初始化相关开始。===========================
     *
     */
    override var mFinalChoosePosition: LatLng? = null
    /**
     * Storage that IInitMap requires; apart from mMapView, mAMap and mContext, nothing in this
     * fragment reads or writes these.
     */
    override var mAddress: String? = null
    override var mCityName: String? = null
    override var mMapView: TextureMapView? = null
    override var mAMap: AMap? = null
    override var aMapLocationClientOption: AMapLocationClientOption? = null
    override var aMapLocationClient: AMapLocationClient? = null


    override var listener: LocationSource.OnLocationChangedListener? = null
    override var poiSearch: PoiSearch? = null
    override var query: PoiSearch.Query? = null

    //周边poi列表对象
    override var poiResult: PoiResult? = null
    //第几页获取POI搜索结果
    override var mTargetPage: Int? = null
    override var mTagetSize: Int? = null
    //通过经纬度反编码地址的类。
    override var geocoderSearch: GeocodeSearch? = null



    /**
     * TextureMapView needs its host's lifecycle relayed, so this and onResume, onPause and the
     * destroy callbacks pass each event on to mMapView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    /**
     * Required by IInitMap and left empty, so POI results are dropped here.
     */
    override fun getPoiItemList(poiItems: MutableList<PoiItem>, suggestionCities: MutableList<SuggestionCity>) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceSnId = arguments?.getString("deviceSnId")
        merchantLatitude = arguments?.getString("merchantLatitude")?:"0.0"
        merchantLongitude = arguments?.getString("merchantLongitude")?:"0.0"
        deviceLatitude = arguments?.getString("deviceLatitude")?:"0.0"
        deviceLongitude = arguments?.getString("deviceLongitude")?:"0.0"
        provincialUrbanArea = arguments?.getString("provincialUrbanArea")?:""
        merchantName = arguments?.getString("merchantName")?:""
        // getInt returns 0 for a missing key, so the fallback 2 applies only when there are no
        // arguments; any value other than 1 shows as abnormal.
        isPositioning = arguments?.getInt("isPositioning")?:2
        // Dispatchers.Main posts this block instead of running it now, so the rest of
        // onViewCreated, initMap included, has finished before setMapInfoNew runs; nothing follows
        // the 500 ms delay.
        mainScope.launch(Dispatchers.Main) {
            setMapInfoNew()
            delay(500)
        }
        binding.deviceBaseLocationTitle.bindBack(requireActivity())
        mMapView = binding.deviceBaseLocationMap
        // Forwarded before initMap so the map starts from any state saved in onSaveInstanceState.
        mMapView?.onCreate(savedInstanceState)
        initMap(requireContext(), 17f)
    }

    /**
     * Requests location for deviceSnId (empty string when null), applies the common transformer,
     * ties the subscription to disposable and hands the result to setMapInfo.
     */
    private fun getAddressInfo() {
        viewModel.getLocationOfDeviceAndMerchant(deviceSnId?:"")
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                setMapInfo(it)
            }
    }

    private fun setMapInfoNew(){
        binding.deviceBaseLocationTv.text = provincialUrbanArea
        if (isPositioning == 1) {//位置正常
            binding.deviceBaseLocationStatus.text = "设备位置：正常"
        } else {//是异常了的
            binding.deviceBaseLocationStatus.text = "设备位置：异常"
        }
        val locationTextColor = if (isPositioning == 1) {//位置正常
            resources.getColor(R.color.text_333333)
        } else {//是异常了的
            resources.getColor(R.color.red_ef502b)
        }
        binding.deviceBaseLocationStatus.setTextColor(locationTextColor)
        // Only a merchant latitude above zero draws anything, so the default "0.0" leaves the map
        // bare; the device marker also needs its own latitude above zero, e.g. merchant 30.2 with
        // device 0.0 shows only the shop.
        if (merchantLatitude.toDouble() > 0) {
            val shopPoint = LatLng(
                merchantLatitude.toDouble(),
                merchantLongitude.toDouble()
            )
            this.addMarker(shopPoint,
                requireContext(),
                R.mipmap.icon_map_shop,
                merchantName,
                ""
            )
            val pointList = mutableListOf<LatLng>()
            pointList.add(shopPoint)
            if (deviceLatitude.toDouble() > 0) {//有值
                val deviceShopPoint = LatLng(deviceLatitude.toDouble(), deviceLongitude.toDouble())
                this.addMarker(deviceShopPoint,
                    requireContext(),
                    R.mipmap.icon_map_device,
                    "机柜",
                    ""
                )
                pointList.add(deviceShopPoint)
            }
            val strokeColor = Color.parseColor("#68A1EA") //边框颜色
            val fillColor = Color.parseColor("#1A2266FE") //填充颜色
            // Centred on the shop with a 5000 metre radius; the leading 1A alpha byte makes the
            // fill mostly transparent.
            val mCircleOptions =
                CircleOptions().center(shopPoint).radius(5000.0)
                    .fillColor(fillColor).strokeColor(strokeColor).strokeWidth(5f)
            mAMap?.addCircle(mCircleOptions)
            // Zoom 12.5, tilt 0 and bearing 0, centred on the shop rather than the device.
            val cu = CameraUpdateFactory.newCameraPosition(CameraPosition(shopPoint, 12.5f, 0f, 0f))
            mAMap?.moveCamera(cu)
            //高德地图点据中心偏移处理
            val wManager = mContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Pins the map's centre point to half the display size, e.g. a 1080 by 2340 screen
            // gives (540, 1170); the cast needs mContext to be non-null.
            mAMap?.setPointToCenter(wManager.defaultDisplay.width / 2,wManager.defaultDisplay.height / 2) //设置屏幕中心点
        }
    }

    /**
     * Same drawing as setMapInfoNew but from the server bean: addressException 1 means normal,
     * null data counts as abnormal, and the circle border is grey instead of blue.
     */
    private fun setMapInfo(it: ApiResult<LocationOfDeviceAndMerchantBean>) {
        binding.deviceBaseLocationTv.text = it.data?.provincialUrbanArea
        if (it.data?.addressException == 1) {//位置正常
            binding.deviceBaseLocationStatus.text = "设备位置：正常"
        } else {//是异常了的
            binding.deviceBaseLocationStatus.text = "设备位置：异常"
        }
        val locationTextColor = if (it.data?.addressException == 1) {//位置正常
            resources.getColor(R.color.text_333333)
        } else {//是异常了的
            resources.getColor(R.color.red_ef502b)
        }
        binding.deviceBaseLocationStatus.setTextColor(locationTextColor)
        // Latitudes here are nullable doubles; a null merchant latitude or one at or below zero
        // skips every overlay, and the device marker applies the same test to its own latitude.
        if (it.data?.merchantLatitude != null) {
            if (it.data?.merchantLatitude ?: 0.0 > 0) {
                val shopPoint = LatLng(
                    it.data?.merchantLatitude ?: 0.0,
                    it.data?.merchantLongitude ?: 0.0
                )
                this.addMarker(shopPoint,
                    requireContext(),
                    R.mipmap.icon_map_shop,
                    it.data?.merchantName ?: "",
                    ""
                )
                val pointList = mutableListOf<LatLng>()
                pointList.add(shopPoint)
                if (it.data?.deviceLatitude != null) {
                    if (it.data?.deviceLatitude ?: 0.0 > 0) {//有值
                        val deviceShopPoint = LatLng(
                            it.data?.deviceLatitude ?: 0.0,
                            it.data?.deviceLongitude ?: 0.0
                        )
                        this.addMarker(deviceShopPoint,
                            requireContext(),
                            R.mipmap.icon_map_device,
                            "机柜",
                            ""
                        )
                        pointList.add(deviceShopPoint)
                    }
                }
                val strokeColor = Color.parseColor("#979797") //边框颜色
                val fillColor = Color.parseColor("#1A2266FE") //填充颜色
                val mCircleOptions =
                    CircleOptions().center(shopPoint).radius(5000.0)
                        .fillColor(fillColor).strokeColor(strokeColor).strokeWidth(5f)
                mAMap?.addCircle(mCircleOptions)
                val cu = CameraUpdateFactory.newCameraPosition(CameraPosition(shopPoint, 12.5f, 0f, 0f))
                mAMap?.moveCamera(cu)

                //高德地图点据中心偏移处理
                val wManager = mContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                mAMap?.setPointToCenter(wManager.defaultDisplay.width / 2,wManager.defaultDisplay.height / 2) //设置屏幕中心点
            }
        }
    }

    /**
     * IInitMap callbacks with nothing to do here, so camera moves and location success are
     * ignored.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

    }

    override fun onLocationChangedSuccess() {
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    /**
     * Destroys the map with the view and clears the reference, so after this the mMapView call in
     * onDestroy finds null and does nothing.
     */
    override fun onDestroyView() {
        mMapView?.onDestroy()
        mMapView = null
        super.onDestroyView()
    }

    /**
     * Releases the location client through destroyLocation and cancels mainScope, ending any
     * coroutine still waiting in its delay.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
        destroyLocation()
        mainScope.cancel()
    }
}
