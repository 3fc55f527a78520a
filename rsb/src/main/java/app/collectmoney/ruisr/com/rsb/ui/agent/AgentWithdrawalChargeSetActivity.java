/*
 * Lets the user view and set the withdrawal fee rate charged to the sub-agent named by the
 * childAgentCode extra. On start it loads the platform's rate and, only if that reply is accepted,
 * the agent's current rate. A wait dialog stays up across both requests. The platform rate is
 * shown next to the field when it is positive. Saving checks the entered percentage, submits it,
 * and closes the screen once the success dialog is confirmed.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.MoneyTextWatcher;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class AgentWithdrawalChargeSetActivity extends BaseActivity {

    private String childAgentCode;
    private TextView btn;
    private ContainsEmojiEditText editFreeAgent;// 代理商提现手续费
    private TextView tvSelfFreeAgent;// 平台手续费
    private TextView tvAgentTip;// 提现规则
    /**
     * Last platform rate read in selectFreeWithdrawRate. It stays 0 until a reply carries
     * agentPlatformRate.
     */
    private float pTotal;
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_withdrawal_charge;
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
        editFreeAgent = (ContainsEmojiEditText)findViewById(R.id.editFreeAgent);
        // Limits the keyboard to digits and a decimal point.
        editFreeAgent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editFreeAgent.addTextChangedListener(new MoneyTextWatcher(editFreeAgent));
        tvSelfFreeAgent = (TextView) findViewById(R.id.tvSelfFreeAgent);
        btn = (TextView) findViewById(R.id.btn);
        tvAgentTip = (TextView) findViewById(R.id.tvAgentTip);
        btn.setText("确定");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAgent();
            }
        });
        // Starts the load chain once the views it writes to are bound.
        selectFreeWithdrawRate();
    }


    private void setAgent() {
        String agent = editFreeAgent.getText().toString().trim();
        // Repeated taps within NoFastClickUtils' window are dropped, so only one update request
        // goes out.
        if (NoFastClickUtils.isFastClick()) return;
        // An empty field skips this check and is sent as an empty rate. Other values above 50 are
        // refused locally: "50" passes, but "50.5" shows the toast and sends nothing.
        if (!TextUtils.isEmpty(agent) && Float.parseFloat(agent) > 50) {
            ToastShow.showMsg("手续费不能超过50%", this);
            return;
        }
        RequestParam params = new RequestParam()
                .addParam("agentParentRate", agent + "")
                .addParam("aCode", childAgentCode);
        Api.getLoadingInstance(this).apiService.upDateFreeWithdrawRate(params.sign(getToken())).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (ResponseUtil.handleJson(json, AgentWithdrawalChargeSetActivity.this)) {
                    String code = json.getString("code");
                    String msg = json.getString("msg");
                    // handleJson has already accepted the reply, but the dialog and finish also
                    // require code "0000". Any other code leaves the screen as it is.
                    if (code.equals("0000")) {//成功
                        OneButtonDialog.showSuccess(mActivity, msg, new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View v) {
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

    private void selectFreeWithdrawRate() {
        // Hidden again in getFreeWithdrawRate's callbacks, or below when handleJson rejects or onError runs.
        WaitDialogUtil.show(this);
        RequestParam params = new RequestParam();
        Api.getLoadingInstance(this).apiService.selectFreeWithdrawRate(params.sign(getToken())).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("获取平台手续费  " + json);
                // Resets the platform label and the tip before checking the reply, so they show
                // the plain tip unless a positive rate follows.
                tvSelfFreeAgent.setVisibility(View.GONE);
                tvAgentTip.setText(R.string.shop_goods_agent_tip);
                if (ResponseUtil.handleJson(json, AgentWithdrawalChargeSetActivity.this)) {
                    JSONObject jsonObject = json.getJSONObject("result");
                    if (jsonObject != null && jsonObject.containsKey("agentPlatformRate")) {
                        float pTotal = jsonObject.getFloat("agentPlatformRate");
                        AgentWithdrawalChargeSetActivity.this.pTotal = pTotal;
                        // A rate of 0 keeps the platform label hidden. A rate of 0.6 shows "  +
                        // 0.6%(平台手续费)" and appends the platform sentence to the tip.
                        if (pTotal > 0) {
                            tvSelfFreeAgent.setVisibility(View.VISIBLE);
                            tvSelfFreeAgent.setText("  + " + pTotal + "%(平台手续费)");
                            tvAgentTip.setText(getResources().getString(R.string.shop_goods_agent_tip) + "平台收取" + pTotal + "%的代理商提现手续费。");
                        }
                    }
                    // Runs for every accepted reply, even when the result lacks agentPlatformRate,
                    // so the wait dialog is then hidden by this second request.
                    getFreeWithdrawRate();
                } else {
                    WaitDialogUtil.hide();
                }
            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
            }
        });
    }

    private void getFreeWithdrawRate() {
        RequestParam params = new RequestParam().addParam("aCode", childAgentCode);
        Api.getLoadingInstance(this).apiService.getFreeWithdrawRate(params.sign(getToken())).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("  获取提现手续费 " + json);
                if (ResponseUtil.handleJson(json, AgentWithdrawalChargeSetActivity.this)) {
                    JSONObject jsonObject = json.getJSONObject("result");

                    if (jsonObject != null && jsonObject.containsKey("agentParentRate") && !TextUtils.isEmpty(jsonObject.getString("agentParentRate"))) {
                        float agent = jsonObject.getFloat("agentParentRate");
                        // A stored rate of 0 leaves the field empty instead of showing "0.0". A
                        // missing or empty value leaves the field untouched.
                        editFreeAgent.setText(agent == 0 ? "" : agent + "");
                    }
                }
                // Hides the wait dialog opened in selectFreeWithdrawRate, whether or not this
                // reply was accepted.
                WaitDialogUtil.hide();
            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
            }
        });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

}
