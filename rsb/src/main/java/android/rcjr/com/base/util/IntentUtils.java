/*
 * Builds an explicit Intent for a screen class, copies any Bundle into its extras, and starts it
 * either plainly or for a result. Every redirect overload ends in one of the two Bundle forms, and
 * both use the private intent builder. The PageParam forms pass that PageParam's Bundle, so param
 * must not be null.
 */
package android.rcjr.com.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens. The forms with a request code start the screen for a result and need an
 * Activity as the context.
 */
public class IntentUtils {

    public static Bundle createData() {
        return new Bundle();
    }

    public static Intent createIntent() {
        return new Intent();
    }

    public static void redirect(Context context, Class<?> cls) {
        redirect(context, cls, (Bundle) null);
    }

    public static void redirect(Context context, Class<?> cls, PageParam param) {
        redirect(context, cls, param.getBundle());
    }

    public static void redirect(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(intent(context, cls, bundle));
    }

    public static void redirect(Context context, Class<?> cls, int requestCode) {
        redirect(context, cls, (Bundle) null, requestCode);
    }

    public static void redirect(Context context, Class<?> cls, PageParam param, int requestCode) {
        redirect(context, cls, param.getBundle(), requestCode);
    }

    /**
     * The context is cast to Activity, so a non-Activity context here throws ClassCastException
     * before anything starts.
     */
    public static void redirect(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        ((Activity) context).startActivityForResult(intent(context, cls, bundle), requestCode);
    }

    private static Intent intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK; an Activity keeps its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
