// Stand-in for AMap's location package (com.amap.api.location): the client takes the phone's position
// from the platform's LocationManager (GPS provider), as it stands when the client starts and as it
// changes, and hands each fix to its listener on the main thread; with the location permission
// missing it hands over error 12 instead. With setNeedAddress the fix carries the address of the
// nearest place that the places server knows (PlacesServer).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlacesServer;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AMapLocationClient {

    private final Context context;
    private final LocationListener updates = this::fix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AMapLocation none = new AMapLocation(new Location(LocationManager.GPS_PROVIDER));
            none.errorCode = 12;
            none.errorInfo = "缺少定位权限";
            deliver(none);
            return;
        }
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is asked, and the option's location mode, Wi-Fi scan and mock
        // settings are ignored, whereas AMap's client also positions by network (Wi-Fi and cell
        // towers) in its battery-saving and high-accuracy modes.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0, updates, Looper.getMainLooper());
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) fix(last);
    }

    public void stopLocation() {
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void fix(Location position) {
        if (!started) return;
        if (option.isOnceLocation()) stopLocation();
        AMapLocation fix = new AMapLocation(position);
        if (!option.isNeedAddress()) {
            deliver(fix);
            return;
        }
        Map<String, Object> at = new HashMap<>();
        at.put("latitude", position.getLatitude());
        at.put("longitude", position.getLongitude());
        at.put("page", 1);
        at.put("pageSize", 1);
        PlacesServer.ask("places", at, places -> {
            JSONObject place = places == null ? null : places.optJSONObject(0);
            if (place != null) {
                fix.province = place.optString("province");
                fix.city = place.optString("city");
                fix.district = place.optString("district");
                fix.address = fix.province + fix.city + fix.district + place.optString("address");
                fix.cityCode = place.optString("cityCode");
                fix.adCode = place.optString("adCode");
            }
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    private void deliver(AMapLocation fix) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }
}
