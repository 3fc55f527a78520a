/*
 * Drives a phone-and-password sign-in screen, with side routes to WeChat sign-in, the agreement
 * pages, password recovery and the other login screen. Two text watchers keep the field labels,
 * underline colours, clear icons and login button in step with what is typed, and both end in
 * updateBtn. login() checks the inputs in a fixed order, then shows a wait dialog and hands off to
 * ApiUtil.bindWechat. The screen registers with EventBus in initViewAndData, closes itself when a
 * LoginModel event is posted, and unregisters in onDestroy.
 */
package app.collectmoney.ruisr.com.rsb.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.login.forgetpwd.ForgetPwdActivity;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.WXAPIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PwdLoginActivity extends BaseActivity implements View.OnClickListener {

    private ContainsEmojiEditText mEtPhone;
    private ContainsEmojiEditText mEtCode;
    private String mPhone;
    private TextView mBtnLogin;
    private ImageView mLoginAdminImv;
    private ImageView mIvDelPhone;
    private ImageView mIvDelCode;
    private TextView mTvPhoneLabel;
    private TextView mTvPwdLabel;
    private View mLinePhone;
    private View mLineCode;
    private RelativeLayout mUserRelativelayout;
    long time = 0;

    @Override
    protected void getParam(Intent intent) {
        // Reads the optional "phone" extra; it is null when the starting intent did not supply
        // one.
        mPhone = intent.getStringExtra("phone");
    }

    @Override
    protected void initView() {
        TextView tvAgreement = (TextView) findViewById(R.id.tvAgreement);
        tvAgreement.setOnClickListener(this);
        tvAgreement.getPaint().setAntiAlias(true);//抗锯齿

        TextView tvAgreement2 = (TextView) findViewById(R.id.tvAgreement2);
        tvAgreement2.setOnClickListener(this);
        tvAgreement2.getPaint().setAntiAlias(true);//抗锯齿

        ImageView imgWxLogin = (ImageView) findViewById(R.id.imgWxLogin);
        imgWxLogin.setOnClickListener(this);

        mLinePhone = findViewById(R.id.linePhone);
        mLineCode = findViewById(R.id.lineCode);
        mEtCode = (ContainsEmojiEditText) findViewById(R.id.etCode);


        findViewById(R.id.login_admin_imv).setOnClickListener(this);
        mTvPhoneLabel = (TextView) findViewById(R.id.tvPhoneLabel);
        mEtPhone = (ContainsEmojiEditText) findViewById(R.id.etPhone);
        mBtnLogin = (TextView) findViewById(R.id.btnLogin);
        mBtnLogin.setOnClickListener(this);
        mLoginAdminImv = (ImageView) findViewById(R.id.login_admin_imv);
        mLoginAdminImv.setOnClickListener(this);
        mUserRelativelayout = (RelativeLayout) findViewById(R.id.user_relativelayout);
        mIvDelPhone = (ImageView) findViewById(R.id.ivDelPhone);
        mIvDelPhone.setOnClickListener(this);
        mIvDelCode = (ImageView) findViewById(R.id.ivDelCode);
        mIvDelCode.setOnClickListener(this);
        // A non-blank phone value (after trim) shows the floating label and clear icon and darkens
        // the underline; blank text hides them and restores the line colour. Every change then
        // re-evaluates the login button.
        mEtPhone.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                            mTvPhoneLabel.setVisibility(View.VISIBLE);
                            mLinePhone.setBackgroundColor(getResources().getColor(R.color.color_333333));
                            mIvDelPhone.setVisibility(View.VISIBLE);
                        } else {
                            mTvPhoneLabel.setVisibility(View.INVISIBLE);
                            mLinePhone.setBackgroundColor(getResources().getColor(R.color.color_line));
                            mIvDelPhone.setVisibility(View.INVISIBLE);
                        }
                        updateBtn();
                    }

                    @Override
                    public void afterTextChanged(Editable s) { }
                });

        // Same pattern for the password field. This watcher touches mTvPwdLabel, which is assigned
        // only near the end of initView, so that assignment has to happen before anything edits
        // mEtCode.
        mEtCode.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                            mTvPwdLabel.setVisibility(View.VISIBLE);
                            mLineCode.setBackgroundColor(getResources().getColor(R.color.color_333333));
                            mIvDelCode.setVisibility(View.VISIBLE);
                        } else {
                            mTvPwdLabel.setVisibility(View.INVISIBLE);
                            mLineCode.setBackgroundColor(getResources().getColor(R.color.color_line));
                            mIvDelCode.setVisibility(View.INVISIBLE);
                        }
                        updateBtn();
                    }

                    @Override
                    public void afterTextChanged(Editable s) { }
                });
        // Runs after both watchers are attached, so a prefilled number updates the label, clear
        // icon and button exactly as typed input would.
        mEtPhone.setText(mPhone);

        findViewById(R.id.tvCheck).setOnClickListener(this);
        mTvPwdLabel = (TextView) findViewById(R.id.tvPwdLabel);
        findViewById(R.id.tvForget).setOnClickListener(this);

    }

    /**
     * Enables the login button only when both trimmed fields are non-empty. A filled phone with a
     * password of only spaces stays grey and unclickable; one non-space password character turns
     * it green and clickable.
     */
    private void updateBtn() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtnLogin.setClickable(false);
        } else {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtnLogin.setClickable(true);
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Any LoginModel posted on the default EventBus closes this screen on the main thread; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginModel loginModel) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; tvAgreement2 opens the same agreement activity as tvAgreement but
        // passes type 2.
        switch (v.getId()) {
            case R.id.tvAgreement:
                IntentUtils.redirect(mActivity, AgreeMentActivity.class);
                break;
            case R.id.tvAgreement2:
                IntentUtils.redirect(mActivity, AgreeMentActivity.class,new PageParam().addParam("type",2));
                break;
            case R.id.imgWxLogin:
                loginForWx();
                break;
            case R.id.tvCheck:
                // Switching login modes carries the trimmed phone across and finishes this screen,
                // so the two login screens do not pile up on the back stack.
                IntentUtils.redirect(mActivity, LoginActivity.class, new PageParam().addParam("phone", mEtPhone.getText().toString().trim()));
                finish();
                break;
            case R.id.btnLogin:
                login();
                break;
            case R.id.tvForget:
                IntentUtils.redirect(mActivity, ForgetPwdActivity.class);
                break;

            case R.id.ivDelPhone:
                mEtPhone.setText("");
                break;
            case R.id.ivDelCode:
                mEtCode.setText("");
                break;
        }
    }

    // 登录
    private void login() {
        // Checks run in order and stop at the first failure with a warning dialog: empty phone,
        // phone rejected by FormatCheckUtil.isPhoneLegal, empty password, then a password failing
        // ValidationUtils.limitLength with bounds 6 and 40.
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(mActivity, "手机号不能为空");
            return;
        }
        if (!FormatCheckUtil.isPhoneLegal(phone)) {
            OneButtonDialog.showWarm(mActivity, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            OneButtonDialog.showWarm(mActivity, "请输入密码");
            return;
        }
        if (!ValidationUtils.limitLength(code,6,40)) {
            OneButtonDialog.showWarm(mActivity, "请输入正确的密码");
            return;
        }

        // The fast-click guard comes after validation, so bad input always gets its warning; only
        // a repeated valid submission is dropped before the wait dialog and the request.
        if (NoFastClickUtils.isFastClickWX()) return;

        WaitDialogUtil.show(this);
        // Sends the phone, the password, the constant 2 and this activity; this method does not
        // close the wait dialog itself.
        ApiUtil.bindWechat(phone, code,2, this);
    }

    public void loginForWx() {
        // Shares the same fast-click guard as login(). A successful WeChat callback with a
        // non-empty code goes to ApiUtil.loginForWx with the constant 3; an empty code shows a
        // warning, and an unsuccessful callback shows nothing.
        if (NoFastClickUtils.isFastClickWX()) return;
        BindHelper.startWXBind(getActivity(), new WXAPIUtil.APICallBackResultForCode() {
            @Override
            public void resultUserInfor(boolean isSucess, String mCode) {
                if (isSucess) {
                    if (TextUtils.isEmpty(mCode)) {
                        OneButtonDialog.showWarm(mActivity, "微信标识获取失败");
                    } else {
                        ApiUtil.loginForWx(mCode,3,mActivity);

                    }

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_pwd_login;
    }

    @Override
    public void initPresenter() {

    }

}
