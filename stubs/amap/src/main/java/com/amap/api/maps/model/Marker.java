// Stand-in for AMap's map package (com.amap.api.maps): a marker on the map (AMap.addMarker); tapped, it goes to
// the map's OnMarkerClickListener.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class Marker {

    private final MarkerOptions options;
    private final List<Marker> onMap;
    private final View map;
    private int period;
    private boolean infoWindowShown;

    /** A marker among the markers onMap of the map view map. */
    public Marker(MarkerOptions options, List<Marker> onMap, View map) {
        this.options = options;
        this.onMap = onMap;
        this.map = map;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    /** A number the caller keeps with the marker. */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void remove() {
        onMap.remove(this);
        map.invalidate();
    }

    /** Shows this marker's info window (the map's InfoWindowAdapter's view) and hides the others'. */
    public void showInfoWindow() {
        for (Marker other : onMap) other.infoWindowShown = false;
        infoWindowShown = true;
        map.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
