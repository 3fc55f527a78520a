/*
 * Renders the decor view into a new ARGB_8888 bitmap sized to the view's current width and height.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws what the activity's window shows into a bitmap.
 */
public class ScreenShotUtils {

    public static Bitmap captureScreenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Each side is at least 1 because createBitmap rejects zero, which a view not yet laid out
        // reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
