// Stand-in for AMap's location package (com.amap.api.location): the listener a location client hands its fixes to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
