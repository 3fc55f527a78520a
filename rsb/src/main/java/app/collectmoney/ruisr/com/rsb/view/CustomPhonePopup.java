package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.rcjr.com.base.view.CustomPopup;

/**
 * Shows a phone number with cancel and call buttons; OnClickListener is CustomPopup's.
 */
public class CustomPhonePopup extends CustomPopup {

    public CustomPhonePopup(Context context) {
        super(context);
        setmTvConfirm("呼叫");
    }
}
