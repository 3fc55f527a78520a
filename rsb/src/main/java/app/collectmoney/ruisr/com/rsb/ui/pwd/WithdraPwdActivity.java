/*
 * Sets or changes the withdrawal password, which the user enters twice through two VfCodeView
 * inputs. Each input's listener records whether that input is complete and what it holds, and the
 * submit button is enabled only while both are complete. On submit the two entries must match, and
 * the request goes to a staff or a non-staff endpoint depending on isStaffLogin. On a "0000" reply
 * both paths store IsSetWithdrawPwd as "1", post a PwdSucessFinishEvent on the default EventBus
 * and close the screen once the success dialog is confirmed.
 */
package app.collectmoney.ruisr.com.rsb.ui.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TitleBar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.PwdSucessFinishEvent;
import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.VfCodeView;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class WithdraPwdActivity extends BaseActivity implements View.OnClickListener {


    private ImageView imgpwd;
    private ImageView imgconfirmpwd;
    private TitleBar title;
    private VfCodeView pwdVf;
    private VfCodeView confirmVf;
    private Button mbtn;
    private String verifycode;
    /**
     * Completion flags of the two inputs; setEnableBtn enables the button only when both are true.
     */
    private boolean finishpwd;
    private boolean finishconfirm;
    private String pwd;
    private String confirmpwd;
    private boolean isupdate;

    /**
     * Visibility state of each input, starting as visible. Each click on its eye icon flips the
     * flag, the icon and the VfCodeView's visibility together.
     */
    private boolean isshowpwd = true;
    private boolean isshowconfirm = true;

    /**
     * The update extra defaults to false. initViewAndData uses it to choose between the title for
     * changing the password and the title for setting it.
     */
    @Override
    protected void getParam(Intent intent) {
        isupdate = intent.getBooleanExtra("update", false);
        verifycode = intent.getStringExtra("verifyCode");
    }

    @Override
    protected void initView() {
        imgpwd = (ImageView) findViewById(R.id.img_pwd);
        imgconfirmpwd = (ImageView) findViewById(R.id.img_confirm_pwd);
        title = (TitleBar) findViewById(R.id.title_withdra);
        pwdVf = (VfCodeView) findViewById(R.id.vf_pwd);
        confirmVf = (VfCodeView) findViewById(R.id.vf_confirm);
        mbtn = (Button) findViewById(R.id.btn_withdra);

        // onFinish stores the full entry, while onUnFinish clears only the flag. As a result, pwd
        // keeps its last complete value while the button is disabled.
        pwdVf.setmInputListener(new VfCodeView.OnInputFinishListener() {
            @Override
            public void onFinish(String content) {
                finishpwd = true;
                setEnableBtn();
                pwd = content;
            }

            @Override
            public void onUnFinish() {
                finishpwd = false;
                setEnableBtn();
            }
        });

        confirmVf.setmInputListener(new VfCodeView.OnInputFinishListener() {
            @Override
            public void onFinish(String content) {
                finishconfirm = true;
                setEnableBtn();
                confirmpwd = content;
            }

            @Override
            public void onUnFinish() {
                finishconfirm = false;
                setEnableBtn();
            }
        });

    }

    /**
     * 设置button是否可用
     */
    private void setEnableBtn() {
        mbtn.setEnabled(finishpwd && finishconfirm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdra_pwd;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        if (isupdate) {//修改提现密码
            title.setText("修改提现密码");
        } else {//设置提现密码
            title.setText("设置提现密码");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_pwd:
                if (isshowpwd) {
                    isshowpwd = false;
                    imgpwd.setImageResource(R.drawable.icon_no_see_ps);
                    pwdVf.setVisiable(false);
                } else {
                    isshowpwd = true;
                    imgpwd.setImageResource(R.drawable.icon_see_ps);
                    pwdVf.setVisiable(true);
                }
                break;
            case R.id.img_confirm_pwd:
                if (isshowconfirm) {
                    isshowconfirm = false;
                    imgconfirmpwd.setImageResource(R.drawable.icon_no_see_ps);
                    confirmVf.setVisiable(false);
                } else {
                    isshowconfirm = true;
                    imgconfirmpwd.setImageResource(R.drawable.icon_see_ps);
                    confirmVf.setVisiable(true);
                }
                break;
            case R.id.btn_withdra:
                // confirmpwd cannot be null here, because the button is enabled only after both
                // onFinish callbacks have stored content. A mismatch shows a toast and sends
                // nothing.
                if (!confirmpwd.equals(pwd)) {
                    showToast("两次输入的密码不一致！");
                    return;
                }
                if (isStaffLogin()) {
                    setWithdraPwdStaff();
                } else {
                    setWithdraPwd();
                }
                break;
        }
    }

    /**
     * 设置提现密码的网络调用
     */
    private void setWithdraPwd() {
        // The non-staff request sends both entries plus getUserType(), signed with mToken.
        String params = new RequestParam().addParam("pwd", pwd).addParam("secondPwd", confirmpwd)
                .addParam("userType", getUserType()).sign(mToken);
        Api.getLoadingInstance(mActivity).apiService.postWithdrawPwd(params).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                // Any code other than "0000" gets the same generic failure dialog; the server's
                // own message is not shown.
                if (!"0000".equals(jsonObject.getString("code"))) {
                    OneButtonDialog.showFalse(mActivity, "设置失败，请重新操作！", null);
                    return;
                }
                // Records locally that a withdrawal password now exists, before the event goes out
                // on the EventBus.
                mParamService.setValue("IsSetWithdrawPwd", "1");
                EventBus.getDefault().post(new PwdSucessFinishEvent());
                OneButtonDialog.showSuccess(mActivity, "设置成功",
                        new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View view) {
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * 员工设置提现密码
     */
    private void setWithdraPwdStaff() {
        // The staff request carries only the first entry, so the equality check in onClick is the
        // only comparison of the two entries.
        String params = new RequestParam().addParam("withdrawalPassword", pwd).sign(mToken);
        Api.getLoadingInstance(mActivity).apiService.withdrawaPwdStaff(params).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                if (!"0000".equals(jsonObject.getString("code"))) {
                    OneButtonDialog.showFalse(mActivity, "设置失败，请重新操作！", null);
                    return;
                }
                mParamService.setValue("IsSetWithdrawPwd", "1");
                EventBus.getDefault().post(new PwdSucessFinishEvent());
                OneButtonDialog.showSuccess(mActivity, "设置成功",
                        new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View view) {
                                finish();
                            }
                        });
            }
        });
    }
}
