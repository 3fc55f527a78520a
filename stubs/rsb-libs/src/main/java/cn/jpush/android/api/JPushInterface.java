// Stand-in for JPush's JPushInterface: keeps the alias and the stopped state in the app's preferences; no push service is reached, so nothing is delivered by itself.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    /** The broadcasts (and the extra of a notification's payload) a push receiver gets. */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    /** Keeps the alias and then tells the callback, on the main thread. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        prefs(context).edit().putString("alias", alias).apply();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }
}
