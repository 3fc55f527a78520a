/*
 * Runs the Alipay authorization flow for one activity and returns the user's account details. init
 * checks that some app handles the alipays scheme, then a background thread calls the Alipay SDK's
 * AuthTask.authV2 and posts the result map to the handler as message 500. On status "9000" with a
 * non-empty auth code, authCodePost signs the code with a timestamp nonce and posts it to the
 * backend. The OkHttp callback runs off the main thread and sends UI work back through the same
 * handler. The caller learns the outcome through APICallBackResult.resultUserInfor, which carries
 * a BindInfo only on success.
 */
package app.collectmoney.ruisr.com.rsb.util.bindwxorali;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.Md5Encrypt;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.bean.AuthResultBeen;
import app.collectmoney.ruisr.com.rsb.bean.BindInfo;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.util.HttpUtil;
import app.collectmoney.ruisr.com.rsb.util.OrderInfoUtil2_0;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

public class AliAPIUtil {

    private Activity mActivity;

    /**
     * A Handler built without a Looper argument binds to the looper of the thread that constructs
     * AliAPIUtil. Build this object on the main thread so the dialog and toast calls below run
     * there. Message codes: 200 hides the wait dialog, 400 toasts a server message, 500 carries
     * the SDK result map, and 1700 carries a message that leads to the login screen.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 200:
                    WaitDialogUtil.hide();
                    break;
                case 400:
                    ToastShow.showMsg((String) msg.obj, mActivity);
                    break;
                case 500:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    AuthResultBeen mAuthResult = new AuthResultBeen(result, true);
                    String resultStatus = mAuthResult.getResultStatus();

                    // resultStatus 为“9000”时才取授权码
                    if (resultStatus.equals("9000")) {
                        // A "9000" status with an empty auth code ends the flow without calling
                        // resultUserInfor. Any other status does the same.
                        if (TextUtils.isEmpty(mAuthResult.getAuthCode())) {

                            return;
                        }
                        authCodePost(mAuthResult.getAuthCode());
                    }
                    break;
                case 1700:
                    String info = (String) msg.obj;
                    login(info);
                    break;
            }
        }

    };

    /**
     * mAuthCode keeps the last code handed to authCodePost. result is the caller's callback; it
     * may be null, and every call site checks it.
     */
    String mAuthCode = "";
    APICallBackResult result;

    /**
     * Only stores the activity and callback; nothing runs until init is called.
     */
    public AliAPIUtil(Activity activity, APICallBackResult result) {
        this.result = result;
        mActivity = activity;
    }

    public void init() {
        if (checkAliPayInstalled(mActivity)) {
            aliUserAuth();
        } else {
            OneButtonDialog.showWarm(mActivity, "请先安装支付宝");
        }
    }

    /**
     * 检测支付宝是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {

        // resolveActivity returns a component only when an installed app can handle this alipays
        // URI, so null means Alipay is treated as not installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    private void aliUserAuth() {
        // The auth info string is built once per call and captured by the runnable below.
        String info = OrderInfoUtil2_0.buildOrderParam(OrderInfoUtil2_0.buildAuthInfoMap("YOUR_ALIPAY_PID", "YOUR_ALIPAY_APP_ID", "20141225xxxx", false));

        // authV2 blocks until the Alipay app returns, so it runs on its own thread. Its result map
        // goes to the handler as message 500 so parsing and the follow-up request start from the
        // main thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mActivity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, true);

                Message msg = new Message();
                msg.what = 500;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private void login(String msg) {
        // The prompt is shown on the activity ActivityManager reports as current, not on
        // mActivity. Confirming it redirects to LoginActivity.
        OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View e) {
                IntentUtils.redirect(ActivityManager.getInstance().getActivity(), LoginActivity.class);
            }
        });

    }

    /**
     * 支付宝请求
     */
    private void authCodePost(String authCode) {
        mAuthCode = authCode;
        WaitDialogUtil.show(mActivity);
        // The nonce is the current time in milliseconds as a decimal string, e.g. ts 12345 gives
        // "12345".
        long ts = System.currentTimeMillis();
        // TreeMap keeps keys sorted, so the signed JSON always lists authCode before nonceStr. The
        // MD5 is taken over that JSON plus a secret suffix and added in upper case as "sign".
        // Because "sign" sorts last, the request body is the signed JSON with sign appended at the
        // end.
        Map<String, String> paramsMap = new TreeMap<>();

        paramsMap.put("authCode", authCode);
        paramsMap.put("nonceStr", ts + "");

        String md5Str = Md5Encrypt.md5(JsonUtil.mapToJson(paramsMap) + "YOUR_SIGN_SECRET");
        LoggerUtil.v(JsonUtil.mapToJson(paramsMap) + "  MD5 " + md5Str);
        paramsMap.put("sign", md5Str.toUpperCase());
        LoggerUtil.v("  Json " + JsonUtil.mapToJson(paramsMap));
        Call call = HttpUtil.doPost("https://alipay.example/alipay/auth/from-code/user-info", JsonUtil.mapToJson(paramsMap));

        // OkHttp invokes these callbacks on a background thread. Dialog work therefore goes
        // through the handler, and resultUserInfor is also called on that thread.
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LoggerUtil.d("onFailure: " + e.toString());
                handler.sendMessage(Message.obtain(handler, 200));
                if (result != null)
                    result.resultUserInfor(false, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject jsonObject = ResponseUtil.getJson(response);
                // Message 200 is sent before the body is examined, so the wait dialog is hidden on
                // every response path.
                handler.sendMessage(Message.obtain(handler, 200));

                LoggerUtil.v("支付宝返回的数据：%s", jsonObject);
                if (jsonObject == null) {
                    if (result != null)
                        result.resultUserInfor(false, null);
                    return;
                }
                String codeAlipay = jsonObject.getString("code");
                // "0000" is success but still needs a "data" object. On any other code, an empty
                // msg reports failure. "-1" or "0017" prompts a re-login through message 1700, and
                // other codes toast the msg through 400; in these last two cases resultUserInfor
                // is not called.
                if ("0000".equals(jsonObject.getString("code"))) {

                    if (!jsonObject.containsKey("data")) {
                        if (result != null)
                            result.resultUserInfor(false, null);
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    BindInfo aliInfo = new BindInfo();
                   aliInfo.setAliJSONObject(data);

                    LoggerUtil.i("onEventMainThread  支付宝返回的数据:" + jsonObject);
                    LoggerUtil.i("onEventMainThread  支付宝需要:" + JSON.toJSONString(aliInfo));

                    WaitDialog.dismiss();

                    if (result != null)
                        result.resultUserInfor(true, aliInfo);
                } else {
                    if (TextUtils.isEmpty(jsonObject.getString("msg"))) {
                        if (result != null)
                            result.resultUserInfor(false, null);
                        return;
                    }

                    if ("-1".equals(codeAlipay)
                            || "0017".equals(codeAlipay)) {
                        Message msg = new Message();
                        msg.what = 1700;
                        msg.obj = jsonObject.getString("msg");
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 400;
                        msg.obj = jsonObject.getString("msg");
                        handler.sendMessage(msg);
                    }

                }


            }
        });

    }

    /**
     * resultUserInfor receives isSuccess true with the filled BindInfo, or false with null.
     */
    public interface APICallBackResult {
        void resultUserInfor(boolean isSuccess, BindInfo bindInfo);

    }
}
