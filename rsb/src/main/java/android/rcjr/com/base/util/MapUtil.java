package android.rcjr.com.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a place in the AMap (高德) app.
 */
public class MapUtil {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    public static void openGaoDeMap(Activity activity, double latitude, double longitude, String address) {
        // The package name and the place name are URL-encoded, and a null address becomes an empty
        // poiname; the coordinates are written as Java's default double text.
        Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=" + Uri.encode(activity.getPackageName())
                + "&poiname=" + Uri.encode(address == null ? "" : address)
                + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(AMAP_PACKAGE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "请先安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }
}
