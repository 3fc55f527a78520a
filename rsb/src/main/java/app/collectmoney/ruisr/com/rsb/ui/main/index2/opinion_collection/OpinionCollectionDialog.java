/*
 * Popup that announces a vote item, showing its message and deadline from a VoteBeen. Its button
 * dismisses the popup and opens OpinionCollectionActivity, passing the same VoteBeen under the
 * "VoteBeen" key. The item can be set before or after the popup view is built: onCreatePopupView
 * fills the texts if the item is already set, and setVoteBeen fills them if the views already
 * exist.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.index2.opinion_collection;

import android.app.Activity;
import android.content.Context;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.VoteBeen;

import razerdp.basepopup.BasePopupWindow;

/**
 * 意见征集公告
 */
public class OpinionCollectionDialog extends BasePopupWindow {
    /**
     * Kept so the button can cast it to Activity for the redirect, so the popup must be built with
     * an Activity context.
     */
    private Context mContext;
    private TextView tvVoteContent;
    private TextView tvVoteTime;
    private Button butLookVoteDetail;
    private VoteBeen voteBeen;


    public OpinionCollectionDialog(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected Animation initShowAnimation() {
        // An empty AnimationSet gives the popup no visible entrance animation.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        // Returning the whole popup view makes a tap anywhere on it dismiss the popup.
        return getPopupWindowView();
    }


    @Override
    public View onCreatePopupView() {
        View popupView = createPopupById(R.layout.dialog_opinion_collection);
        tvVoteContent = popupView.findViewById(R.id.tvVoteContent);
        tvVoteTime = popupView.findViewById(R.id.tvVoteTime);
        butLookVoteDetail = popupView.findViewById(R.id.butLookVoteDetail);
        if (voteBeen != null) {
            tvVoteContent.setText(voteBeen.getItemMsg());
            tvVoteTime.setText("意见征集时间截止：" + voteBeen.getItemDeadlineTimeStr());
        }
        butLookVoteDetail.setOnClickListener(view -> {
            // The popup is dismissed first, then the detail page is opened with the stored item,
            // which may still be null if setVoteBeen was never called.
            dismiss();
            IntentUtils.redirect((Activity) mContext, OpinionCollectionActivity.class,
                    new PageParam().addParam("VoteBeen", voteBeen));
        });
        return popupView;
    }


    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public void setVoteBeen(VoteBeen voteBeen) {
        this.voteBeen = voteBeen;
        // A null tvVoteContent means the view is not built yet, and onCreatePopupView will fill
        // the texts later. Once the views exist, voteBeen must be non-null because it is read
        // without a check.
        if (tvVoteContent != null) {
            tvVoteContent.setText(voteBeen.getItemMsg());
            tvVoteTime.setText("意见征集时间截止：" + voteBeen.getItemDeadlineTimeStr());
        }
    }
}
