/*
 * Shows merchants that match a maintenance filter as markers on an AMap map around the device's
 * own position, with a detail card for whichever marker is tapped. start packs a need flag and
 * five filter ints into the Intent, and onCreate unpacks them, sets up the map through IInitMap's
 * initMap and schedules getShopList. getShopList fetches one server list chosen by those filters
 * and turns each entry into a marker whose period holds the merchant code. Tapping a marker swaps
 * its icon and calls showShopInfo, which loads merchant detail and device status into the card.
 * The delayed coroutine and onLocationChangedSuccess share shopListRequested, which stops the list
 * from being requested again once a request has gone out with a known position.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.LocationSource
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.GlideRoundTransform
import com.garnotor.sonata.widget.LabelView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityMapModeBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.map.IInitMap
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel
import com.selvelix.agentshare.ui.agent.tools.putgoods.CreateShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
//设备分布的地图模式
class MapModeActivity : Hilt_MapModeActivity(),IInitMap {
    companion object {
        /**
         * Builds and launches the Intent, logging each argument under the tag okhttp first. The
         * five filter extras are only written when need is true; otherwise onCreate reads each one
         * as 0. For example, start(ctx, true, 0, 0, 2, 0, 0) makes getShopList take the DropLine
         * branch.
         */
        @JvmStatic
        fun start(
            context: Context,
            need: Boolean,
            isLackFullness: Int,
            isAbnormal: Int,
            isDropLine: Int,
            isNoOrder:Int,
            isZeroOrder:Int,
        ) {
            val intent = Intent(context, MapModeActivity::class.java)
            Log.d("okhttp","need="+need)
            Log.d("okhttp","LackFullness="+isLackFullness)
            Log.d("okhttp","Abnormal="+isAbnormal)
            Log.d("okhttp","DropLine="+isDropLine)
            Log.d("okhttp","NoOrder="+isNoOrder)
            Log.d("okhttp","ZeroOrder="+isZeroOrder)
            if (need){
                intent.putExtra("LackFullness",isLackFullness)
                intent.putExtra("Abnormal",isAbnormal)
                intent.putExtra("DropLine",isDropLine)
                intent.putExtra("NoOrder",isNoOrder)
                intent.putExtra("ZeroOrder",isZeroOrder)
            }
            intent.putExtra("need", need)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityMapModeBinding
    /**
     * The override properties are the state IInitMap works on. Here mFinalChoosePosition serves as
     * the device's own position for the locate button, the distance text and the list request
     * coordinates.
     */
    override var mContext: Context? = null
    override var mCityName: String?=null
    override var mAddress: String? = null
    override var mMapView: TextureMapView? = null
    override var mAMap: AMap? = null
    override var mFinalChoosePosition: LatLng? = null
    override var query: PoiSearch.Query? = null
    override var poiSearch: PoiSearch? = null
    override var poiResult: PoiResult? = null
    override var mTargetPage: Int? = null
    override var mTagetSize: Int? = null
    override var listener: LocationSource.OnLocationChangedListener? = null
    override var geocoderSearch: GeocodeSearch? = null
    /**
     * Merchant code of the marker currently drawn enlarged, and 0 until the first tap. The click
     * handler compares marker periods against it to find the marker it must shrink back.
     */
    private var currentCode: Int = 0
    override var aMapLocationClient: AMapLocationClient? = null
    override var aMapLocationClientOption: AMapLocationClientOption? = null
    private val merchantDetailViewModel: MerchantDetailViewModel by viewModels()
    private val viewModel: CreateShopViewModel by viewModels()
    private val offlineViewModel: OfflineTooLongDeviceViewModel by viewModels()
    private val fullOrLostViewModel: FullOrLostBatteryDeviceViewModel by viewModels()
    private val maybeProblemBatteryViewModel: MaybeProblemBatteryViewModel by viewModels()
    private val zeroOrderViewModel:ZeroOrderTooMuchViewModel by viewModels()
    /**
     * Filter values copied from the Intent extras in onCreate. getShopList checks them in a fixed
     * order, and only when need is true.
     */
    var isLackFullness = 0
    var isAbnormal=0
    var isNoOrder=0
    var isDropLine=0
    var isZeroOrder=0
    var need =false
    /**
     * Set once a list request has gone out with a known own position, by either the delayed
     * coroutine or onLocationChangedSuccess, so that the other path does not send it again.
     */
    private var shopListRequested = false
    /**
     * Empty, so POI search results delivered to this activity are ignored.
     */
    override fun getPoiItemList(
        poiItems: MutableList<PoiItem>,
        suggestionCities: MutableList<SuggestionCity>,
    ) {

    }
    /**
     * Empty, so camera movements trigger nothing here.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapModeBinding.inflate(layoutInflater)
        binding.titleBar.bindBack(this)
        setContentView(binding.root)
        mMapView = binding.mapView
        // The map view receives onCreate with the saved state before the map is used. The matching
        // onResume, onPause, onSaveInstanceState and onDestroy calls are forwarded further down.
        mMapView?.onCreate(savedInstanceState)
        initMap(this, 17f)
        // A missing extra reads as false or 0. With need false, getShopList draws no shop markers
        // at all.
        need = intent?.getBooleanExtra("need", false) ?: false
        isLackFullness = intent?.getIntExtra("LackFullness", 0) ?: 0
        isAbnormal = intent?.getIntExtra("Abnormal", 0) ?: 0
        isNoOrder = intent?.getIntExtra("NoOrder", 0) ?: 0
        isDropLine = intent?.getIntExtra("DropLine", 0) ?: 0
        isZeroOrder = intent?.getIntExtra("ZeroOrder", 0) ?: 0
        binding.ivLocate.setOnClickListener {
            // Recenters the map on the own position held at the moment of the tap.
            moveLoc(mFinalChoosePosition)
        }
        mAMap?.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                Log.d("okhttp","p0?.period="+marker?.period)
                // Period 999 is the own-position marker added in onLocationChangedSuccess, so
                // tapping it does nothing. Every path returns false, so the click is not reported
                // as handled.
                if (marker?.period == 999 || marker == null) {
                    return false
                }
                // Tapping the marker that is already enlarged changes nothing.
                if (currentCode != marker.period){
                    val position = marker.position
                    if (position != null) {
                        //把之前的点变回去
                        val lastMarker = mAMap?.mapScreenMarkers?.lastOrNull { it.period == currentCode }
                        // Each swap draws a fresh marker with the other icon and the same period,
                        // then removes the old one. The period therefore stays the key for later
                        // lookups.
                        lastMarker?.let {
                            addMarker(it.position,this@MapModeActivity,R.mipmap.icon_map_shop_2,"","",it.period)
                            it.remove()
                        }
                        // currentCode is updated before the enlarged marker is drawn, so the next
                        // tap finds this marker by its period and shrinks it back.
                        currentCode = marker.period
                        //把现在的点变大
                        addMarker(position,this@MapModeActivity,R.mipmap.ic_location_shop_big,"","",marker.period)
                        marker.remove()
                        showShopInfo(currentCode)
                    }
                }
                return false
            }
        })
        // getShopList reads mFinalChoosePosition only once. The 500 ms wait gives the first
        // location fix a chance to arrive. If the fix comes later, onLocationChangedSuccess
        // sends the request again with it.
        lifecycleScope.launch {
            delay(500)
            if (!shopListRequested) {
                // With no fix at 500 ms, the request goes out with "0.0" coordinates and the flag
                // stays false.
                shopListRequested = mFinalChoosePosition != null
                getShopList()
            }
        }
    }

    /**
     * 显示商家信息
     */
    fun showShopInfo(code: Int) {
        // Shows the card at once and fires two independent requests, merchant detail and device
        // status. Their results fill different parts of the card in whatever order they arrive,
        // and both are bound to disposable.
        binding.shopInfoRl.visibility = View.VISIBLE
        val merchantDetail = merchantDetailViewModel.getMerchantDetail(code)
        merchantDetail.compose(apiCommonTransformer(this)).sonata(disposable) { result ->
            binding.shopName.text = result.data?.merchantName
            binding.address.text = result.data?.provincialUrbanArea
            // A missing contact name or phone appears in this template as the text null.
            binding.contactInfo.text = "联系人：${result.data?.contactsName} ${result.data?.phone}"
            // The click listeners are reattached on every result, so they always act on the
            // merchant loaded most recently.
            binding.contactInfo.setOnClickListener {
                val dialog = TipsDialog(this)
                dialog.setText("联系商家", "电话：" + result.data?.phone)
                dialog.setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // A missing phone is passed on as an empty string.
                        CommonUtil.callPhone(this@MapModeActivity, result.data?.phone ?: "")
                    }

                    override fun onCancelClick() {

                    }

                })
                dialog.show()
            }
            // The image skips the memory cache but is cached on disk, and it is center-cropped and
            // then rounded by GlideRoundTransform(10).
            Glide.with(this).load(result.data?.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(
                    CenterCrop(),
                    GlideRoundTransform(10)
                ).into(binding.shopImg)
            binding.tvDetail.setOnClickListener {
                MerchantDetailActivity.start(this@MapModeActivity, result.data?.code ?: 0)
            }
            // Distance and navigation are only set when the own position is known. Missing
            // merchant coordinates become 0.0.
            if (mFinalChoosePosition != null) {
                val endPoint = LatLng(
                    (result.data?.latitude ?: "0.0").toDouble(),
                    (result.data?.longitude ?: "0.0").toDouble()
                )
                val distance =
                    AMapUtils.calculateLineDistance(mFinalChoosePosition, endPoint)
                // calculateLineDistance returns metres. For example, 2345.6 becomes 2.3456, goes
                // through CommonUtil.saveTwo and is shown with km. A distance of exactly 1000
                // stays in metres as 1000m, and 999.9 truncates to 999m.
                if (distance > 1000) {
                    binding.tvDistance.text =
                        "距离" + CommonUtil.saveTwo(distance.toDouble() / 1000) + "km"
                } else {
                    binding.tvDistance.text = "距离" + distance.toInt() + "m"
                }
                binding.locationLl.setOnClickListener {
                    // Navigation receives the raw coordinate strings, or empty strings when they
                    // are missing.
                    val endPoiLatitude = result.data?.latitude ?: ""
                    val endPoiLongitude = result.data?.longitude ?: ""
                    val endPoiName = result.data?.merchantName ?: ""
                    chooseNavigation(endPoiLatitude, endPoiLongitude, endPoiName)
                }
            }
        }
        // Each status field that equals the value checked adds one red label. capacityStatus 1 and
        // 2 exclude each other, so at most one of those two labels appears.
        merchantDetailViewModel.getMerchantDeviceStatus(code)
            .compose(apiTransformer(this))
            .sonata(disposable) {
                // Removes the previous merchant's labels so that labels do not build up across
                // taps.
                binding.mapModeFlexbox.removeAllViews()
                val color = Color.parseColor("#E8403E")
                val backgroundColor = Color.parseColor("#FEF0F0")
                // One LayoutParams object is shared by all the labels and gives each an 8dp end
                // margin and an 8dp top margin.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.marginEnd = CommonUtil.dip2px(this@MapModeActivity, 8f)
                lp.topMargin = CommonUtil.dip2px(this@MapModeActivity, 8f)
                if (it.data?.isOnlineStatus == 1) {
                    val labelView = LabelView(this@MapModeActivity)
                    labelView.setText("连续掉线超过24小时")
                    labelView.setTextColor(color)
                    labelView.setBackgroundColor(backgroundColor)
                    labelView.layoutParams = lp
                    binding.mapModeFlexbox.addView(labelView)
                }
                if (it.data?.capacityStatus == 1) {
                    val labelView = LabelView(this@MapModeActivity)
                    labelView.setText("缺宝")
                    labelView.setTextColor(color)
                    labelView.setBackgroundColor(backgroundColor)
                    labelView.layoutParams = lp
                    binding.mapModeFlexbox.addView(labelView)
                }
                if (it.data?.capacityStatus == 2) {
                    val labelView = LabelView(this@MapModeActivity)
                    labelView.setText("满宝")
                    labelView.setTextColor(Color.parseColor("#E8403E"))
                    labelView.setBackgroundColor(backgroundColor)
                    labelView.layoutParams = lp
                    binding.mapModeFlexbox.addView(labelView)
                }
                if (it.data?.faultStatus == 1) {
                    val labelView = LabelView(this@MapModeActivity)
                    labelView.setText("异常宝")
                    labelView.setTextColor(color)
                    labelView.setBackgroundColor(backgroundColor)
                    labelView.layoutParams = lp
                    binding.mapModeFlexbox.addView(labelView)
                }
                if (it.data?.noOrderStatus == 1) {
                    val labelView = LabelView(this@MapModeActivity)
                    labelView.setText("超7天无订单")
                    labelView.setTextColor(color)
                    labelView.setBackgroundColor(backgroundColor)
                    labelView.layoutParams = lp
                    binding.mapModeFlexbox.addView(labelView)
                }
                if (it.data?.zeroOrderStatus == 1) {
                    val labelView = LabelView(this@MapModeActivity)
                    labelView.setText("0元订单过多")
                    labelView.setTextColor(color)
                    labelView.setBackgroundColor(backgroundColor)
                    labelView.layoutParams = lp
                    binding.mapModeFlexbox.addView(labelView)
                }
            }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the save to the map view so it can keep its own state.
        mMapView?.onSaveInstanceState(outState)
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChangedSuccess() {
        // Runs after a location fix and does nothing while the position is null. It adds the
        // own-position marker with period 999, which the click handler skips, and recenters the
        // map. The list is only requested if no earlier request was sent with a known position.
        Log.d("okhttp","onLocationChangedSuccess")
        mFinalChoosePosition?.let {
            addMarker(it,this,R.mipmap.img_location_my,"","",999)//标注我的
            moveLoc(mFinalChoosePosition)
            if (!shopListRequested) {
                shopListRequested = true
                getShopList()
            }
        }
    }

    /**
     * 获取商家列表
     */
    fun getShopList() {
        // Only the first matching filter runs, in this order: DropLine, NoOrder, ZeroOrder,
        // LackFullness, Abnormal. LackFullness matches on any non-zero value, which is passed on
        // as full. If need is false or no filter matches, no shop markers are drawn.
        if (need){
            // A missing own position is sent as the string "0.0".
            val lat = mFinalChoosePosition?.latitude?.toString()?: "0.0"
            val lon = mFinalChoosePosition?.longitude?.toString()?: "0.0"
            if(isDropLine==2){
                // Every branch asks for page 1 with pageSize 100, so only that first page is ever
                // drawn. Failures go to an empty handler and leave the map without shop markers.
                offlineViewModel.getOfflineDevices(
                    page = 1,
                    sort = 1,
                    latitude = lat,
                    longitude = lon,
                    pageSize = 100
                )
                    .compose(apiTransformer(this))
                    .sonata(disposable, {
                        // Each entry becomes a small shop-icon marker whose period is its mcode.
                        // Missing coordinates place it at 0,0.
                        it.data?.list?.forEach { shop ->
                            //商家的定位经纬度
                            val merchantLatitude = shop.latitude ?: "0.0"
                            val merchantLongitude = shop.longitude ?: "0.0"
                            addMarker(LatLng(
                                merchantLatitude.toDouble(),
                                merchantLongitude.toDouble()),
                                this,
                                R.mipmap.icon_map_shop_2,
                                "", "",shop.mcode)
                        }
                    }, {

                    })
            }else if(isNoOrder==2){
                // Same request shape and marker drawing as the DropLine branch, taken only when
                // DropLine is not 2.
                offlineViewModel.getNoOrder(
                    page = 1,
                    sort = 1,
                    latitude = lat,
                    longitude = lon,
                    pageSize = 100
                )
                    .compose(apiTransformer(this))
                    .sonata(disposable, {
                        it.data?.list?.forEach { shop ->
                            //商家的定位经纬度
                            val merchantLatitude = shop.latitude ?: "0.0"
                            val merchantLongitude = shop.longitude ?: "0.0"
                            addMarker(LatLng(
                                merchantLatitude.toDouble(),
                                merchantLongitude.toDouble()),
                                this,
                                R.mipmap.icon_map_shop_2,"","",shop.mcode)
                        }
                    }, {

                    })
            }else if(isZeroOrder==2){
                // This request also sends an empty merchantName and snid.
                zeroOrderViewModel.getData(
                    page = 1,
                    merchantName = "",
                    snid = "",
                    latitude = lat,
                    longitude = lon,
                    pageSize = 100
                )
                    .compose(apiTransformer(this))
                    .sonata(disposable, {
                        it.data?.list?.forEach { shop ->
                            //商家的定位经纬度
                            val merchantLatitude = shop.mlatitude ?: "0.0"
                            val merchantLongitude = shop.mlongitude ?: "0.0"
                            addMarker(LatLng(
                                merchantLatitude.toDouble(),
                                merchantLongitude.toDouble()),
                                this,
                                R.mipmap.icon_map_shop_2,"","",shop.mcode)
                        }
                    }, {

                    })
            }else  if(isLackFullness!=0){
                // The value of isLackFullness itself goes out as fullOrLoseType.
                fullOrLostViewModel.getData(
                    page = 1,
                    sort = 1,
                    fullOrLoseType = isLackFullness,
                    latitude = lat,
                    longitude = lon,
                    pageSize = 100
                )
                    .compose(apiTransformer(this))
                    .sonata(disposable, {
                        it.data?.list?.forEach { shop ->
                            //商家的定位经纬度
                            val merchantLatitude = shop.latitude ?: "0.0"
                            val merchantLongitude = shop.longitude ?: "0.0"
                            addMarker(LatLng(
                                merchantLatitude.toDouble(),
                                merchantLongitude.toDouble()),
                                this,
                                R.mipmap.icon_map_shop_2,
                                "", "",shop.mcode)
                        }
                    }, {

                    })
            }else if(isAbnormal==2){
                // This request sends no position, and its entries key their markers by
                // merchantCode rather than mcode.
                maybeProblemBatteryViewModel.getUnusualDevices(
                    page = 1,
                    merchantName = "",
                    pageSize = 100
                )
                    .compose(apiTransformer(this))
                    .sonata(disposable, {
                        it.data?.list?.forEach { shop ->
                            //商家的定位经纬度
                            val merchantLatitude = shop.mlatitude ?: "0.0"
                            val merchantLongitude = shop.mlongitude ?: "0.0"
                            addMarker(LatLng(
                                merchantLatitude.toDouble(),
                                merchantLongitude.toDouble()),
                                this,
                                R.mipmap.icon_map_shop_2,
                                "", "",shop.merchantCode)
                        }
                    }, {

                    })
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // The map view must resume and pause together with the activity.
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
        // After the map view is destroyed, destroyLocation from IInitMap ends location updates.
        destroyLocation()
    }
}
