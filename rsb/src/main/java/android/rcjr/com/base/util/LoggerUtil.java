package android.rcjr.com.base.util;

import android.rcjr.com.base.app.ProjectC;
import android.util.Log;

/**
 * Logcat under one tag. v and i take a printf-style format; with ProjectC.IS_DEBUG false only errors
 * are written.
 */
public class LoggerUtil {

    private static final String TAG = ProjectC.APP_FOLDER;

    public static void v(String format, Object... args) {
        if (ProjectC.IS_DEBUG) {
            Log.v(TAG, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void d(String msg) {
        if (ProjectC.IS_DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String format, Object... args) {
        if (ProjectC.IS_DEBUG) {
            Log.i(TAG, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
