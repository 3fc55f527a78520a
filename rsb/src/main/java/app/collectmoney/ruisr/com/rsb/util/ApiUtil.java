/*
 * Static helpers that send the app's network requests and react to the results with dialogs,
 * stored settings, screen changes and an EventBus post. Several requests read the stored "token"
 * from a ParamService and pass it to SignUtil before enqueuing through Api's loading instance with
 * a LoadingCallback; the bindWechat methods use the plain instance with a CommonCallback instead.
 * Successful login responses all reach getLoginInfo, which stores the new token and the ext fields
 * and then calls toLogin. toLogin sends userType "2" straight to MainStaffActivity and sends every
 * other user type through findAgentInfo to MainActivity. A refund starts with lineRecharge, which
 * shows the amount, and goes on to recharge only when the user confirms.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.RequestUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.ui.login.BindPhoneActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginModel;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.WXAPIUtil;
import app.collectmoney.ruisr.com.rsb.util.net.CommonCallback;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.CustomPhonePopup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ApiUtil {
    public static  int LOGINRESQUSE = 992;

    /**
     * Requests the support number with a token-only signed request. When the server returns a
     * non-empty termValue, it shows that value in a CustomPhonePopup whose confirm button opens
     * the phone dialer.
     */
    public static void callPhone(final Activity activity) {
        final ParamService paramService = new ParamService(activity);
        String token = paramService.getValue("token");
        TokenBean tokenBean = new TokenBean(token);
        String param = SignUtil.encryptToken(tokenBean, token);

        Api.getLoadingInstance(activity)
                .apiService
                .findcontactnumber(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // The result is read only when ResponseUtil.handleJson returns true;
                        // otherwise this callback does nothing more.
                        if (ResponseUtil.handleJson(response, activity)) {
                            JSONObject result = response.getJSONObject("result");
                            // A missing result object ends the call silently. An empty termValue
                            // shows the 客服电话不能为空 toast instead of opening an empty popup.
                            if (result == null) return;
                            String termValue = result.getString("termValue");
                            if (TextUtils.isEmpty(termValue)){
                                ToastShow.showMsg("客服电话不能为空",activity);
                                return;
                            }
                            final CustomPhonePopup popup = new CustomPhonePopup(activity);
                            popup.showPopupWindow();
                            popup.setContent(termValue);
                            // Dashes are removed only for the dial URI; the popup still shows
                            // termValue as received. For example, 400-123-4567 is displayed with
                            // its dashes and dialled as tel:4001234567.
                            final String phone = termValue.replace("-", "");
                            popup.setOnClickListener(new CustomPhonePopup.OnClickListener() {
                                @Override
                                public void onConfirmClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                }

                                @Override
                                public void onCancelClick(View v) {
                                }
                            });

                        }
                    }
                });

    }

    /**
     * Notified by recharge once the close-order response passes handleJson. lineRecharge passes it
     * through unchanged, and it may be null.
     */
    public interface OnCallBack {
        void onSuccess();
    }
    /**
     * First step of a two-step refund. It asks rechargePayment for the amount refunded on
     * orderBean's code and shows that amount in a two-button warning. Only the yes button calls
     * recharge, which closes the order. The token is read once here and reused for the second
     * request.
     */
    public static void lineRecharge(final Activity activity, final NewOrderBean orderBean, final OnCallBack onCallBack) {
        ParamService paramService = new ParamService(activity);
        final String mToken = paramService.getValue("token");
        HashMap<String, String> map = RequestUtil.createMap();
        map.put("ordersCode", orderBean.getCode());
        String param = SignUtil.encryptBean(map, mToken);

        Api.getLoadingInstance(activity)
                .apiService
                .rechargePayment(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, activity)) {
                            // The result field is read as a plain string and inserted unchanged
                            // into the message. A result of 3.00 shows 退款金额：3.00元.
                            String money = response.getString("result");
                            TwoButtonDialog.showWarn(activity, "退款金额：" + money + "元（本笔订单用户选择的是固定金额设备自动断开设备，您只能选择退款与不退款）", new TwoButtonDialog.OnClickLinstener() {
                                @Override
                                public void onYesClick() {
                                    recharge(orderBean, mToken,activity, onCallBack);
                                }

                                @Override
                                public void onNoClick() {
                                }
                            });
                        }
                    }

                });
    }

    /**
     * Sends cloesOrders with both the equipment snid and the order code, signed with the token
     * that lineRecharge read. On success it shows the server's msg and then fires onCallBack when
     * one was given.
     */
    private static void recharge(NewOrderBean orderBean, String mToken,final Activity activity, final OnCallBack onCallBack) {
        HashMap<String, String> map = RequestUtil.createMap();
        map.put("equipmentSnid", orderBean.geteSnid());
        map.put("ordersCode", orderBean.getCode());
        String param = SignUtil.encryptBean(map, mToken);

        Api.getLoadingInstance(activity)
                .apiService
                .cloesOrders(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, activity)) {
                            String message = response.getString("msg");

                            OneButtonDialog.showSuccess(activity, message);
                            if (onCallBack != null)
                                onCallBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }

    /**
     * Logs in with phone and code. loginKey always receives the literal 1; the local loginType
     * string is only written to the log. A passing response goes to getLoginInfo in non-bind mode,
     * and onError shows the generic server warning after the base handling runs.
     */
    public static void login(String phone, String code, int validateType,final Activity activity) {
        final ParamService paramService = new ParamService(activity);
        String loginType = "1";
        LoggerUtil.i("loginForWx>>>  phone:" + phone + " validateType:" + validateType+"loginType:"+loginType);
        Api.getLoadingInstance(activity)
                .apiService
                .loginKey(phone, code, 1, validateType)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, activity)) {
                            getLoginInfo(response ,activity,paramService);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        OneButtonDialog.showServerWarn(activity);
                    }
                });
    }

    /**
     * 微信快捷登录
     * @param code
     * @param validateType
     * @param activity
     */
    public static void loginForWx(String code, int validateType,final Activity activity) {
        // Non-bind form. Here a 0000 response logs in, where the bind form would only warn.
        loginForWx(code, validateType, activity, false);
    }

    /**
     * 微信快捷登录
     * @param code
     * @param validateType
     * @param activity
     * @param isBind  是否为绑定操作
     */
    public static void loginForWx(String code, int validateType,final Activity activity, final boolean isBind) {
        final ParamService paramService = new ParamService(activity);
        LoggerUtil.i("loginForWx>>>  thirdCode:" + code + " validateType:" + validateType);
        Api.getLoadingInstance(activity)
                .apiService
                .loginKey(code, validateType)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // Code and msg are read directly instead of through handleJson, so each
                        // code gets its own branch. 0000 logs in, or in bind mode shows 此微信已绑定.
                        // 0006 opens BindPhoneActivity. Any other code shows msg.
                        String code = response.getString("code");
                        String msg = response.getString("msg");
                        if ("0000".equals(code)){
                            if (!isBind)
                                getLoginInfo(response ,activity,paramService);
                            else
                                OneButtonDialog.showWarm(activity,"此微信已绑定");
                            return;
                        }
                        if ("0006".equals(code)){
                            // On 0006 the result value is passed to BindPhoneActivity twice, under
                            // the thirdCode key and under the ext key, together with isBind and
                            // validateType.
                            final String thirdCode = response.getString("result");
                            IntentUtils.redirect(activity, BindPhoneActivity.class,
                                    new PageParam()
                                            .addParam("isBind",isBind)
                                            .addParam("thirdCode",thirdCode)
                                            .addParam("validateType",validateType)
                                            .addParam("ext",thirdCode));
                        }else {
                            OneButtonDialog.showWarm(activity,msg) ;
                        }

                    }

                    @Override
                    public void onError() {
                        super.onError();
                        OneButtonDialog.showServerWarn(activity);
                    }
                });
    }

    public static void loginForWx(String thirdCode,int validateType,String phone, String code, String loginType, int isAuthCode,final Activity activity) {
        // Same request with isbind set to false.
        loginForWx(thirdCode, validateType, phone, code, loginType, isAuthCode, false, activity);
    }
    /**
     * Sends thirdCode, phone, code, loginType, validateType, isAuthCode and the stored token in
     * one loginKey call. A passing response reaches getLoginInfo with isbind, which decides
     * whether a success toast is shown and whether navigation happens.
     */
    public static void loginForWx(String thirdCode,int validateType,String phone, String code, String loginType, int isAuthCode, boolean isbind, final Activity activity) {
        final ParamService paramService = new ParamService(activity);
        LoggerUtil.i("loginForWx>>>  thirdCode:" + thirdCode + " validateType:" + validateType+" phone:"+phone+" isAuthCode:"+isAuthCode+" loginType:"+loginType);
        String token = paramService.getValue("token");
        Api.getLoadingInstance(activity)
                .apiService
                .loginKey(thirdCode,phone, code,loginType,validateType,isAuthCode,token)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, activity)) {
                            getLoginInfo(response ,activity,paramService,isbind);
                        }
                    }
                    @Override
                    public void onError() {
                        super.onError();
                        OneButtonDialog.showServerWarn(activity);
                    }
                });
    }
    /**
     * Same parameters as the third-party form, but ext goes to loginByExt, and the code is checked
     * here rather than by handleJson. 0000 continues to getLoginInfo. 9999 during binding shows
     * 绑定失败 instead of the server msg. Any other code shows msg. onError adds no dialog of its own.
     */
    public static void loginByExt(String ext,int validateType,String phone, String code, String loginType, int isAuthCode, boolean isbind, final Activity activity) {
        final ParamService paramService = new ParamService(activity);
        LoggerUtil.i("loginForWx>>>  Ext:" + ext + " validateType:" + validateType+" phone:"+phone+" isAuthCode:"+isAuthCode+" loginType:"+loginType);
        String token = paramService.getValue("token");
        Api.getLoadingInstance(activity)
                .apiService
                .loginByExt(ext,phone, code,loginType,validateType,isAuthCode,token)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        String code = response.getString("code");
                        String msg = response.getString("msg");
                        if ("0000".equals(code)){
                            getLoginInfo(response ,activity,paramService,isbind);
                        }else {
                            if ("9999".equals(code)&&isbind){
                                msg ="绑定失败";
                            }
                            OneButtonDialog.showWarm(activity,msg);
                        }
                    }
                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }

    /**
     * Second step for users who are not staff. It fetches the agent profile with the token that
     * getLoginInfo just stored and saves the profile. It then opens MainActivity unless binding,
     * and posts the login event. A response that fails handleJson, or one with no result, returns
     * before the event is posted.
     */
    private static void  findAgentInfo(final Activity activity, final ParamService paramService, final boolean isbind){
        String token = paramService.getValue("token");
        TokenBean tokenBean = new TokenBean(token);
        String param = SignUtil.encryptToken(tokenBean, token);
        Api.getLoadingInstance(activity)
                .apiService
                .findAgentInfo(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, activity)) {
                            JSONObject result = response.getJSONObject("result");
                            if(result == null) return;
                            // The whole result is kept as JSON under user_infor, and selected
                            // fields are also copied under their own keys below.
                            paramService.setValue("user_infor",result.toJSONString());
                            final String name = result.getString("name");
                            final String phone = result.getString("phone");
                            final String aCode = result.getString("aCode");

                            paramService.setValue("agent_code",aCode);
                            paramService.setValue("phone",phone);
                            paramService.setValue("name",name);
                            paramService.setValue("isSetPassWord", result.getString("isSetPassWord"));
                            // The stored key is IsSetWithdrawPwd while the JSON field is
                            // isSetWithdrawPassword, so readers of ParamService must use the
                            // stored name.
                            paramService.setValue("IsSetWithdrawPwd", result.getString("isSetWithdrawPassword"));
                            // In bind mode the user stays on the current screen, but finishLogin
                            // still runs.
                            if (!isbind)
                            IntentUtils.redirect(activity, MainActivity.class);

                            finishLogin();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }
    /**
     * Posts a new LoginModel on the default EventBus, where any subscriber registered for that
     * type receives it.
     */
    private static void finishLogin(){
        EventBus.getDefault().post(new LoginModel());
    }

    /**
     * 个人中心 绑定微信
     * @param phone
     */
    public static  void  bindWechat(final String phone, final Activity activity, @NonNull final AppCallBackResult result){
        // Posts the phone to bindWechat without a loading dialog. result gets true for 0000, false
        // without a dialog for 0006, and false after showing msg for any other code. result is not
        // called from onError.
        LoggerUtil.i("参数：phone:"+phone);
        Api.getInstance()
                .apiService
                .bindWechat(phone)
                .enqueue(new CommonCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        String code = response.getString("code");
                        String msg = response.getString("msg");
                        if ("0000".equals(code)){
                            result.result(true,"");
                        }else if ("0006".equals(code)){
                            result.result(false,"");

                        }else {
                            OneButtonDialog.showWarm(activity,msg);
                            result.result(false,"");

                            }
                    }
                    @Override
                    public void onError() {
                        super.onError();
                        OneButtonDialog.showServerWarn(activity);
                    }
                });
    }

    /**
     * Login-screen flow around the same bindWechat request. It hides the wait dialog in both
     * callbacks. On 0000 it logs in with phone and psd. On 0006 it offers WeChat binding before
     * logging in. Any other code shows msg and stops.
     */
    public static  void  bindWechat(final String phone, final String psd, final  int validateType, final Activity activity){
        final ParamService paramService = new ParamService(activity);

        LoggerUtil.i("参数：phone:"+phone);
        Api.getInstance()
                .apiService
                .bindWechat(phone)
                .enqueue(new CommonCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        String code = response.getString("code");
                        String msg = response.getString("msg");
                        WaitDialogUtil.hide();
                        switch (code) {
                            case "0000":
                                ApiUtil.login(phone, psd, validateType, activity);
                                return;
                            case "0006": {
                                // The key includes the phone, so this flag is kept separately for
                                // each phone number.
                                paramService.setIntValue("user_isshowbindwxpop_"+phone,1);
                                ApiUtil.showIsBindWxDialog(activity, new AppCallBackResult() {
                                    @Override
                                    public void result(boolean success, Object data) {
                                        // success is the value that showIsBindWxDialog reports. If
                                        // true, WeChat authorisation runs and its info is sent to
                                        // loginForWx as thirdCode, with validateType 3 and
                                        // loginType "1". If false, the user logs in directly with
                                        // phone and psd.
                                        if (success)
                                            BindHelper.startWXBind(activity, new WXAPIUtil.APICallBackResultForCode() {

                                                @Override
                                                public void resultUserInfor(boolean success , final String info) {
                                                    if (success)
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                ApiUtil.loginForWx(info ,3,phone, psd, 1+"", validateType, activity);
                                                            }
                                                        });
                                                }
                                            });
                                        else
                                            ApiUtil.login(phone,psd,validateType,activity);

                                    }
                                });
                            }
                            // Returns here so the default warning is skipped; the dialog's answer
                            // continues the flow later.
                            return;
                            default:
                                OneButtonDialog.showWarm(activity,msg);
                                break;
                        }
                    }


                    @Override
                    public void onError() {
                        super.onError();
                        WaitDialogUtil.hide();
                        OneButtonDialog.showServerWarn(activity);

                    }
                });
    }


    
    /**
     * Shorthand for the non-bind form.
     */
    public static void getLoginInfo(JSONObject response, final Activity activity, final ParamService paramService){
        getLoginInfo(response, activity, paramService, false);
    }
    /**
     * Parses the optional ext JSON string, stores its userType and terminal, and saves result as
     * the new token. It also sets is_show_init_pwd to true, then routes through toLogin. If ext is
     * missing or empty, userType stays "" and the stored userType and terminal keep their earlier
     * values.
     */
    public static void getLoginInfo(JSONObject response, final Activity activity, final ParamService paramService, final boolean isBind){
        String ext = JsonDataUtil.toString(response, "ext");
        String userType = "";
        String terminal;
        if (!TextUtils.isEmpty(ext)){
            JSONObject json = JSON.parseObject(ext);
             userType = JsonDataUtil.toString(json, "userType");
             terminal = JsonDataUtil.toString(json, "terminal");
            JsonDataUtil.toString(json, "isSetWithdrawPassword");
            paramService.setValue("userType",userType);
            paramService.setValue("terminal",terminal);
        }
        //1--普通用户，2--线下员工
        String result = response.getString("result");
        // This replaces the token that later calls, including findAgentInfo, read back from
        // ParamService.
        paramService.setValue("token",result);
        paramService.setBooleanValue("is_show_init_pwd",true);

        toLogin(userType, activity, paramService, isBind);
    }

    /**
     * In bind mode it first shows 绑定成功, but only while the activity is not finishing. userType "2"
     * then opens MainStaffActivity (unless binding) and posts the login event at once. Any other
     * value, including "" when ext was missing, loads agent details through findAgentInfo first.
     */
    public static void toLogin(String userType, final Activity activity, final ParamService paramService,boolean isBind){
        if (isBind){
            if (activity != null && !activity.isFinishing()) {
                ToastShow.showMsg("绑定成功",activity);
            }
        }if (userType.equals("2")){
            if (!isBind){
                IntentUtils.redirect(activity, MainStaffActivity.class);}
            finishLogin();
        }else {
            findAgentInfo(activity,paramService,isBind);
        }
    }

    /***
     *是否绑定微信的对话框
     * @param activity
     */
    public static void showIsBindWxDialog(final Activity activity, final AppCallBackResult callBackResult){
        // onYesClick reports false and onNoClick reports true. bindWechat reads true as the choice
        // to bind WeChat. With a null callback, neither button does anything here.
        TwoButtonDialog.showWarnWithHint(activity,"提示", "当前账号未绑定微信，是否确认前往绑定？","直接登录", "绑定微信", new TwoButtonDialog.OnClickLinstener() {

            @Override
            public void onYesClick() {
                if (callBackResult!=null)
                    callBackResult.result(false,null);
            }

            @Override
            public void onNoClick() {

                if (callBackResult!=null)
                    callBackResult.result(true,null);
            }
        });
    }






}
