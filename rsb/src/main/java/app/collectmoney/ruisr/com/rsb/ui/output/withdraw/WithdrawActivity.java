/*
 * Runs the withdrawal form: amounts come from a staff Parcelable or from intent extras and are
 * shown, and the fee rate comes from the staff data or from two chained requests. Typing shows the
 * net amount after the percentage fee. The button checks the amount against the minimum and the
 * balance, then loads channels into a popup. A BindWithdrawEvent then picks the channel, type "2"
 * only after a subscription check, and opens WXWithdrawActivity. EventBus registration in
 * initViewAndData is undone in onDestroy, and a WithdrawFinish event or a bind result closes the
 * screen.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.withdraw;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.api.GzhApi;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.BindInfo;
import app.collectmoney.ruisr.com.rsb.bean.PayItem;
import app.collectmoney.ruisr.com.rsb.bean.WithdrawFinish;
import app.collectmoney.ruisr.com.rsb.bean.json.WithdrawalStaffInfoBeen;
import app.collectmoney.ruisr.com.rsb.msg.BindWithdrawEvent;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.realize.RealzieActivity;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.AmountTextWatcher;
import app.collectmoney.ruisr.com.rsb.view.PayTypePopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 提现
 **/
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {
    // 可提现金额
    long canWithdraw;
    /**
     * Note text shown under the form for pool logins; it is set only in pool modes, so it stays
     * null otherwise.
     */
    String comment;
    /**
     * Text for the frozen-amount dialog opened from tvRealizie in pool modes; it is null in other
     * modes.
     */
    String whatIsFreeze;
    // 冻结金额
    long freezingAmount;
    // 单次最低提现金额
    private long minMoneyEveryTime;
    // 手续费率
    private BigDecimal agentParentRate;
    // 手续费显示
    private LinearLayout llForee;


    //   提现金额
    private double mAmount;
    // 提现按钮
    private Button mBtn;

    //   提现金额
    private EditText mEtAmount;
    // 可提现
    private TextView mTvCanWithdraw;
    // 冻结金额
    private TextView mTvFreezingAmount;
    // 实名认证
    private TextView mTvRealizie;
    // 手续费
    private TextView tvServiceCharge;
    // 实际到账金额
    private TextView tvActualMoney;
    // 提现备注说明
    private TextView tvCommint;
    /**
     * Balance converted from canWithdraw by AmountUtils.changeF2YNotComma and compared with the
     * typed amount in withdraw(); it stays 0 if the conversion throws.
     */
    private double canWithdrawAmount;
    /**
     * Scratch value for the net amount computed in the text watcher; it holds the last result.
     */
    private BigDecimal bigDecimal;
    /**
     * Staff-mode source of amounts and rates. It is null when the login is not a staff login or
     * the "StaffInfoBeen" extra is absent, and initView then skips the staff fee setup.
     */
    private WithdrawalStaffInfoBeen withdrawalStaffInfoBeen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Staff logins read every amount from the "StaffInfoBeen" Parcelable, and read the note texts
     * only for pool staff. Other logins read long extras that default to 0, and read the note
     * texts only for pool logins and only if present. A staff login without the extra leaves all
     * amounts at 0.
     */
    @Override
    protected void getParam(Intent intent) {
        if (isStaffLogin()) {//判断是否是员工登陆
            if (intent.hasExtra("StaffInfoBeen")) {
                withdrawalStaffInfoBeen = intent.getParcelableExtra("StaffInfoBeen");
                if (withdrawalStaffInfoBeen != null) {
                    canWithdraw = withdrawalStaffInfoBeen.getCanWithdraw();
                    freezingAmount = withdrawalStaffInfoBeen.getFreezeAmount();
                    minMoneyEveryTime = withdrawalStaffInfoBeen.getMinMoneyEveryTime(); //			单次最低提现金额
                    if (isPoolStaffLogin()) {//判断员工代理是否是流量池员工
                        comment = withdrawalStaffInfoBeen.getComment();
                        whatIsFreeze = withdrawalStaffInfoBeen.getWhatIsFreeze();
                    }
                }
            }
        } else {
            canWithdraw = intent.getLongExtra("canWithdraw", 0);
            freezingAmount = intent.getLongExtra("freezingAmount", 0);
            minMoneyEveryTime = intent.getLongExtra("minMoneyEveryTime", 0); //			单次最低提现金额
            if (isPoolLogin()) {//判断是否是流量池登陆的
                if (intent.hasExtra("comment"))
                    comment = intent.getStringExtra("comment");
                if (intent.hasExtra("whatIsFreeze"))
                    whatIsFreeze = intent.getStringExtra("whatIsFreeze");
            }
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registers for the two onEventMainThread handlers; onDestroy unregisters, so the pair
        // must stay balanced.
        EventBus.getDefault().register(this);
        try {
            // If the conversion fails, canWithdrawAmount stays 0, and withdraw() then refuses any
            // positive amount as exceeding the balance.
            canWithdrawAmount = AmountUtils.changeF2YNotComma(canWithdraw);
        } catch (Exception ex) {
        }
        initListener();
    }

    private void initListener() {
        findViewById(R.id.tvRealizie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pool logins get an explanation of the frozen amount, and the dialog's confirm
                // listener is empty. Other logins open the real-name screen.
                if (isPoolLogin() || isPoolStaffLogin()) {
                    OneButtonDialog.showKnowHint(getActivity(), "冻结金额", whatIsFreeze, "已知晓", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {

                        }
                    });
                } else {
                    IntentUtils.redirect(mActivity, RealzieActivity.class);
                }
            }
        });
    }

    /**
     * Requests the withdrawal channels and, when ResponseUtil.handleJson accepts the reply, turns
     * each row of result.rows into a PayItem. It then opens PayTypePopupWindow over R.id.main with
     * the validated mAmount. A missing result object returns silently, and an empty or missing
     * rows array shows a toast instead.
     */
    private void getList() {
        Api.getLoadingInstance(this).apiService
                .depositChannel("1", "100", mToken)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        if (ResponseUtil.handleJson(result, WithdrawActivity.this)) {
                            JSONObject data = result.getJSONObject("result");
                            if (data == null) {
                                return;
                            }

                            JSONArray array = data.getJSONArray("rows");

                            if (array == null || array.isEmpty()) {
                                ToastShow.showMsg("暂无通道，请联系客服", WithdrawActivity.this);
                                return;
                            }
                            ArrayList<PayItem> list = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                PayItem item = new PayItem();
                                JSONObject object = array.getJSONObject(i);
                                item.setCode(JsonDataUtil.toString(object, "code"));
                                item.setIcon(JsonDataUtil.toString(object, "icon"));
                                item.setIntro(JsonDataUtil.toString(object, "intro"));
                                item.setName(JsonDataUtil.toString(object, "name"));
                                // With fastjson, getIntValue gives 0 when status is absent.
                                item.setStatus(object.getIntValue("status"));
                                list.add(item);
                            }
                            PayTypePopupWindow.show(WithdrawActivity.this,
                                    R.id.main, mAmount, list);
                        }
                    }

                    // Adds nothing to LoadingCallback's own error handling.
                    @Override
                    public void onError() {
                        super.onError();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Binds the views and fills the amount labels. In staff mode the fee is computed here from the
     * Parcelable; otherwise getFreeWithdrawRate loads it asynchronously. This expects getParam to
     * have set the amounts and withdrawalStaffInfoBeen already.
     */
    @Override
    protected void initView() {
        //   提现金额
        mEtAmount = (EditText) findViewById(R.id.etAmount);
        // The watcher gets 2 and the callback below, which recomputes the net amount on each edit.
        mEtAmount.addTextChangedListener(new AmountTextWatcher(mEtAmount, 2, iEditTextChange));
        // onClick acts only on R.id.btn, so taps on this field do nothing more.
        mEtAmount.setOnClickListener(this);
        // 可提现
        mTvCanWithdraw = (TextView) findViewById(R.id.tvCanWithdraw);
        // 冻结金额
        mTvFreezingAmount = (TextView) findViewById(R.id.tvFreezingAmount);
        // 实名认证
        mTvRealizie = (TextView) findViewById(R.id.tvRealizie);
        // 初始化提现
        mBtn = (Button) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        // 初始化可提现金额
        try {
            mTvCanWithdraw.setText(AmountUtils.changeF2Y(canWithdraw) + "元");
            mTvFreezingAmount.setText(AmountUtils.changeF2Y(freezingAmount) + "元");
        } catch (Exception ex) {
        }
        tvServiceCharge = (TextView) findViewById(R.id.tvServiceCharge);
        tvActualMoney = (TextView) findViewById(R.id.tvActualMoney);
        // Stays hidden until the user has typed an amount.
        tvActualMoney.setVisibility(View.GONE);

        tvCommint = (TextView) findViewById(R.id.tvCommint);
        // Pool logins show the note text and plain staff logins hide it; other logins keep the
        // layout's default visibility.
        if (isPoolLogin() || isPoolStaffLogin()) {
            tvCommint.setText("注:" + comment);
            tvCommint.setVisibility(View.VISIBLE);
        } else if (isStaffLogin()) {//判断是不是员工登陆
            tvCommint.setVisibility(View.GONE);
        }

        tvServiceCharge.setVisibility(View.GONE);
        llForee = (LinearLayout) findViewById(R.id.llForee);


        // 员工版手续费取自员工信息
        if (isStaffLogin()) {//判断是不是员工登陆
            if (withdrawalStaffInfoBeen != null) {
                // The staff fee is agent rate plus platform rate, both percentages. For example,
                // 0.6 + 0.4 gives 1.0, shown as "手续费：1.00%". The label appears only when the sum
                // is above zero.
                agentParentRate = BigDecimal.valueOf(withdrawalStaffInfoBeen.getAgentRate().doubleValue());
                BigDecimal platformRate = BigDecimal.valueOf(withdrawalStaffInfoBeen.getPlatformRate().doubleValue());
                agentParentRate = agentParentRate.add(platformRate);
                if (agentParentRate.doubleValue() > 0) {
                    tvServiceCharge.setText("手续费：" + agentParentRate.setScale(2, RoundingMode.FLOOR) + "%");
                    tvServiceCharge.setVisibility(View.VISIBLE);
                } else {
                    tvServiceCharge.setVisibility(View.GONE);
                }
            }
        } else {
            getFreeWithdrawRate();//获取当前用户授权代理拥有的手续费率 字段agentParentRate
        }
    }

    /*
   * 金额输入限制的判断监听
   * */
    private AmountTextWatcher.IEditTextChange iEditTextChange = new AmountTextWatcher.IEditTextChange() {
        // Computes the net amount as amount minus amount times rate/100, floored to two decimals.
        // For example, rate 0.6 and input 150.5 give 150.5 − 0.903 = 149.597, shown as 149.59.
        // With no known rate, the gross amount is shown.
        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString().trim();
            if (!TextUtils.isEmpty(str)) {
                // A leading "." is not parsed; the label text is cleared, but its visibility stays
                // as it was.
                if (str.startsWith(".")) {
                    tvActualMoney.setText("");
                    return;
                }
                bigDecimal = new BigDecimal(str);
                // agentParentRate may still be null while the fee requests are in flight, and the
                // shown net amount then changes only on the next edit.
                if (agentParentRate != null) {
                    // Dividing by 100 always gives a terminating decimal, so divide without a
                    // scale cannot throw here.
                    bigDecimal = bigDecimal.subtract(bigDecimal.multiply(agentParentRate.divide(new BigDecimal("100"))));
                }
                tvActualMoney.setText("实际到账金额：" + bigDecimal.setScale(2, RoundingMode.FLOOR).toString() + "元");
                tvActualMoney.setVisibility(View.VISIBLE);
            } else {
                tvActualMoney.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * 提现
     */
    private void withdraw() {
        // Empty input shows the minimum warning. Otherwise the parsed amount must be at least the
        // converted minimum and at most canWithdrawAmount before channels are requested. mAmount
        // keeps the parsed value for the popup and the withdrawal page.
        String temp = mEtAmount.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            try {
                OneButtonDialog.showWarm(this, "提现金额不能小于" + AmountUtils.changeF2Y(minMoneyEveryTime) + "元");
            } catch (Exception ex) {
            }

            return;
        } else {
            // This parse sits outside the try below, so it expects the text watcher to keep the
            // field numeric.
            mAmount = Double.parseDouble(temp);
        }

        // Any exception in the checks or the conversion is caught, and the method ends with no
        // dialog and no request.
        try {

            // For example, if the minimum converts to 1.00 and the input is 0.5, the warning shows
            // and no request is made; an input of 1.00 passes.
            String min = String.valueOf(AmountUtils.changeF2Y(minMoneyEveryTime));
            if (TextUtils.isEmpty(min)) {
                OneButtonDialog.showWarm(this, "提现金额不能小于" + min + "元");
                return;
            } else {
                if (mAmount < Double.parseDouble(min)) {

                    OneButtonDialog.showWarm(this, "提现金额不能小于" +
                            min + "元");
                    return;
                }
            }
            if (mAmount > canWithdrawAmount) {
                OneButtonDialog.showWarm(this, "当前账户可提现金额不足 ，请核对后输入");
            } else {
                getList();
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void onClick(View v) {
        // NoFastClickUtils filters rapid repeated taps before any branch runs.
        if (!(NoFastClickUtils.isFastClick())) {//避免重复点击
            switch (v.getId()) {
                case R.id.btn:
                    withdraw();
                    break;
            }
        }
    }

    /**
     * 获取代理手续费
     */


    private void getFreeWithdrawRate() {
        // Signs the agent code with the token and fetches the agent's fee rate. After a reply that
        // ResponseUtil.handleJson accepts, it chains selectFreeWithdrawRate, which adds the
        // platform rate. A reply without agentParentRate leaves the field null, so the platform
        // rate is then used alone.
        String sign = new RequestParam()
                .addParam("aCode", getAgentCode())
                .sign(getToken());
        Api.getLoadingInstance(this).apiService
                .getFreeWithdrawRate(sign)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        LoggerUtil.e("  获取提现手续费 " + result);
                        if (ResponseUtil.handleJson(result, WithdrawActivity.this)) {
                            JSONObject data = result.getJSONObject("result");
                            if (data != null && data.containsKey("agentParentRate")) {
                                String str = data.getString("agentParentRate");
                                agentParentRate = new BigDecimal(str);
                                tvServiceCharge.setVisibility(View.VISIBLE);
                            } else {
                                tvServiceCharge.setVisibility(View.GONE);
                            }
                            selectFreeWithdrawRate();
                        }
                    }
                });
    }

    /**
     * 获取平台手续费
     */
    private void selectFreeWithdrawRate() {
        // Adds the platform rate to any agent rate already loaded. For example, 0.5 + 0.3 = 0.8 is
        // shown as "手续费：0.80%".
        String sign = new RequestParam()
                .addParam("aCode", getAgentCode())
                .sign(getToken());
        Api.getLoadingInstance(this).apiService
                .selectFreeWithdrawRate(sign)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        LoggerUtil.e("WithdrawActivity 获取平台手续费  " + result);
                        // This hide overrides the show in getFreeWithdrawRate. If the reply is
                        // rejected, lacks agentPlatformRate, or gives a sum of zero or less, the
                        // label stays hidden.
                        tvServiceCharge.setVisibility(View.GONE);
                        if (ResponseUtil.handleJson(result, WithdrawActivity.this)) {
                            JSONObject data = result.getJSONObject("result");
                            if (data != null && data.containsKey("agentPlatformRate")) {
                                String str = data.getString("agentPlatformRate");
                                BigDecimal platformRate = new BigDecimal(str);
                                if (agentParentRate != null) {
                                    agentParentRate = agentParentRate.add(platformRate);
                                } else {
                                    agentParentRate = platformRate;
                                }
                                if (agentParentRate.doubleValue() > 0) {
                                    Log.v("WithdrawActivity", "" + agentParentRate.doubleValue());
                                    tvServiceCharge.setText("手续费：" + agentParentRate.setScale(2, RoundingMode.FLOOR) + "%");
                                    tvServiceCharge.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                    }
                });
    }


    @Subscribe
    public void onEventMainThread(WithdrawFinish event) {
        // Any non-null WithdrawFinish event closes this screen.
        if (event != null)
            finish();
    }

    @Subscribe
    public void onEventMainThread(BindWithdrawEvent event) {
        // The event's type selects the payout channel for the amount validated earlier.
        nextWithad(event.type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the bind flow, request code BindHelper.result, is passed on as
        // RESULT_OK, and this screen closes.
        if (resultCode == RESULT_OK && requestCode == BindHelper.result) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }


    /**
     * 跳转到提现
     *
     * @param type 提现通道类型
     */
    public void nextWithad(String type) {
        // A null type is ignored, and so is any type other than "1" and "2".
        if (type == null) {
            return;
        } else if (type.equals("1")) {
            // Type "1" needs no subscription check; it redirects at once with the getAli* fields
            // and bank name from BindHelper's bind info.
            BindInfo bindInfo = BindHelper.getBindInfo();
            intentWithDraw("1", bindInfo.getAliName(), bindInfo.getUid(),
                    bindInfo.getAliUrl(), bindInfo.getBankName());
        } else if (type.equals("2")) {
            // Type "2" goes through chechGzh, which redirects only after the server reports the
            // subscription.
            chechGzh();
        }
    }

    /**
     * 提现
     */
    private void intentWithDraw(String channelLabel, String name, String uid, String avatar, String bankName) {
        LoggerUtil.i("intentWithDraw: unionid>>" + uid);
        // Opens WXWithdrawActivity with the bound account's name, id, avatar and bank name, plus
        // the validated mAmount and the channel code "1" or "2".
        IntentUtils.redirect(this, WXWithdrawActivity.class,
                new PageParam()
                        .addParam("nickname", name)
                        .addParam("unionid", uid)
                        .addParam("amount", mAmount)
                        .addParam("headimgurl", avatar)
                        .addParam("bankName", bankName)
                        .addParam("channelCode", channelLabel));
    }


    /**
     * Message codes: 100 runs the subscription check, 200 and 300 show and hide the wait dialog,
     * 400 toasts the String in obj, and 1700 shows a login prompt with the String in obj. The
     * no-argument Handler uses the looper of the thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://检查是否关注公众号
                    chechGzh();
                    break;
                case 200://显示loading
                    WaitDialog.show(WithdrawActivity.this, "等待中...");
                    break;
                case 300://隐藏loading
                    WaitDialog.dismiss();
                    break;
                case 400://提示语
                    ToastShow.showMsg((String) msg.obj, WithdrawActivity.this);
                    break;
                case 1700:
                    String message = (String) msg.obj;
                    login(message);
                    break;
            }
        }
    };


    //1700 提示用户请登录
    private void login(String message) {
        // The prompt uses ActivityManager's current activity rather than this one, so it appears
        // on whatever screen is in front; confirming opens LoginActivity.
        OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), message,
                new ResultPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        IntentUtils.redirect(ActivityManager.getInstance().getActivity(), LoginActivity.class);
                    }
                });
    }

    /**
     * 检查是否关注公众号
     */
    private void chechGzh() {
        // Asks the subscription service about the bound openid, and both callbacks send 300 to
        // hide the wait dialog. Code "9993" shows the server's msg. Otherwise, data "1" redirects
        // with channel "2" and the getWechat* bind fields, and any other data shows the
        // follow-instructions dialog. Both dialogs open the external app on confirm. Parse errors
        // are only logged.
        final BindInfo bindInfo = BindHelper.getBindInfo();
        GzhApi.getInstance().apiService.subscribe(bindInfo.getOpenid()).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handler.sendEmptyMessage(300);//隐藏loading
                // With Retrofit, body() is null for a non-2xx response, and the screen is then
                // left as it is.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(body.string());
                        if (jsonObject != null) {
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            if ("9993".equals(code)) {
                                OneButtonDialog.showWarm(mActivity,
                                        msg, new ResultPopup.OnConfirmClickListener() {
                                            @Override
                                            public void onConfirmClick(View view) {
                                                getWechatApi();
                                            }
                                        });
                            } else {
                                String data = jsonObject.getString("data");
                                if ("1".equals(data)) {
                                    intentWithDraw("2",
                                            bindInfo.getWechatName(), bindInfo.getOpenid(), bindInfo.getWechatUrl(), bindInfo.getWechatBankName());
                                } else {
                                    OneButtonDialog.showWarm(WithdrawActivity.this,
                                            "我们检索您当前登录的微信暂未关注“示例应用版”微信公众号，请前往微信搜索“示例应用”进行关注，并确定您微信所绑定的手机号为当前登录的手机号后方可进行提现操作。", new ResultPopup.OnConfirmClickListener() {
                                                @Override
                                                public void onConfirmClick(View view) {
                                                    getWechatApi();
                                                }
                                            });
                                }
                            }
                        }
                    } catch (Exception e) {
                        LoggerUtil.v("%s", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.sendEmptyMessage(300);//隐藏loading
            }
        });
    }


    /**
     * 跳转微信
     */
    private void getWechatApi() {
        // Starts the launcher activity of the package named in the ComponentName as a new task; if
        // that app is missing, ActivityNotFoundException becomes a warning dialog.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            OneButtonDialog.showWarm(mActivity, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}
