/*
 * Lets a logged-in user change their login password using a verification code from the server.
 * Text watchers on the three fields recheck them on each edit and gate the submit button. The code
 * button asks the server to send a code, then locks itself for a 120-second countdown. On submit,
 * updatePwd checks the fields locally, signs them with mToken and posts them to a staff or a
 * non-staff endpoint. It closes the screen once the success dialog is confirmed, and the countdown
 * is kept in mTimer so onDestroy can cancel it.
 */
package app.collectmoney.ruisr.com.rsb.ui.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener {

    private ContainsEmojiEditText mEtPwd;
    private ContainsEmojiEditText mEtConfirmPwd;
    private Button mBtnLogin;
    private TextView mTvPhone;
    private ContainsEmojiEditText mEtCode;
    private TextView mBtnCode;
    /**
     * Latest countdown started by getCode. It is held only so onDestroy can stop it while it is
     * still updating mBtnCode.
     */
    private CountDownTimer mTimer;


    /**
     * Looks up the views and sends both buttons to onClick. Each editable field gets its own
     * watcher, so an edit in any of them reruns updateBtn.
     */
    @Override
    protected void initView() {
        mEtPwd = (ContainsEmojiEditText) findViewById(R.id.etPwd);
        mEtConfirmPwd = (ContainsEmojiEditText) findViewById(R.id.etConfirmPwd);
        mBtnLogin = (Button) findViewById(R.id.btnLogin);
        mBtnLogin.setOnClickListener(this);
        mTvPhone = (TextView) findViewById(R.id.tvPhone);
        mEtCode = (ContainsEmojiEditText) findViewById(R.id.etCode);
        mBtnCode = (TextView) findViewById(R.id.btnCode);
        mBtnCode.setOnClickListener(this);

        mEtCode.addTextChangedListener(new TextChangeLisnter());
        mEtPwd.addTextChangedListener(new TextChangeLisnter());
        mEtConfirmPwd.addTextChangedListener(new TextChangeLisnter());
    }

    /**
     * Watcher whose only job is to call updateBtn while text changes; the before and after hooks
     * stay empty.
     */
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
     * The button turns green and clickable only when code, password and confirmation are all
     * non-empty after trimming, so a field holding only spaces keeps it gray. Length and matching
     * are not checked here; updatePwd does that on click.
     */
    private void updateBtn() {
        String code = mEtCode.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(confirmPwd) && !TextUtils.isEmpty(code)) {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtnLogin.setClickable(true);
        } else {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtnLogin.setClickable(false);

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Shows the stored phone number, which needs initView to have assigned mTvPhone first.
     */
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mTvPhone.setText(mParamService.getValue("phone"));
        // setOnClickListener in initView makes the button clickable, so it is switched off here
        // until updateBtn sees all three fields filled.
        mBtnLogin.setClickable(false);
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

    /**
     * Requests a verification code for the current session; mToken is sent both as a parameter and
     * as the signing key.
     */
    private void getCode() {
        String params = new RequestParam().addParam("token", mToken).sign(mToken);

        Api.getLoadingInstance(mActivity).apiService.getPasswordVerificationCode(params).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                // Nothing below runs unless handleJson accepts the response, so a rejected request
                // leaves the code button usable.
                if (!ResponseUtil.handleJson(jsonObject, mActivity))
                    return;
                mBtnCode.setClickable(false);
                mBtnCode.setBackgroundResource(R.drawable.shape_gray_oval);
                mBtnCode.setTextColor(getResources().getColor(R.color.color_hint));
                // Counts down 120 000 ms in 1 000 ms steps. onTick shows whole seconds by integer
                // division, so 119 500 ms remaining displays 119.
                CountDownTimer timer = new CountDownTimer(1000 * 120, 1000) {
                    @Override
                    public void onTick(long l) {
                        mBtnCode.setText("已发送" + l / 1000 + "S");

                    }

                    // When the countdown ends, the button becomes clickable and is restyled so the
                    // user can ask for another code.
                    @Override
                    public void onFinish() {
                        mBtnCode.setClickable(true);
                        mBtnCode.setText(R.string.user_repeat_send);
                        mBtnCode.setTextColor(getResources().getColor(R.color.color_blue));
                        mBtnCode.setBackgroundResource(R.drawable.shape_green_oval);
                    }
                };
                timer.start();
                mTimer = timer;
                OneButtonDialog.showSuccess(mActivity, "验证码已发送，请注意查收");
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a warning dialog: password
     * empty, password shorter than 6, confirmation empty, confirmation shorter than 6, the two
     * differ, code empty. Lengths are counted after trim, so " abc12 " has length 5 and is
     * rejected.
     */
    private void updatePwd() {
        String pwd = mEtPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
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
        // Trimmed values are sent, so spaces the user typed at either end never reach the server.
        String params = new RequestParam().addParam("password", pwd)
                .addParam("msgCode", code).addParam("secondPassword", confirmPwd).sign(mToken);
        // Staff and non-staff accounts use different endpoints with the same parameters. Both
        // branches handle the reply the same way: they show the server's msg and close the screen
        // on confirm.
        if (isStaffLogin()) {
            Api.getLoadingInstance(mActivity).apiService.updatePasswordStaff(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject jsonObject) {
                    if (!ResponseUtil.handleJson(jsonObject, mActivity))
                        return;
                    OneButtonDialog.showSuccessWithHint(mActivity, "修改密码成功",
                            jsonObject.getString("msg"), new HintPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    finish();
                                }
                            });
                }
            });
        } else {
            Api.getLoadingInstance(mActivity).apiService.updatePassword(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject jsonObject) {
                    if (!ResponseUtil.handleJson(jsonObject, mActivity))
                        return;
                    OneButtonDialog.showSuccessWithHint(mActivity, "修改密码成功",
                            jsonObject.getString("msg"), new HintPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    finish();
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching mBtnCode after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void getParam(Intent intent) {

    }
}
