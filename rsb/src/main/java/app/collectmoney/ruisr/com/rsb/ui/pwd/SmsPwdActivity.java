/*
 * Resets the login password by SMS: the user enters a phone number, requests a code, then submits
 * the code with a new password and its confirmation. Each field's text watcher runs updateBtn,
 * which makes the submit button clickable only when all four fields are non-empty after trimming.
 * getCode checks the phone, requests a code and, on success, locks the code button behind a
 * 120-second CountDownTimer kept in mCountDownTimer, which onDestroy cancels. updatePwd checks
 * everything locally, sends the phone, code and both passwords to retrieveUpdatePassword, and
 * closes the screen after the user confirms the server's message.
 */
package app.collectmoney.ruisr.com.rsb.ui.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class SmsPwdActivity extends BaseActivity implements View.OnClickListener {
    private ContainsEmojiEditText mEtPhone;
    private ContainsEmojiEditText mEtPwd;
    private ContainsEmojiEditText mEtConfirmPwd;
    private Button mBtnLogin;

    private ContainsEmojiEditText mEtCode;
    private TextView mBtnCode;
    /**
     * Set only after a successful code request; a later request, made once the countdown ends,
     * replaces the reference.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void initView() {
        mEtPhone = (ContainsEmojiEditText) findViewById(R.id.etPhone);
        mEtPwd = (ContainsEmojiEditText) findViewById(R.id.etPwd);
        mEtConfirmPwd = (ContainsEmojiEditText) findViewById(R.id.etConfirmPwd);
        mBtnLogin = (Button) findViewById(R.id.btnLogin);
        mBtnLogin.setOnClickListener(this);

        mEtCode = (ContainsEmojiEditText) findViewById(R.id.etCode);
        mBtnCode = (TextView) findViewById(R.id.btnCode);
        mBtnCode.setOnClickListener(this);

        // Each field gets its own watcher instance, and each one recomputes state from all four
        // fields, so it does not matter which field changed.
        mEtPhone.addTextChangedListener(new TextChangeLisnter());
        mEtCode.addTextChangedListener(new TextChangeLisnter());
        mEtPwd.addTextChangedListener(new TextChangeLisnter());
        mEtConfirmPwd.addTextChangedListener(new TextChangeLisnter());
    }

    class TextChangeLisnter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateBtn();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Only checks for emptiness after trimming, so spaces alone keep the button gray; the phone
     * format and length rules are applied later, in updatePwd.
     */
    private void updateBtn() {
        String code = mEtCode.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd) ||
                TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtnLogin.setClickable(false);
        } else {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtnLogin.setClickable(true);
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Keeps the button inert until the first edit triggers updateBtn.
        mBtnLogin.setClickable(false);
    }

    @Override
    protected void getParam(Intent intent) {
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_pwd;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer update this activity's views after it is
        // destroyed; the timer is null if no code was ever sent.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                updatePwd();
                break;
            case R.id.btnCode:
                getCode();
                break;
        }
    }

    private void getCode() {
        // The phone is checked for emptiness and then with FormatCheckUtil.isPhoneLegal before any
        // request is sent.
        final String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(this, "手机号不能为空");
            return;
        }
        if (!FormatCheckUtil.isPhoneLegal(phone)) {
            OneButtonDialog.showWarm(this, "请输入正确的手机号码");
            return;
        }
        Api.getLoadingInstance(mActivity).apiService.getPasswordVerificationCode1(phone).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (!ResponseUtil.handleJson(json, mActivity)) return;
                // The code button is locked only after handleJson accepts the response, so a
                // failed request leaves it tappable.
                mBtnCode.setClickable(false);
                mBtnCode.setBackgroundResource(R.drawable.shape_gray_oval);
                mBtnCode.setTextColor(getResources().getColor(R.color.color_hint));
                // Counts down 120000 ms in 1000 ms ticks, and the label shows whole seconds left:
                // for example 119400 ms gives 119. onFinish makes the button clickable again with
                // the resend text and restores its colors.
                mCountDownTimer = new CountDownTimer(120000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBtnCode.setText("已发送" + millisUntilFinished / 1000 + "S");
                    }

                    @Override
                    public void onFinish() {
                        mBtnCode.setClickable(true);
                        mBtnCode.setText(R.string.user_repeat_send);
                        mBtnCode.setTextColor(getResources().getColor(R.color.color_blue));
                        mBtnCode.setBackgroundResource(R.drawable.shape_green_oval);
                    }
                }.start();
                OneButtonDialog.showSuccess(mActivity, "验证码已发送，请注意查收");
            }
        });
    }

    private void updatePwd() {
        // Checks run in order: phone empty, phone format, password empty, password under 6,
        // confirmation empty, confirmation under 6, mismatch, code empty. The first failure shows
        // a warning and stops; e.g. "abc123" against "abc124" passes both length checks and fails
        // on the mismatch.
        String pwd = mEtPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(this, "手机号不能为空");
            return;
        }
        if (!FormatCheckUtil.isPhoneLegal(phone)) {
            OneButtonDialog.showWarm(this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            OneButtonDialog.showWarm(mActivity, "密码不能为空");
            return;
        }
        if (pwd.length() < 6) {
            OneButtonDialog.showWarm(mActivity, "密码不得低于6位");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            OneButtonDialog.showWarm(mActivity, "确认密码不能为空");
            return;
        }
        if (confirmPwd.length() < 6) {
            OneButtonDialog.showWarm(mActivity, "确认密码不得低于6位");
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            OneButtonDialog.showWarm(mActivity, "两次密码不一致");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            OneButtonDialog.showWarm(mActivity, "验证码不能为空");
            return;
        }
        // Arguments are passed by position as password, code, confirmation and phone. The dialog
        // shows the server's msg, and finish runs only when the user confirms it.
        Api.getLoadingInstance(mActivity).apiService.retrieveUpdatePassword(pwd, code, confirmPwd, phone).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (!ResponseUtil.handleJson(json, mActivity)) return;
                OneButtonDialog.showSuccess(mActivity, json.getString("msg"), new ResultPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        finish();
                    }
                });
            }
        });
    }

}
