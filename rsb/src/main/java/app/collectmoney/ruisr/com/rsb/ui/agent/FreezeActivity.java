/*
 * Edits the frozen amount of the sub-agent named by the childAgentCode extra. It loads the current
 * amount into the input and keeps the confirm button enabled only while the trimmed input is
 * non-empty. On tap it submits the amount with type "2", then finishes once the success dialog is
 * confirmed.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.AmountTextWatcher;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class FreezeActivity extends BaseActivity implements View.OnClickListener {
    private TextView mBtn;
    private String childAgentCode;
    private ContainsEmojiEditText mEtDj;

    @Override
    public int getLayoutId() {
        return R.layout.activity_freeze;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {
        childAgentCode = intent.getStringExtra("childAgentCode");
    }

    @Override
    protected void initView() {
        mEtDj = (ContainsEmojiEditText) findViewById(R.id.etDj);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The amount watcher is registered before mTextWarcher, so it sees each edit first. The
        // load runs last, so its setText also passes through both watchers and updates the button.
        mEtDj.addTextChangedListener(new AmountTextWatcher(mEtDj, 2));
        mEtDj.addTextChangedListener(mTextWarcher);
        queryAgentOfdividends();
    }

    TextWatcher mTextWarcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateBtnStatus();
        }
    };

    /**
     * The button is green and clickable for any non-blank text, and grey and not clickable for
     * empty or whitespace-only input. Only text changes call this method, so the button's state
     * before the first change comes from the layout.
     */
    private void updateBtnStatus() {
        if (!TextUtils.isEmpty(mEtDj.getText().toString().trim())) {
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtn.setClickable(true);
        } else {
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtn.setClickable(false);
        }
    }


    private void queryAgentOfdividends() {
        Api.getInstance().apiService.queryAgentOfdividends(new RequestParam().addParam("aCode", childAgentCode).sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (ResponseUtil.handleJson(json, mActivity)) {
                    JSONObject result = json.getJSONObject("result");
                    // A reply without a result object leaves the field as it is.
                    if (result == null) return;
                    mEtDj.setText(result.getString("freezingAmount"));
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }


    private void updateAgentInfoOfPart() {
        // Sends the trimmed text exactly as typed. On this screen, the only guard against an empty
        // value is the button state.
        String money = mEtDj.getText().toString().trim();
        String sign = new RequestParam().addParam("aCode", childAgentCode).addParam("freezingAmount", money)
                .addParam("type", "2").sign(mToken);
        Api.getLoadingInstance(mActivity).apiService.updateAgentInfoOfPart(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // On a rejected reply nothing further happens here, and the screen stays open.
                if (ResponseUtil.handleJson(json, mActivity)) {
                    OneButtonDialog.showSuccess(mActivity, json.getString("msg"), new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn: //  冻结
                updateAgentInfoOfPart();
                break;
            default:
                break;
        }
    }
}
