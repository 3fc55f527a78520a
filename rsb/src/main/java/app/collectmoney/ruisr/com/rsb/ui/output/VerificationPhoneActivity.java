/*
 * Verifies the logged-in user's phone by SMS, then registers the withdrawal account described by
 * the passed BindInfo. getCode sends an SMS and locks the resend button for two minutes, and the
 * VerifyCodeView callbacks enable submit once six or more characters are entered.
 * verifyAgentSmsCode checks the code on the server, and on "0000" it chains to addAgentAuth. On
 * "0000" from that call, the user's auth is reloaded through BindHelper.getUserAuth, and
 * confirming the success dialog returns RESULT_OK with the type. Each request picks the staff or
 * agent endpoint through isStaffLogin at call time.
 */
package app.collectmoney.ruisr.com.rsb.ui.output;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.BindInfo;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.msg.BindInfoRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.output.text.VerifyCodeView;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 取现验证手机号界面
 */
public class VerificationPhoneActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Comes from the "bindInfo" extra and may be null; both verifyAgentSmsCode and addAgentAuth
     * check it before sending.
     */
    BindInfo mBindInfo;
    /**
     * Passed unchanged to BindHelper.continueWithDraw and back to the caller as the "type" result
     * extra.
     */
    String type;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verificationphone;
    }

    @Override
    protected void getParam(Intent intent) {
        if(intent.hasExtra("bindInfo")){
            mBindInfo = intent.getParcelableExtra("bindInfo");
        }

        // Without a "type" extra, type stays null, and null is what continueWithDraw and the
        // result extra receive.
        if(intent.hasExtra("type")){
            type = intent.getStringExtra("type");
        }
    }

    @Override
    protected void initView() {

    }

    TextView tvPhone;
    TextView tvSendCode;
    TextView btnLogin;
    VerifyCodeView verifyCodeView;
    /**
     * Read once in initViewAndData and never refreshed, so every later emptiness check sees that
     * value.
     */
    String phone;
    /**
     * Stays null until a VerifyCodeView callback fires; both updateBtn and verifyAgentSmsCode
     * treat null as too short.
     */
    String code;
    /**
     * Created only after a successful send; onDestroy cancels it so onTick and onFinish stop
     * updating this screen's views after it is gone.
     */
    CountDownTimer mTimer;
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // An empty phone blocks sending a code and keeps the submit button gray.
        phone = mParamService.getValue("phone"); //获取用户手机号
        mToken = getToken();
        // Must run after phone is read above, because inIt builds the masked phone text from it.
        inIt();

    }



    /**** 控件初始化*/
    private void inIt() {
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvSendCode = (TextView) findViewById(R.id.tvSendCode);
        tvSendCode.setOnClickListener(this);
        btnLogin = (TextView) findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(this);
        verifyCodeView = (VerifyCodeView) findViewById(R.id.verify_code_view);
        //设置输入完成监听
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                code = verifyCodeView.getEditContent();
                updateBtn();
            }

            @Override
            public void invalidContent() {
                // Invalid content is stored and rechecked too, so deleting digits after completion
                // makes submit gray and unclickable again.
                code = verifyCodeView.getEditContent();
                updateBtn();
            }
        });


        //手机号展示
        if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
            // Shows the first three and last four characters, so "12345678901" becomes
            // "123****8901"; the length must exceed 8 for both substrings to fit.
            tvPhone.setText("请输入手机" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) + "收到的验证码");
        } else {
            // A phone of 8 or fewer characters shows this text, yet getCode still sends because it
            // only rejects an empty phone.
            tvPhone.setText("手机号获取失败");
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnLogin:   //提交验证码
                verifyAgentSmsCode();
                break;
            case R.id.tvSendCode:
                getCode();
                break;
            default:
                break;
        }
    }


    /**** code和电话号码不空时改变按钮颜色*/
    private void updateBtn() {

        // The code needs at least 6 characters before submit becomes clickable.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || code.length() < 6) {
            btnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            btnLogin.setClickable(false);
        } else {
            btnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            btnLogin.setClickable(true);
        }
    }



    /**** 验证码接口*/
    private void getCode() {
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(this,"获取的手机号码有误");
            return;
        }


        // The phone is only checked locally; this request carries nothing but the token signature.
        RequestParam param = new RequestParam();

        // Staff logins use the staff SMS endpoints; all others use the agent ones. Verify and auth
        // follow the same split.
        Call call = isStaffLogin()?Api.getLoadingInstance(this).apiService.sendStaffSms(param.sign(mToken)):Api.getLoadingInstance(this).apiService.sendAgentSms(param.sign(mToken));
        // A reply that fails ResponseUtil.handleJson starts no timer and leaves the send button
        // enabled.
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                    tvSendCode.setEnabled(false);
                    tvSendCode.setTextColor(getResources().getColor(R.color.color_hint));
                    // The resend button stays disabled for 120000 ms, and its label updates every
                    // 1000 ms until onFinish restores it.
                    mTimer = new CountDownTimer(120000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the fraction, so 119500 ms left shows as
                            // "119s 后重新获取".
                            tvSendCode.setText(millisUntilFinished / 1000 + "s 后重新获取");
                        }

                        @Override
                        public void onFinish() {
                            tvSendCode.setEnabled(true);
                            tvSendCode.setText("发送验证码");
                            tvSendCode.setTextColor(getResources().getColor(R.color.color_blue));
                        }
                    }.start();
                    OneButtonDialog.showSuccess(getActivity(), "验证码已发送，请注意查收");
                }
            }

            @Override
            public void onError() {
                // A network failure starts no countdown, so the user can tap send again at once.
                super.onError();
                OneButtonDialog.showWarm(getActivity(), "获取验证码失败，请稍后重试");
            }
        });
    }

    /*** 校验短信验证码*/
    private void verifyAgentSmsCode() {
        // Repeats the six-character rule from updateBtn, so a click that reaches this method still
        // stops here with a warning when the code is short.
        if (TextUtils.isEmpty(code) || code.length() < 6) {
            OneButtonDialog.showWarm(this, "获取的验证码有误");
            return;
        }
        if(null==mBindInfo){
            OneButtonDialog.showWarm(this, "绑定账户信息不存在");
            return;
        }
        RequestParam param = new RequestParam();
        param.addParam("smsCode", code);
        // The token travels as a parameter and is also the key that signs the parameters.
        param.addParam("token", mToken);

        Call call = isStaffLogin()?Api.getLoadingInstance(this).apiService.verifyStaffSmsCode(param.sign(mToken)):Api.getLoadingInstance(this).apiService.verifyAgentSmsCode(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                    // handleJson runs before this null check, so the check only stops the code
                    // lookup below.
                    if (null == jsonObject) {
                        return;
                    }

                    String resultCode = jsonObject.getString("code");
                    // Only "0000" moves on to adding auth. "9999" and "0001" show the server msg,
                    // and any other code does nothing here.
                    if (resultCode.equalsIgnoreCase("0000")) {

                        // Adding auth starts only after the SMS code has been accepted.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addAgentAuth();//添加认证
                            }
                        });


                    } else if ("9999".equals(resultCode) || "0001".equals(resultCode)) {
                        String msg = jsonObject.getString("msg");
                        OneButtonDialog.showWarm(getActivity(), msg);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                OneButtonDialog.showWarm(getActivity(), "验证码有误，请重新获取");
            }
        });

    }


    /**** 添加提现账户认证*/
    private void addAgentAuth(){
        // Checked again because this method is entered from the verify callback, not only after
        // the check in verifyAgentSmsCode.
        if(null==mBindInfo){
            OneButtonDialog.showWarm(this, "绑定账户信息不存在");
            return;
        }

        RequestParam param = new RequestParam();
        // The same token is added and used for signing here, as in verifyAgentSmsCode.
        param.addParam("token", mToken);
        // If only uid is set, the Ali name and url are sent. If only openid is set, the wechat
        // name and url go under newsOpenid. If both are set, the uid branch is used.
        if(!TextUtils.isEmpty(mBindInfo.getUid()) && TextUtils.isEmpty(mBindInfo.getOpenid())){
            param.addParam("uid", mBindInfo.getUid());
            param.addParam("nickName", mBindInfo.getAliName());
            param.addParam("url", mBindInfo.getAliUrl());
        }else if(TextUtils.isEmpty(mBindInfo.getUid()) && !TextUtils.isEmpty(mBindInfo.getOpenid())){
            param.addParam("newsOpenid", mBindInfo.getOpenid());
            param.addParam("nickName", mBindInfo.getWechatName());
            param.addParam("url", mBindInfo.getWechatUrl());
        }else if(!TextUtils.isEmpty(mBindInfo.getUid()) && !TextUtils.isEmpty(mBindInfo.getOpenid())){
            param.addParam("uid", mBindInfo.getUid());
            param.addParam("nickName", mBindInfo.getAliName());
            param.addParam("url", mBindInfo.getAliUrl());
        }else{
            // Reached when both uid and openid are empty, so no request is sent.
            OneButtonDialog.showWarm(this, "绑定账户信息不存在");
            return;
        }

        Call call = isStaffLogin()?Api.getLoadingInstance(this).apiService.addStaffAuth(param.sign(mToken)):Api.getLoadingInstance(this).apiService.addAgentAuth(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                // A failed handleJson leaves the user on this screen with no further action.
                if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                    if (null == jsonObject) {
                        return;
                    }

                    String resultCode = jsonObject.getString("code");
                    // Any code other than "0000", "9999" or "0001" ends the flow silently.
                    if (resultCode.equalsIgnoreCase("0000")) {

                        runOnUiThread(
                                new Runnable() {
                            @Override
                            public void run() {
                                // bindSucess runs whatever success flag getUserAuth reports.
                                BindHelper.getUserAuth(getActivity(), mToken, new AppCallBackResult() {
                                        @Override
                                        public void result(boolean success, Object obj) {
                                            bindSucess();
                                        }
                                    }
                                );
                            }
                        }
                        );


                    } else if ("9999".equals(resultCode) || "0001".equals(resultCode)) {
                        String msg = jsonObject.getString("msg");
                        OneButtonDialog.showWarm(getActivity(), msg);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Shown for any transport failure of the auth request, with the same wording as
                // the SMS send failure.
                OneButtonDialog.showWarm(getActivity(), "获取验证码失败，请稍后重试");
            }
        });
    }



    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy keeps pending ticks from running against a destroyed
        // activity; nulling it lets a later send create a fresh timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private void bindSucess(){
        // The flow only continues when the user confirms this dialog; closing it some other way
        // posts no event and sets no result here.
        OneButtonDialog.showSuccessWithHint(getActivity(), "绑定成功", "请前往个人中心查看绑定信息", new HintPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {
                // The refresh event is posted and the withdrawal continued before the result is
                // set and this screen finishes.
                EventBus.getDefault().post(new BindInfoRefreshEvent(true));
                // type is forwarded unchanged, so whatever the caller put in the "type" extra
                // decides how BindHelper continues.
                BindHelper.continueWithDraw(type);  //继续提款

                Intent intent = new Intent();
                intent.putExtra("type",type);
                setResult(RESULT_OK,intent);
                // The caller receives RESULT_OK with the same "type" it sent, which a caller such
                // as NotBindWxOrAliActivity's flow uses to tell which withdrawal to resume.
                finish();
            }
        });
    }



}
