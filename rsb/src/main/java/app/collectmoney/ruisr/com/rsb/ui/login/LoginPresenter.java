/*
 * Validates a phone and code using the same checks as LoginActivity.loginByCode and then forwards
 * them to ApiUtil.login. Warnings appear on the bound LoginActivity.
 */
package app.collectmoney.ruisr.com.rsb.ui.login;

import android.rcjr.com.base.base.BasePresenter;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;

import app.collectmoney.ruisr.com.rsb.util.ApiUtil;

/**
 * Login
 */
public class LoginPresenter extends BasePresenter<LoginModel, LoginActivity> {

    private ParamService mParamService;

    public LoginPresenter() {

    }


    @Override
    public void onStart() {
        // Built from the view in onStart; nothing else in this class reads it.
        mParamService = new ParamService(mView);
    }

    /**
     * Stops at the first failure: empty phone, bad phone format, empty password, or a password
     * outside 1 to 10 characters. Unlike loginByCode, it has no fast-click filter and shows no
     * wait dialog.
     */
    public void login(final String phone, final String password) {
        if (TextUtils.isEmpty(phone)) {
            OneButtonDialog.showWarm(mView, "手机号不能为空");
            return;
        }
        if (!FormatCheckUtil.isPhoneLegal(phone)) {
            OneButtonDialog.showWarm(mView, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            OneButtonDialog.showWarm(mView, "请输入验证码");
            return;
        }
        if (!ValidationUtils.limitLength(password, 1, 10)) {
            OneButtonDialog.showWarm(mView, "请输入正确的验证码");
            return;
        }
        ApiUtil.login(phone, password, 1, mView);
    }

    @Override
    public void onDestroy() {

    }
}
