// Stand-in for AMap's map package (com.amap.api.maps): the map of a MapView, which cannot run here (its
// engine is native code and OpenGL). It keeps the camera where the code moves it and reports each move to
// its OnCameraChangeListener (a moveCamera at once, an animateCamera once the main thread goes on), keeps
// the markers, circles and the phone's position (from its LocationSource) that MapView draws, and
// places points on the screen as a Web Mercator map of that zoom would.
package com.amap.api.maps;

import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    /** The phone's position is shown once it is known. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final View view;
    final List<Marker> markers = new ArrayList<>();
    final List<CircleOptions> circles = new ArrayList<>();
    /** Until the code moves it, the camera stands over the capital. */
    CameraPosition camera = new CameraPosition(new LatLng(39.9, 116.4), 10, 0, 0);
    Location myLocation;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    OnMarkerClickListener markerListener;
    InfoWindowAdapter infoWindowAdapter;
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled, activated;
    private int mapType = MAP_TYPE_NORMAL;
    private int centerX = -1, centerY = -1;

    AMap(View view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera);
        view.invalidate();
        reportCamera();
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.move.apply(camera);
        view.invalidate();
        new Handler(Looper.getMainLooper()).post(this::reportCamera);
    }

    private void reportCamera() {
        if (cameraListener == null) return;
        cameraListener.onCameraChange(camera);
        cameraListener.onCameraChangeFinish(camera);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
    }

    /** Removes the markers and circles. */
    public void clear() {
        markers.clear();
        circles.clear();
        view.invalidate();
    }

    /** The markers whose point lies within the map view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            PointF at = toScreen(marker.getPosition());
            if (at.x >= 0 && at.y >= 0 && at.x <= view.getWidth() && at.y <= view.getHeight()) shown.add(marker);
        }
        return shown;
    }

    /** The camera's target is drawn at this point of the view instead of its middle. */
    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
        view.invalidate();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        activate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** On, with a LocationSource set, the map activates it and draws the positions it is handed. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) activate();
        else if (activated) {
            activated = false;
            locationSource.deactivate();
        }
    }

    public void setMyLocationType(int type) {
    }

    private void activate() {
        if (activated || !myLocationEnabled || locationSource == null) return;
        activated = true;
        locationSource.activate(location -> {
            myLocation = location;
            view.invalidate();
        });
    }

    /** Where a point stands in the view, in pixels. */
    PointF toScreen(LatLng point) {
        double world = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        float x = (float) ((x(point) - x(camera.target)) * world) + (centerX >= 0 ? centerX : view.getWidth() / 2f);
        float y = (float) ((y(point) - y(camera.target)) * world) + (centerY >= 0 ? centerY : view.getHeight() / 2f);
        return new PointF(x, y);
    }

    /** Pixels per metre at the camera's target. */
    float pixelsPerMetre() {
        double world = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        return (float) (world / (40075016.686 * Math.cos(Math.toRadians(camera.target.latitude))));
    }

    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double lat = Math.toRadians(point.latitude);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
