/*
 * Shows one vote item handed over in the launching Intent and lets the user vote for, against or
 * abstain by tapping one of three images. getParam reads the item and derives itemCode. initView
 * binds the views and fills in the detail image and deadline. A tap plays a short scale pulse, and
 * the vote is posted only when that animation ends, with voteStatus 1, 2 or 3. A "0000" response
 * opens OpinionResultDialog, whose dismissal finishes the activity; the back key is swallowed, so
 * that dialog is the way out.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.index2.opinion_collection;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.view.TitleBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.VoteBeen;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * 意见征集
 */
public class OpinionCollectionActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvOpinionTime; //意见征集终止时间
    private ImageView ivOpinionContent; //详情

    private ImageView ivFavor; //赞成
    private ImageView ivOpposition;//反对
    private ImageView ivWaiver;//弃权

    private VoteBeen voteBeen;
    private String itemCode;
    private TitleBar tbVote;


    @Override
    protected void getParam(Intent intent) {
        // Reads the same "VoteBeen" key that OpinionCollectionDialog passes; when the extra or the
        // item is missing, voteBeen and itemCode stay null.
        if (intent.hasExtra("VoteBeen")) {
            voteBeen = intent.getParcelableExtra("VoteBeen");
            if (voteBeen != null) {
                // Appending "" turns the item code into the string sent later as the itemCode
                // request parameter.
                itemCode = voteBeen.getItemCode() + "";
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion_collection;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }


    @Override
    protected void initView() {
        tvOpinionTime = findViewById(R.id.tvOpinionTime);
        ivOpinionContent = findViewById(R.id.ivOpinionContent);
        ivFavor = findViewById(R.id.ivFavor);
        ivOpposition = findViewById(R.id.ivOpposition);
        ivWaiver = findViewById(R.id.ivWaiver);

        ivFavor.setOnClickListener(this);
        ivOpposition.setOnClickListener(this);
        ivWaiver.setOnClickListener(this);

        // The detail image is loaded only for a non-empty URL, while the deadline text is set
        // whenever an item was passed.
        if (voteBeen != null) {
            if (!TextUtils.isEmpty(voteBeen.getItemDetailUrl())) {
                PictureUtil.loadImg(ivOpinionContent, voteBeen.getItemDetailUrl(), this);
            }
            tvOpinionTime.setText("征集截止时间：" + voteBeen.getItemDeadlineTimeStr());
        }
        tbVote = findViewById(R.id.tbVote);
        // The title bar's back control is given View.INVISIBLE, matching onKeyDown below, which
        // consumes the back key.
        tbVote.setIsHideBack(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivFavor: //赞成
                // The second argument is the vote type used both as voteStatus in the request and
                // by OpinionResultDialog.setType: 1 for, 2 against, 3 abstain.
                butStarAnimation(ivFavor, 1);
                break;
            case R.id.ivOpposition: //反对
                butStarAnimation(ivOpposition, 2);
                break;
            case R.id.ivWaiver: //弃权
                butStarAnimation(ivWaiver, 3);
                break;
        }
    }


    /**
     * 赞成，反对，弃权
     *
     * @param type
     */
    private void showVoteResultDialog(final int type) {
        // The result dialog is shown before setType fills its texts. Both the back-home callback
        // and the dismiss listener finish this activity, so closing the dialog ends the page.
        final OpinionResultDialog opinionResultDialog = new OpinionResultDialog(this);
        opinionResultDialog.showPopupWindow();
        opinionResultDialog.setType(type);
        opinionResultDialog.setVoteResultBackHome(new OpinionResultDialog.VoteResultBackHome() {
            @Override
            public void onVoteBackHome() {
                finish();
            }
        });
        opinionResultDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }


    /**
     * 选择投票状态
     *
     * @param voteIV
     * @param type
     */
    private void butStarAnimation(ImageView voteIV, final int type) {
        // Both axes go 1 → 0.8 → 1 over the 500 ms set below, a press-and-release pulse on the
        // tapped image.
        ObjectAnimator imgXAnimation = ObjectAnimator.ofFloat(voteIV, "scaleX", 1, 0.8f, 1);
        ObjectAnimator imgYAnimation = ObjectAnimator.ofFloat(voteIV, "scaleY", 1, 0.8f, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(imgXAnimation, imgYAnimation);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The request is sent from the end callback, so it goes out only after the 500 ms
                // pulse finishes.
                postAgentVote(type);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * @param type=1：点赞 type=2：反对 type=3：弃权
     */
    private void postAgentVote(final int type) {
        RequestParam postAgentVoteParam = new RequestParam();
        // itemCode and the vote type are sent as strings, and the parameters are signed with
        // mToken before the call is queued.
        postAgentVoteParam.addParam("itemCode", itemCode);
        postAgentVoteParam.addParam("voteStatus", type + "");
        Api.getInstance().apiService
                .postAgentVote(postAgentVoteParam.sign(mToken))
                .enqueue(new LoadingCallback() {

                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        LoggerUtil.e("postAgentVote", "pic= " + result);
                        // Only code "0000" opens the result dialog; any other response leaves this
                        // page open with the three buttons still active.
                        if (result != null && result.getString("code").equals("0000")) {
                            showVoteResultDialog(type);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so the system back does nothing here; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
