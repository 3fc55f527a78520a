// Stand-in for AMap's map package (com.amap.api.maps): what gives the map the phone's position; the map
// activates it with the listener to hand each fix to.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
