/*
 * Single-button popup built on the razerdp BasePopupWindow, showing HTML-formatted content, a
 * status icon and a title that starts hidden. onCreatePopupView looks up the views, and the
 * setters write into them afterwards. The confirm button dismisses the popup and then passes the
 * tap to the registered listener.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.rcjr.com.base.util.sign.HtmlUtil;
import android.rsr.base.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class ResultPopup extends BasePopupWindow {
    private Context mContext;
    private OnConfirmClickListener onClickListener;
    private TextView mTvConfirm;
    private TextView mTvContent;
    private TextView tvTitle;
    private ImageView iv;

    public ResultPopup(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected Animation initShowAnimation() {
        // An AnimationSet with no child animations, so the popup appears with no visible show
        // animation.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        // Hands the library the whole popup view as the view whose tap dismisses the popup.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View view = createPopupById(R.layout.popup_result);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.llContent);
        mTvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        mTvContent = (TextView) view.findViewById(R.id.tvContent);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // The title starts hidden. isVisibility is the only method here that shows it, and no
        // method here sets its text.
        tvTitle.setVisibility(View.GONE);
        iv = (ImageView) view.findViewById(R.id.iv);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so the listener sees a popup that is already closed. With no
                // listener, the tap only closes the popup.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(v);
                }
            }
        });
        return view;
    }

    public void setContent(String content) {
        HtmlUtil.setHtml(mTvContent, content);
    }

    public void setOnClickListener(OnConfirmClickListener listener) {
        this.onClickListener = listener;
    }

    public void setSuccess() {
        iv.setImageResource(R.drawable.pop_success);
    }

    public void setFalse() {
        iv.setImageResource(R.drawable.pop_false);
    }

    public void isVisibility() {
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void confirmText(String text) {
        // The null check lets the label be set without failing even if the view lookup has not
        // run. setSuccess and setFalse have no such check.
        if (mTvConfirm != null) {
            mTvConfirm.setText(text);
        }
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }
}
