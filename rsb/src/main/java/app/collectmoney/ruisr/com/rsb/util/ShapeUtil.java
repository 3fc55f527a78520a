/*
 * Gives a view a new rectangular background with a one-pixel outline in the given color and no
 * fill set.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeUtil {
    public static void setRecShape(View view, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(1, color);
        view.setBackgroundDrawable(gradientDrawable);
    }
}
