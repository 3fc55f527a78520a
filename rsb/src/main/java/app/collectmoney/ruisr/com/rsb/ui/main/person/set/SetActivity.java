/*
 * Settings screen that shows whether the login password, the withdrawal password and WeChat
 * binding are set, and routes taps to code verification, WeChat binding or logout. On start it
 * registers with EventBus and fills the status labels from stored params ("isSetPassWord",
 * "IsSetWithdrawPwd") and from an asynchronous WeChat-binding query whose answer is cached in
 * isBindWx. The password rows open VerifyAccountActivity with a type (1 for login, 2 for
 * withdrawal) and an update flag, while logout clears local user state and returns to
 * LoginActivity. A PwdSucessFinishEvent makes it post PersonRefreshEvent and close, and a
 * LoginModel event re-queries the binding. The register call in initViewAndData is paired with the
 * unregister in onDestroy.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.person.set;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.util.GlideCacheUtil;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.CustomPopup;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.PwdSucessFinishEvent;
import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.msg.PersonRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.login.BindPhoneActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginModel;
import app.collectmoney.ruisr.com.rsb.ui.main.person.verify.VerifyAccountActivity;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.UserUtil;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.WXAPIUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SetActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRlSetPwd,mRlExit,rlTixian,rlBindWx;

    private TextView tvPwdLabel,tvhintlogin,tvhinttixian,tvBindWX;
    private ImageView tvhintlogin_right,tvhinttixian_right,tvBindWX_right;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void getParam(Intent intent) {
    }

    @Override
    protected void initView() {
        mRlSetPwd=(RelativeLayout) findViewById(R.id.rlSetPwd);
        mRlSetPwd.setOnClickListener(this);
        mRlExit=(RelativeLayout) findViewById(R.id.rlExit);
        mRlExit.setOnClickListener(this);
        rlTixian=(RelativeLayout) findViewById(R.id.rlTixian);
        rlTixian.setOnClickListener(this);
        rlBindWx=(RelativeLayout) findViewById(R.id.rlBindWx);
        rlBindWx.setOnClickListener(this);

        tvPwdLabel=(TextView) findViewById(R.id.tvPwdLabel);
        tvhintlogin=(TextView) findViewById(R.id.tv_hint_login);
        tvhinttixian=(TextView) findViewById(R.id.tv_hint_tixian);
        tvBindWX=(TextView) findViewById(R.id.tvBindWX);
        tvhintlogin_right=(ImageView)findViewById(R.id.tv_hint_login_right);
        tvhinttixian_right=(ImageView) findViewById(R.id.tv_hint_tixian_right);
        tvBindWX_right=(ImageView) findViewById(R.id.tvBindWX_right);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registering here lets both @Subscribe handlers receive events while the screen is alive;
        // onDestroy unregisters so the bus stops delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        showPwd();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The two password rows are filled synchronously from stored flags, while the WeChat row is
     * filled later by getIsBindWx's callback. A row marked set hides its arrow and uses the darker
     * color; an unset row shows the arrow in the lighter color.
     */
    private void showPwd(){
        if (isFixPwd()) {
            tvhintlogin.setText("已设置");
            tvhintlogin_right.setVisibility(View.GONE);
            tvhintlogin.setTextColor(getResources().getColor(R.color.color_666666));
        }else {
            tvhintlogin.setText("未设置");
            tvhintlogin_right.setVisibility(View.VISIBLE);
            tvhintlogin.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        }

        if (isFixWithdraPwd()) {
            tvhinttixian.setText("已设置");
            tvhinttixian_right.setVisibility(View.GONE);
            tvhinttixian.setTextColor(getResources().getColor(R.color.color_666666));
        }else {
            tvhinttixian.setText("未设置");
            tvhinttixian_right.setVisibility(View.VISIBLE);
            tvhinttixian.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        }
        getIsBindWx();
    }

    /**
     * 是否设置了登录密码
     *
     */
    private boolean isFixPwd() {

        // Only the exact string "1" counts as set; a missing value or any other string gives
        // false.
        return "1".equals(mParamService.getValue("isSetPassWord"));

    }
    /**
     * 是否设置了提现密码
     *
     */
    private boolean isFixWithdraPwd() {

        return "1".equals(mParamService.getValue("IsSetWithdrawPwd"));

    }

    /**
     * The token is the current mToken encrypted through SignUtil. The request is only enqueued,
     * its callbacks add nothing beyond the base class, and logout() runs straight after without
     * waiting for the server reply.
     */
    private void exitLogin(){
        String token = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.logout(token).enqueue(new LoadingCallback() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onSuccess(Call call, JSONObject result) {
            }
        });

        logout();
    }
    /**
     * Same sequence as exitLogin; only the endpoint differs, and the caller picks it with
     * isStaffLogin().
     */
    private void exitLoginStaff(){//业务账号登录

        String token = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.logoutStaff(token).enqueue(new LoadingCallback() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onSuccess(Call call, JSONObject result) {
            }
        });
        logout();
    }
    /**
     * Order matters: stored user data is cleared first, then every activity tracked by
     * ActivityManager is finished, and only then is LoginActivity opened, leaving the login screen
     * as the single open screen.
     */
    private void logout(){

        UserUtil.logout(mParamService);
        ActivityManager.getInstance().finishAllActivity();
        IntentUtils.redirect(mActivity, LoginActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rlSetPwd:
                // "type" selects the flow in VerifyAccountActivity (1 is login password, any other
                // value is withdrawal). "update" tells it whether a password already exists, which
                // for type 1 decides which code-request endpoint is used.
                Bundle bundle=new Bundle();
                bundle.putInt("type", 1);
                bundle.putBoolean("update", isFixPwd());
                IntentUtils.redirect(mActivity, VerifyAccountActivity.class,bundle);
                break;
            case R.id.rlTixian:
                Bundle bundle1=new Bundle();
                bundle1.putInt("type", 2);
                bundle1.putBoolean("update", isFixWithdraPwd());
                IntentUtils.redirect(mActivity, VerifyAccountActivity.class,bundle1);
                break;
            case R.id.rlExit:
                CustomPopup customPopup=new CustomPopup(mActivity);
                customPopup.showPopupWindow();
                customPopup.setContent("当前正在账户登录<br>是否退出");
                customPopup.setOnClickListener(new CustomPopup. OnClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        // Runs only when the popup is confirmed: Glide's image cache is cleared
                        // and JPush is stopped before the staff or normal logout call is chosen;
                        // cancel does nothing.
                        GlideCacheUtil.getInstance().clearImageAllCache(mActivity);
                        JPushInterface.stopPush(mActivity);
                        if(isStaffLogin()){
                            exitLoginStaff();
                        }else{
                            exitLogin();
                        }
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
                break;
            case R.id.rlBindWx:
                // Only an unbound account starts binding; a tap while isBindWx is true does
                // nothing. The fast-click guard drops repeated taps, and the returned code is
                // passed to BindPhoneActivity with isBind true and validateType 3 without checking
                // isCallBackSuccess.
                if(!isBindWx){
                    if(NoFastClickUtils.isFastClickWX()){
                        return;
                    }
                    BindHelper.startWXBind(this, new WXAPIUtil.APICallBackResultForCode() {
                        @Override
                        public void resultUserInfor(boolean isCallBackSuccess, final String code) {
                            IntentUtils.redirect(getActivity(), BindPhoneActivity.class,
                                    new PageParam().addParam("thirdCode", code)
                                            .addParam("isBind", true)
                                            .addParam("validateType", 3)
                            );
                        }
                    });
                }
                break;
        }
    }

    /**
     * A LoginModel event triggers a fresh binding query so the WeChat row reflects the latest
     * server state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginModel message){
        getIsBindWx();
    }

    /**
     * The password-setting flow has finished, so the person screen is asked to refresh and this
     * screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PwdSucessFinishEvent event){
        EventBus.getDefault().post(new PersonRefreshEvent(true));
        finish();
    }

    /**
     * Cached result of the last binding query; it stays false until the first reply arrives, so a
     * tap before then starts the bind flow.
     */
    boolean isBindWx=false;


    private boolean isBindWx(){
        return false;
    }
    /**
     * Uses the stored phone for the query. The field is written in the callback, but the views are
     * changed inside runOnUiThread so the update happens on the main thread whichever thread
     * delivers the result.
     */
    private void getIsBindWx() {
        String phone=mParamService.getValue("phone");
        ApiUtil.bindWechat(phone, this, new AppCallBackResult() {

            @Override
            public void result(boolean result, Object value) {
                isBindWx=result;
                SetActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(isBindWx){
                            tvBindWX.setText("已绑定");
                            tvBindWX_right.setVisibility(View.GONE);
                            tvBindWX.setTextColor(getResources().getColor(R.color.color_666666));
                        }else{
                            tvBindWX.setText("未绑定");
                            tvBindWX_right.setVisibility(View.VISIBLE);
                            tvBindWX.setTextColor(getResources().getColor(R.color.color_aaaaaa));
                        }
                    }
                });

            }
        });
    }
}
