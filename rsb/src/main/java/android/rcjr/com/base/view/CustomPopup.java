/*
 * A two-button popup built on BasePopupWindow. onCreatePopupView inflates the layout, keeps its
 * views and wires both buttons, and the setters then fill in text and show or hide lines. Each
 * button dismisses the popup first and then calls the one registered listener, if any. The show
 * animation is an empty set.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.rcjr.com.base.util.sign.HtmlUtil;
import android.rsr.base.R;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Confirm/cancel popup with a title, the message, an optional hint line and an optional error
 * image. Either button closes it before the listener is told.
 */
public class CustomPopup extends BasePopupWindow {

    /**
     * Null until setOnClickListener is called; without it the buttons still close the popup.
     */
    private OnClickListener onClickListener;
    private ImageView iv;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvHint;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    public CustomPopup(Context context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        // An empty AnimationSet, so the popup appears with no visible animation.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        // Every setter reads the fields assigned here, so the setters work only after this method
        // has run.
        View view = createPopupById(R.layout.base_popup_custom);
        iv = (ImageView) view.findViewById(R.id.iv);
        mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
        mTvContent = (TextView) view.findViewById(R.id.tvContent);
        mTvHint = (TextView) view.findViewById(R.id.tvHint);
        mTvCancel = (TextView) view.findViewById(R.id.tvCancel);
        mTvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the popup is already closing whether or not a listener
                // is set.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancelClick(v);
                }
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * An empty title hides the title line.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        // The message is parsed as HTML through HtmlUtil, so tags such as line breaks and font
        // colours render and null becomes empty text; setValue fills the same view as plain text.
        HtmlUtil.setHtml(mTvContent, content);
    }

    /**
     * The message as plain text.
     */
    public void setValue(String value) {
        mTvContent.setText(value);
    }

    public void setHint(String hint) {
        // Null or "" hides the hint line, and HtmlUtil then sets its text to "".
        mTvHint.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        HtmlUtil.setHtml(mTvHint, hint);
    }

    public void setPopErrorImage() {
        // The image view is shown only here, and no setter in this class hides it again.
        iv.setImageResource(R.drawable.pop_false);
        iv.setVisibility(View.VISIBLE);
    }

    public void setCancle(String text) {
        mTvCancel.setText(text);
    }

    public void setmTvConfirm(String text) {
        mTvConfirm.setText(text);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }
}
