/*
 * Two-button form of the result popup: HTML content, an optional title, a status icon, and confirm
 * and cancel buttons whose labels can be replaced. Both buttons dismiss the popup first and then
 * call the single registered listener: confirm through onConfirmClick, cancel through
 * onCancelClick. onCreatePopupView looks up the views, and the setters write into them afterwards.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class ResultTwoBtnPopup extends BasePopupWindow {
    private Context mContext;
    private OnConfirmClickListener onClickListener;
    private TextView mTvConfirm;
    private TextView mTvContent;
    private TextView tvTitle;
    private TextView mtvcancel;
    private ImageView iv;

    public ResultTwoBtnPopup(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected Animation initShowAnimation() {
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View view = createPopupById(R.layout.popup_result_twobtn);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.llContent);
        mTvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        mTvContent = (TextView) view.findViewById(R.id.tvContent);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        mtvcancel = (TextView) view.findViewById(R.id.tvCancel);
        // Stays hidden until setTitle receives non-empty text.
        tvTitle.setVisibility(View.GONE);
        iv = (ImageView) view.findViewById(R.id.iv);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(v);
                }
            }
        });
        mtvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as confirm: close first, then notify. A null listener turns both
                // buttons into plain close buttons.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancelClick(v);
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

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public void confirmText(String text) {
        // The null checks let the label setters run without failing before the views exist.
        // setSuccess, setFalse and setTitle have no such check.
        if (mTvConfirm != null) {
            mTvConfirm.setText(text);
        }
    }

    public void cancelText(String text) {
        if (mtvcancel != null) {
            mtvcancel.setText(text);
        }
    }

    public void setTitle(String title){
        // A null or empty title is ignored: the title stays hidden, or keeps its earlier text if
        // one was set before.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * Callers must implement both callbacks, even when they care about only one button.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
        void onCancelClick(View view);
    }
}
