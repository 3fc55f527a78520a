package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.rcjr.com.base.view.HintPopup;
import android.view.View;

/**
 * A notice shown at once: its title, its text and one button; the button tells the listener that
 * the notice was read.
 */
public class CheckDialog extends HintPopup {

    public CheckDialog(Context context, String title, String content, final OnClickLisener lisener) {
        super(context);
        isVisibilityImg(false);
        setContent(title);
        setHint(content);
        setHintTextLEFT();
        setBtnText("我知道了");
        setOnClickListener(new HintPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {
                lisener.OnClick();
            }
        });
        showPopupWindow();
    }

    public interface OnClickLisener {
        void OnClick();
    }
}
