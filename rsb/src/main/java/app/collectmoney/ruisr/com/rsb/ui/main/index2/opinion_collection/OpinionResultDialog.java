/*
 * Popup that reports the outcome of a vote after the server accepts it. setType chooses the image
 * and the two messages: type 3 shows the abstain result, and any other value shows the success
 * result. Touches outside do not close it. Its button only dismisses it, and the closing action is
 * left to the dismiss listener the caller sets.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.index2.opinion_collection;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 投票结果弹窗
 */
public class OpinionResultDialog extends BasePopupWindow {

    private Context mContext;
    private ImageView ivVoteResultImage;
    private TextView tvVoteResult; //投票结果
    private TextView tvVoteResultContent; //结果详情内容
    private Button bt_homepage;
    private int type;  //赞成，反对，弃权 本地判断参数


    public OpinionResultDialog(Context context) {
        super(context);
        mContext = context;
        // Outside touches are ignored, so the popup closes only through a tap on the popup itself
        // or its button.
        setDismissWhenTouchOutside(false);
    }


    @Override
    protected Animation initShowAnimation() {
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup view is returned, so a tap on it also dismisses the dialog.
        return getPopupWindowView();
    }


    @Override
    public View onCreatePopupView() {
        View popupView = createPopupById(R.layout.dialog_vote_result);

        // 反馈
        ivVoteResultImage = popupView.findViewById(R.id.ivVoteResultImage);
        tvVoteResult = popupView.findViewById(R.id.tvVoteResult);
        tvVoteResultContent = popupView.findViewById(R.id.tvVoteResultContent);
        bt_homepage = popupView.findViewById(R.id.butBackHome);

        // The button only dismisses the popup. OpinionCollectionActivity's dismiss listener then
        // finishes that page.
        bt_homepage.setOnClickListener(view -> {
            dismiss();
        });

        return popupView;
    }


    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    /**
     * The views used here are found in onCreatePopupView, so this must run after they exist. For
     * example, 1 or 2 shows "投票成功", 3 shows "已弃权", and any other value, such as 0, also falls to
     * the success branch.
     */
    public void setType(int type) {
        this.type = type; //赞成，反对，弃权 本地判断参数
        if (type == 3) {
            ivVoteResultImage.setImageResource(R.drawable.icon_opinion_waiver_result);
            tvVoteResult.setText("已弃权");
            tvVoteResultContent.setText("您已放弃投票，后续平台将针对投票结果考虑进行优化，如需更新将另行通知，感谢您的支持！");
        } else {
            ivVoteResultImage.setImageResource(R.drawable.icon_opinion_vote_result);
            tvVoteResult.setText("投票成功");
            tvVoteResultContent.setText("您已投票成功！我们将根据最终投票结果进行优化，如需更新将会另行通知，感谢您的支持！");
        }
    }

    /**
     * The callback the caller registers through setVoteResultBackHome; OpinionCollectionActivity
     * uses it to finish itself.
     */
    private VoteResultBackHome voteResultBackHome;

    public void setVoteResultBackHome(VoteResultBackHome voteResultBackHome) {
        this.voteResultBackHome = voteResultBackHome;
    }

    public interface VoteResultBackHome {
        void onVoteBackHome();
    }


}
