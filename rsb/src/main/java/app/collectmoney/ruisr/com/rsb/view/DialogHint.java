package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.rcjr.com.base.view.CustomPopup;
import android.view.View;

/**
 * Shows the message at once with cancel and confirm buttons and tells the listener which was
 * pressed.
 */
public class DialogHint extends CustomPopup {

    public DialogHint(Context context, String content, final OnClickLisener lisener) {
        super(context);
        setContent(content);
        setOnClickListener(new CustomPopup.OnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                lisener.onConfirmClick();
            }

            @Override
            public void onCancelClick(View view) {
                lisener.onCancelClick();
            }
        });
        showPopupWindow();
    }

    public interface OnClickLisener {
        void onConfirmClick();

        void onCancelClick();
    }
}
