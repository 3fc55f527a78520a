/*
 * Confirmation popup built on BasePopupWindow. onCreatePopupView inflates the layout, caches the
 * content and button views, and wires confirm and cancel to dismiss the popup and then report to
 * the listener given through setOnClickListener. setContent fills the content view through
 * HtmlUtil, so it depends on the view that onCreatePopupView found.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.rcjr.com.base.util.sign.HtmlUtil;
import android.rsr.base.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class ShowPopup extends BasePopupWindow {

    private TextView tvCancel;
    private TextView mTvConfirm;
    private TextView mTvContent;

    private OnClickListener onClickListener ;

    private Context mContext;

    public ShowPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected Animation initShowAnimation() {
        // An AnimationSet with no child animations, so the popup appears without a visible
        // animation.
        return new AnimationSet(false) ;
    }

    @Override
    public View getClickToDismissView() {
        // Gives the library the popup's root view as the click-to-dismiss view.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View view = createPopupById(R.layout.popup_show);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.llContent);
        mTvConfirm = (TextView) view.findViewById(R.id.tvConfirm);

        mTvContent = (TextView) view.findViewById(R.id.tvContent);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the popup closes even when no listener is set.
                dismiss();
                if(onClickListener != null){
                    onClickListener.onConfirmClick(v);
                }
            }
        });
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onClickListener != null){
                    onClickListener.onCancelClick(v);
                }
            }
        });
        return view;
    }

    public void setContent(String string){
        HtmlUtil.setHtml(mTvContent,string);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        // The listener is read at click time, so it may be set before or after the popup is shown.
        // If it is null, a tap only dismisses.
        this.onClickListener = onClickListener;
    }

    @Override
    public View initAnimaView() {
        // popup_anima is the view the library animates.
        return findViewById(R.id.popup_anima);
    }

    public interface OnClickListener{
        void onCancelClick(View v);
        void onConfirmClick(View v);
    }
}
