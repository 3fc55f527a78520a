/*
 * Lets the user view and toggle whether one staff member, given by the StaffCode extra, may see
 * earnings orders. initView loads the current flag from the server into the shared status field,
 * the icon and the tip. Tapping the icon asks for confirmation, then flips status and the tip
 * before sending the new value. A successful save updates the icon and shows a dialog whose
 * confirm button closes the screen. A rejected or failed save calls revertStatus to flip status
 * and tip back.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.PopUtil;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class StaffOrderLimitActivity extends BaseActivity {

    /**
     * Order-visibility flag mirrored from the server: 1 means visible, any other value is treated
     * as off. It starts at 0, so a query reply that does not report 1 leaves it off. The confirm
     * handlers change it before the save request reads it.
     */
    private int status = 0;
    private ImageView ivStaffStatus;
    private TextView tvOrderLimitTip;
    private String staffCode;

    @Override
    protected void getParam(Intent intent) {
        // Stays null when the extra is absent; both requests still put it as staffCode.
        if (intent.hasExtra("StaffCode")) staffCode = intent.getStringExtra("StaffCode");
    }

    @Override
    protected void initView() {
        ivStaffStatus = findViewById(R.id.ivStaffStatus);
        ivStaffStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 1) {
                    staffStatusPopClose("关闭后，员工无法查看收益订单，是否确认关闭？");
                } else {
                    staffStatusPopOpen("开启后，员工可查看收益订单，是否确认开启?");
                }
            }
        });
        tvOrderLimitTip = findViewById(R.id.tvOrderLimitTip);
        // Fetched once during view setup; until the reply arrives, status is 0 and the icon and
        // tip show whatever the layout sets.
        queryIsSeeOrderStatus();
    }

    private void staffStatusPopOpen(String message) {
        PopUtil.tipTwoShow(this, message, "确定", new PopUtil.onPopTipClick() {
            @Override
            public void onConfirmClick(View view) {
                // Set before the request because modifyIsSeeOrderStatus reads status to build
                // isSeeOrder; the icon is left alone until the server accepts the change.
                status = 1;
                tvOrderLimitTip.setText(getString(R.string.staff_order_limit_open_tip));
                modifyIsSeeOrderStatus();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    private void staffStatusPopClose(String message) {
        PopUtil.tipTwoShow(this, message, "确定", new PopUtil.onPopTipClick() {
            @Override
            public void onConfirmClick(View view) {
                // Same order as the open case: status and tip change first, the icon only after
                // success.
                status = 0;
                tvOrderLimitTip.setText(getString(R.string.staff_order_limit_close_tip));
                modifyIsSeeOrderStatus();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    private void queryIsSeeOrderStatus() {
        WaitDialogUtil.show(StaffOrderLimitActivity.this);
        RequestParam requestParam = new RequestParam();
        requestParam.put("staffCode", staffCode);
        Api.getInstance().apiService.queryIsSeeOrderStatus(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("代理商查看员工订单权限 状态   " + response);
                if (ResponseUtil.handleJson(response, StaffOrderLimitActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) return;
                    // Resets to the closed icon and tip, then switches to open only when
                    // isSeeOrder is present and equals 1. A reply with no result object returns
                    // above and leaves the screen unchanged.
                    ivStaffStatus.setImageResource(R.drawable.goods_close);
                    tvOrderLimitTip.setText(getString(R.string.staff_order_limit_close_tip));
                    if (result.containsKey("isSeeOrder") && result.getIntValue("isSeeOrder") == 1) {
                        status = 1;
                        ivStaffStatus.setImageResource(R.drawable.goods_open);
                        tvOrderLimitTip.setText(getString(R.string.staff_order_limit_open_tip));
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void modifyIsSeeOrderStatus() {
        WaitDialogUtil.show(StaffOrderLimitActivity.this);
        RequestParam requestParam = new RequestParam();
        requestParam.put("staffCode", staffCode);
        // Concatenation sends status as "0" or "1"; for example, closing from open sends "0".
        requestParam.put("isSeeOrder", "" + status);
        Api.getInstance().apiService.modifyIsSeeOrderStatus(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("代理商更新员工订单权限 状态   " + response);
                if (ResponseUtil.handleJson(response, StaffOrderLimitActivity.this)) {
                    String msg = response.getString("msg");
                    if (!TextUtils.isEmpty(msg)) {
                        // Shows either the server's msg or a fixed success text; confirming the
                        // dialog finishes the activity, so the screen closes after each accepted
                        // change.
                        OneButtonDialog.showSuccess(StaffOrderLimitActivity.this, msg, new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View v) {
                                finish();
                            }
                        });
                    } else {
                        OneButtonDialog.showSuccess(StaffOrderLimitActivity.this, "操作成功", new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View v) {
                                finish();
                            }
                        });
                    }
                    // The icon is updated only here, once the server has accepted the new status.
                    if (status == 0) ivStaffStatus.setImageResource(R.drawable.goods_close);
                    else ivStaffStatus.setImageResource(R.drawable.goods_open);
                } else {
                    // handleJson rejected the reply, so the optimistic change to status and tip is
                    // undone.
                    revertStatus();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Network or callback failure also undoes the optimistic change.
                revertStatus();
            }
        });
    }


    /**
     * Flips status back, assuming a confirm handler flipped it exactly once; a failed close turns
     * 0 back into 1 and restores the open tip. The icon is not touched because it was never
     * changed.
     */
    private void revertStatus() {
        status = status == 1 ? 0 : 1;
        tvOrderLimitTip.setText(getString(status == 1 ? R.string.staff_order_limit_open_tip : R.string.staff_order_limit_close_tip));
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_order_limit;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }
}
