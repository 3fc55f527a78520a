// Stand-in for AMap's search package (com.amap.api.services): a place found, from a record of the places
// server (name, address, province, city, district, their codes, latitude, longitude).
package com.amap.api.services.core;

import org.json.JSONObject;

public class PoiItem {

    private final JSONObject place;

    public PoiItem(JSONObject place) {
        this.place = place;
    }

    public String getTitle() {
        return place.optString("name");
    }

    /** The place's address within its district. */
    public String getSnippet() {
        return place.optString("address");
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude"));
    }

    public String getProvinceName() {
        return place.optString("province");
    }

    public String getProvinceCode() {
        return place.optString("provinceCode");
    }

    public String getCityName() {
        return place.optString("city");
    }

    public String getCityCode() {
        return place.optString("cityCode");
    }

    public String getAdName() {
        return place.optString("district");
    }

    public String getAdCode() {
        return place.optString("adCode");
    }
}
