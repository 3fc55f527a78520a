/*
 * Shows one staff member's account as an enabled or disabled switch and lets the user flip it.
 * getParam reads the staff code and staff bean from the intent, then initView fetches the current
 * status and wires the switch. A confirmed dialog changes the shared status field first, and
 * updateStaffStatus then sends it and flips it back if the call fails or is refused. A special
 * response code offers to open AddStaffActivity in update mode for the same staff.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.view.View;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffListBeen;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.PopUtil;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class StaffAccountStatusActivity extends BaseActivity {
    private ImageView ivStaffStatus;
    /**
     * Holds 1 when the account is shown as enabled and 0 otherwise; the click handler, the icon
     * and the request all read it.
     */
    private int status = 0;
    private String staffCode="";
    private StaffListBeen staffListBeen;
    @Override
    protected void getParam(Intent intent) {
        // Both extras are optional; without StaffCode the requests send an empty code, and without
        // StaffList the edit redirect passes a null bean.
        if (intent.hasExtra("StaffCode")){
            staffCode = intent.getStringExtra("StaffCode");
        }
        if (intent.hasExtra("StaffList")){

            staffListBeen = intent.getParcelableExtra("StaffList");
        }
    }

    @Override
    protected void initView() {
        ivStaffStatus = findViewById(R.id.ivStaffStatus);
        ivStaffStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog offered depends on the current status: 1 asks to disable, anything
                // else asks to enable.
                if (status==1){//停用
                    staffStatusPopClose("当前账号处于启用状态，禁用后，将无法登录且停止分润，是否确认禁用该账号？");
                }else{//启用
                    staffStatusPopOpen("当前账号处于禁用状态，启用后，员工可登录和参与分润，是否确认启用该账号？");
                }
            }
        });
        findAgentStaffInfo();
    }

    private void staffStatusPopOpen(String string){
        PopUtil.tipTwoShow(this, string, "确定", new PopUtil.onPopTipClick() {
            @Override
            public void onConfirmClick(View view) {
                // The new value is set before the request so updateStaffStatus can send it; that
                // method restores the old value if the change is not accepted.
                status = 1;
                updateStaffStatus();
            }
            @Override
            public void onCancelClick(View view) {

            }
        });
    }
    private void staffStatusPopClose(String string){
        PopUtil.tipTwoShow(this, string, "确定", new PopUtil.onPopTipClick() {
            @Override
            public void onConfirmClick(View view) {
                status = 0;
                updateStaffStatus();
            }
            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    private void findAgentStaffInfo(){
        WaitDialogUtil.show(this);
        RequestParam param = new RequestParam();
        param.put("staffCode",staffCode);
        // The staff code is signed with the session token before the query is sent.
        Api.getInstance().apiService.findAgentStaffInfoStaff(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                LoggerUtil.e("查询员工基础信息接口 状态   "+jsonObject);
                if (ResponseUtil.handleJson(jsonObject, StaffAccountStatusActivity.this)){
                    JSONObject result = jsonObject.getJSONObject("result");
                    if (result == null){
                        return;
                    }
                    // The closed icon is set first and replaced by the open icon only when the
                    // result carries status 1; in that case the field is also set to 1.
                    ivStaffStatus.setImageResource(R.drawable.goods_close);
                    if (result.containsKey("status")&&result.getIntValue("status")==1){
                        status = 1;
                        ivStaffStatus.setImageResource(R.drawable.goods_open);
                    }

                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void updateStaffStatus(){
        WaitDialogUtil.show(this);
        RequestParam param = new RequestParam();
        // The status goes out as a string, for example "0" after confirming a disable.
        param.addParam("staffCode",staffCode);
        param.put("status",status+"");
        Api.getInstance().apiService.updateStaffStatus(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                LoggerUtil.e("修改代理商员工状态  "+jsonObject);
                WaitDialogUtil.hide();
                // For code 6666 the change is undone and the server's msg is shown with a button
                // that opens AddStaffActivity with the staff bean and isUpdate true, then closes
                // this screen.
                if ("6666".equals(jsonObject.getString("code"))){
                    // Because status only holds 0 or 1, this toggle restores the value from before
                    // the dialog, for example 0 back to 1.
                    status = status == 1 ? 0 : 1;
                    String msg = jsonObject.getString("msg");
                    PopUtil.tipTwoShow(StaffAccountStatusActivity.this, msg, "前往修改", new PopUtil.onPopTipClick() {
                        @Override
                        public void onConfirmClick(View view) {
                            Activity activity = (Activity) mContext;
                            PageParam param = new PageParam();
                            IntentUtils.redirect(activity, AddStaffActivity.class, param.addParam("StaffList", staffListBeen).addParam("isUpdate",true));
                            finish();
                        }
                        @Override
                        public void onCancelClick(View view) {

                        }
                    });
                    return;
                }

                // The icon is redrawn to match the status only when handleJson accepts the
                // response; otherwise the optimistic change is reversed.
                if (ResponseUtil.handleJson(jsonObject, StaffAccountStatusActivity.this)){
                    if (status==0){
                        ivStaffStatus.setImageResource(R.drawable.goods_close);
                    }else{
                        ivStaffStatus.setImageResource(R.drawable.goods_open);
                    }
                } else {
                    status = status == 1 ? 0 : 1;
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network failure also reverses the optimistic change so the field matches the
                // icon that is still shown.
                status = status == 1 ? 0 : 1;
            }
        });
    }
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_account;
    }
}
