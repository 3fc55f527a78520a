package android.rcjr.com.base.view.dialog;

import android.content.Context;

/**
 * Shows and hides the wait dialog (WaitDialog) with the default text.
 */
public class WaitDialogUtil {

    public static void show(Context context) {
        WaitDialog.show(context, "加载中...");
    }

    public static void hide() {
        WaitDialog.dismiss();
    }
}
