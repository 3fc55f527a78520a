/*
 * Screen where a reviewer approves or rejects a request for free use of a device and picks which
 * time schemes the approval covers. getParam reads the request and an update flag. initView builds
 * the two choice buttons, the scheme grid and the submit button. initViewAndData then loads the
 * schemes for the request's model into mDatas. Grid taps and the agree/disagree buttons change
 * each scheme's selected and enabled flags and the shared status code. Submit sends that status
 * and the chosen scheme ids to an audit or modify endpoint, picked by the update flag and staff
 * login, then returns RESULT_OK once the result dialog is confirmed.
 */
package app.collectmoney.ruisr.com.rsb.ui.freeaccount;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FreeAccountTimeBean;
import app.collectmoney.ruisr.com.rsb.bean.FreeAccoutBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.MyGridView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 免费使用-选择时间
 */
public class FreeAccountTimeActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTop;
    /**
     * The request under review, read from the "item" extra; its model, duration, status text and
     * id drive loading, preselection and submission.
     */
    private FreeAccoutBean item;
    /**
     * When true, the submit button goes to updateType (modify endpoints) and the screen starts in
     * the agree state; otherwise it goes to setType (audit endpoints).
     */
    private boolean isUpdate;
    private TextView mTvAgree;
    private TextView mTvDisAgree;
    private MyGridView mGvMulti;
    private TextView mBtn;
    private BaseListAdapter<FreeAccountTimeBean> gAdapter;
    /**
     * Backs the grid adapter; each bean has a choice flag (selected) and a click flag (enabled),
     * and the submit methods read the choice flags.
     */
    private List<FreeAccountTimeBean> mDatas = new ArrayList<>();
    /**
     * Status codes sent verbatim as the "status" request parameter; status starts at init and
     * stays there until agree or disagree is chosen, and the submit button refuses to send while
     * it is init.
     */
    private int disagree = 3;
    private int agree = 2;
    private int init = -1;
    private int status = init;

    @Override
    protected void getParam(Intent intent) {
        // item is used without a null check in initView and getType, so this screen must be
        // started with the "item" parcelable extra.
        item = intent.getParcelableExtra("item");
        isUpdate = intent.getBooleanExtra("isUpdate", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_account_time;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Both buttons are reset to the unselected style; this dereferences mTvAgree and
        // mTvDisAgree, so initView must already have run.
        changeSingleChoice(mTvAgree, false);
        changeSingleChoice(mTvDisAgree, false);
        // For an update, setIsAgress runs before the schemes arrive while mDatas is still empty,
        // so it only restyles the buttons and sets status to agree; getType then preselects the
        // scheme matching the current duration.
        if (isUpdate) {
            setIsAgress();
        }
        getType();
    }

    /**
     * Requests the scheme list for the request's model and rebuilds mDatas from result.rows,
     * enabling every row; a missing result or an empty rows array returns early and leaves the
     * list and status untouched.
     */
    private void getType() {
        Api.getLoadingInstance(this)
                .apiService
                .combomealList(new RequestParam()
                        .addParam("model", item.getModel())
                        .sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        JSONObject result = response.getJSONObject("result");
                        if (result == null) {
                            return;
                        }
                        JSONArray jsonArray = result.getJSONArray("rows");
                        if (jsonArray == null || jsonArray.isEmpty()) {
                            return;
                        }
                        mDatas.clear();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            FreeAccountTimeBean freeAccountTime = new FreeAccountTimeBean();
                            freeAccountTime.setId(JsonDataUtil.toString(jsonObject, "id"));
                            String name = JsonDataUtil.toString(jsonObject, "name");
                            freeAccountTime.setName(name);
                            // A scheme whose name equals the request's current duration starts
                            // selected, and the screen switches to agree. For example, if the
                            // duration is a scheme's name, that row is highlighted and submit
                            // becomes possible without a tap.
                            if (name.equals(FreeAccountTimeActivity.this.item.getDuration())) {
                                freeAccountTime.setChoice(true);
                                changeSingleChoice(mTvAgree, true);
                                FreeAccountTimeActivity.this.changeSingleChoice(mTvDisAgree, false);
                                status = agree;
                            } else {
                                freeAccountTime.setChoice(false);
                            }
                            freeAccountTime.setClick(true);
                            mDatas.add(freeAccountTime);
                        }
                        gAdapter.notifyDataSetChanged();
                        // Runs after the list is filled so setIsDisAgree can clear and disable
                        // every row just built. A request already marked with the disagree status
                        // text therefore reopens in the disagree state even if a row matched its
                        // duration.
                        if ("不同意".equals(FreeAccountTimeActivity.this.item.getStatus())) {
                            setIsDisAgree();
                        }
                    }
                });
    }

    /**
     * Styles one of the two choice buttons as selected (blue text, choice background) or
     * unselected (dark text, no-choice background); it only changes appearance, and callers set
     * status themselves.
     */
    private void changeSingleChoice(TextView textView, boolean isChoice) {
        if (isChoice) {
            textView.setTextColor(getResources().getColor(R.color.color_blue));
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.time_choice));
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.time_nochoice));
        }
    }

    @Override
    protected void initView() {
        tvTop = (TextView) findViewById(R.id.tvTop);
        // Model "L1000" gets a notice that approval grants permanent free use limited to the
        // applied device. Every other model gets a notice that free use lasts for the chosen time
        // range and also covers other agents' power banks in the same device.
        if (!"L1000".equals(item.getModel())) {
            tvTop.setText("注：您若同意申请者免费使用此设备上的充电宝，该申请者将在设置的时间范围内免" +
                    "费使用，若有其他代理的充电宝在此设备上，该充电宝依然在免费范围内。");
        } else {
            tvTop.setText("注：您若同意申请者免费使用，申请者将会永久免费使用该条线充(免费只针对该用户申"+
                    "请的设备，其他没申请的设备，将不会免费开放)");
        }
        mTvAgree = (TextView) findViewById(R.id.tvAgree);
        mTvAgree.setOnClickListener(this);
        mTvDisAgree = (TextView) findViewById(R.id.tvDisAgree);
        mTvDisAgree.setOnClickListener(this);
        mGvMulti = (MyGridView) findViewById(R.id.gvMulti);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        gAdapter = new BaseListAdapter<FreeAccountTimeBean>(this, mDatas,
                R.layout.item_free_account_time) {
            @Override
            public void getView(BaseViewHolder holder, FreeAccountTimeBean item, int i) {
                holder.setText(R.id.tv, item.getName());
                if (item.isChoice()) {
                    holder.setBackground(R.id.tv, R.drawable.time_choice);
                    holder.setTextColor(FreeAccountTimeActivity.this, R.id.tv, R.color.color_blue);
                } else {
                    holder.setBackground(R.id.tv, R.drawable.time_nochoice);
                    holder.setTextColor(FreeAccountTimeActivity.this, R.id.tv, R.color.color_333333);
                }
                if (!item.isClick()) {
                    holder.setBackground(R.id.tv, R.drawable.time_nochoice);
                    holder.setTextColor(R.id.tv, "#d2d2d2");
                }
            }
        };
        mGvMulti.setAdapter(gAdapter);
        mGvMulti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < mDatas.size(); j++) {
                    FreeAccountTimeBean freeAccountTime = mDatas.get(j);
                    if (freeAccountTime.isClick()) {
                        if (i == j) {
                            freeAccountTime.setChoice(true);
                            FreeAccountTimeActivity.this.changeSingleChoice(mTvAgree, true);
                            FreeAccountTimeActivity.this.changeSingleChoice(mTvDisAgree, false);
                            status = agree;
                        } else {
                            freeAccountTime.setChoice(false);
                        }
                    }
                }
                gAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvAgree) {
            setIsAgress();
        } else if (id == R.id.tvDisAgree) {
            setIsDisAgree();
        } else if (id == R.id.btn) {
            // Fast repeated taps are dropped, which keeps one submit from sending the request
            // twice.
            if (NoFastClickUtils.isFastClick()) {
                return;
            }
            // Neither agree nor disagree has been chosen yet, either by tapping or by preselection
            // in getType.
            if (status == init) {
                OneButtonDialog.showWarm(this, "您当前还未选中任何选项");
                return;
            }
            if (isUpdate) {
                updateType();
            } else {
                setType();
            }
        }
    }

    /**
     * Rejecting clears and disables every scheme, so the submit methods send an empty schemeId
     * along with the disagree status.
     */
    private void setIsDisAgree() {
        changeSingleChoice(mTvAgree, false);
        changeSingleChoice(mTvDisAgree, true);
        for (int j = 0; j < mDatas.size(); j++) {
            FreeAccountTimeBean freeAccountTimeBean = mDatas.get(j);
            freeAccountTimeBean.setChoice(false);
            freeAccountTimeBean.setClick(false);
        }
        status = disagree;
        gAdapter.notifyDataSetChanged();
    }

    /**
     * Approving re-enables every scheme but does not restore earlier choices. With one scheme it
     * is selected automatically. With two or more after a disagree, none is selected and submit
     * warns until a row is tapped.
     */
    private void setIsAgress() {
        changeSingleChoice(mTvAgree, true);
        changeSingleChoice(mTvDisAgree, false);
        for (int j = 0; j < mDatas.size(); j++) {
            FreeAccountTimeBean freeAccountTimeBean = mDatas.get(j);
            freeAccountTimeBean.setClick(true);
        }
        if (mDatas.size() == 1) {
            mDatas.get(0).setChoice(true);
        }
        status = agree;
        gAdapter.notifyDataSetChanged();
    }

    private void updateType() {
        // Sends a change to an already-reviewed request: the ids of the selected rows are joined
        // in list order, so chosen ids "5" and "9" give "5,9", and one chosen id gives just that
        // id with no comma.
        StringBuilder sb = new StringBuilder();
        List<FreeAccountTimeBean> sources = new ArrayList<>();
        for (int i1 = 0; i1 < mDatas.size(); i1++) {
            FreeAccountTimeBean freeAccountTimeBean = mDatas.get(i1);
            if (freeAccountTimeBean.isChoice()) {
                sources.add(freeAccountTimeBean);
            }
        }
        for (int j = 0; j < sources.size(); j++) {
            FreeAccountTimeBean freeAccountTimeBean = sources.get(j);
            if (j == sources.size() - 1) {
                sb.append(freeAccountTimeBean.getId());
            } else {
                sb.append(freeAccountTimeBean.getId()).append(",");
            }
        }
        // Agree needs at least one selected scheme; disagree is allowed with an empty id string.
        if (status == agree) {
            if (TextUtils.isEmpty(sb.toString().trim())) {
                OneButtonDialog.showWarm(this, "您当前还未选中任何选项");
                return;
            }
        }
        // Staff accounts use the agent-staff modify endpoint; other accounts use the plain modify
        // endpoint. Both get the same id, schemeId and status parameters.
        if (isStaffLogin()) {
            Api.getLoadingInstance(this)
                    .apiService
                    .agentStaffFreeModify(new RequestParam()
                            .addParam("id", item.getId())
                            .addParam("schemeId", sb.toString())
                            .addParam("status", status + "")
                            .sign(mToken))
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject response) {
                            // The dialog appears only when handleJson accepts the response;
                            // otherwise the screen stays open so the user can retry.
                            if (ResponseUtil.handleJson(response, FreeAccountTimeActivity.this)) {

                                // status is read when the response arrives, not when the request
                                // was sent; both dialogs set RESULT_OK and close the screen only
                                // when confirmed.
                                if (disagree == status) {
                                    OneButtonDialog.showErrorWithHint(FreeAccountTimeActivity.this, "审核不通过", "申请者无法使用免费功能", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                } else {
                                    OneButtonDialog.showSuccessWithHint(FreeAccountTimeActivity.this, "设置成功", "该申请者可进行免费使用申请的设备", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    });
        }else {
            // Non-staff path; same parameters and response handling as the staff branch above.
            Api.getLoadingInstance(this)
                    .apiService
                    .freeModify(new RequestParam()
                            .addParam("id", item.getId())
                            .addParam("schemeId", sb.toString())
                            .addParam("status", status + "")
                            .sign(mToken))
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject response) {
                            // Same gate as the staff path: nothing happens here unless handleJson
                            // accepts the response.
                            if (ResponseUtil.handleJson(response, FreeAccountTimeActivity.this)) {

                                if (disagree == status) {
                                    OneButtonDialog.showErrorWithHint(FreeAccountTimeActivity.this, "审核不通过", "申请者无法使用免费功能", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                } else {
                                    OneButtonDialog.showSuccessWithHint(FreeAccountTimeActivity.this, "设置成功", "该申请者可进行免费使用申请的设备", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Submits the first review of a request, building schemeId the same way as updateType: ids of
     * selected rows joined with commas in list order.
     */
    private void setType() {
        StringBuilder sb = new StringBuilder();
        List<FreeAccountTimeBean> sources = new ArrayList<>();
        for (int i1 = 0; i1 < mDatas.size(); i1++) {
            FreeAccountTimeBean freeAccountTimeBean = mDatas.get(i1);
            if (freeAccountTimeBean.isChoice()) {
                sources.add(freeAccountTimeBean);
            }
        }
        for (int j = 0; j < sources.size(); j++) {
            FreeAccountTimeBean freeAccountTimeBean = sources.get(j);
            if (j == sources.size() - 1) {
                sb.append(freeAccountTimeBean.getId());
            } else {
                sb.append(freeAccountTimeBean.getId()).append(",");
            }
        }
        // Same rule as in updateType: an approval with no selected scheme is blocked before any
        // request is sent.
        if (status == agree) {
            if (TextUtils.isEmpty(sb.toString().trim())) {
                OneButtonDialog.showWarm(this, "您当前还未选中任何选项");
                return;
            }
        }
        // Staff accounts use the agent-staff audit endpoint; other accounts use the account audit
        // endpoint.
        if (isStaffLogin()) {
            Api.getLoadingInstance(this)
                    .apiService
                    .agentStaffFreeAudit(new RequestParam()
                            .addParam("id", item.getId())
                            .addParam("status", status + "")
                            .addParam("schemeId", sb.toString())
                            .sign(mToken))
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject response) {
                            // Success depends on handleJson; an accepted response leads to the
                            // rejection or success dialog, chosen by the current status.
                            if (ResponseUtil.handleJson(response, FreeAccountTimeActivity.this)) {

                                if (disagree == status) {
                                    OneButtonDialog.showErrorWithHint(FreeAccountTimeActivity.this, "审核不通过", "申请者无法使用免费功能", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                } else {
                                    OneButtonDialog.showSuccessWithHint(FreeAccountTimeActivity.this, "设置成功", "该申请者可进行免费使用申请的设备", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    });
        }else {
            // Non-staff audit; the result dialogs and RESULT_OK handling match the staff branch.
            Api.getLoadingInstance(this)
                    .apiService
                    .accountAudit(new RequestParam()
                            .addParam("id", item.getId())
                            .addParam("status", status + "")
                            .addParam("schemeId", sb.toString())
                            .sign(mToken))
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject response) {
                            // Only an accepted response shows a dialog; confirming it sets
                            // RESULT_OK and finishes, as in the other three submit paths.
                            if (ResponseUtil.handleJson(response, FreeAccountTimeActivity.this)) {

                                if (disagree == status) {
                                    OneButtonDialog.showErrorWithHint(FreeAccountTimeActivity.this, "审核不通过", "申请者无法使用免费功能", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                } else {
                                    OneButtonDialog.showSuccessWithHint(FreeAccountTimeActivity.this, "设置成功", "该申请者可进行免费使用申请的设备", new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }
}
