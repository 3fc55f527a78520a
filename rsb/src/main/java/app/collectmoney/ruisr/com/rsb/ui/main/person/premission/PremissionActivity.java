/*
 * Shows and toggles the advertising permission of one sub-agent, identified by the
 * "childAgentCode" extra. On start getEmailOrAdvPermission fetches the current value and sets
 * isChoice and the switch image. A tap shows a confirm dialog worded for the current state, and
 * confirming sends updateAgentInfoOfPart with the opposite value. changeStatus flips isChoice and
 * the image only after the server answers "0000", so local state follows the server. Code "0003"
 * or any other non-"0000" code shows the server message and closes the screen once it is
 * confirmed.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.person.premission;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.view.View;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class PremissionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sent as "aCode" in both requests; it is null if the extra is missing.
     */
    private String childAgentCode;//当前选中的代理商的唯一表示

    @Override
    protected void getParam(Intent intent) {
        childAgentCode = intent.getStringExtra("childAgentCode");
    }


    private ImageView mIvChange;
    //状态标记
    private boolean isChoice = true;//是否选中传媒权限

    @Override
    protected void initView() {
        mIvChange = (ImageView) findViewById(R.id.ivChange);
        mIvChange.setOnClickListener(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getEmailOrAdvPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premission;
    }

    private void getEmailOrAdvPermission() {
        RequestParam param = new RequestParam()
                .addParam("token",mToken)//商户安全码
                .addParam("aCode",childAgentCode);//当前选中的代理商唯一码
        Api.getInstance().apiService.getEmailOrAdvPermission(param
                .sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject json) {
                        String code = json.getString("code");
                        String msg = json.getString("msg");
                        // The "0003" branch and the generic non-"0000" branch act the same: a
                        // one-button warning with the server msg, then finish on confirm.
                        if ("0003".equals(code)) {
                            OneButtonDialog.showWarm(mActivity, msg, new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View v) {
                                    finish();
                                }
                            });
                            return;
                        }

                        if (!"0000".equals(code)) {
                            OneButtonDialog.showWarm(mActivity, msg, new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View v) {
                                    finish();
                                }
                            });
                            return;
                        }
                        JSONObject jsonObject = json.getJSONObject("result");
                        // A success without a "result" object leaves isChoice at its default and
                        // the image unchanged.
                        if (jsonObject == null) {
                            return;
                        }
                        // Only the string "1" means on; any other value sets the switch to off.
                        isChoice = "1".equals(JsonDataUtil.toString(jsonObject, "advPermission"));
                        mIvChange.setImageDrawable(isChoice ? mActivity.getResources().getDrawable(R.drawable.pre_on) : mActivity.getResources().getDrawable(R.drawable.pre_off));

                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivChange:
                //跳出弹窗提示，然后点击做切换
                String title ="";
                String message = "";
                // The wording follows the current state: on warns about closing, off warns about
                // opening.
                if (isChoice){
                    title = "关闭权限后，下级代理将无权限发布公告，是否确认关闭代理商广告权限？";
                    message = "若目前有正在进行的广告(下级代理商发布的公告)，我们将进行终止发布。";
                }else {
                    title = "是否确认开启代理商广告权限？";
                    message = "权限开给代理商后，您将无权限发布下级代理商的设备广告。若目前有广告正在该代理设备上进行，我们将进行终止发布。";
                }
                // Cancelling does nothing. Confirming only sends the request, and isChoice stays
                // unchanged until the server accepts it.
                TwoButtonDialog.showWarnWithHint(mActivity,title,message,new TwoButtonDialog.OnClickLinstener(){

                    @Override
                    public void onYesClick() {
                        //确认，提交到后台
                        updateAgentInfoOfPart();
                    }

                    @Override
                    public void onNoClick() {
                        //取消
                    }
                });
                break;
        }
    }

    private void updateAgentInfoOfPart() {
        // The string from sign(mToken) is what the update call receives. Unlike the fetch, no
        // "token" parameter is added here, so mToken is used only for signing.
        String sign = new RequestParam()
                .addParam("aCode", childAgentCode)//代理商唯一表示
                .addParam("advPermission",isChoice ? "2" : "1" )//2为关闭权限，1为开启权限
                .addParam("type","1")//权限修改标识
                .sign(mToken);
        Api.getLoadingInstance(mActivity).apiService.updateAgentInfoOfPart(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                String code = json.getString("code");
                String msg = json.getString("msg");
                if ("0003".equals(code)) {
                    OneButtonDialog.showWarm(mActivity, msg, new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View v) {
                            finish();
                        }
                    });
                    return;
                }
                if (!"0000".equals(code)) {
                    OneButtonDialog.showWarm(mActivity, msg, new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View v) {
                            finish();
                        }
                    });
                    return;
                }
                // Reached only on "0000"; any failure leaves isChoice and the image as they were.
                changeStatus();
                OneButtonDialog.showSuccess(mActivity,json.getString("msg"));
            }
        });
    }

    private void changeStatus() {
        // The image is picked from the old value before flipping. For example, old true shows
        // pre_off and isChoice becomes false, which matches what the fetch shows for false.
        mIvChange.setImageDrawable(isChoice ? mActivity.getResources().getDrawable(R.drawable.pre_off) : mActivity.getResources().getDrawable(R.drawable.pre_on));
        isChoice = !isChoice;
    }

    @Override
    public void initPresenter() {

    }
}
