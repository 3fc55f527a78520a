// Stand-in for AMap's map package (com.amap.api.maps): the map's view. AMap's own draws map tiles with
// native code and OpenGL, which cannot run here; this one draws plainly what its AMap keeps: a blank
// ground, the circles, the markers (their pictures, or a pin) with a shown info window, the phone's
// position and, at its foot, the camera's centre and zoom. A tap on a marker goes to the map's
// OnMarkerClickListener. The lifecycle calls have nothing to do.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The markers as last drawn, with where their pictures stand, for taps. */
    private final List<Object[]> drawn = new ArrayList<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The map works whether or not this is called, unlike AMap's MapView, which must be created
     * here before its map shows.
     */
    public void onCreate(Bundle state) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        canvas.drawColor(Color.rgb(0xEE, 0xF1, 0xE6));
        for (CircleOptions circle : map.circles) {
            PointF at = map.toScreen(circle.getCenter());
            float radius = (float) circle.getRadius() * map.pixelsPerMetre();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(at.x, at.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(at.x, at.y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        drawn.clear();
        for (Marker marker : new ArrayList<>(map.markers)) {
            PointF at = map.toScreen(marker.getPosition());
            RectF place;
            if (marker.getOptions().getIcon() != null) {
                Bitmap icon = marker.getOptions().getIcon().getBitmap(getResources());
                place = new RectF(at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), at.x + icon.getWidth() / 2f, at.y);
                canvas.drawBitmap(icon, place.left, place.top, paint);
            } else {
                place = new RectF(at.x - 8 * dp, at.y - 20 * dp, at.x + 8 * dp, at.y);
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(at.x, at.y - 12 * dp, 8 * dp, paint);
            }
            drawn.add(new Object[]{marker, place});
            if (marker.isInfoWindowShown() && map.infoWindowAdapter != null) {
                View window = map.infoWindowAdapter.getInfoWindow(marker);
                if (window == null) window = map.infoWindowAdapter.getInfoContents(marker);
                if (window != null) {
                    Bitmap shown = BitmapDescriptorFactory.fromView(window).getBitmap(getResources());
                    canvas.drawBitmap(shown, at.x - shown.getWidth() / 2f, place.top - shown.getHeight(), paint);
                }
            }
        }
        if (map.isMyLocationEnabled() && map.myLocation != null && map.myLocationStyle.isMyLocationShowing()) {
            PointF at = map.toScreen(new com.amap.api.maps.model.LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            if (map.myLocationStyle.getMyLocationIcon() != null) {
                Bitmap icon = map.myLocationStyle.getMyLocationIcon().getBitmap(getResources());
                canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.rgb(0x22, 0x66, 0xFE));
                canvas.drawCircle(at.x, at.y, 7 * dp, paint);
            }
        }
        String centre = String.format(Locale.ROOT, "%.5f, %.5f  %.1f级", map.camera.target.latitude, map.camera.target.longitude, map.camera.zoom);
        paint.setTextSize(12 * dp);
        paint.setColor(Color.argb(200, 255, 255, 255));
        canvas.drawRect(0, getHeight() - 20 * dp, paint.measureText(centre) + 12 * dp, getHeight(), paint);
        paint.setColor(Color.rgb(0x33, 0x33, 0x33));
        canvas.drawText(centre, 6 * dp, getHeight() - 6 * dp, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a finger is acted on, so drags and pinches neither pan nor zoom the map
        // as they do on AMap's MapView, yet every touch is still consumed.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        for (int i = drawn.size() - 1; i >= 0; i--) {
            if (((RectF) drawn.get(i)[1]).contains(event.getX(), event.getY())) {
                // The listener's answer is ignored, so returning false does not bring up the
                // marker's info window as AMap does by default, and with no listener set a tap on
                // a marker does nothing.
                if (map.markerListener != null) map.markerListener.onMarkerClick((Marker) drawn.get(i)[0]);
                return true;
            }
        }
        return performClick();
    }
}
