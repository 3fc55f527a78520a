// Stand-in for AMap's search package (com.amap.api.services): the address of a point is asked for, within
// radius metres of it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;

    /** type: the point's coordinates (GeocodeSearch.AMAP, the ones the maps use). */
    public RegeocodeQuery(LatLonPoint point, float radius, String type) {
        this.point = point;
        this.radius = radius;
    }
}
