/*
 * Keeps POI search state and runs AMap keyword or nearby searches asynchronously, passing results
 * to the implementer's getPoiItemList. mTagetSize and mTargetPage must be set before
 * doSearchQuery, which asserts them non-null. The search centre comes from an explicit LatLng, or
 * else from mFinalChoosePosition, which the location code in IInitMap fills in. Results are
 * accepted only for the query currently held in query, so starting a new search makes replies to
 * earlier ones be ignored.
 */
package com.selvelix.agentshare.map

import android.content.Context
import android.util.Log

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

interface IMapSearchPoi : PoiSearch.OnPoiSearchListener {
    var query: PoiSearch.Query?
    var mTagetSize: Int?
    var mTargetPage: Int?
    var mAddress: String?
    var mCityName: String?
    var poiSearch: PoiSearch?
    var poiResult: PoiResult?
    var mFinalChoosePosition: LatLng?


    /**
     * 地点搜索的回调，可以获取搜索到的地点列表，进行展示
     * @param result PoiResult?
     * @param rCode Int
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        Log.d("okhttp", "onPoiSearched=${rCode}")
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            // Drops callbacks whose query is not the latest one stored by doSearchQuery.
            if (result.query != null && result.query == query) {
                poiResult = result
                val poiItems = poiResult!!.pois//返回第一页的poi数据
                val suggestionCities = poiResult!!.searchSuggestionCitys //返回当前查询条件下的建议城市
                Log.d("okhttp", "poiItems=${poiItems.size}")
                // When the page has no POIs, suggested cities are only printed and getPoiItemList
                // is not called.
                if (poiItems != null && poiItems.size > 0) {
                    getPoiItemList(poiItems, suggestionCities)
                } else if (suggestionCities != null && suggestionCities.isNotEmpty()) {
                    System.out.println("suggestionCities = " + suggestionCities.toList())
                }
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {
    }

    /**
     * 获取poi列表
     * @param poiItems MutableList<PoiItem>
     */
    fun getPoiItemList(
        poiItems: MutableList<PoiItem>,
        suggestionCities: MutableList<SuggestionCity>
    )

    /**
     * 将LatLng转为LatLonPoint
     */
    fun convertToLatLonPoint(latlon: LatLng): LatLonPoint {
        return LatLonPoint(latlon.latitude, latlon.longitude)
    }

    /**
     * 以空关键字进行poi搜索
     */
    fun doSearchQuery(context: Context) {
        // Empty keyword with isAllPoi false: a bounded nearby search around mFinalChoosePosition.
        doSearchQuery(context, "", false, null)
    }

    /**
     * 开始进行poi搜索
     */
    fun doSearchQuery(context: Context, address: String, isAllPoi: Boolean = false, mLat: LatLng?) {
        // With an explicit point the city is left empty; otherwise mCityName limits the search.
        if (mLat != null) {
            query = PoiSearch.Query(address, "", "")
        } else {
            query = PoiSearch.Query(address, "", mCityName)
        }
        // Throws NullPointerException if either paging field was never set.
        query?.pageSize = mTagetSize!!  //设置每页最多返回多少条POI数据
        query?.pageNum = mTargetPage!!  //设置查询页码
        query?.extensions = "all"
        // An explicit mLat takes priority over the last located position.
        var latLonPoint: LatLonPoint? = null
        if (mLat != null) {
            latLonPoint = convertToLatLonPoint(mLat)
        }else if (mFinalChoosePosition != null) {
            latLonPoint = convertToLatLonPoint(mFinalChoosePosition!!)
        }
        // Each call replaces the previous PoiSearch instance.
        poiSearch = PoiSearch(context, query)
        poiSearch?.setOnPoiSearchListener(this)
        // With isAllPoi true no bound is set, so only keyword and city apply; otherwise results
        // lie within 5000 metres of latLonPoint.
        if (!isAllPoi) {
            poiSearch?.bound = PoiSearch.SearchBound(
                latLonPoint,
                5000,
                true
            ) //设置周边搜索的中心点以及半径
        }
        // The call returns at once; results arrive later in onPoiSearched.
        poiSearch?.searchPOIAsyn()
    }

}
