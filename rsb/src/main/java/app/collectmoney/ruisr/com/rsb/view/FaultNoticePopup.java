/*
 * A confirm/cancel popup whose main message goes through HtmlUtil, with optional secondary text
 * and replaceable button labels. onCreatePopupView looks up the views that the text setters write
 * to, so those setters work only after it has run. Both buttons dismiss the popup before
 * forwarding the clicked view to the listener, if one is set.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.graphics.Color;
import android.rcjr.com.base.util.sign.HtmlUtil;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

import razerdp.basepopup.BasePopupWindow;

public class FaultNoticePopup extends BasePopupWindow {

    private String cancelText;
    private String confirmText;

    private Context mContext;

    /**
     * One listener type serves both buttons, since OnClickListener adds onCancelClick to the
     * onConfirmClick it inherits.
     */
    private OnClickListener onClickListener;

    private TextView tvCancel_fault;
    private TextView tvConfirm_fault;
    private TextView mTvContent;

    private TextView tvSubContent;

    public FaultNoticePopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected Animation initShowAnimation() {
        // Returns an AnimationSet with no children, so no show animation plays.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View popupView = createPopupById(R.layout.popup_fault_notice);
        LinearLayout llContent = (LinearLayout) popupView.findViewById(R.id.llContent);
        tvCancel_fault = (TextView) popupView.findViewById(R.id.tvCancel_fault);
        tvConfirm_fault = (TextView) popupView.findViewById(R.id.tvConfirm_fault);
        tvSubContent = (TextView) popupView.findViewById(R.id.tvSubContent);

        mTvContent = (TextView) popupView.findViewById(R.id.tvContent);

        tvConfirm_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the listener runs after the popup has closed, and a
                // null listener still closes it.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(v);
                }
            }
        });

        tvCancel_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancelClick(v);
                }
            }
        });

        return popupView;
    }

    public void setContent(String content) {
        // Hands the text to HtmlUtil.setHtml for the main message view instead of setting it as
        // plain text.
        HtmlUtil.setHtml(mTvContent, content);

    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        tvCancel_fault.setText(cancelText);
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        tvConfirm_fault.setText(confirmText);
    }

    /**
     * Changes only the confirm label's text colour, to #333333.
     */
    public void setConfifmColorBack() {
        tvConfirm_fault.setTextColor(Color.parseColor("#333333"));
    }

    public void setSubContent(String subContent) {
        // The secondary line is made visible only when this is called; otherwise it keeps the
        // visibility it was inflated with.
        tvSubContent.setText(subContent);
        tvSubContent.setVisibility(View.VISIBLE);
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }


    public interface OnClickListener extends OnConfirmClickListener {

        void onCancelClick(View v);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View v);

    }
}
