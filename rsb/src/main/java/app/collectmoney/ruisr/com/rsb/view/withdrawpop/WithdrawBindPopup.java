/*
 * Popup with a confirm button and an underlined cancel text; each closes the popup and then calls
 * the matching OnWithdrawClickListener method. The content comes from popup_withdraw_bind and the
 * show animation is an empty set. dismiss is not overridden, so closing the popup any other way
 * never reaches the listener.
 */
package app.collectmoney.ruisr.com.rsb.view.withdrawpop;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

import razerdp.basepopup.BasePopupWindow;

public class WithdrawBindPopup extends BasePopupWindow {
    private Context mcontext;
    private OnWithdrawClickListener monWithdrawClickListener;

    public WithdrawBindPopup(Context context, OnWithdrawClickListener onWithdrawClickListener) {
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
        View popupView = createPopupById(R.layout.popup_withdraw_bind);
        Button btn_confirm = popupView.findViewById(R.id.btn_pop_set);
        TextView tvCancel = popupView.findViewById(R.id.tvPopBindCancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is already closing when onConfirmClick runs; the listener is not
                // null-checked, so the constructor must receive one.
                dismiss();
                monWithdrawClickListener.onConfirmClick();
            }
        });
        // setFlags replaces every paint flag, which also clears anti-aliasing, so the next line
        // turns it back on.
        tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvCancel.getPaint().setAntiAlias(true);//抗锯齿

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Same order as the confirm button: close first, then report onCancel.
                monWithdrawClickListener.onCancel();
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
        void onCancel();
    }
}
