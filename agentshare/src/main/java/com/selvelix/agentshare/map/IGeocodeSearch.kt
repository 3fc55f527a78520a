/*
 * Lets an implementing class create a GeocodeSearch that reports back to itself; the implementer
 * supplies the property storage.
 */
package com.selvelix.agentshare.map

import android.content.Context
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult

interface IGeocodeSearch : GeocodeSearch.OnGeocodeSearchListener {

    var geocoderSearch: GeocodeSearch?

    fun initGeCodeSearch(context: Context) {
        // geocoderSearch stays null until this runs.
        geocoderSearch = GeocodeSearch(context)
        geocoderSearch?.setOnGeocodeSearchListener(this)
    }

    /**
     * Both callbacks do nothing by default, so implementers override only the ones they use.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {}

    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {}


}
