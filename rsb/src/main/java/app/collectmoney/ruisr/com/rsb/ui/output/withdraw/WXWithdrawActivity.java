/*
 * Runs one withdrawal of a fixed amount to the Alipay or WeChat account passed in the intent,
 * confirmed either by an SMS code or by a withdrawal password. The screen has two tabs that
 * changeTab switches between. A completed SMS code is checked by validateCode, which then
 * withdraws at once. A full password enables the button, and onClick then sends the password
 * request. Staff logins go through withdrawStaff and the others through withdrawBySmsCode or
 * withdraw, and pool logins pick the pool endpoints. Every response handler runs showErrorDialog
 * first, and a success redirects to WithdrawResultActivity and closes this screen.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.KeyboardUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.sign.HtmlUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultTwoBtnPopup;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.WithdrawFinish;
import app.collectmoney.ruisr.com.rsb.bean.WithdrawdepositBean;
import app.collectmoney.ruisr.com.rsb.msg.IndexInforRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.IndexStaffInforRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.main.person.bind.WithdrawalBindActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.person.verify.VerifyAccountActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.BindCardActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.PhoneCode;
import app.collectmoney.ruisr.com.rsb.view.VfCodeView;
import app.collectmoney.ruisr.com.rsb.view.withdrawpop.WithdrawPopup;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class WXWithdrawActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Avatar URL of the target account, loaded as a round image in initView.
     */
    private String headimgurl;
    /**
     * Withdrawal amount from the intent (0 if absent). Every request converts it with
     * AmountUtils.changeY2F applied to its string form, and the "8888" branches forward that
     * string form unchanged.
     */
    private double amount;
    /**
     * Channel code sent as both "type" and "channelCode" in every request; "1" selects the Alipay
     * header text, any other value the WeChat text.
     */
    private String channelCode;
    private String unionid;
    private String nickname;
    private ImageView mIvIcon;
    private TextView mTvNickname;
    private TextView mTvContent;
    /**
     * Bound to the same R.id.pc1 view as pc_1; the input listener and clearText calls go through
     * pc_1.
     */
    private PhoneCode mPc1;
    private TextView mTvGetCode;
    private TextView mTvSms;
    private TextView mTvPwd;
    private LinearLayout mLlSms;
    private LinearLayout mLlPwd;
    private VfCodeView mEtPwd;
    private TextView mBtn;
    private RelativeLayout mRlSms;
    private RelativeLayout mRlPwd;
    /**
     * Withdrawal password last completed in mEtPwd. It is kept after onUnFinish, which only
     * disables the button.
     */
    private String mPwd;
    private ImageView mIv1;
    private LinearLayout mLlreset;
    private PhoneCode pc_1;
    private String bankName;
    /**
     * Resend countdown started after a code is sent; kept so onDestroy can cancel it.
     */
    private CountDownTimer mTimer;

    /**
     * Reads the launch extras; initView depends on channelCode being present, because it calls
     * equals on it.
     */
    @Override
    protected void getParam(Intent intent) {
        nickname = intent.getStringExtra("nickname");
        unionid = intent.getStringExtra("unionid");
        amount = intent.getDoubleExtra("amount", 0);
        channelCode = intent.getStringExtra("channelCode");
        headimgurl = intent.getStringExtra("headimgurl");
        bankName = intent.getStringExtra("bankName");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Ties the button state to the password entry: a complete entry stores it and enables the
        // button, and an incomplete one disables it.
        mEtPwd.setmInputListener(new VfCodeView.OnInputFinishListener() {
            @Override
            public void onFinish(String content) {
                mPwd = content;
                updateBtn(mPwd);
            }

            @Override
            public void onUnFinish() {
                updateBtn("");
            }
        });

    }

    /**
     * Green and clickable for a non-empty pwd, gray and unclickable for null or empty, so the
     * withdraw button can only fire with a full password.
     */
    private void updateBtn(String pwd) {
        if (!TextUtils.isEmpty(pwd)) {
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtn.setClickable(true);
        } else {
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtn.setClickable(false);

        }
    }

    /**
     * Requests an SMS code for the stored phone number. Only when ResponseUtil.handleJson accepts
     * the reply does it lock the resend link and start a 100-second countdown.
     */
    private void getCode() {
        String phone = mParamService.getValue("phone");
        Api.getLoadingInstance(mActivity).apiService.authCode(
                phone).
                enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject json) {
                        boolean res = ResponseUtil.handleJson(json, mActivity);
                        if (res) {
                            // The resend link stays unclickable until the countdown's onFinish,
                            // which blocks repeat requests during the 100 s window.
                            mTvGetCode.setClickable(false);
                            mTvGetCode.setTextColor(getResources().getColor(R.color.color_hint));
                            mTimer = new CountDownTimer(100000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    // Ticks every 1000 ms and shows whole seconds left: with l =
                                    // 45300 the label reads 45 followed by "S", because integer
                                    // division drops the 300 ms.
                                    mTvGetCode.setText("已发送" + l / 1000 + "S");
                                }

                                @Override
                                public void onFinish() {
                                    mTvGetCode.setClickable(true);
                                    mTvGetCode.setText("重新获取");
                                    mTvGetCode.setTextColor(getResources().getColor(R.color.color_blue));
                                }
                            }.start();
                            // Shown after the timer starts, so the countdown is already running
                            // behind the success dialog.
                            OneButtonDialog.showSuccess(mActivity, "验证码已发送，请注意查收");
                        }

                    }

                });
    }

    @Override
    protected void initView() {
        // Completing the code input fires validateCode with the entered code; partial input does
        // nothing.
        pc_1 = (PhoneCode) findViewById(R.id.pc1);
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                //输入完成
                validateCode(code);
            }

            @Override
            public void onInput() {
            }
        });
        mLlreset = (LinearLayout) findViewById(R.id.ll_reset);
        mLlreset.setOnClickListener(this);
        mIv1 = (ImageView) findViewById(R.id.iv1);
        mRlSms = (RelativeLayout) findViewById(R.id.rlSms);
        mRlSms.setOnClickListener(this);
        mRlPwd = (RelativeLayout) findViewById(R.id.rlPwd);
        mRlPwd.setOnClickListener(this);
        mIvIcon = (ImageView) findViewById(R.id.ivIcon);
        mTvNickname = (TextView) findViewById(R.id.tvNickname);
        mTvContent = (TextView) findViewById(R.id.tvContent);
        mPc1 = (PhoneCode) findViewById(R.id.pc1);
        mTvGetCode = (TextView) findViewById(R.id.tvGetCode);
        mTvGetCode.setOnClickListener(this);
        mLlSms = (LinearLayout) findViewById(R.id.llSms);
        mEtPwd = (VfCodeView) findViewById(R.id.etPwd);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        // The button starts disabled until the password view reports a complete entry through
        // updateBtn.
        mBtn.setClickable(false);
        mLlPwd = (LinearLayout) findViewById(R.id.llPwd);
        mTvSms = (TextView) findViewById(R.id.tvSms);
        mTvPwd = (TextView) findViewById(R.id.tvPwd);
        // Only the exact string "1" gives the Alipay wording; any other channel code is shown as
        // WeChat.
        if (channelCode.equals("1")) {
            mTvNickname.setText(String.format("您正在向支付宝“%s”提现", nickname));
        } else {
            mTvNickname.setText(String.format("您正在向微信“%s”提现", nickname));
        }

        PictureUtil.loadRoundImg(mIvIcon, headimgurl, this);


        String phone = mParamService.getValue("phone");
        // The phone number is wrapped in an HTML span so HtmlUtil can colour it inside the
        // sentence about the 4-digit code.
        String content = "我们为手机号<span style='color:#20ac7b'>" + phone + "</span>发送了一条4位数字的验证码，请在下面输入验证码";
        HtmlUtil.setHtml(mTvContent, content);
    }


    /**
     * Hides the keyboard, rejects an empty code with a warning, then asks the server to check the
     * code for the stored phone. Only an accepted code leads on to a withdrawal request.
     */
    private void validateCode(String code) {
        KeyboardUtil.hideSoftInput(mActivity);
        if (TextUtils.isEmpty(code)) {
            OneButtonDialog.showWarm(mActivity, "验证码不能为空");
            return;
        }
        String phone = mParamService.getValue("phone");
        Api.getLoadingInstance(mActivity).apiService.validateCode(
                phone, code)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject json) {
                        boolean res = ResponseUtil.handleJson(json, WXWithdrawActivity.this);
                        if (res) {
                            // Once the code checks out, staff withdraw straight away with
                            // withdrawType "1", which sends no password. Other users go through
                            // withdrawBySmsCode.
                            if (isStaffLogin())
                                withdrawStaff("1");
                            else
                                withdrawBySmsCode();
                        }
                    }

                });
    }


    /**
     * Withdrawal after SMS verification for non-staff users. The bean carries the converted amount
     * and channel code and is encrypted with the stored token by SignUtil, and the pool endpoint
     * is used when isPoolLogin is true.
     */
    private void withdrawBySmsCode() {
        WithdrawdepositBean bean = new WithdrawdepositBean();
        bean.setAmount(AmountUtils.changeY2F(amount + ""));
        bean.setType(channelCode);
        bean.setChannelCode(channelCode);
        String s = SignUtil.encryptBean(bean, new ParamService(this).getValue("token"));
        // Built with Api.getInstance rather than getLoadingInstance as in the other requests, so
        // the call is made through a different Api instance.
        Call call = isPoolLogin() ? Api.getInstance().apiService.withdrawdepositByPool(s) : Api.getInstance().apiService.withdrawdeposit(s);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                String resultStatus = json.getString("code");
                String resultMessage = json.getString("msg");

                // A "9527" code is handled by the dialog and stops here before the other codes are
                // checked.
                if (showErrorDialog(resultStatus, resultMessage)) return;

                // "8888" redirects to BindCardActivity with the current amount and leaves this
                // screen open; "0000" shows the result page; any other code shows the server
                // message in a warning.
                if ("8888".equals(resultStatus)) {
                    //跳转绑定提现流程
                    IntentUtils.redirect(mActivity, BindCardActivity.class, new PageParam().addParam("amonut", amount + ""));
                } else if ("0000".equals(resultStatus)) {
                    boolean isHandled = showErrorDialog(resultStatus, resultMessage);
                    if (isHandled) return;


                    // A "0000" reply without a result object does nothing, so the user stays on
                    // this screen.
                    JSONObject result = json.getJSONObject("result");
                    if (result == null) return;
                    // This local amount, read from the "amonut" key, shadows the field for the
                    // rest of the branch. The field is still used in the "8888" branch above.
                    long amount = result.getLongValue("amonut");
                    String channel = result.getString("channel");
                    String channelName = result.getString("channelName");
                    String bankName = result.getString("bankName");
                    long canwithdraw = result.getLongValue("canwithdraw");
                    int withdrawType = result.getIntValue("withdrawType");
                    String realAmonut = JsonDataUtil.toString(result, "realAmonut");
                    String fee = JsonDataUtil.toString(result, "fee");

                    // Tells index screens to refresh before leaving. The staff path posts
                    // IndexStaffInforRefreshEvent instead.
                    EventBus.getDefault().post(new IndexInforRefreshEvent(true));
                    IntentUtils.redirect(mActivity, WithdrawResultActivity.class, new PageParam()
                            .addParam("amonut", amount)
                            .addParam("channel", channelName)
                            .addParam("bankName", bankName)
                            .addParam("canwithdraw", canwithdraw)
                            .addParam("withdrawType", withdrawType)
                            .addParam("realAmonut", realAmonut)
                            .addParam("fee", fee));
                    // Closing here means the back button on the result page skips this form.
                    finish();
                } else {
                    OneButtonDialog.showWarm(WXWithdrawActivity.this, resultMessage);
                }
            }
        });
    }
  /**
   * Staff withdrawal. Type "1" follows a verified SMS code and sends an empty password, and type
   * "2" comes from the button and sends mPwd. The request is signed with the stored token, and
   * isPoolStaffLogin selects the pool endpoint.
   */
  private void withdrawStaff(String withdrawType) {
        // Any withdrawType other than "2" sends an empty password.
        String pwd = withdrawType.equals("2") ? mPwd : "";
        RequestParam param = new RequestParam();
        param.addParam("type", channelCode);
        param.addParam("channelCode", channelCode);
        param.addParam("password", pwd);
        param.addParam("withdrawType", withdrawType);
        // The total amount is converted the same way as in withdrawBySmsCode and sent as a string.
        param.addParam("totalAmount", AmountUtils.changeY2F(amount + "") + "");
        String sign = param.sign(new ParamService(this).getValue("token"));
        Call call = isPoolStaffLogin() ? Api.getInstance().apiService.withdrawRequestStaffByPool(sign) : Api.getInstance().apiService.withdrawRequestStaff(sign);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("员工提现  " + json);
                String resultStatus = json.getString("code");
                String resultMessage = json.getString("msg");
                if (showErrorDialog(resultStatus, resultMessage)) return;
                if ("8888".equals(resultStatus)) {
                    //跳转绑定提现流程
                    IntentUtils.redirect(mActivity, BindCardActivity.class, new PageParam().addParam("amonut", amount + ""));
                } else if ("0000".equals(resultStatus)) {
                    boolean isHandled = showErrorDialog(resultStatus, resultMessage);
                    if (isHandled) return;

                    JSONObject result = json.getJSONObject("result");
                    if (result == null) return;
                    // The staff reply uses different keys ("totalAmount", "canWithdraw",
                    // "actulAmount"). Their values are forwarded under the same page keys as the
                    // non-staff path, so WithdrawResultActivity gets one set of names.
                    long totalAmount = result.getLongValue("totalAmount");
                    String channel = result.getString("channel");
                    String channelName = result.getString("channelName");
                    String bankName = result.getString("bankName");
                    long canwithdraw = result.getLongValue("canWithdraw");
                    int resultWithdrawType = result.getIntValue("withdrawType");
                    String realAmonut = JsonDataUtil.toString(result, "actulAmount");
                    String fee = JsonDataUtil.toString(result, "fee");

                    // Refreshes staff index screens rather than the regular index event.
                    EventBus.getDefault().post(new IndexStaffInforRefreshEvent(true));
                    IntentUtils.redirect(mActivity, WithdrawResultActivity.class, new PageParam()
                            .addParam("amonut", totalAmount)
                            .addParam("channel", channelName)
                            .addParam("bankName", bankName)
                            .addParam("canwithdraw", canwithdraw)
                            .addParam("withdrawType", resultWithdrawType)
                            .addParam("realAmonut", realAmonut)
                            .addParam("fee", fee));
                    finish();
                } else {
                    OneButtonDialog.showWarm(WXWithdrawActivity.this, resultMessage);
                }
            }
        });
    }
    /**
     * Tab 0 shows the SMS panel and tab 1 the password panel, with the active label in blue. Any
     * other value changes neither panel but still reaches the password check below.
     */
    private void changeTab(int tab) {
        switch (tab) {
            case 0:
                mTvSms.setTextColor(getResources().getColor(R.color.color_blue));
                mTvPwd.setTextColor(getResources().getColor(R.color.color_666666));
                mLlSms.setVisibility(View.VISIBLE);
                mLlPwd.setVisibility(View.GONE);
                break;
            case 1:
                mTvSms.setTextColor(getResources().getColor(R.color.color_666666));
                mTvPwd.setTextColor(getResources().getColor(R.color.color_blue));
                mLlSms.setVisibility(View.GONE);
                mLlPwd.setVisibility(View.VISIBLE);
                break;
        }
        // Opening the password tab without the stored flag "1" offers a popup. Its confirm leads
        // to VerifyAccountActivity with type 2 and update false, while the reset link uses update
        // true.
        String isSetWithdrawPwd = mParamService.getValue("IsSetWithdrawPwd");
        if (tab == 1 && !"1".equals(isSetWithdrawPwd)) {//密码登陆 且 未设置过密码
            new WithdrawPopup(this, new WithdrawPopup.OnWithdrawClickListener() {
                @Override
                public void onConfirmClick() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putBoolean("update",false);
                    IntentUtils.redirect(mActivity, VerifyAccountActivity.class, bundle);
                }
            }).showPopupWindow();
        }

    }

    /**
     * Password withdrawal for non-staff users, sent with businessType "2". The token goes both
     * into the parameters and in as the signing key, and isPoolLogin picks the pool endpoint.
     */
    private void withdraw() {
        String pwd = mPwd;
        RequestParam requestParam = new RequestParam().
                addParam("businessType", "2").
                addParam("type", channelCode).
                addParam("amount", AmountUtils.changeY2F(amount + "") + "").
                addParam("channelCode", channelCode).
                addParam("passWord", pwd).
                addParam("token", mToken);
        Call call = isPoolLogin() ?
                Api.getLoadingInstance(this).apiService.accountWithdrawByPool(requestParam.sign(mToken)) :
                Api.getLoadingInstance(this).apiService.accountWithdraw(requestParam.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                String resultStatus = json.getString("code");
                String resultMessage = json.getString("msg");
                // The "9527" dialog is checked before ResponseUtil.handleJson, so that code is
                // always handled by showErrorDialog whatever handleJson would do with it.
                boolean isHandled = showErrorDialog(resultStatus, resultMessage);
                if (isHandled) return;
                // Unlike the SMS path, there is no "8888" branch here; success is whatever
                // handleJson accepts, and other replies are left to it.
                boolean res = ResponseUtil.handleJson(json, mActivity);
                if (res) {
                    JSONObject result = json.getJSONObject("result");
                    if (result == null) return;
                    // The server message is toasted before the redirect, so it still shows as this
                    // activity finishes.
                    ToastShow.showMsg(resultMessage, mActivity);
                    long amount = result.getLongValue("amonut");
                    String bankName = JsonDataUtil.toString(result, "bankName");
                    long canwithdraw = result.getLongValue("canwithdraw");
                    int withdrawType = result.getIntValue("withdrawType");
                    String channelName = JsonDataUtil.toString(result, "channelName");
                    String realAmonut = JsonDataUtil.toString(result, "realAmonut");
                    String fee = JsonDataUtil.toString(result, "fee");
                    EventBus.getDefault().post(new IndexInforRefreshEvent(true));
                    IntentUtils.redirect(mActivity, WithdrawResultActivity.class, new PageParam()
                            .addParam("amonut", amount)
                            .addParam("channel", channelName)
                            .addParam("bankName", bankName)
                            .addParam("canwithdraw", canwithdraw)
                            .addParam("withdrawType", withdrawType)
                            .addParam("realAmonut", realAmonut)
                            .addParam("fee", fee));
                    finish();
                }
            }
        });
    }

    /**
     * Handles the tab headers, the withdraw button, the resend link and the password reset entry.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlSms:
                changeTab(0);
                break;
            case R.id.rlPwd:
                changeTab(1);
                break;
            case R.id.btn:
                // Repeated taps within NoFastClickUtils' window are ignored, which keeps one tap
                // from sending two withdrawal requests.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                // Staff send withdrawType "2" so their password is included; other users go
                // through withdraw.
                if (isStaffLogin())
                    withdrawStaff("2");
                else
                    withdraw();
                break;
            case R.id.tvGetCode:
                // Clears the code boxes first so a new code is typed into empty fields.
                pc_1.clearText();
                getCode();
                break;
            case R.id.ll_reset:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putBoolean("update", true);
                IntentUtils.redirect(mActivity, VerifyAccountActivity.class, bundle);
                break;
        }
    }

    /**
     * Returns true only for code "9527", after opening a two-button dialog. Both buttons post
     * WithdrawFinish and close this screen, and only the confirm button first opens
     * WithdrawalBindActivity. Callers return at once on true, so no other branch runs for that
     * code.
     */
    private boolean showErrorDialog(String resultStatus, String resultMessage) {
        if ("9527".equals(resultStatus)) {
            OneButtonDialog.showFailTwo(getActivity(), "", resultMessage, "返回首页", "前往",
                    new ResultTwoBtnPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            IntentUtils.redirect(mActivity, WithdrawalBindActivity.class);
                            EventBus.getDefault().post(new WithdrawFinish());
                            finish();
                        }

                        @Override
                        public void onCancelClick(View view) {
                            EventBus.getDefault().post(new WithdrawFinish());
                            finish();
                        }
                    });
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating views of a destroyed activity; the timer is
        // null if no code was ever sent.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * No presenter is set up; all requests are made directly from this activity.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Layout with the two tabs, the code input, the password input and the withdraw button.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_wxwithdraw;
    }
}
