/*
 * Screen that asks the server to send a reset password to an email address. Text watchers keep the
 * submit button gray and unclickable until both the phone and email fields hold non-blank text. A
 * click checks the input and shows a confirmation that names the email. Only after the user
 * confirms is the reset API called; a successful reply shows the server's message and closes the
 * screen once that message is confirmed.
 */
package app.collectmoney.ruisr.com.rsb.ui.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

/**
 * 重置密码
 */

public class ResetPwdActivity extends BaseActivity implements View.OnClickListener {
    private ContainsEmojiEditText mEtPhone;
    private ContainsEmojiEditText mEtEmail;
    private Button mBtn;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        mEtPhone = (ContainsEmojiEditText) findViewById(R.id.etPhone);
        mEtEmail = (ContainsEmojiEditText) findViewById(R.id.etEmail);
        mBtn = (Button) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Both watchers act in onTextChanged, so the button state follows every edit; the other
        // callbacks are empty.
        mEtPhone.addTextChangedListener(new TextWatcher() {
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
        });

        mEtEmail.addTextChangedListener(new TextWatcher() {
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
        });
    }

    /**
     * Because the text is trimmed, input of only spaces counts as empty and keeps the button gray.
     * Until the first edit calls this method, the button keeps whatever state the layout gives it.
     */
    private void updateBtn() {
        String phone = mEtPhone.getText().toString().trim();
        String email = mEtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(email)) {
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtn.setClickable(false);
        } else {
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtn.setClickable(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
           resetPwd();
        }
    }

    /**
     * The checks run again here because the button can be clicked before any edit has run
     * updateBtn. The order decides which message appears: an empty phone is reported before a
     * badly formed one. The email is checked only for being empty.
     */
    private void resetPwd() {
        final String phone = mEtPhone.getText().toString().trim();
        final String email = mEtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(this, "手机号不能为空");
            return;
        }

        if (!FormatCheckUtil.isPhoneLegal(phone)) {
            OneButtonDialog.showWarm(this, "请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            OneButtonDialog.showWarm(this, "邮箱不能为空");
            return;
        }

        // Nothing is sent until the user confirms. The prompt asks whether to send the password to
        // the given email and suggests contacting a superior if the email is wrong.
        TwoButtonDialog.showWarnWithHint(mActivity,String.format("是否将密码发送至%s?",email),"若邮箱存在异常，请联系您的上级！",new TwoButtonDialog.OnClickLinstener() {
            @Override
            public void onYesClick() {
                // The phone and email sent are the values read before the dialog opened, so edits
                // made while it is showing are not used.
                Api.getLoadingInstance(mActivity).apiService.resetPwd("2", phone, email).enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        // ResponseUtil.handleJson decides whether the reply counts as success;
                        // only then is the msg field shown, and confirming it finishes the
                        // activity.
                        if(ResponseUtil.handleJson(result,mActivity)){
                            OneButtonDialog.showSuccess(mActivity, result.getString("msg"), new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    finish();
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    @Override
    protected void getParam(Intent intent) {

    }
}
