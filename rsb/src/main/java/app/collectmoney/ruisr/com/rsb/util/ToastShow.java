/*
 * Static helpers that show long-duration Android toasts: a plain message, a message centred on
 * screen, or a fixed retry message for server errors.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastShow {
    public static void showMsg(String msg, Context context){
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_LONG).show();
    }

    public static void showMsgCenter(String msg, Context context){
        android.widget.Toast toast = android.widget.Toast.makeText(context,msg, android.widget.Toast.LENGTH_LONG);
        // Gravity.CENTER with zero x and y offsets puts the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void showServerError(Context context) {
        android.widget.Toast.makeText(context, "请稍后重试!", android.widget.Toast.LENGTH_LONG).show();
    }
}
