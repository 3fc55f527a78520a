// Stand-in for AMap's map package (com.amap.api.maps): the map's own controls, which the stand-in map does
// not draw (it keeps the settings).
package com.amap.api.maps;

public class UiSettings {

    private boolean myLocationButtonEnabled, zoomControlsEnabled = true;

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /** The map logo's place: the stand-in map draws no logo. */
    public void setLogoBottomMargin(int margin) {
    }
}
