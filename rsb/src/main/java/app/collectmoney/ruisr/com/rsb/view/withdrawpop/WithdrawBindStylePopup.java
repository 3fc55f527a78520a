/*
 * Popup offering a WX and an Ali choice; each LinearLayout button closes the popup and then calls
 * onWXClick or onAliClick on the listener. The content comes from popup_withdraw_bind_choice and
 * the show animation is an empty set. Any other way of closing is not reported to the listener.
 */
package app.collectmoney.ruisr.com.rsb.view.withdrawpop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;

import razerdp.basepopup.BasePopupWindow;

public class WithdrawBindStylePopup extends BasePopupWindow {
    private Context mcontext;
    private OnWithdrawClickListener monWithdrawClickListener;

    public WithdrawBindStylePopup(Context context, OnWithdrawClickListener onWithdrawClickListener) {
        super(context);
        this.mcontext = context;
        this.monWithdrawClickListener = onWithdrawClickListener;
    }

    @Override
    protected Animation initShowAnimation() {
        // The set has no child animations, so showing has no animated effect.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.img_withd_pop_cancel);
    }

    @Override
    public View onCreatePopupView() {
        View popupView = createPopupById(R.layout.popup_withdraw_bind_choice);
        LinearLayout btnAli = popupView.findViewById(R.id.btnAli);
        LinearLayout btnWX = popupView.findViewById(R.id.btnWX);
        // The listener is called without a null check, so a non-null one must be passed to the
        // constructor.
        btnWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                monWithdrawClickListener.onWXClick();
            }
        });

        btnAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before reporting, in the same order as the WX button.
                dismiss();
                monWithdrawClickListener.onAliClick();

            }
        });
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public interface OnWithdrawClickListener{
        void onWXClick();
        void onAliClick();
    }
}
