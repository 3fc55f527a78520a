package android.rcjr.com.base.util;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap within the window after the last accepted one counts as fast.
 */
public class NoFastClickUtils {

    private static final long MIN_DELAY = 1000;
    private static final long MIN_DELAY_WX = 3000;
    private static long lastClickTime;
    private static long lastClickTimeWX;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The same for starting a WeChat authorisation, with a longer window.
     */
    public static synchronized boolean isFastClickWX() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTimeWX != 0 && now - lastClickTimeWX < MIN_DELAY_WX) {
            return true;
        }
        lastClickTimeWX = now;
        return false;
    }
}
