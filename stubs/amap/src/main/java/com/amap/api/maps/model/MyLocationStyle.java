// Stand-in for AMap's map package (com.amap.api.maps): how the map draws the phone's position.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private BitmapDescriptor icon;
    private boolean show = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** The accuracy circle's colours: the map draws no accuracy circle. */
    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.show = show;
        return this;
    }

    /** Null for the map's own dot. */
    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public boolean isMyLocationShowing() {
        return show;
    }
}
