// Stand-in for AMap's search package (com.amap.api.services): the districts whose name, adcode or citycode
// the query's keywords give, from the places server; the answer goes to the listener on the main thread.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.PlacesServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("keywords", query.getKeywords());
        PlacesServer.ask("places/district", fields, districts -> {
            ArrayList<DistrictItem> found = new ArrayList<>();
            for (int i = 0; districts != null && i < districts.length(); i++) found.add(new DistrictItem(districts.optJSONObject(i)));
            if (listener != null) listener.onDistrictSearched(new DistrictResult(found));
        });
    }
}
