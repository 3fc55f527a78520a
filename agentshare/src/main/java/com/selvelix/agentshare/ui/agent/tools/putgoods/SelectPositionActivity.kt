/*
 * Lets the user pick a location on an AMap map and send it back to the caller. Starting
 * coordinates come in through the intent from start. The map is set up through IInitMap, and its
 * search results arrive in getPoiItemList, which fills the PoiAdapter list. Tapping a row,
 * pressing the locate button or receiving a LocationEvent redraws the single marker and recenters
 * the map. Confirm posts the selected PoiItem on EventBus and closes the screen.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.event.LocationEvent
import com.selvelix.agentshare.databinding.FragmentSelectPositionBinding
import com.selvelix.agentshare.map.IInitMap
import com.selvelix.agentshare.ui.agent.tools.putgoods.adapter.PoiAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(AppCompatActivity::class)
class SelectPositionActivity : Hilt_SelectPositionActivity(), IInitMap {
    private lateinit var binding: FragmentSelectPositionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSelectPositionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        // The place picked on ChoosePoiActivity arrives as a LocationEvent (locationEvent).
        EventBus.getDefault().register(this)
        // 初始化地图
        mMapView = binding.mapView
        // The TextureMapView needs each Activity lifecycle call forwarded to it: onCreate here,
        // and onResume, onPause, onSaveInstanceState and onDestroy below.
        mMapView?.onCreate(savedInstanceState)
        initMap(this, 17f)
        // Missing extras default to 0.0, and lat == 0.0 is then treated everywhere as meaning no
        // starting point was given.
        lat = intent.getDoubleExtra("lat", 0.0)
        lnt = intent.getDoubleExtra("lnt", 0.0)
        address = intent.getStringExtra("address") ?: ""
        Log.d("okhttp", "lat=$lat")
        Log.d("okhttp", "lnt=$lnt")
        binding.ivLocate.setOnClickListener {
            //恢复到原定位
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // With no passed-in latitude this falls back to mFinalChoosePosition. If that is also
            // null, nothing is drawn, but the search below still runs.
            if (lat == 0.0) {
                mFinalChoosePosition?.let { latLng ->
                    mAMap?.clear()
                    addMarker(
                        latLng = latLng,
                        context = this,
                        id = R.mipmap.ic_location_mark,
                        name = "",
                        iconUrl = ""
                    )
                    moveLoc(location = latLng)
                }
            } else {
                val latLng = LatLng(lat, lnt)
                mAMap?.clear()
                addMarker(
                    latLng = latLng,
                    context = this,
                    id = R.mipmap.ic_location_mark,
                    name = "",
                    iconUrl = ""
                )
                moveLoc(location = latLng)
            }
            // This search runs on both branches with an empty keyword and no center point, unlike
            // locationEvent, which passes its point. mTargetPage and mTagetSize are left as they
            // are.
            doSearchQuery(this, "", false, null)
        }
        binding.searchView.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            ChoosePoiActivity.start(this)
        }
        adpater = PoiAdapter()
        binding.selectPostionRecy.layoutManager = LinearLayoutManager(this)
        binding.selectPostionRecy.adapter = adpater
        // Only the highlighted row and the marker change here. Nothing is sent until confirm is
        // pressed.
        adpater?.setOnItemClickListener { _, view, position ->
            adpater?.setMPosition(position)
            // A row without a latLonPoint gives 0.0 for each missing part, so the marker is placed
            // at those values.
            val latLng = LatLng(
                adpater?.data?.get(position)?.latLonPoint?.latitude ?: 0.0,
                adpater?.data?.get(position)?.latLonPoint?.longitude ?: 0.0
            )
            // Clearing the map first keeps only one marker on it.
            mAMap?.clear()
            addMarker(
                latLng = latLng,
                context = this,
                id = R.mipmap.ic_location_mark,
                name = "",
                iconUrl = ""
            )
            moveLoc(location = latLng)
        }
        binding.tvConfirm.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // This posts the PoiItem at the adapter's current position, or at 0 if the position is
            // unset. With an empty list nothing is posted, but the screen still closes.
            adpater?.data?.let {
                if (it.size > 0) {
                    EventBus.getDefault().post(it[adpater?.position ?: 0])
                }
            }
            finish()
        }
    }

    override var mMapView: TextureMapView? = null
    override var mAMap: AMap? = null
    override var mFinalChoosePosition: LatLng? = null
    override var mCityName: String? = null
    override var mAddress: String? = null
    override var mContext: Context? = null
    override var aMapLocationClient: AMapLocationClient? = null
    override var aMapLocationClientOption: AMapLocationClientOption? = null
    override var listener: LocationSource.OnLocationChangedListener? = null
    override var poiResult: PoiResult? = null
    override var geocoderSearch: GeocodeSearch? = null
    override var query: PoiSearch.Query? = null
    override var poiSearch: PoiSearch? = null
    override var mTargetPage: Int? = null
    override var mTagetSize: Int? = null

    /**
     * This picks the point the same way as the locate button but does not clear the map first. It
     * then starts the first search with page 1 and size 100.
     */
    override fun onLocationChangedSuccess() {
        val latLng = if (lat == 0.0){
            mFinalChoosePosition!!
        }else{
            LatLng(lat, lnt)
        }
        addMarker(
            latLng = latLng,
            context = this,
           id = R.mipmap.ic_location_mark,
            name = "",
            iconUrl = ""
        )
        moveLoc(location = latLng)
        mTagetSize = 100
        mTargetPage = 1
        doSearchQuery(this, "", false, null)
    }

    override fun getPoiItemList(poiItems: MutableList<PoiItem>, suggestionCities: MutableList<SuggestionCity>) {
        // Resetting the position to 0 makes each new result list start with its first row
        // selected, so confirm sends that item unless the user taps another.
        adpater?.position = 0
        adpater?.setNewInstance(poiItems)
    }

    override fun onCameraChangeFinish(position: CameraPosition) {
    }

    /**
     * Filled from the intent in onCreate; see start for the extra keys.
     */
    var lat: Double = 0.0
    var lnt: Double = 0.0
    var address: String = ""
    var adpater: PoiAdapter? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationEvent(event: LocationEvent) {
       // This does the same redraw as a row tap, then runs a fresh search from page 1 centered on
       // the picked point.
       var latLng = LatLng(event.lat, event.lnt)
        mAMap?.clear()
        addMarker(
            latLng = latLng,
            context = this,
            id = R.mipmap.ic_location_mark,
            name = "",
            iconUrl = ""
        )
        moveLoc(location = latLng)
        mTagetSize = 100
        mTargetPage = 1
        doSearchQuery(this, "", false, latLng)
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreate, so a finished activity receives no more
        // LocationEvents.
        EventBus.getDefault().unregister(this)
        mMapView?.onDestroy()
        destroyLocation()
    }



    companion object {
        @JvmStatic
        fun start(context: Context, latitude: Double, longitude: Double, keyWord: String) {
            val intent = Intent(context, SelectPositionActivity::class.java)
            intent.putExtra("lat", latitude)
            intent.putExtra("lnt", longitude)
            intent.putExtra("address", keyWord)
            context.startActivity(intent)
        }
    }
}
