/*
 * Drives the verification-code login screen. On creation it blanks the stored session values and
 * attaches text watchers that turn the code and login buttons on only while their fields hold
 * text. One second later it asks the update library to check the server for a newer build.
 * Requesting a code starts a 120-second countdown on the code button. Logging in validates the
 * phone and code locally and passes them to ApiUtil.bindWechat, while the WX path passes its
 * result to ApiUtil.loginForWx. A LoginModel posted on EventBus finishes the screen, and three
 * quick taps on the admin image open a password dialog that leads to FactoryActivity.
 */
package app.collectmoney.ruisr.com.rsb.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.update.ToastCallback;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.factory.FactoryActivity;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.UserUtil;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.WXAPIUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

import retrofit2.Call;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<LoginModel, LoginPresenter> implements View.OnClickListener {

    private ImageView mLoginAdminImv;
    private RelativeLayout mUserRelativelayout;

    /**
     * Time of the previous admin-image tap in milliseconds; debugEditIP compares the gap against
     * MIN_CLICK_INTERVAL.
     */
    private long mLastClickTime;
    /**
     * Number of taps, each within MIN_CLICK_INTERVAL of the one before, needed to open the admin
     * dialog.
     */
    private final int TOTAL_COUNT = 3;
    private final long MIN_CLICK_INTERVAL = 3000;
    /**
     * Running count of quick taps: a slow tap resets it to 1, and it drops to 0 once the dialog
     * opens.
     */
    private int mSecretNumber = 0;
    /**
     * Created on first use and then reused, so its click and dismiss listeners are attached only
     * once.
     */
    private Dialog mAdminDialog;
    /**
     * Kept in a field so onDestroy can cancel it; each successful code request replaces it.
     */
    private CountDownTimer mCountDownTimer;


    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initView() {

        //用户协议
        TextView tvAgreement = findViewById(R.id.tvAgreement);
        tvAgreement.setOnClickListener(this);
        tvAgreement.getPaint().setAntiAlias(true);//抗锯齿
        findViewById(R.id.imgWxLogin).setOnClickListener(this);
        TextView tvAgreement2 = findViewById(R.id.tvAgreement2);
        tvAgreement2.setOnClickListener(this);
        tvAgreement2.getPaint().setAntiAlias(true);//抗锯齿
        //验证码登录
        mLinePhone = findViewById(R.id.linePhone);
        mLineCode = findViewById(R.id.lineCode);
        mEtCode = findViewById(R.id.etCode);
        mBtnCode = findViewById(R.id.btnCode);
        mBtnCode.setOnClickListener(this);
        findViewById(R.id.login_admin_imv).setOnClickListener(this);

        mTvPhoneLabel = findViewById(R.id.tvPhoneLabel);
        mEtPhone = findViewById(R.id.etPhone);

        mBtnLogin = findViewById(R.id.btnLogin);
        mBtnLogin.setOnClickListener(this);

        mLoginAdminImv = (ImageView) findViewById(R.id.login_admin_imv);
        mLoginAdminImv.setOnClickListener(this);
        mUserRelativelayout = (RelativeLayout) findViewById(R.id.user_relativelayout);
        mIvDelPhone = findViewById(R.id.ivDelPhone);
        mIvDelPhone.setOnClickListener(this);
        mIvDelCode = findViewById(R.id.ivDelCode);
        mIvDelCode.setOnClickListener(this);
        //手机号
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses trimmed text, so a phone field holding only spaces counts as empty. The
                // code button, the floating label, the underline colour and the clear icon all
                // follow this one test.
                if (!TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    mBtnCode.setClickable(true);
                    mBtnCode.setTextColor(getResources().getColor(R.color.color_blue));
                    mTvPhoneLabel.setVisibility(View.VISIBLE);
                    mLinePhone.setBackgroundColor(getResources().getColor(R.color.color_333333));
                    mIvDelPhone.setVisibility(View.VISIBLE);

                } else {
                    mBtnCode.setClickable(false);
                    mBtnCode.setTextColor(getResources().getColor(R.color.color_hint));
                    mTvPhoneLabel.setVisibility(View.INVISIBLE);
                    mLinePhone.setBackgroundColor(getResources().getColor(R.color.color_line));
                    mIvDelPhone.setVisibility(View.INVISIBLE);

                }
                // Called on every change because the login button depends on both fields, not just
                // this one.
                updateBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //验证码
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mEtCode.getText().toString().trim())) {

                    mLineCode.setBackgroundColor(getResources().getColor(R.color.color_333333));
                    mIvDelCode.setVisibility(View.VISIBLE);
                } else {

                    mLineCode.setBackgroundColor(getResources().getColor(R.color.color_line));
                    mIvDelCode.setVisibility(View.GONE);

                }
                updateBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.tvCheck).setOnClickListener(this);
        //每次打开登录界面都要清除用户数据（仅此一次）
        cleanUserData();
    }

    /**
     * 仅在打开登录界面时调用一次
     */
    private void cleanUserData() {
        // String keys are set to empty strings and integer keys to 0; the keys are overwritten,
        // not removed.
        mParamService.setValue("phone", "");
        mParamService.setValue("token", "");
        mParamService.setIntValue("status", 0);
        mParamService.setIntValue("level", 0);
        mParamService.setValue("name", "");

        mParamService.setValue("user_infor", "");
        mParamService.setIntValue("noticePic", 0);
    }

    /**
     * 更新按钮
     */
    private void updateBtn() {

        // Both values are trimmed, so a code of a single space still leaves the button gray and
        // unclickable even when the phone is filled.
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

    private View mLinePhone;
    private View mLineCode;
    private TextView mTvPhoneLabel;
    private ContainsEmojiEditText mEtPhone;
    private ContainsEmojiEditText mEtCode;
    private TextView mBtnCode;
    private TextView mBtnLogin;
    private ImageView mIvDelPhone;
    private ImageView mIvDelCode;

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Both buttons start unclickable; the text watchers switch them on once input arrives.
        mBtnCode.setClickable(false);
        mBtnLogin.setClickable(false);
        // Must exist before the delayed version check runs, because getNewAppVersion hands this
        // object to the update builder.
        callback = new ToastCallback(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The Handler is bound to the thread running this method, so getNewAppVersion runs there
        // one second later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNewAppVersion();
            }
        }, 1000);
    }

    /**
     * 接受登录信息
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginModel loginModel) {
        // Any LoginModel posted to EventBus closes this screen, delivered on the main thread.
        finish();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick no longer writes to the button after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (!EventBus.getDefault().isRegistered(this)) return;//加上判断
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_login;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAgreement:
                IntentUtils.redirect(mActivity, AgreeMentActivity.class);
                break;
            case R.id.imgWxLogin:
                loginByWX();

                break;
            case R.id.tvAgreement2:
                // Type 2 is passed to the agreement page; the tvAgreement link opens the same
                // activity with no type.
                IntentUtils.redirect(mActivity, AgreeMentActivity.class, new PageParam().addParam("type", 2));
                break;
            case R.id.btnCode:
                getCode();
                break;
            case R.id.btnLogin:
                loginByCode();
                break;
            case R.id.ivDelCode:
                mEtCode.setText("");
                break;
            case R.id.ivDelPhone:
                mEtPhone.setText("");
                break;
            case R.id.login_admin_imv:
                debugEditIP();
                break;
            case R.id.tvCheck:

                // Passes the current trimmed phone text to PwdLoginActivity so the number carries
                // over.
                PageParam mParam = new PageParam();
                mParam.addParam("phone", mEtPhone.getText().toString().trim());
                IntentUtils.redirect(mActivity, PwdLoginActivity.class, mParam);

                break;
        }

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only emptiness is checked here; the phone format is checked only in loginByCode.
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(this, "请输入正确的手机号码");
            return;
        }
        Api.getLoadingInstance(this).apiService.getVerificationCode(phone).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject body) {
                if (ResponseUtil.handleJson(body, LoginActivity.this)) {
                    // The button is disabled only after ResponseUtil.handleJson accepts the reply.
                    // It uses setEnabled, so the phone watcher's setClickable(true) does not let
                    // clicks through during the countdown.
                    mBtnCode.setEnabled(false);
                    mBtnCode.setTextColor(getResources().getColor(R.color.color_hint));
                    // 120000 ms in 1000 ms ticks. Integer division shows whole seconds left, for
                    // example 119500 ms remaining displays as "已发送119S".
                    mCountDownTimer = new CountDownTimer(120000, 1000) {
                        @Override
                        public void onTick(long l) {
                            mBtnCode.setText("已发送" + l / 1000 + "S");
                        }

                        @Override
                        public void onFinish() {
                            // Re-enables the button with the resend text once the two minutes run
                            // out.
                            mBtnCode.setEnabled(true);
                            mBtnCode.setText(R.string.user_repeat_send);
                            mBtnCode.setTextColor(getResources().getColor(R.color.color_blue));

                        }
                    };
                    mCountDownTimer.start();
                    OneButtonDialog.showSuccess(LoginActivity.this, "验证码已发送，请注意查收");
                }

            }

            @Override
            public void onError() {
                // Runs the base LoadingCallback error handling first, then shows a warning dialog.
                super.onError();
                OneButtonDialog.showWarm(LoginActivity.this, "获取验证码失败，请稍后重试");
            }
        });
    }

    /**
     * 登录
     */
    private void loginByCode() {
        // Checks run in this order: empty phone, phone format, empty code, then code length from 1
        // to 10. The first failure shows its own warning and returns.
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(this, "手机号不能为空");
            return;
        }
        if (!FormatCheckUtil.isPhoneLegal(phone)) {
            OneButtonDialog.showWarm(this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            OneButtonDialog.showWarm(this, "请输入验证码");
            return;
        }
        if (!ValidationUtils.limitLength(code, 1, 10)) {
            OneButtonDialog.showWarm(this, "请输入正确的验证码");
            return;
        }
        // The fast-click filter runs after validation, so rapid taps on invalid input still show
        // the warnings.
        if (NoFastClickUtils.isFastClickWX()) {//过滤 快速点击
            return;
        }
        // The wait dialog is shown before the request, and this method never dismisses it.
        WaitDialogUtil.show(LoginActivity.this);
        // The phone and code go to ApiUtil.bindWechat with a literal 1; any response handling
        // happens inside that call.
        ApiUtil.bindWechat(phone, code, 1, LoginActivity.this);
    }

    /**
     * 微信登录
     */
    private void loginByWX() {
        // Uses the same fast-click filter as loginByCode.
        if (NoFastClickUtils.isFastClickWX()) {//过滤 快速点击
            return;
        }
        BindHelper.startWXBind(getActivity(), new WXAPIUtil.APICallBackResultForCode() {
            @Override
            public void resultUserInfor(boolean isSuccess, String msg) {
                // When isSuccess is false nothing is shown. On success, an empty msg triggers a
                // warning; otherwise msg is passed to ApiUtil.loginForWx with a literal 3.
                if (isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        OneButtonDialog.showWarm(mActivity, "微信标识码获取失败");
                    } else {
                        ApiUtil.loginForWx(msg, 3, LoginActivity.this.mActivity);
                    }
                }
            }
        });
    }

    /**
     * Touching outside does not close the dialog. Its button reads the trimmed input, dismisses
     * the dialog, then checks the input with StringUtil.equalAdminPassword: a match opens
     * FactoryActivity, and anything else shows a toast.
     */
    private void showAdminDialog() {
        if (mAdminDialog == null) {
            mAdminDialog = new Dialog(this, R.style.loadDialogStyle);
            mAdminDialog.setCanceledOnTouchOutside(false);
            mAdminDialog.setContentView(R.layout.admin_dialog_layout);
            mAdminDialog.findViewById(R.id.admin_dialog_login_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText editText = (EditText) mAdminDialog.findViewById(R.id.admin_dialog_login_account_et);
                    // The text must be read before dismiss, because the dismiss listener clears
                    // the field.
                    String editContent = editText.getText().toString().trim();
                    mAdminDialog.dismiss();
                    if (StringUtil.equalAdminPassword(editContent)) {
                        Intent intent = new Intent(LoginActivity.this, FactoryActivity.class);
                        startActivity(intent);
                    } else {
                        showToast("密码错误，请联系管理员");
                    }
                }
            });
            // Clears the field on every dismissal, including the back key, so typed text is never
            // shown again the next time the dialog opens.
            mAdminDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    EditText editText = (EditText) mAdminDialog.findViewById(R.id.admin_dialog_login_account_et);
                    editText.setText("");
                }
            });
        }
        mAdminDialog.show();
    }

    ToastCallback callback = null;

    /**
     * app版本检查
     */
    private void getNewAppVersion() {
        // The query is built on Api.getServerUrl. The one callback object receives both check and
        // download events.
        UpdateBuilder builder = UpdateBuilder.create(createNewConfig(Api.getServerUrl() + "agent/gettermVersion?termCode=3"));
        builder.setDownloadCallback(callback);
        builder.setCheckCallback(callback);
        builder.check();
    }

    /**
     * 及时更新必要信息
     */
    private UpdateConfig createNewConfig(String url) {
        // After the default install runs, the stored session is cleared with UserUtil.logout.
        return UpdateConfig.createConfig()
                .setUrl(url)
                .setInstallStrategy(new DefaultInstallStrategy() {
                    @Override
                    public void install(Context context, String apkPath, Update update) {
                        super.install(context, apkPath, update);
                        UserUtil.logout(mParamService);
                    }
                })
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String source) throws Exception {
                        // Expects a JSON object with a "result" object inside. If "result" is
                        // missing, mJSONObject is null and the getString call throws out of parse,
                        // which is declared to throw.
                        JSONObject responseJSON = JSON.parseObject(source);
                        LoggerUtil.v("%s", responseJSON);
                        JSONObject mJSONObject = responseJSON.getJSONObject("result");
                        // Only the exact string "Y" forces the upgrade; any other value, or no
                        // value at all, gives an optional one.
                        final boolean isForce = "Y".equals(mJSONObject.getString("forcedUpgrade"));
                        Update update = new Update();
                        update.setUpdateUrl(mJSONObject.getString("url"));
                        LoggerUtil.e("url = " + mJSONObject.getString("url"));
                        // getIntValue returns 0 when insideVersion is absent.
                        update.setVersionCode(mJSONObject.getIntValue("insideVersion"));
                        update.setVersionName(mJSONObject.getString("displayVersion"));
                        update.setUpdateContent(mJSONObject.getString("upgradeDesc"));
                        update.setForced(isForce);
                        return update;
                    }
                });
    }
    /**
     * 返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // Back never just closes this screen; it always asks for confirmation first.
        TwoButtonDialog.showWarn(this, "请确认是否需要退出程序", new TwoButtonDialog.OnClickLinstener() {
            @Override
            public void onYesClick() {//退出程序
                // The home intent is started first, then every activity tracked by ActivityManager
                // is finished, and finally this process is killed.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                ActivityManager.getInstance().finishAllActivityAndClose();
                int pid = android.os.Process.myPid();// 获得当前进程的ID
                android.os.Process.killProcess(pid);
            }

            // Choosing no leaves the app running, and only the dialog closes.
            @Override
            public void onNoClick() {

            }
        });
    }

    private void debugEditIP() {
        long now = System.currentTimeMillis();
        // A tap within 3000 ms of the previous one adds to the count, and a slower tap restarts it
        // at 1. For example, taps at 0, 1500 and 2800 ms count 1, 2, 3 and open the dialog, while
        // taps at 0, 3500 and 4000 ms count 1, 1, 2.
        mSecretNumber = now - mLastClickTime < MIN_CLICK_INTERVAL ? mSecretNumber + 1 : 1;
        mLastClickTime = now;
        if (mSecretNumber >= TOTAL_COUNT) {
            // Reset so that, after the dialog opens, three more quick taps are needed to open it
            // again.
            mSecretNumber = 0;
            showAdminDialog();
        }
    }

}
