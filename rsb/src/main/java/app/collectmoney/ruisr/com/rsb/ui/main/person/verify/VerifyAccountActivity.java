/*
 * Verification-code screen that must be passed before a login or withdrawal password is set.
 * getParam reads "type" and "update"; tapping the send row requests an SMS code from one of three
 * endpoints, and on success the row is disabled for a 120-second countdown. The next button is
 * enabled once the code input is complete and submits the code to the login-password or withdrawal
 * validation endpoint. After a successful check it opens SetPwdActivity or WithdraPwdActivity with
 * the same update flag and the verified code, then finishes. The countdown is cancelled in
 * onDestroy.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.person.verify;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.pwd.SetPwdActivity;
import app.collectmoney.ruisr.com.rsb.ui.pwd.WithdraPwdActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.VfLineCodeView;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class VerifyAccountActivity extends BaseActivity implements View.OnClickListener,TextWatcher {

    private EditText edone;
    private EditText edtwo;
    private EditText edthree;
    private EditText edfour;
    private EditText edfive;
    private EditText edsix;
    private String mobile;
    private Button mbtn;
    private TextView mtvphone;
    private TextView mtvsend;
    /**
     * 1 means login password; any other value, including the default 0 when the extra is absent,
     * takes the withdrawal branches.
     */
    private int type;
    private boolean isupdate;

    @Override
    protected void getParam(Intent intent) {
        type = intent.getIntExtra("type",0);
        isupdate = intent.getBooleanExtra("update",false);
    }
    /**
     * Last complete code reported by VfLineCodeView; onUnFinish disables the button but leaves
     * this value as it was.
     */
    private String valicode;

    private VfLineCodeView vfLineCodeView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_account;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        vfLineCodeView = (VfLineCodeView) findViewById(R.id.vf_line_code);

        // The code view enables the next button only when its input is complete and records the
        // code that the button will submit.
        vfLineCodeView.setmInputListener(new VfLineCodeView.OnInputFinishListener() {

            @Override
            public void onFinish(String inputCode) {
                mbtn.setEnabled(true);
                valicode = inputCode;
                // 在这里处理输入完毕的事件
            }
            @Override
            public void onUnFinish() {
                mbtn.setEnabled(false);

            }
        });
        edone = (EditText) findViewById(R.id.ed_one);
        edtwo = (EditText) findViewById(R.id.ed_two);
        edthree = (EditText) findViewById(R.id.ed_three);
        edfour = (EditText) findViewById(R.id.ed_four);
        edfive = (EditText) findViewById(R.id.ed_five);
        edsix = (EditText) findViewById(R.id.ed_six);
        // The six fields also drive the button through afterTextChanged, so whichever source
        // reports last decides whether it is enabled.
        edone.addTextChangedListener(this);
        edtwo.addTextChangedListener(this);
        edthree.addTextChangedListener(this);
        edfour.addTextChangedListener(this);
        edfive.addTextChangedListener(this);
        edsix.addTextChangedListener(this);
        mtvphone = (TextView) findViewById(R.id.tv_phone);
        mtvsend = (TextView) findViewById(R.id.tv_toverify);
        mbtn = (Button) findViewById(R.id.btn_next);
        mbtn.setOnClickListener(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mobile = mParamService.getValue("phone");
        // For a number longer than 7 characters the first 3 and everything from index 7 are kept,
        // e.g. "13812345678" becomes "138****5678"; a number of 7 characters or fewer shows
        // nothing.
        String hide = mobile.length() > 7 ? mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()) : "";
        mtvphone.setText("请输入手机" + hide + "收到的验证码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The emptiness check uses the code from VfLineCodeView, not the six separate
                // fields.
                if(TextUtils.isEmpty(valicode)){
                    OneButtonDialog.showWarm(mActivity, "验证码不能为空");
                    return ;
                }
                if(1==type){
                    validateCode(valicode);
                }else{
                    getValidateWithDraw(valicode);
                }
                break;
            case R.id.tv_toverify:
                // Routing of the code request: type 1 with an existing password uses the
                // token-based endpoint, type 1 without one uses the phone-based endpoint, and
                // every other type uses the withdrawal endpoint with mobile and "2".
                if(1==type){
                    if(isupdate){
                        getCode();
                    }else{
                        getCodeSet();
                    }
                }else{
                    getCodeWithDraw();
                }
                break;
        }
    }



    @Override
    public void afterTextChanged(Editable s) {
        mbtn.setEnabled(isshoNext());
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * True only when all six fields hold at least one character.
     */
    private boolean isshoNext(){
        return !TextUtils.isEmpty(edone.getText())
                &&  !TextUtils.isEmpty(edtwo.getText())
                && !TextUtils.isEmpty(edthree.getText())
                && !TextUtils.isEmpty(edfour.getText())
                && !TextUtils.isEmpty(edfive.getText())
                && !TextUtils.isEmpty(edsix.getText());
    }
    /**
     * 获取验证码
     */
    private void getCode() {
        // The endpoint receives mToken alone; only a response accepted by ResponseUtil.handleJson
        // starts the resend countdown.
        new RequestParam().addParam("token", mToken).sign(mToken);
        Api.getLoadingInstance(mActivity).apiService.getPasswordVerificationCode(mToken).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result, mActivity)) {
                    verifyCodeSucess();
                }
            }

        });
    }
    private void getCodeSet() {
        Api.getLoadingInstance(mActivity).apiService.getPasswordVerificationCode1(mobile).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result, mActivity)) {

                    verifyCodeSucess();
                }
            }

        });
    }
    /**
     * 获取验证码
     */
    private void getCodeWithDraw() {
        Api.getLoadingInstance(mActivity).apiService.authwithDraw(mToken,mobile,"2").enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result, mActivity)) {
                    verifyCodeSucess();
                }
            }

        });
    }


    /**
     * The send row is disabled before the timer starts, so it cannot be tapped again until the
     * timer's onFinish re-enables it.
     */
    private void verifyCodeSucess(){
        mtvsend.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        mtvsend.setEnabled(false);
        timer.start();
        OneButtonDialog.showSuccess(mActivity, "验证码已发送！");
    }

    /**
     * Phone, code and token go to the endpoint as separate arguments. On success the update flag
     * and verified code are forwarded to WithdraPwdActivity, and finish() removes this screen so
     * Back does not return to it.
     */
    private void getValidateWithDraw(final String code){
        RequestParam param = new RequestParam();
        param.addParam("phone", mobile).addParam("code", code).sign(mToken);

        Api.getLoadingInstance(mActivity).apiService.authwithDrawValidate(mobile,code,mToken).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result, mActivity)) {
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("update",isupdate);
                    bundle.putString("verifyCode",code);
                    IntentUtils.redirect(mActivity, WithdraPwdActivity.class,bundle);
                    finish();
                }
            }

        });
    }
    /**
     * 验证验证码
     */
    private void validateCode(final String code) {
        // Phone and authCode are packed together and signed with mToken into one string, which is
        // the only argument sent to passwordValidate.
        String token = new RequestParam().addParam("phone", mobile).addParam("authCode", code).sign(mToken);
        Api.getLoadingInstance(mActivity).apiService.passwordValidate(token).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result, VerifyAccountActivity.this)) {
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("update",isupdate);
                    bundle.putString("verifyCode",code);
                    IntentUtils.redirect(mActivity, SetPwdActivity.class,bundle);

                    finish();
                }
            }

        });
    }


    /**
     * Runs 120000 ms, ticking every 1000 ms, and the label shows whole seconds left: 119500 ms
     * gives "119s". onFinish restores the blue color, re-enables the row and resets its label.
     */
    private CountDownTimer timer=new CountDownTimer(120000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            mtvsend.setText(millisUntilFinished / 1000+"s");

        }

        @Override
        public void onFinish() {

            mtvsend.setTextColor(getResources().getColor(R.color.color_blue_13));
            mtvsend.setEnabled(true);
            mtvsend.setText("发送验证码");

        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }


}
