/*
 * Static helper that links a WeChat or Alipay account for withdrawals and caches the server's bind
 * state. It shares process-wide state: the bind code (initially "0001", so getIsBind is false
 * until the server reports another code), the cached BindInfo and the current WeChat and Alipay
 * helpers. The usual path is showHasNotBindDialog, then bindStyleChoice, then startWXBind or
 * startAliBind. WeChat success must also pass chechGzh, the official-account follow check. Both
 * paths end in showBindResultDialog, whose confirm opens VerificationPhoneActivity with the
 * BindInfo and type "2" for WeChat or "1" for Alipay. getUserAuth refreshes the code and BindInfo
 * from the staff or user endpoint.
 */
package app.collectmoney.ruisr.com.rsb.util.bindwxorali;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.api.GzhApi;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.bean.BindInfo;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.ui.output.VerificationPhoneActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.withdrawpop.WithdrawBindConfirmPopup;
import app.collectmoney.ruisr.com.rsb.view.withdrawpop.WithdrawBindPopup;
import app.collectmoney.ruisr.com.rsb.view.withdrawpop.WithdrawBindStylePopup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class BindHelper {

    /**
     * True while a getUserAuth request is in flight; both the success and failure callbacks reset
     * it.
     */
    static boolean isRef = false;
    static BindInfo bindInfo ;
    // 还未授权
    // 授权但未绑定
    // 绑定已禁用
    // 绑定正常
    static String code = "0001";

    public static void continueWithDraw(String type) {

    }

    /**
     * Only one helper of each kind is kept. The WeChat entry points call onDestory on the old
     * instance before replacing it.
     */
    static WXAPIUtil wxapiUtil;
    static AliAPIUtil aliApiUtil;

    /**
     * Request code passed to IntentUtils.redirect when opening VerificationPhoneActivity, so
     * callers can match the returned result on 9828.
     */
    public static final int result = 9828;

    /**
     * 主动发起微信授权
     */
    public static void startWXBind(Activity activity, WXAPIUtil.APICallBackResultForCode resultForCode) {
        // This overload has no fast-click guard and hands the outcome straight to the caller's
        // callback instead of running chechGzh.
        if (wxapiUtil != null) {
            wxapiUtil.onDestory();
            wxapiUtil = null;
        }
        wxapiUtil = new WXAPIUtil(activity, resultForCode);
        wxapiUtil.init();
    }

    /**
     * 第一次绑定或主动发起微信绑定
     */
    public static void startWXBind(Activity activity) {
        if (wxapiUtil != null) {
            wxapiUtil.onDestory();
            wxapiUtil = null;
        }

        // The guard comes after the teardown. A rapid repeat tap still destroys the previous
        // helper but starts no new one.
        if (NoFastClickUtils.isFastClickWX()) return;
        wxapiUtil = new WXAPIUtil(activity, new WXAPIUtil.APICallBackResult() {

            @Override
            public void resultUserInfor(boolean isSuccess, BindInfo bindInfo) {
                if (isSuccess) {
                    chechGzh(activity, bindInfo);
                }
            }
        });
        wxapiUtil.init();

    }

    /**
     * 第一次绑定或主动发起支付宝绑定
     */
    public static void startAliBind(Activity activity) {

        if (aliApiUtil != null) aliApiUtil = null;
        // Alipay uses the same isFastClickWX check as WeChat.
        if (NoFastClickUtils.isFastClickWX()) return;
        aliApiUtil = new AliAPIUtil(activity, new AliAPIUtil.APICallBackResult() {

            @Override
            public void resultUserInfor(boolean isSuccess, BindInfo aliUserInfor) {
                // Only success reaches the confirm popup. Failures show nothing here beyond what
                // AliAPIUtil itself displays.
                if (isSuccess) {
                    showBindResultDialog(activity, aliUserInfor, "1");
                }
            }
        });
        aliApiUtil.init();
    }

    public static void bindStyleChoice(Activity activity) {

        new WithdrawBindStylePopup(activity, new WithdrawBindStylePopup.OnWithdrawClickListener() {

            @Override
            public void onWXClick() {
                BindHelper.startWXBind(activity);
            }

            @Override
            public void onAliClick() {
                BindHelper.startAliBind(activity);
            }
        }).showPopupWindow();
    }

    /**
     * 第一次绑定成功
     */
    public static void showBindResultDialog(Activity activity, BindInfo bindInfo, String type) {
        // AliAPIUtil calls back from an OkHttp worker thread, so the popup is built on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WithdrawBindConfirmPopup confirmPopup = new WithdrawBindConfirmPopup(activity, new WithdrawBindConfirmPopup.OnWithdrawClickListener() {

                    @Override
                    public void onConfirm() {
                        IntentUtils.redirect(activity, VerificationPhoneActivity.class, new PageParam()
                                .addParam("bindInfo", bindInfo)
                                .addParam("type", type), result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                confirmPopup.setBindInfo(bindInfo);
                confirmPopup.showPopupWindow();
            }
        });

    }

    /**
     * 公众号关注检查
     */
    public static void chechGzh(Activity activity, BindInfo bindInfo) {
        // The follow check is keyed by the WeChat openid. A response with no body shows nothing.
        // "9993" shows the server message and, on confirm, opens WeChat. Data "1" means the
        // account is followed and continues to the bind dialog. Any other data explains the follow
        // requirement and opens WeChat. A parse error shows a retry warning, and a network failure
        // only dismisses the wait dialog.
        GzhApi.getInstance().apiService.subscribe(bindInfo.getOpenid()).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                WaitDialog.dismiss();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(responseBody.string());
                        if (jsonObject != null) {
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");


                            if ("9993".equals(code)) {
                                OneButtonDialog.showWarm(activity, msg, new ResultPopup.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {
                                        getWechatApi(activity);
                                    }
                                });
                                return;
                            }

                            String data = jsonObject.getString("data");

                            if ("1".equals(data)) { //关注过
                                showBindResultDialog(activity, bindInfo, "2");
                            } else { // 没关注
                                OneButtonDialog.showWarm(activity, "我们检索您当前登录的微信暂未关注“示例商户”微信公众号，请前往微信搜索“示例商户”进行关注，并确定您微信所绑定的手机号为当前登录的手机号后方可进行提现操作。", new ResultPopup.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {
                                        getWechatApi(activity);
                                    }
                                });

                            }
                        }
                    } catch (Exception e) {
                        LoggerUtil.v("%s", e.getMessage());
                        OneButtonDialog.showWarm(activity, "查询公众号关注状态失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                WaitDialog.dismiss();
            }
        });
    }


    public static void getWechatApi(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Starts WeChat's launcher activity by explicit component in a new task. If WeChat is
            // absent, startActivity throws ActivityNotFoundException, which the catch turns into
            // an install prompt.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            OneButtonDialog.showWarm(activity, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    public static BindInfo getBindInfo() {
        return bindInfo;
    }

    public static void setBindInfo(BindInfo bindInfo) {
        BindHelper.bindInfo = bindInfo;
    }

    /**
     * Returns true for every code other than "0001", including "0003" (disabled) and unrecognised
     * codes.
     */
    public static boolean getIsBind() {
        LoggerUtil.i("getIsBind:"+code + "  >>"+code.equals("0001"));
        return !code.equals("0001");
    }

    public static String getCode() {
        return code;
    }

    public static void setCode(String code) {
        BindHelper.code = code;
    }


    /**
     * Confirm opens the WeChat/Alipay choice on the UI thread. Cancel reports result(true, null)
     * to the caller, if one is given.
     */
    public static void showHasNotBindDialog(Activity activity, AppCallBackResult callBackResult) {
        //未绑定
        new WithdrawBindPopup(activity, new WithdrawBindPopup.OnWithdrawClickListener() {
            @Override
            public void onConfirmClick() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BindHelper.bindStyleChoice(activity);
                    }
                });
            }

            @Override
            public void onCancel() {
                if (callBackResult != null) callBackResult.result(true, null);
            }
        }).showPopupWindow();
    }


    /**
     * The four convenience overloads read isStaffLogin from the activity or fragment; the two
     * without a callback pass null.
     */
    public static void getUserAuth(BaseActivity baseActivity, String token, AppCallBackResult callBackResult) {
        getUserAuth(baseActivity.isStaffLogin(),token,callBackResult);
    }

    public static void getUserAuth(BaseFragment baseFragment, String token, AppCallBackResult callBackResult) {
        getUserAuth(baseFragment.isStaffLogin(),token,callBackResult);
    }


    public static void getUserAuth(BaseActivity baseActivity, String token) {
        getUserAuth(baseActivity.isStaffLogin(),token,null);
    }

    public static void getUserAuth(BaseFragment baseFragment, String token) {
        getUserAuth(baseFragment.isStaffLogin(),token,null);
    }

    /**
     * Staff sessions query getStaffAuth and others getUserAuth, both with the token signed by
     * RequestParam.
     */
    public static void getUserAuth(boolean isStaff, String token, AppCallBackResult callBackResult) {
        isRef = true;
        final RequestParam requestParam = new RequestParam();
        (isStaff ? Api.getInstance().apiService.getStaffAuth(requestParam.sign(token)) : Api.getInstance().apiService.getUserAuth(requestParam.sign(token))).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject data) {
                isRef = false;
                // With null data nothing is stored and no callback fires; only isRef is cleared.
                if (data != null) {
                    String code = data.getString("code");
                    String result = data.getString("result");
                    // Before the switch, a non-empty result is parsed into a BindInfo tagged with
                    // the code, and the code is stored either way. The switch then re-stores or
                    // clears the BindInfo. For example, "0004" with an empty result leaves
                    // BindInfo null while getIsBind returns true.
                    if (!TextUtils.isEmpty(result)) {
                        BindInfo bindInfo = JSON.parseObject(result, BindInfo.class);
                        bindInfo.setBindCode(code);
                        BindHelper.setBindInfo(bindInfo);
                    }
                    BindHelper.setCode(code);
                    //0001 还未授权   0002 授权未绑定  0003绑定已禁用  0004 绑定可用
                    switch (code) {
                        case "0002"://绑定
                        case "0003"://绑定过，需要重新绑定
                        case "0004"://正常绑定
                            if (!TextUtils.isEmpty(result)) {
                                BindInfo bindInfo = JSON.parseObject(result, BindInfo.class);
                                bindInfo.setBindCode(code);
                                BindHelper.setBindInfo(bindInfo);
                            } else {
                                BindHelper.setBindInfo(null);
                            }
                            if (callBackResult != null) callBackResult.result(true, null);
                            break;
                        case "0001"://点击授权
                            BindHelper.setBindInfo(null);
                            if (callBackResult != null) callBackResult.result(true, null);
                            break;
                        // Unknown codes clear the cached BindInfo and skip the callback, yet
                        // setCode has already stored the code, so getIsBind turns true.
                        default:
                            BindHelper.setBindInfo(null);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                BindHelper.setBindInfo(null);
                isRef = false;
            }
        });

    }
}
