// Stand-in for AMap's location package (com.amap.api.location): the settings a location client is given.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress;
    private boolean onceLocation;
    private boolean wifiActiveScan;
    private boolean mockEnable;
    private long interval = 2000;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    /** Whether each fix carries the address of its point (asked of the places server). */
    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    /** One fix, then the client stops. */
    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public boolean isWifiActiveScan() {
        return wifiActiveScan;
    }

    public void setWifiActiveScan(boolean scan) {
        wifiActiveScan = scan;
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    public void setMockEnable(boolean enable) {
        mockEnable = enable;
    }

    /** The least time between two fixes, in milliseconds. */
    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setInterval(long millis) {
        interval = millis;
        return this;
    }
}
