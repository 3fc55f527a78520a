/*
 * Shows one advertisement's details and lets the user cancel or delete it, depending on its status
 * code. getParam reads the AdvBean the list screen passed as "item". initView sets the title,
 * status text and action button from that bean's status, while initViewAndData fetches the full
 * record by the bean's code and fills the other fields asynchronously. A confirmed cancel or
 * delete calls the server, and on success sets RESULT_OK and finishes, which makes AdvListActivity
 * reload. The click handler and the labelling switch read the same status, so they must change
 * together.
 */
package app.collectmoney.ruisr.com.rsb.ui.adv;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.AdvApi;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AdvBean;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.CommonCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class AdvDetailActivity extends BaseActivity {
    private LinearLayout mLlBottom;
    private TitleBar mTb;
    private TextView mTvApplyAddress;
    private TextView mTvUrl;
    private TextView mTvName;
    private TextView mTvType;
    private TextView mTvStartTime;
    private TextView mTvDevice;
    private TextView mTvShowNum;
    private TextView mTvStatus;
    private TextView btn;
    /**
     * The bean handed over by the list screen. Its status drives the button and its code keys
     * every request, so getParam must have set it before initView or getDetail use it.
     */
    private AdvBean mItem;
    private TextView tvReason;
    private TextView tvTimeLabel;


    @Override
    protected void getParam(Intent intent) {
        mItem = intent.getParcelableExtra("item");
    }

    @Override
    protected void initView() {

        mLlBottom = (LinearLayout) findViewById(R.id.llBottom);
        mTb = (TitleBar) findViewById(R.id.tb);
        mTvApplyAddress = (TextView) findViewById(R.id.tvApplyAddress);
        mTvUrl = (TextView) findViewById(R.id.tvUrl);
        mTvName = (TextView) findViewById(R.id.tvName);
        mTvType = (TextView) findViewById(R.id.tvType);
        mTvStartTime = (TextView) findViewById(R.id.tvStartTime);
        mTvDevice = (TextView) findViewById(R.id.tvDevice);
        mTvShowNum = (TextView) findViewById(R.id.tvShowNum);
        mTvStatus = (TextView) findViewById(R.id.tvStatus);
        tvReason = findViewById(R.id.tvReason);
        tvTimeLabel = findViewById(R.id.tvTimeLabel);
        btn = (TextView) findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses "0", "1" and "2" each ask for confirmation with a message for their
                // stage and then cancel, while "3" and "4" confirm and then delete. "5" and any
                // unlisted code do nothing, which matches the hidden button set in the default
                // branch below.
                switch (mItem.getStatus()) {
                    case "0":
                        TwoButtonDialog.showWarn(mActivity, "是否确认取消申请?", new TwoButtonDialog.OnClickLinstener() {
                            @Override
                            public void onYesClick() {
                                // 待审核的广告，取消申请。状态改为已取消
                                cancelPublis();
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                        break;
                    case "1":
                        TwoButtonDialog.showWarn(mActivity, "目前广告待发布，是否确认取消发布?", new TwoButtonDialog.OnClickLinstener() {
                            @Override
                            public void onYesClick() {
                                // 待发布的广告，取消申请。状态改为已取消
                                cancelPublis();
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                        break;
                    case "2":
                        TwoButtonDialog.showWarn(mActivity, "目前广告已审核通过，是否确认取消发布?", new TwoButtonDialog.OnClickLinstener() {
                            @Override
                            public void onYesClick() {
                                // 已发布的广告，取消申请。状态改为已取消
                                cancelPublis();
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                        break;
                    case "5"://禁用

                        break;
                    case "3":
                    case "4":
                        //删除
                        TwoButtonDialog.showWarn(mActivity, "是否确认删除?", new TwoButtonDialog.OnClickLinstener() {
                            @Override
                            public void onYesClick() {
                                del();
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });

                        break;
                }
            }
        });
        // Maps each status to its labels: 0 under review, 1 waiting to publish, 2 publishing, 3
        // rejected, 4 cancelled. Any other code, including 5, is shown as disabled, and its button
        // is made INVISIBLE, so it still takes up layout space.
        switch (mItem.getStatus()) {
            case "0":
                mTb.setText("审核中详情");
                mTvStatus.setText("审核中");
                btn.setText("取消申请");
                // getDetail also writes this field when its response arrives, so whichever write
                // lands last is what stays on screen.
                mTvApplyAddress.setText("");
                break;
            case "1":
                mTb.setText("待发布详情");
                mTvStatus.setText("待发布");
                btn.setText("取消发布");
                break;
            case "2":
                mTb.setText("发布中详情");
                mTvStatus.setText("发布中");
                btn.setText("取消发布");
                break;
            case "3":
                mTb.setText("未通过详情");
                mTvStatus.setText("未通过");
                btn.setText("删除");
                // Only the rejected status makes the bottom section visible. No other branch
                // touches it, so in every other status it keeps the visibility set in the layout.
                mLlBottom.setVisibility(View.VISIBLE);
                break;
            case "4":
                mTb.setText("已取消详情");
                mTvStatus.setText("已取消");
                btn.setText("删除");
                break;
            default:
                mTb.setText("禁用详情");
                mTvStatus.setText("禁用");
                btn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Deletes the ad by its code. On a successful response it shows the server's message, returns
     * RESULT_OK so AdvListActivity reloads its list, and closes this screen. An error response
     * leaves the screen open.
     */
    private void del() {
        AdvApi.getLoadingInstance(this).apiService.del(mItem.getCode()).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // The dialog is dismissed before the response check, so the waiting indicator
                // clears on both success and error replies.
                WaitDialog.dismiss();
                if (ResponseUtil.handleJson(response, mActivity)) {
                    ToastShow.showMsg(response.getString("message"), mActivity);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Used for statuses 0, 1 and 2 alike. It sends status "4", the code this screen labels as
     * cancelled, and then finishes with RESULT_OK just as del does.
     */
    private void cancelPublis() {
        AdvApi.getLoadingInstance(this).apiService.cancelPublis(mItem.getCode(), "4").enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                WaitDialog.dismiss();
                if (ResponseUtil.handleJson(response, mActivity)) {
                    ToastShow.showMsg(response.getString("message"), mActivity);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }


    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Only the remote detail is loaded here. The status-based labels come from the passed
        // bean, not from this response.
        getDetail();

    }

    /**
     * Uses the plain instance rather than the loading one and dismisses no wait dialog. If the
     * response has no "data" object, the screen keeps whatever initView set.
     */
    private void getDetail() {
        AdvApi.getInstance().apiService.advDetail(mItem.getCode()).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject data = response.getJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    String tName = data.getString("tName");
                    String pName = data.getString("pName");
                    int forwardType = data.getIntValue("forwardType");
                    // tName and pName are joined with one space. If either is missing,
                    // String.format prints the word "null" in its place.
                    mTvApplyAddress.setText(String.format("%s %s", tName, pName));
                    mTvUrl.setText(forwardType == 1 ? "本服务器跳转" : "不跳转");
                    mTvName.setText(JsonDataUtil.toString(data, "alias"));
                    // The type text is the one AdvListActivity built from displayType and the
                    // counts, for example "按展示次数(100/30)次", not a value from this response.
                    mTvType.setText(mItem.getType());
                    int displayType = data.getIntValue("displayType");
                    mTvStartTime.setText(JsonDataUtil.toString(data, "appAdvertBeginTime") + " " + JsonDataUtil.toString(data, "betweens"));
                    String deviceRange = JsonDataUtil.toString(data, "deviceRange");
                    mTvDevice.setText(TextUtils.isEmpty(deviceRange) ? "暂无" : deviceRange);
                    JSONArray eqSns = data.getJSONArray("eqSns");
                    if (eqSns != null) {
                        // The count is the length of eqSns, so three entries give "3台". If the
                        // array is absent, the field keeps its layout text.
                        mTvShowNum.setText(eqSns.size() + "台");
                    }
                    tvReason.setText(data.getString("reason"));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adv_detail;
    }

    @Override
    public void initPresenter() {

    }
}
