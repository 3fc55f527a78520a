/*
 * Sets up an AMap map view, runs a repeating location client and feeds each fix both to the map's
 * location layer and to the shared search state declared in IMapSearchPoi. Since an interface
 * cannot hold state, the implementing class must supply every property declared below. initMap
 * must run first: it takes the map from mMapView, configures it, registers this object as location
 * source and camera listener, and calls startLocation. The map hands its listener over through
 * activate, and onLocationChanged then forwards fixes to it and calls the implementer's
 * onLocationChangedSuccess. destroyLocation releases the client.
 */
package com.selvelix.agentshare.map

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeSearch
import com.selvelix.agentshare.R

import java.text.SimpleDateFormat
import java.util.Date

interface IInitMap : LocationSource, AMapLocationListener, AMap.OnCameraChangeListener,
    IMapSearchPoi ,
    IGeocodeSearch, GeocodeSearch.OnGeocodeSearchListener {

    var mContext: Context?
    val mMapView: TextureMapView?
    var mAMap: AMap?
    var aMapLocationClient: AMapLocationClient?
    var aMapLocationClientOption: AMapLocationClientOption?
    var listener: LocationSource.OnLocationChangedListener?

    /**
     * 初始化地图
     */
    fun initMap(context: Context, zoom: Float? = 15f) {
        mContext = context
        MapsInitializer.loadWorldGridMap(true)
        // If mMapView is null, mAMap stays null and every mAMap?. call below silently does
        // nothing.
        mAMap = mMapView?.map
        // 设置默认的zoom
        mAMap?.moveCamera(CameraUpdateFactory.zoomTo(zoom ?: 15f))
        // Fully transparent fill and stroke hide the accuracy circle, and showMyLocation(false)
        // hides the location marker itself.
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.showMyLocation(false)
        mAMap?.myLocationStyle = myLocationStyle
        mAMap?.mapType = AMap.MAP_TYPE_NORMAL
        //设置定位数据源
        mAMap?.setLocationSource(this)
        mAMap?.uiSettings?.isMyLocationButtonEnabled = false//设置默认定位按钮是否显示
        mAMap?.uiSettings?.isZoomControlsEnabled = false//去掉默认外的放大缩小按钮
        mAMap?.setMyLocationType(AMap.LOCATION_TYPE_LOCATE) // 定位一次，且将视角移动到地图中心点
        mAMap?.isMyLocationEnabled = true//开启定位图层
        //去掉地图的高德LOGO
        mAMap?.uiSettings?.setLogoBottomMargin(-50)
        // Location updates start before the camera-change listener is registered.
        startLocation(context)
        //添加地图拖动过程中的监听
        mAMap?.setOnCameraChangeListener(this)

    }

    /**
     * 启动定位
     */
    fun startLocation(context: Context){
        // Each call builds a new client and overwrites the field, so destroyLocation only releases
        // the most recent one.
        aMapLocationClient = AMapLocationClient(context)
        aMapLocationClient?.setLocationListener(this)
        aMapLocationClientOption = AMapLocationClientOption()
        //设置高精度定位模式
        aMapLocationClientOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        aMapLocationClientOption?.isNeedAddress = true
        //设置是否单次定位
        aMapLocationClientOption?.isOnceLocation = false
        //设置是否开启wifi扫描
        aMapLocationClientOption?.isWifiActiveScan = true
        //设置是否使用模拟位置
        aMapLocationClientOption?.isMockEnable = false
        //设置定位间隔,单位毫秒
        aMapLocationClientOption?.interval = (30 * 60 * 1000).toLong()
        // The options must be attached before startLocation for them to take effect.
        aMapLocationClient?.setLocationOption(aMapLocationClientOption)
        //启动定位
        aMapLocationClient?.startLocation()
    }
    /**
     * 销毁定位资源
     */
    fun destroyLocation(){
        // Does nothing when no client exists; clearing both fields lets a later startLocation
        // begin from scratch.
        if (aMapLocationClient != null) {
            aMapLocationClient?.onDestroy()
            aMapLocationClient = null
            aMapLocationClientOption = null
        }
    }

    /**
     * 定位成功
     */
    fun onLocationChangedSuccess()

    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        listener = onLocationChangedListener
    }

    /**
     * Left empty, so the location client keeps running after the map deactivates until
     * destroyLocation is called.
     */
    override fun deactivate() {
    }

    /**
     * Has two paths: once the map has called activate, fixes go to its listener and address and
     * city are stored; before that, only mFinalChoosePosition is updated. Both paths call
     * onLocationChangedSuccess only when errorCode is 0.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        //定位之后的回调时间
        Log.d("okhttp", "onLocationChanged=${aMapLocation}")
        if (listener != null && aMapLocation != null) {
            // This runs before the error check, so failed fixes reach the map listener too.
            listener?.onLocationChanged(aMapLocation) // 显示系统小蓝点
            if (aMapLocation.errorCode == 0) {
                // 定位成功回调信息，设置相关消息
                val locationType = aMapLocation.locationType //获取当前定位结果来源，如网络定位结果，详见定位类型表
                val latitude = aMapLocation.latitude //获取纬度
                val longitude = aMapLocation.longitude //获取经度
                val accuracy = aMapLocation.accuracy //获取精度信息
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(aMapLocation.time)
                df.format(date) //定位时间

                // mCityName later limits doSearchQuery to this city when no explicit point is
                // given.
                mAddress = aMapLocation.address
                mCityName = aMapLocation.city //城市信息


                val country = aMapLocation.country //国家信息
                val province = aMapLocation.province //省信息
                val city = aMapLocation.city //城市信息
                val district = aMapLocation.district //城区信息
                val road = aMapLocation.road //道路信息
                val cityCode = aMapLocation.cityCode //城市编码
                val adCode = aMapLocation.adCode //地区编码

                // This becomes the default centre for bounded POI searches in doSearchQuery.
                mFinalChoosePosition = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                onLocationChangedSuccess()

            } else {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e(
                    "okhttp",
                    "location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )
            }
        } else if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                mFinalChoosePosition = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                onLocationChangedSuccess()
            } else {
                Log.e(
                    "okhttp",
                    "location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )
            }
        }
    }

    /**
     * 移动地图到指定的位置:根据经纬度实现移动
     * @param location LatLng?
     */
    fun moveLoc(location: LatLng?) {
            if (location == null) {
                return
            }
            val latLng = LatLng(
                location.latitude, location.longitude
            )
        // changeLatLng only moves the centre, so the current zoom is kept.
        val changeLatLng = CameraUpdateFactory.changeLatLng(latLng)
            changeCamera(changeLatLng)
    }

    /**
     * 改变镜头
     * @param update CameraUpdate
     */
    fun changeCamera(update: CameraUpdate) {
        mAMap?.animateCamera(update)
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    /**
     * 添加marker
     * @param latLng LatLng
     * @param name String
     * @param context Context
     */
    fun addMarker(
        latLng: LatLng,
        context: Context,
        id: Int,
        name: String,
        iconUrl: String,
        code: Int = -1
    ) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        // The map view is passed only for layout parameters (attach is false). fromView turns the
        // view into a bitmap, so changing it afterwards does not change the marker.
        val markView: View =
            LayoutInflater.from(context).inflate(R.layout.map_icon, mMapView, false)
        val imageView = markView.findViewById<ImageView>(R.id.map_marker_icon)
        // id is a drawable resource id, not a marker identifier.
        imageView.setImageResource(id)
        val textView = markView.findViewById<TextView>(R.id.map_marker_name)
        // An empty name hides the label so the marker shows only the icon.
        if (name.isEmpty()) {
            textView.visibility = android.view.View.GONE
        } else {
            textView.text = name
        }
        markerOptions.icon(BitmapDescriptorFactory.fromView(markView))
        val marker = mAMap?.addMarker(markerOptions)
        if (marker != null){
            // The default -1 means leave period unset; any other code is stored on the created
            // marker.
            if (code != -1) {
                marker.period = code
            }
        }
        markerOptions.setFlat(true)
    }

    /**
     * The default body is empty; implementers may override it.
     */
    fun addRuningMarker(
        latLng: LatLng,
        context: Context,
        id: Int
    ) {}
}
