// Stand-in for AMap's search package (com.amap.api.services): an address's point and a point's address,
// from the places server (the first place of that name or address in the city; the nearest place).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlacesServer;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GeocodeSearch {

    /** The coordinates the maps use. */
    public static final String AMAP = "amap";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("keywords", query.address);
        fields.put("city", query.city);
        fields.put("page", 1);
        fields.put("pageSize", 1);
        PlacesServer.ask("places", fields, places -> {
            int code = places == null ? PlacesServer.FAILED : AMapException.CODE_AMAP_SUCCESS;
            // The result is always empty, unlike AMap's, which lists geocoded addresses; a failure
            // gives -1, not an AMap error code.
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(), code);
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("latitude", query.point.getLatitude());
        fields.put("longitude", query.point.getLongitude());
        fields.put("radius", query.radius);
        fields.put("page", 1);
        fields.put("pageSize", 1);
        PlacesServer.ask("places", fields, places -> {
            JSONObject place = places == null ? null : places.optJSONObject(0);
            // This is the address of the nearest place found, not one that AMap builds for the
            // point itself.
            RegeocodeAddress address = place == null ? null : new RegeocodeAddress(place.optString("province")
                    + place.optString("city") + place.optString("district") + place.optString("address"));
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(address),
                    places == null ? PlacesServer.FAILED : AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
