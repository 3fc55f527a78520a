/*
 * Lets a merchant replace the phone number passed in by the caller: the user requests an SMS code
 * for the old number, types the code and a new number, then submits both. Text watchers re-run the
 * input check on every edit and tint and enable the submit button to match. The code request
 * starts a 120-second countdown that locks the code button. On success the activity returns the
 * new number to its caller and closes, and onDestroy cancels any running countdown.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class SetPhoneActivity extends BaseActivity implements View.OnClickListener {
    ContainsEmojiEditText etCode;
    ContainsEmojiEditText etNewPhone;
    /**
     * Old number from the launching intent; initView copies it into tvPhone, and the requests read
     * it back from there.
     */
    String phone = "";
    TextView tvPhone;
    TextView tvPhoneCode;
    TextView mBtn;
    /**
     * Passed through unchanged as the "status" parameter of both the code request and the change
     * request.
     */
    String status = "";
    private CountDownTimer mTimer;

    @Override
    protected void getParam(Intent intent) {
        // getParam runs before initView, which relies on phone already being set when it fills
        // tvPhone.
        phone = intent.getStringExtra("phone");
        status = intent.getStringExtra("status");
    }

    @Override
    protected void initView() {
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvPhone.setText(phone);
        tvPhoneCode = (TextView) findViewById(R.id.tvPhoneCode);
        etCode = (ContainsEmojiEditText) findViewById(R.id.etCode);
        etNewPhone = (ContainsEmojiEditText) findViewById(R.id.etNewPhone);
        // Both watchers re-check the inputs after every edit, so the button state always follows
        // the current text.
        etCode.addTextChangedListener(new TextWatcherChangeUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                changeBtn();
            }
        });
        etNewPhone.addTextChangedListener(new TextWatcherChangeUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                changeBtn();
            }
        });
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        tvPhoneCode.setOnClickListener(this);
        // Sets the starting state: with both fields empty this shows the gray, unclickable button.
        changeBtn();
    }

    /**
     * Only changes the look and clickability of the button; mobilePhone still validates on its own
     * when clicked.
     */
    private void changeBtn() {
        if (checkData()){
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtn.setClickable(true);
        }else {
            mBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtn.setClickable(false);
        }
    }

    /**
     * Needs a non-empty code and a new number of at least 11 characters after trimming. The code
     * is not trimmed here, so a code of only spaces passes and enables the button, while
     * mobilePhone then rejects it as empty.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(etCode.getText().toString())){
            return false;
        }
        if (TextUtils.isEmpty(etNewPhone.getText().toString())){
            return false;
        }
        if (etNewPhone.getText().toString().trim().length()<11){
            return false;
        }
        return true;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            mobilePhone();
        }else if (v.getId() == R.id.tvPhoneCode) {
            getCode();
        }
    }

    /**
     * The SMS code goes to the old number in tvPhone, not to the new one being entered.
     */
    private void getCode() {
        final String oldPhone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(oldPhone)) {
            OneButtonDialog.showWarm(this, "手机号码不能为空");
            return;
        }

        final RequestParam map = new RequestParam()
                .addParam("phone", oldPhone)
                .addParam("status", status);
        // The parameters are signed with the session token, and only the signed string is sent.
        final String s = map.sign(mToken);
        Api.getLoadingInstance(this).apiService.getVerificationMerchantCode(s)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject body) {
                        // The countdown and the success dialog run only when handleJson accepts
                        // the response body.
                        if (ResponseUtil.handleJson(body, getActivity())) {
                            // Disabling the button stops a second request, and a second timer,
                            // until onFinish enables it again.
                            tvPhoneCode.setEnabled(false);
                            tvPhoneCode.setTextColor(getResources().getColor(R.color.color_hint));
                            tvPhoneCode.setBackgroundResource(R.drawable.shape_codewaite);
                            // Ticks every 1000 ms for 120000 ms in total; a tick with 119500 ms
                            // left shows "119s", since the division truncates.
                            mTimer = new CountDownTimer(1000 * 120, 1000) {
                                @Override
                                public void onTick(long l) {
                                    tvPhoneCode.setText(l / 1000 + "s后获取");
                                }
                                @Override
                                public void onFinish() {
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
     * Checks run in a fixed order and stop at the first failure: new number present, old number
     * present, new number at least 11 characters, numbers different, code present. Only the
     * equality check uses a dialog; the others show toasts.
     */
    private void mobilePhone() {
        final String newPhone = etNewPhone.getText().toString().trim();
        String oldPhone = tvPhone.getText().toString().trim();
        String verifyCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastShow.showMsg("新手机号不存在", getActivity());
            return;
        }
        if (TextUtils.isEmpty(oldPhone)) {
            ToastShow.showMsg("旧手机号不存在", getActivity());
            return;
        }
        if (newPhone.length()<11) {
            ToastShow.showMsg("新手机号格式有误", getActivity());
            return;
        }
        if (newPhone.equals(oldPhone)){
            OneButtonDialog.showFalse(mActivity,"新手机号和旧手机号号不能一致！",null);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastShow.showMsg("验证码不能为空", getActivity());
            return;
        }

        // The verification code is sent under the key "keyWords".
        final RequestParam map = new RequestParam()
                .addParam("oldPhone", oldPhone)
                .addParam("newPhone", newPhone)
                .addParam("keyWords", verifyCode)
                .addParam("status", status);
        final String s = map.sign(mToken);
        Api.getLoadingInstance(this).apiService.mobilePhone(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject body) {
                if (ResponseUtil.handleJson(body,getActivity())) {
                    // The caller receives the new number as the "newPhone" extra with RESULT_OK;
                    // it gets no result extra on failure, because the activity stays open.
                    Intent intent = new Intent();
                    intent.putExtra("newPhone", newPhone);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
            @Override
            public void onError() {
                super.onError();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_phone;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // The timer keeps running on its own after the activity goes away, so it is cancelled here
        // to stop it updating destroyed views.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
