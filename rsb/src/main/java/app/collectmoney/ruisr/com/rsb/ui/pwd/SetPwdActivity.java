/*
 * Lets the user set a login password or, when launched with the "update" extra, change it. It
 * sends the request to the staff or the regular endpoint depending on isStaffLogin(). Text
 * watchers on the two password fields call updateBtn, which shows each field's clear icon only
 * while it holds text and makes the submit button clickable only when both fields are filled. A
 * tap on the button goes through onClick to onclickShow, which checks the trimmed input locally
 * and sends a signed request. After a success that ResponseUtil.handleJson accepts, the code posts
 * PwdSucessFinishEvent on EventBus and closes the screen once the user confirms the success
 * dialog.
 */
package app.collectmoney.ruisr.com.rsb.ui.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TitleBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.PwdSucessFinishEvent;
import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Describe: 设置登录密码
 */

public class SetPwdActivity extends BaseActivity implements View.OnClickListener {
    private ContainsEmojiEditText mEtPwd;
    private ContainsEmojiEditText mEtConfirmPwd;
    private Button mBtnLogin;
    /**
     * True means the password field shows its text in plain form; each tap on img_see_ps flips it.
     */
    private boolean seeps = true;
    /**
     * Same meaning as seeps, but for the confirmation field and its own eye icon.
     */
    private boolean seeconfirm = true;
    /**
     * Selects update mode or first-time set mode, for both the labels and the submit path; it is
     * false when the intent has no "update" extra.
     */
    private boolean isupdate;
    /**
     * Comes from the intent and is sent only in the staff update request; when the extra is absent
     * it is null, and updatePwd then refuses to submit.
     */
    private String verifyCode;
    private TitleBar title;
    private TextView mtvOne;
    private TextView mtvTwo;
    private ImageView mimgps;
    private ImageView mimgpsdele;
    private ImageView mimgconfirmps;
    private ImageView mimgconfirmdele;

    @Override
    protected void getParam(Intent intent) {
        isupdate = intent.getBooleanExtra("update", false);
        verifyCode = intent.getStringExtra("verifyCode");
    }

