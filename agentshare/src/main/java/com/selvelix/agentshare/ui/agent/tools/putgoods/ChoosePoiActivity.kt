/*
 * Lets the user type a keyword, lists the points of interest it finds and returns the tapped one's
 * coordinates to whoever listens on EventBus. Each edit resets the paging fields that come from
 * IInitMap, clears the list and hands the text to doSearchQuery; found items come back through
 * getPoiItemList, which fills PoiAdapter. A tap builds a LocationEvent from the adapter's current
 * data, posts it and closes the screen. The activity lifecycle calls are passed on to mMapView
 * whenever one is set.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.event.LocationEvent
import com.selvelix.agentshare.databinding.ActivityChoosePoiBinding
import com.selvelix.agentshare.map.IInitMap
import com.selvelix.agentshare.ui.agent.tools.putgoods.adapter.PoiAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The base class is given in the annotation, so the generated Hilt_ChoosePoiActivity extends
 * BaseActivity and this class extends that.
 */
@AndroidEntryPoint(BaseActivity::class)
class ChoosePoiActivity : Hilt_ChoosePoiActivity(), IInitMap {
    private lateinit var binding: ActivityChoosePoiBinding

    override var mContext: Context? = null
    override var mMapView: TextureMapView? = null
    override var mAMap: AMap? = null
    override var aMapLocationClient: AMapLocationClient? = null
    override var aMapLocationClientOption: AMapLocationClientOption? = null
    override var listener: LocationSource.OnLocationChangedListener? = null
    override var geocoderSearch: GeocodeSearch? = null
    /**
     * The target page and target size are reset on every edit before doSearchQuery runs.
     */
    override var mTargetPage: Int? = null
    override var mFinalChoosePosition: LatLng? = null
    override var mTagetSize: Int? = null
    override var mAddress: String? = null
    override var mCityName: String? = null
    override var query: PoiSearch.Query? = null
    override var poiSearch: PoiSearch? = null
    override var poiResult: PoiResult? = null
    /**
     * The same adapter is filled by getPoiItemList and read by the click handler, so a tap always
     * uses the rows now on screen.
     */
    var adpater: PoiAdapter? = null


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ChoosePoiActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePoiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        adpater = PoiAdapter()
        // Focus goes to the keyword field so typing can start at once.
        binding.editText.requestFocus()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adpater
        // The empty view shows when a keyword finds nothing.
        adpater?.setEmptyView(R.layout.no_data)
        adpater?.setOnItemClickListener { _, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            val event = LocationEvent()
            // A row with no latLonPoint falls back to 0.0 for each coordinate, so it posts the
            // point (0.0, 0.0) and not null.
            event.lat = adpater?.data?.get(position)?.latLonPoint?.latitude ?: 0.0
            event.lnt = adpater?.data?.get(position)?.latLonPoint?.longitude ?: 0.0
            // The event is posted before finish, so subscribers get it while this screen is
            // closing.
            EventBus.getDefault().post(event)
            finish()
        }


        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit restarts the search at page 1 with a page size of 100 and drops any
            // earlier chosen position and the earlier keyword's rows, so typing never pages through
            // old results and a keyword that finds nothing lists nothing.
            override fun afterTextChanged(s: Editable?) {
                mTagetSize = 100
                mTargetPage = 1;
                mFinalChoosePosition = null;
                adpater?.setNewInstance(null)
                // The whole current text is searched, including an empty string after the field is
                // cleared.
                doSearchQuery(
                    this@ChoosePoiActivity,
                    s.toString(),
                    true,
                    null
                )
            }
        })
    }

    override fun onLocationChangedSuccess() {

    }

    /**
     * Results replace the adapter's rows rather than being appended, and suggestionCities is not
     * used.
     */
    override fun getPoiItemList(
        poiItems: MutableList<PoiItem>,
        suggestionCities: MutableList<SuggestionCity>
    ) {
        Log.d("okhttp","getPoiItemList=${poiItems.size}")
        adpater?.setNewInstance(poiItems)
    }

    override fun onCameraChangeFinish(position: CameraPosition?) {

    }


    /**
     * The map view gets the same bundle so it can store its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState);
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
     * The map is destroyed first and location is released after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
        destroyLocation()
    }


}
