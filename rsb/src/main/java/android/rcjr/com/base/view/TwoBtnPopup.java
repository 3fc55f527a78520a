/*
 * Two-button popup with a title, content text, cancel and confirm. onCreatePopupView inflates the
 * layout, caches the text views, and wires both buttons to dismiss and then notify the listener.
 * getInstance keeps one popup in static fields keyed by context. setContent and setOnClickListener
 * return the popup so calls can be chained.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.rsr.base.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class TwoBtnPopup extends BasePopupWindow {

    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private TextView mTvContent;
    /**
     * The shared popup and the context it was built with. getInstance reads and replaces both.
     */
    private static  TwoBtnPopup twoBtnPopup;
    private static  Context twoBtnPopupContext;
    public TwoBtnPopup(Context context) {
        super(context);
    }

    public interface OnClickListener{
        void onCancelClick(View v);
        void onConfirmClick(View v);
    }

    @Override
    protected Animation initShowAnimation() {
        // No child animations, so the popup shows without a visible animation.
        return new AnimationSet(false) ;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View view = createPopupById(R.layout.base_two_btn);
        mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
        mTvCancel = (TextView) view.findViewById(R.id.tvCancel);
        mTvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        mTvContent = (TextView) view.findViewById(R.id.tvContent);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so with no listener set the tap only closes the popup.
                dismiss();
                if(onClickListener != null){
                    onClickListener.onConfirmClick(v);
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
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

    /**
     * One shared instance for the whole process. A new popup is made when the context differs from
     * the one the current popup was made with; otherwise later calls get that same popup with
     * whatever text and listener were last set.
     */
    public  static TwoBtnPopup getInstance(Context context){
        // Contexts are compared by identity. The same Activity object reuses the popup, and any
        // other object gets a new popup that replaces the shared one.
        if (twoBtnPopup == null || twoBtnPopupContext != context){
            twoBtnPopup = new TwoBtnPopup(context);
            twoBtnPopupContext = context;
        }
        return  twoBtnPopup;
    }

    public void setLabel(String string){
        // Returns nothing, so unlike setContent it cannot be chained.
        mTvTitle.setText(string);
    }

    public TwoBtnPopup setContent(String string){

        mTvContent.setText(string);
        return this;
    }

    private OnClickListener onClickListener ;

    public TwoBtnPopup setOnClickListener(OnClickListener onClickListener){
        // Read at click time. On the shared instance this replaces any listener an earlier caller
        // set.
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

}
