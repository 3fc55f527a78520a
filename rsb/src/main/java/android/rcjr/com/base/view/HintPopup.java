/*
 * onCreatePopupView inflates the hint layout and keeps the image, the message, both hint lines and
 * the confirm button. It wires that button to dismiss the popup and then tell the listener. The
 * setters change only those stored views: the message and hints are rendered as HTML, hint lines
 * hide when empty, and the status image switches between the success, error and warning drawables.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.rcjr.com.base.util.sign.HtmlUtil;
import android.rsr.base.R;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * One-button popup with a status image, the message and up to two hint lines under it. Views are
 * looked up in onCreatePopupView, so the setters are used after construction.
 */
public class HintPopup extends BasePopupWindow {

    /**
     * Optional; without it the button only closes the popup.
     */
    private OnConfirmClickListener onClickListener;
    private ImageView iv;
    private TextView mTvContent;
    private TextView mTvHint;
    private TextView mTvHintTwo;
    private TextView mTvConfirm;

    public HintPopup(Context context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        // An empty animation set, so the popup appears without a show animation.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View view = createPopupById(R.layout.base_popup_hint);
        iv = (ImageView) view.findViewById(R.id.iv);
        mTvContent = (TextView) view.findViewById(R.id.tvContent);
        mTvHint = (TextView) view.findViewById(R.id.tvHint);
        mTvHintTwo = (TextView) view.findViewById(R.id.tvHintTwo);
        mTvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so the popup closes even when no listener is
                // set or the listener throws.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(v);
                }
            }
        });
        return view;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public void setContent(String content) {
        HtmlUtil.setHtml(mTvContent, content);
    }

    /**
     * An empty hint hides its line.
     */
    public void setHint(String hint) {
        setLine(mTvHint, hint);
    }

    public void setHintTwo(String hint) {
        setLine(mTvHintTwo, hint);
    }

    /**
     * Used by both hint lines: null or "" hides the line, and HtmlUtil turns null into empty text.
     */
    private static void setLine(TextView line, String text) {
        line.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        HtmlUtil.setHtml(line, text);
    }

    public void setHintTextLEFT() {
        // Only the first hint line is left-aligned; the second keeps the gravity from the layout.
        mTvHint.setGravity(Gravity.START);
    }

    public void setBtnText(String text) {
        mTvConfirm.setText(text);
    }

    /**
     * setSuccess, setError and setWarm change only the drawable, so visibility is set here alone;
     * an image hidden here stays hidden after setSuccess.
     */
    public void isVisibilityImg(boolean visible) {
        iv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSuccess() {
        iv.setImageResource(R.drawable.pop_success);
    }

    public void setError() {
        iv.setImageResource(R.drawable.pop_false);
    }

    public void setWarm() {
        iv.setImageResource(R.drawable.pop_warm);
    }

    public void setOnClickListener(OnConfirmClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }
}
