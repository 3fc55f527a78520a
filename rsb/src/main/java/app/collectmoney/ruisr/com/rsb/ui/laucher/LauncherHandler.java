/*
 * Handler that, one second after delay() is called, checks the stored token and either opens
 * LoginActivity or fetches the agent's profile, stores it and opens MainActivity. It is its own
 * Runnable, so delay posts this object to the looper of the thread that created it. run creates
 * the ParamService that findAgentInfo then reads and writes, so findAgentInfo depends on run
 * having set service first.
 */
package app.collectmoney.ruisr.com.rsb.ui.laucher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ResultPopup;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class LauncherHandler extends Handler implements Runnable {
    /**
     * Launch-screen wait in milliseconds, one second.
     */
    private static final long DELAY_TIME = 1000L;
    private Activity activity;
    private ParamService service;
    private boolean isFirst = true;
    public Context mContext;
    public LauncherHandler(Activity activity) {
        super();
        this.activity = activity;
        mContext = activity;
    }

    /**
     * 使用Handler处理线程的Ruannable 内容为跳转到主界面
     */
    @Override
    public void run() {
        //设置系统参数
            try{
                service = new ParamService(activity);
                // A missing or empty token sends the user to login without any network call.
                if(TextUtils.isEmpty(service.getValue("token"))){
                    IntentUtils.redirect(activity,LoginActivity.class);
                } else {
                    findAgentInfo();
                }
            } catch (Exception e) {
                // Any exception during setup is only logged, and no redirect is made from here.
                LoggerUtil.v("初始化系统参数出现异常",e.getMessage());
            }


    }

    private void findAgentInfo() {
        String token = service.getValue("token");

        // The stored token is both the payload and the signing key of the request.
        String param = SignUtil.encryptToken(new TokenBean(token), token);
        Api.getInstance().apiService.findAgentInfo(param).enqueue(new LoadingCallback(){
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // The popup's confirm button sends the user to login; the block below runs only
                // when handleJson accepts the response.
                if(ResponseUtil.handleJson(response, activity, new ResultPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        IntentUtils.redirect(activity,LoginActivity.class);
                    }
                })){
                    JSONObject result = response.getJSONObject("result");
                    if(result==null){
                        // A success without a result body is treated as an invalid session and
                        // goes to login.
                        IntentUtils.redirect(activity,LoginActivity.class);
                        return;
                    }
                    // The full profile JSON is cached as user_infor, and selected fields are also
                    // stored under their own keys for direct lookup.
                    service.setValue("user_infor",result.toJSONString());
                    String nickName = result.getString("name");
                    String phoneNumber = result.getString("phone");
                    String agentCode = result.getString("aCode");
                    service.setValue("agent_code",agentCode);
                    service.setValue("phone",phoneNumber);
                    service.setValue("name",nickName);
                    service.setValue("isSetPassWord",result.getString("isSetPassWord"));
                    service.setValue("IsSetWithdrawPwd",result.getString("isSetWithdrawPassword"));
                    // This flag is set to true on every successful agent lookup at launch.
                    service.setBooleanValue("is_show_init_pwd",true);
                    // MainActivity opens only after every value above has been saved.
                    IntentUtils.redirect(activity,MainActivity.class);
                }
            }
        });


    }


    /**
     * 使用Handler延迟时间去执行Ruannable
     */
    public void delay() {
        // Queues this object's run to execute after DELAY_TIME on the handler's looper.
        postDelayed(this, DELAY_TIME);
    }

}
