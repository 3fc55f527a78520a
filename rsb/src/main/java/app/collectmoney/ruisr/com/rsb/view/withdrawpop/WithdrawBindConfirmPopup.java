/*
 * Confirmation popup that shows the name and round avatar taken from the Wechat or Ali fields of a
 * BindInfo, and forwards the user's answer to an OnWithdrawClickListener. onCreatePopupView
 * inflates the layout, finds tvName and imgAvater and applies any stored info. setBindInfo fills
 * those views later, so it needs onCreatePopupView to have run first. Every dismiss reports
 * onCancel, including the one the confirm button triggers.
 */
package app.collectmoney.ruisr.com.rsb.view.withdrawpop;

import android.app.Activity;
import android.rcjr.com.base.util.PictureUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.BindInfo;

import razerdp.basepopup.BasePopupWindow;

public class WithdrawBindConfirmPopup extends BasePopupWindow {
    private Activity mcontext;
    private OnWithdrawClickListener monWithdrawClickListener;
    /**
     * Holds the last info accepted by setBindInfo.
     */
    private BindInfo mBindInfo =  null;
    ImageView imgAvater;
    TextView tvName;
    public WithdrawBindConfirmPopup(Activity context, OnWithdrawClickListener onWithdrawClickListener) {
        super(context);
        this.mcontext = context;
        this.monWithdrawClickListener = onWithdrawClickListener;
    }

    public void setBindInfo(BindInfo bindInfo) {
        // Returns without change for null info or a finishing or destroyed activity; any exception
        // while filling the views is caught and printed.
        if (  bindInfo == null || mcontext == null || mcontext.isFinishing() ||  mcontext.isDestroyed() ) return;
        try{
            this.mBindInfo = bindInfo;
            // Case by which id is present: openid only shows the Wechat fields, uid only the Ali
            // fields, and neither shows placeholder text with the gray icon; when both are present
            // the views are left as they were.
            if ( TextUtils.isEmpty(bindInfo.getUid()) && !TextUtils.isEmpty(bindInfo.getOpenid()) ) {
                tvName.setText(mBindInfo.getWechatName());
                PictureUtil.loadRoundImg(imgAvater, mBindInfo.getWechatUrl(), R.drawable.person_icon_gray, mcontext);
            } else if ( !TextUtils.isEmpty(bindInfo.getUid()) && TextUtils.isEmpty(bindInfo.getOpenid()) ) {
                tvName.setText(mBindInfo.getAliName());
                PictureUtil.loadRoundImg(imgAvater, mBindInfo.getAliUrl(), R.drawable.person_icon_gray, mcontext);
            } else if ( TextUtils.isEmpty(bindInfo.getUid()) && TextUtils.isEmpty(bindInfo.getOpenid()) ) {
                tvName.setText("未获取到信息");

                PictureUtil.loadRoundImg(imgAvater, R.drawable.person_icon_gray, R.drawable.person_icon_gray, mcontext);

            }
        }
        catch (Exception e)   {
            e.printStackTrace();
        }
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
        View popupView = createPopupById(R.layout.popup_withdraw_bind_confirm);
        Button btn_confirm = popupView.findViewById(R.id.btn_pop_set);
        tvName = popupView.findViewById(R.id.tvName);
        imgAvater = popupView.findViewById(R.id.imgAvater);
        // Applies stored info to the views just found; while mBindInfo is null this returns at
        // once.
        setBindInfo(mBindInfo);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs first, so the listener receives onCancel and then onConfirm.
                dismiss();
                monWithdrawClickListener.onConfirm();
            }
        });
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    @Override
    public void dismiss() {
        // onCancel fires on every dismiss, whatever caused it, when a listener is set.
        super.dismiss();
        if (monWithdrawClickListener != null) {
            monWithdrawClickListener.onCancel();
        }
    }

    public interface OnWithdrawClickListener{
        void onConfirm();
        void onCancel();
    }
}