    @Override
    protected void initView() {
        title = (TitleBar) findViewById(R.id.title);
        mtvOne = (TextView) findViewById(R.id.tv_one);
        mtvTwo = (TextView) findViewById(R.id.tv_two);
        mEtPwd = (ContainsEmojiEditText) findViewById(R.id.etPwd);
        mEtConfirmPwd = (ContainsEmojiEditText) findViewById(R.id.etConfirmPwd);
        mBtnLogin = (Button) findViewById(R.id.btnLogin);
        mBtnLogin.setOnClickListener(this);

        mimgps = (ImageView) findViewById(R.id.img_see_ps);
        mimgpsdele = (ImageView) findViewById(R.id.img_delete_ps);
        mimgconfirmps = (ImageView) findViewById(R.id.img_see_ps_confirm);
        mimgconfirmdele = (ImageView) findViewById(R.id.img_delete_ps_confirm);
        mimgps.setOnClickListener(this);
        mimgconfirmps.setOnClickListener(this);
        mimgpsdele.setOnClickListener(this);
        mimgconfirmdele.setOnClickListener(this);

        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the clear done by a delete icon, so the icon
                // visibility and button state follow the current text.
                updateBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtConfirmPwd.addTextChangedListener(new TextWatcher() {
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
     * Uses trimmed text, so a field holding only spaces counts as empty: its clear icon is
     * INVISIBLE, which keeps its layout space, and the button stays gray and unclickable.
     */
    private void updateBtn() {
        String pwd = mEtPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            mimgpsdele.setVisibility(View.INVISIBLE);
        } else {
            mimgpsdele.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            mimgconfirmdele.setVisibility(View.INVISIBLE);
        } else {
            mimgconfirmdele.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
            mBtnLogin.setClickable(false);
        } else {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
            mBtnLogin.setClickable(true);
        }

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The button starts unclickable until an edit runs updateBtn; isupdate must already be set
        // by getParam so the labels below match the mode.
        mBtnLogin.setClickable(false);
        if (isupdate) {
            title.setText("修改登录密码");
            mtvOne.setText("新密码:");
            mtvTwo.setText("确认新密码:");
        } else {
            title.setText("设置登录密码");
            mtvOne.setText("登录密码:");
            mtvTwo.setText("确认登录密码:");
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_see_ps:
                // Seeps true means the text is visible, so this tap masks it with
                // PasswordTransformationMethod; the else branch unmasks it with
                // HideReturnsTransformationMethod, which shows the characters as typed.
                if (seeps) {
                    seeps = false;
                    mimgps.setImageResource(R.drawable.icon_no_see_ps);
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    seeps = true;
                    mimgps.setImageResource(R.drawable.icon_see_ps);
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.img_see_ps_confirm:
                if (seeconfirm) {
                    seeconfirm = false;
                    mimgconfirmps.setImageResource(R.drawable.icon_no_see_ps);
                    mEtConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    seeconfirm = true;
                    mimgconfirmps.setImageResource(R.drawable.icon_see_ps);
                    mEtConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.img_delete_ps:
                // Clearing the field fires its text watcher, which hides this icon and grays the
                // button again.
                mEtPwd.setText("");
                break;
            case R.id.img_delete_ps_confirm:
                mEtConfirmPwd.setText("");
                break;
            // The checks in setPwd and updatePwd still guard length and matching, beyond the
            // non-empty rule that updateBtn applies.
            case R.id.btnLogin:
                onclickShow();
                break;
        }
    }

    private void onclickShow() {
        if (isupdate) {
            updatePwd();
        } else {
            setPwd();
        }
    }

    //设置登录密码
    private void setPwd() {
        // Checks run in order and stop at the first failure: empty password, then a length under 6
        // after trimming (e.g. "12345" has length 5, and " abc " trims to 3), then an empty
        // confirmation, then a mismatch. A failure shows a warning dialog and sends nothing.
        String pwd = mEtPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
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
        if (!pwd.equals(confirmPwd)) {
            OneButtonDialog.showWarm(mActivity, "两次密码不一致");
            return;
        }

        // Staff and regular accounts go to different endpoints with the same signed body of
        // password and secondPassword. The staff path shows a plain success dialog, and the
        // regular one adds the server's msg as a hint.
        if (isStaffLogin()) {
            String params = new RequestParam()
                    .addParam("password", pwd)
                    .addParam("secondPassword", confirmPwd)
                    .sign(mToken);
            Api.getLoadingInstance(mActivity).apiService.addPasswordStaff(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject json) {
                    // handleJson decides whether the response counts as success; when it returns
                    // false nothing below runs and the screen stays open.
                    if (!ResponseUtil.handleJson(json, mActivity)) return;
                    // Records locally that a password now exists. The event is posted before the
                    // dialog opens, so subscribers receive it even if the user never taps confirm.
                    mParamService.setValue("isSetPassWord", "1");
                    EventBus.getDefault().post(new PwdSucessFinishEvent());
                    OneButtonDialog.showSuccess(mActivity, "设置成功！", new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            finish();
                        }
                    });
                }
            });
        } else {
            String params = new RequestParam()
                    .addParam("password", pwd)
                    .addParam("secondPassword", confirmPwd)
                    .sign(mToken);
            Api.getLoadingInstance(mActivity).apiService.addPassword(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject json) {
                    if (!ResponseUtil.handleJson(json, mActivity)) return;
                    mParamService.setValue("isSetPassWord", "1");
                    EventBus.getDefault().post(new PwdSucessFinishEvent());
                    OneButtonDialog.showSuccessWithHint(mActivity, "设置密码成功", json.getString("msg"), new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            finish();
                        }
                    });
                }
            });
        }

    }

    //修改登录密码
    private void updatePwd() {
        String pwd = mEtPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        // Runs the same checks as setPwd, plus a final one that the verifyCode extra is non-empty;
        // that last check applies to both account kinds.
        String code = verifyCode;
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
        if (!pwd.equals(confirmPwd)) {
            OneButtonDialog.showWarm(mActivity, "两次密码不一致");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            OneButtonDialog.showWarm(mActivity, "验证码不能为空");
            return;
        }
        // msgCode carries the code only for staff; for other accounts null goes to addParam. The
        // same signed string is then sent to whichever endpoint the branch below picks.
        String params = new RequestParam()
                .addParam("password", pwd)
                .addParam("msgCode", isStaffLogin() ? code : null)
                .addParam("secondPassword", confirmPwd)
                .sign(mToken);
        if (isStaffLogin()) {
            Api.getLoadingInstance(mActivity).apiService.updatePasswordStaff(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject json) {
                    if (!ResponseUtil.handleJson(json, mActivity)) return;
                    OneButtonDialog.showSuccessWithHint(mActivity, "修改密码成功", json.getString("msg"), new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            // Unlike setPwd, the event is posted only when the user confirms the
                            // dialog, just before the screen closes.
                            EventBus.getDefault().post(new PwdSucessFinishEvent());
                            finish();
                        }
                    });
                }
            });
        } else {
            Api.getLoadingInstance(mActivity).apiService.updatePassword(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject json) {
                    if (!ResponseUtil.handleJson(json, mActivity)) return;
                    OneButtonDialog.showSuccess(mActivity, "修改密码成功", new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            EventBus.getDefault().post(new PwdSucessFinishEvent());
                            finish();
                        }
                    });
                }
            });
        }

    }

}
