// Stand-in for AMap's search package (com.amap.api.services): a search of the places server's places, by
// keyword (name or address) within a city, or around a point within a radius, nearest first; one page
// of the answer goes to the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlacesServer;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private String extensions;

        /** A keyword (empty: any place), a kind of place (not kept by the places server), a city (empty: any). */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        /** From 1. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** Around center within radius metres; the places server always sorts nearest first. */
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("keywords", query.keyword);
        fields.put("city", query.city);
        fields.put("page", query.pageNum);
        fields.put("pageSize", query.pageSize);
        if (bound != null && bound.center != null) {
            fields.put("latitude", bound.center.getLatitude());
            fields.put("longitude", bound.center.getLongitude());
            fields.put("radius", bound.radius);
        }
        PlacesServer.ask("places", fields, places -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (int i = 0; places != null && i < places.length(); i++) pois.add(new PoiItem(places.optJSONObject(i)));
            if (listener != null) listener.onPoiSearched(new PoiResult(query, pois), places == null ? PlacesServer.FAILED : AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
