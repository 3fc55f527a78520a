/*
 * Runs a WeChat OAuth sign-in and reports the result through one of two callback interfaces. A
 * constructor registers the instance on EventBus and builds the shared static IWXAPI. init checks
 * that WeChat is installed, and reqPass then sends the SendAuth request. WeChat's reply comes back
 * as a WeiXin event on the main thread, which unregisters this instance. The auth code then goes
 * either straight to APICallBackResultForCode, or through two chained HTTP calls (code to access
 * token plus openid, then token to user info) that end in a BindInfo for APICallBackResult.
 */
package app.collectmoney.ruisr.com.rsb.util.bindwxorali;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.TextUtils;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.bean.BindInfo;
import app.collectmoney.ruisr.com.rsb.bean.WeiXin;
import app.collectmoney.ruisr.com.rsb.util.HttpUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXAPIUtil {

    private Activity mActivity;

    public static IWXAPI api;

    boolean isLogin;
    /**
     * Passed to createWXAPI in both constructors as the SDK's signature-check flag.
     */
    boolean checkSignature = true;
    /**
     * Set only by the first constructor; the event handler uses the token and user-info path when
     * resultForCode is null.
     */
    APICallBackResult result;
    /**
     * Set only by the second constructor; when non-null, the raw code is handed over and no HTTP
     * request is made.
     */
    APICallBackResultForCode resultForCode;

    public WXAPIUtil(Activity mActivity, APICallBackResult result) {
        // Registration must come before reqPass, or the WeiXin reply event would find no
        // subscriber.
        EventBus.getDefault().register(this);
        this.result = result;
        // api is static, so each new instance replaces the IWXAPI used by every instance.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", checkSignature);
        api.registerApp("YOUR_WX_APP_ID");

        this.mActivity = mActivity;

    }

    public WXAPIUtil(Activity mActivity, APICallBackResultForCode resultForCode) {
        EventBus.getDefault().register(this);
        this.resultForCode = resultForCode;
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", checkSignature);
        api.registerApp("YOUR_WX_APP_ID");

        this.mActivity = mActivity;

    }

    /**
     * 判断是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact match on the WeChat package name; a null list
        // counts as not installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void init() {

        // Without WeChat, only a warning dialog is shown and no auth request is sent.
        if (isWeixinAvilible(mActivity)) {
            reqPass();
        } else {
            OneButtonDialog.showWarm(mActivity, "请先安装微信");
        }
    }

    /**
     * 请求微信授权
     */
    public void reqPass() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; //应用授权作用域
        // WeChat echoes this state back unchanged with the authorization reply.
        req.state = "bbbl_wx_login_test"; //用于保持请求和回调的状态，授权请求后原样带回给第三方。
        //显示微信登录页面
        if (api != null) {
            api.sendReq(req);
        } else {
            Toast.makeText(mActivity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * 接受微信的反馈
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXin event) {

        // The instance unregisters before handling the reply, so each instance handles at most one
        // WeiXin event.
        EventBus.clearCaches();
        onDestory();
        // Events of any other type are dropped, and the instance is already unregistered, so no
        // callback fires.
        if (event.getType() == 1) {

            String code = event.getCode();

            if (!TextUtils.isEmpty(code)) {

                if (resultForCode != null) {
                    WaitDialogUtil.hide();
                    resultForCode.resultUserInfor(true, code);

                } else {
                    getAccessToken(code);
                }

            } else {
                // An empty code is treated as a refused or failed authorization: the dialog is
                // hidden and a toast is shown, with no callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialogUtil.hide();
                        ToastShow.showMsg("授权失败", mActivity);
                    }
                });


            }
        }
    }

    /**
     * 结果回调，可以在回调函数里可以获得相应数据
     */
    public interface APICallBackResult {

        void resultUserInfor(boolean isOk, BindInfo userInfo);
    }

    /**
     * 结果回调，可以在回调函数里可以获得相应数据
     */
    public interface APICallBackResultForCode {

        void resultUserInfor(boolean isOk, String code);
    }


    public void getAccessToken(String param) {
        // Exchanges the one-time code for an access token and openid using WeChat's
        // authorization_code grant.
        String urlPath = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + "YOUR_WX_APP_ID" + "&secret=" + "YOUR_WX_APP_SECRET" + "&code=" + param + "&grant_type=authorization_code";
        WaitDialog.show(mActivity, "等待中...");
        HttpUtil.
                doGet(urlPath).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                LoggerUtil.d("onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject jsonObject = ResponseUtil.getJson(response);

                if (jsonObject == null) {
                    WaitDialog.dismiss();
                    return;
                }

                String access_token = JsonDataUtil.toString(jsonObject, "access_token");
                // Stored in a field because getUserInfor, called next, builds its URL from it.
                openid = JsonDataUtil.toString(jsonObject, "openid");

                LoggerUtil.i("onEventMainThread  微信openid:" + openid);

                // A missing token is reported as resultUserInfor(false, null).
                if (!TextUtils.isEmpty(access_token))
                    getUserInfor(access_token);
                else {
                    WaitDialog.dismiss();
                    if (result != null) {
                        onDestory();
                        result.resultUserInfor(false, null);
                    }
                }
            }
        });


    }

    /**
     * Written by getAccessToken's response and read by getUserInfor, so it is valid only after the
     * token step.
     */
    String openid;

    /**
     * 获取用户信息
     */
    private void getUserInfor(String access_token) {

        // Needs both the token from the previous step and the stored openid.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;

        HttpUtil.
                doGet(url).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                LoggerUtil.d("onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject jsonObject = ResponseUtil.getJson(response);

                if (jsonObject == null) {
                    WaitDialog.dismiss();
                    return;
                }

                // The BindInfo is filled from WeChat's raw user-info JSON.
                BindInfo userInfo = new BindInfo();
                userInfo.setWXJSONObject(jsonObject);

                LoggerUtil.i("onEventMainThread  微信返回的数据:" + jsonObject);

                LoggerUtil.i("onEventMainThread  微信需要:" + JSON.toJSONString(userInfo));

                WaitDialog.dismiss();

                // This runs on OkHttp's callback thread, not the main thread, so receivers must
                // switch threads before touching views.
                if (result != null)
                    result.resultUserInfor(true, userInfo);
            }
        });


    }

    public void onDestory() {
        // The isRegistered check makes repeat calls do nothing instead of failing on an
        // unregistered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
