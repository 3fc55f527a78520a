// Stand-in for AMap's map package (com.amap.api.maps): where the map's camera stands.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /** Centred on target; zoom from 3 (the country) to 20 (a street). */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
