/*
 * Single-button popup: tapping btn_pop_set closes it and calls onConfirmClick on the listener
 * given to the constructor. The layout comes from popup_withdraw, the show animation is an empty
 * set, and the view with id popup_anima is returned as the animated view.
 */
package app.collectmoney.ruisr.com.rsb.view.withdrawpop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;

import app.collectmoney.ruisr.com.rsb.R;

import razerdp.basepopup.BasePopupWindow;

public class WithdrawPopup extends BasePopupWindow {
    private Context mcontext;
    private OnWithdrawClickListener monWithdrawClickListener;

    public WithdrawPopup(Context context, OnWithdrawClickListener onWithdrawClickListener) {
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
        View popupView = createPopupById(R.layout.popup_withdraw);
        Button btn_confirm = popupView.findViewById(R.id.btn_pop_set);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs first, then the listener; the listener is not null-checked, so
                // the constructor needs a non-null one.
                dismiss();
                monWithdrawClickListener.onConfirmClick();
            }
        });
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public interface OnWithdrawClickListener{
        void onConfirmClick();
    }
}
