/*
 * Screen for entering a phone number and SMS code to complete a login tied to a third-party code.
 * getParam reads the third-party code, ext key, validation type and bind flag from the Intent.
 * initView wires text watchers that keep the submit and code buttons styled. In bind mode it also
 * locks a stored phone number and fetches an ext key in the background. The code button requests
 * an SMS and starts a two-minute countdown, and submit validates then hands off to
 * ApiUtil.loginByExt. A LoginModel event on EventBus closes the screen, and onDestroy cancels the
 * timer and unregisters.
 */
package app.collectmoney.ruisr.com.rsb.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.TextWatcherChangeUtils;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener{

    ContainsEmojiEditText tvPhone;
    TextView tvPhoneCode;
    ContainsEmojiEditText etCode;
    Button mBtn;

    /**
     * Key sent to loginByExt; it may be replaced by loginKey's result and falls back to thirdCode
     * when still empty at submit.
     */
    String thirdCode;
    String ext;
    int validateType;
    boolean isBind = false;
    /**
     * True while the SMS countdown is running, so typing in the phone field does not restyle the
     * code button mid-countdown.
     */
    boolean isGetCode = false;
    CountDownTimer mTimer;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {
        thirdCode = intent.getStringExtra("thirdCode");
        ext = intent.getStringExtra("ext");
        // Defaults to 3 when the caller passes no validateType extra.
        validateType = intent.getIntExtra("validateType", 3);
        isBind = intent.getBooleanExtra("isBind",false);
    }

    @Override
    protected void initView() {
        tvPhone = (ContainsEmojiEditText) findViewById(R.id.tvPhone);
        tvPhoneCode = (TextView) findViewById(R.id.tvPhoneCode);
        etCode = (ContainsEmojiEditText) findViewById(R.id.etCode);
        etCode.addTextChangedListener(new TextWatcherChangeUtils(){
            @Override
            public void afterTextChanged(Editable editable) {
                changeBtn();
            }
        });
        tvPhone.addTextChangedListener(new TextWatcherChangeUtils(){
            @Override
            public void afterTextChanged(Editable editable) {
                changeBtn();
                // Skipped during the countdown; otherwise the code button is active only when the
                // trimmed phone text is non-empty.
                if(!isGetCode) {
                    if (!TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                        setCodeButtonStyle(true);
                    } else {
                        setCodeButtonStyle(false);
                    }
                }
            }
        });
        mBtn = (Button) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        tvPhoneCode.setOnClickListener(this);
        setCodeButtonStyle(false);
        changeBtn();
        // In bind mode the phone comes from mParamService's "phone" value and the field is
        // disabled, so the user only enters the code.
        if(isBind){
            tvPhone.setText(mParamService.getValue("phone"));
            tvPhone.setTextColor(getResources().getColor(R.color.color_aaaaaa));
            tvPhone.setEnabled(false);
            // Always passes type 3 here, not the validateType field read from the Intent.
            loginForWx(thirdCode,3,mActivity);
        }
    }

    /**
     * 微信登录
     *
     * @param thirdCode
     * @param validateType
     */
    public void loginForWx(String thirdCode, int validateType, final Activity activity) {
        LoggerUtil.i("loginForWx>>>  validateType:" + validateType);
        Api.getInstance().apiService.loginKey(thirdCode, validateType).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                String resultCode = object.getString("code");
                String msg = object.getString("msg");
                // Only response code "0006" updates ext; any other code leaves ext as it was, so
                // submit may fall back to thirdCode.
                if ("0006".equals(resultCode)) {
                    ext = object.getString("result");
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Green and clickable only when checkData passes; called on every edit of either field and
     * once at start.
     */
    private void changeBtn() {
        if(checkData()){
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtn.setClickable(true);
        }else{
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtn.setClickable(false);
        }
    }

    private void setCodeButtonStyle(boolean enabled){
        tvPhoneCode.setClickable(enabled);
        tvPhoneCode.setTextColor(getResources().getColor(enabled?R.color.color_blue:R.color.color_hint));
        tvPhoneCode.setBackgroundResource(enabled?R.drawable.shape_getcode:R.drawable.shape_codewaite);
    }

    /**
     * Requires a non-empty code and a phone whose trimmed length is at least 11, e.g.
     * "13800000000" passes and "1380000000" (10 digits) does not; the code is not trimmed here.
     */
    private boolean checkData() {
        boolean flag1 = TextUtils.isEmpty(etCode.getText().toString()) ? false : true;
        Boolean flag = TextUtils.isEmpty(tvPhone.getText().toString()) ? false : true;
        if (flag && tvPhone.getText().toString().trim().length() >= 11 && flag1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn){
            String phone = tvPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // 验证手机号
            if (TextUtils.isEmpty(phone)) {
                OneButtonDialog.showWarm(this, "手机号不能为空");
                return;
            }
            if (!FormatCheckUtil.isPhoneLegal(phone)) {
                OneButtonDialog.showWarm(this, "请输入正确的手机号码");
                return;
            }

            // 验证验证码
            if (TextUtils.isEmpty(code)) {
                OneButtonDialog.showWarm(this, "请输入验证码");
                return;
            }
            // Rejects codes outside the 1–10 length bounds checked by ValidationUtils.
            if (!ValidationUtils.limitLength(code, 1, 10)) {
                OneButtonDialog.showWarm(this, "请输入正确的验证码");
                return;
            }
            if (TextUtils.isEmpty(ext)) {
                ext = thirdCode;
            }
            // Sends the request; closing this screen relies on a LoginModel event reaching
            // onMessageEvent.
            ApiUtil.loginByExt(ext, validateType, phone, code, "1", 1 ,isBind, getActivity());
        }else if(view.getId() == R.id.tvPhoneCode){
            getCode();
        }
    }

    private void getCode(){
        String phoneStr = tvPhone.getText().toString().trim();
        // Only emptiness is checked here; format checking happens at submit time.
        if (TextUtils.isEmpty(phoneStr)) {
            OneButtonDialog.showWarm(this, "请输入正确的手机号码");
            return;
        }
        Api.getLoadingInstance(this).apiService.getVerificationCode(phoneStr).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                // The countdown starts only when ResponseUtil.handleJson accepts the response, so
                // a rejected request leaves the button usable.
                if (ResponseUtil.handleJson(object, getActivity())) {
                    tvPhoneCode.setEnabled(false);
                    tvPhoneCode.setTextColor(getResources().getColor(R.color.color_hint));
                    tvPhoneCode.setBackgroundResource(R.drawable.shape_codewaite);
                    // Runs 120000 ms with a tick every 1000 ms; the label shows whole seconds,
                    // e.g. 119500 ms left gives "119s后获取".
                    mTimer = new CountDownTimer(120000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Set on each tick rather than before start, and cleared in onFinish
                            // so the phone watcher can restyle the button again.
                            isGetCode = true;
                            tvPhoneCode.setText(millisUntilFinished / 1000 + "s后获取");
                        }

                        @Override
                        public void onFinish() {
                            isGetCode = false;
                            // Re-enables the button with the resend text once the two minutes
                            // elapse.
                            tvPhoneCode.setEnabled(true);
                            tvPhoneCode.setText(R.string.user_repeat_send);
                            tvPhoneCode.setTextColor(getResources().getColor(R.color.color_blue));
                            tvPhoneCode.setBackgroundResource(R.drawable.shape_getcode);
                        }
                    }.start();
                    OneButtonDialog.showSuccess(getActivity(), "验证码已发送，请注意查收");
                }
            }

            @Override
            public void onError() {
                super.onError();
                OneButtonDialog.showWarm(getActivity(), "获取验证码失败，请稍后重试");
            }
        });
    }

    /**
     * Runs on the main thread for any posted LoginModel and simply closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginModel event) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so pending ticks do not update views of a destroyed Activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Unregistered so the bus holds no reference to this Activity after destroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
