package android.rcjr.com.base.view.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one wait dialog of the app; a new show replaces the dialog still open.
 */
public class WaitDialog {

    private static ProgressDialog dialog;

    public static void show(Context context, String message) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its window is already gone with its activity
                }
            }
            dialog = null;
        }
    }
}
