// Stand-in for AMap's map package (com.amap.api.maps): the camera moves the apps make.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(at -> new CameraPosition(at.target, zoom, at.tilt, at.bearing));
    }

    /** The centre moves, the zoom stays. */
    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(at -> new CameraPosition(target, at.zoom, at.tilt, at.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(at -> position);
    }
}
