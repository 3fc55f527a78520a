/*
 * Collects order filter criteria (device model, serial number, agent name, shop name and a date
 * range) and opens AgentOrderActivity with them packed in a FilterBean. getParam reads the
 * optional staff and self-order flags before initView wires up the form. initViewAndData then asks
 * the server for the equipment list, which becomes a row of tappable model tabs headed by a "全部"
 * (all) tab. textViews and modelList are filled in step, so a tab's index also names its
 * CheckBean. The two date pickers keep the start and end texts consistent, and the submit button
 * reads every field at tap time.
 */
package app.collectmoney.ruisr.com.rsb.ui.order.filter;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.CheckBean;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.ui.order.list.AgentOrderActivity;
import app.collectmoney.ruisr.com.rsb.util.TabUtil;
import app.collectmoney.ruisr.com.rsb.util.TimeSheetUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;

import retrofit2.Call;

public class OrderFilterActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llType;
    private EditText mEtSn;
    private EditText mEtAgentName;
    private TextView mTvStartTime;
    private LinearLayout mLlStartTime;
    private TextView mTvEndTime;
    private LinearLayout mLlEndTime;
    private TextView mBtn;

    /**
     * Tab labels in the order they were added. Index i here and index i in modelList always
     * describe the same tab, and both the click listeners and TabUtil rely on that.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Checked state for each model tab. TabUtil.selectTab changes it, and TabUtil.getChoice reads
     * it back when the filter is submitted.
     */
    private ArrayList<CheckBean> modelList = new ArrayList<>();
    private EditText mEtShopName;
    private LinearLayout llAgentScreen;
    private LinearLayout llAgentScreenEdit;
    /**
     * These three keep their defaults when the launching intent lacks the extra, and they are
     * passed on unchanged to the order list on submit.
     */
    private String staffCode = "";
    private boolean isStaff = false;
    private boolean orderIsSelf = false;

    @Override
    protected void getParam(Intent intent) {
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("orderIsSelf")) {
            orderIsSelf = intent.getBooleanExtra("orderIsSelf", false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_filter;
    }

    @Override
    protected void initView() {
        llType = findViewById(R.id.llType);
        mEtSn = (EditText) findViewById(R.id.etSn);
        mEtAgentName = (EditText) findViewById(R.id.etAgentName);
        mTvStartTime = (TextView) findViewById(R.id.tvStartTime);
        mLlStartTime = (LinearLayout) findViewById(R.id.llStartTime);
        mTvEndTime = (TextView) findViewById(R.id.tvEndTime);
        mLlEndTime = (LinearLayout) findViewById(R.id.llEndTime);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);
        mEtShopName = findViewById(R.id.etShopName);

        llAgentScreen = findViewById(R.id.llAgentScreen);
        llAgentScreenEdit = findViewById(R.id.llAgentScreenEdit);
        // When isStaffLogin() reports true, both agent rows are hidden, so a staff user has no way
        // to type an agent name.
        if (isStaffLogin()) {
            llAgentScreen.setVisibility(View.GONE);
            llAgentScreenEdit.setVisibility(View.GONE);
        }


        // Start defaults to the current year-month value and end to today's date, both from
        // DateUtils. These texts are what the pickers compare and what submit sends.
        mTvStartTime.setText(DateUtils.getCurrentYM());
        mTvEndTime.setText(DateUtils.getCurrentYMD());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getType();
    }

    private void getType() {
        // Requests the equipment list, signed with the session token. The tabs are built inside
        // the callback, so they appear only after the response arrives and ResponseUtil accepts
        // it.
        Api.getLoadingInstance(this).apiService.haveOfequipmentOfAll(new RequestParam()
                .addParam("token", mToken).sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject data) {
                        if (ResponseUtil.handleJson(data, OrderFilterActivity.this)) {
                            JSONArray array = data.getJSONArray("result");
                            // A missing or empty result leaves llType with no tabs and both lists
                            // empty, so submit finds no choice and sends no device.
                            if (array == null || array.isEmpty()) {
                                return;
                            }
                            // The "全部" (all) tab is added first and preselected, so index 0 is
                            // always the catch-all option and model tabs start at 1.
                            View leftView = LayoutInflater.from(OrderFilterActivity.this).inflate(R.layout.item_model_filter, null);
                            TextView left = leftView.findViewById(R.id.tv);
                            left.setText("全部");
                            llType.addView(leftView);
                            textViews.add(left);
                            modelList.add(new CheckBean(false, "全部"));
                            TabUtil.selectTab(0, modelList, textViews, mActivity);
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject ob = array.getJSONObject(i);
                                String name = ob.getString("name");
                                String type = ob.getString("type");
                                // Only entries whose type is "2" or "3" become tabs, so tab
                                // positions can differ from array positions. For example, types 1,
                                // 2, 3 give tabs all, second name and third name at indices 0, 1
                                // and 2.
                                if ("2".equals(type) || "3".equals(type)) {
                                    View view = LayoutInflater.from(OrderFilterActivity.this).inflate(R.layout.item_model_filter, null);
                                    TextView tv = view.findViewById(R.id.tv);
                                    tv.setText(name);
                                    llType.addView(view);
                                    textViews.add(tv);
                                    modelList.add(new CheckBean(false, name));
                                }
                            }
                            // Listeners are attached only after every tab exists. Each one
                            // receives its tab's list index, so a tap selects the matching
                            // CheckBean.
                            for (int i = 0; i < textViews.size(); i++) {
                                setLisnter(textViews.get(i), i);
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }

                });
    }

    /**
     * The closure captures pos, which indexes both textViews and modelList, so the two lists must
     * stay in the same order.
     */
    private void setLisnter(TextView textView, int pos) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabUtil.selectTab(pos, modelList, textViews, mActivity);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every field is read at tap time, so edits made after the pickers close are included.
            case R.id.btn:
                FilterBean filterBean = new FilterBean();

                String sn = mEtSn.getText().toString().trim();
                String agentName = mEtAgentName.getText().toString().trim();
                String startTime = mTvStartTime.getText().toString().trim();
                String endTime = mTvEndTime.getText().toString().trim();
                String etShopName = mEtShopName.getText().toString().trim();
                // A null choice (for example when no tabs were built) leaves the device unset.
                // Choosing the all tab sends its label "全部" as the device.
                CheckBean choice = TabUtil.getChoice(modelList);
                if (choice != null) {
                    filterBean.setDevice(choice.getName());

                }
                filterBean.setAgentName(agentName);
                filterBean.setSn(sn);
                filterBean.setStartTime(startTime);
                // The end text gets " 23:59:59" appended so the range reaches the last second of
                // that day. The Str fields keep both texts exactly as shown on screen.
                filterBean.setEndTime(endTime + " 23:59:59");
                filterBean.setStartTimeStr(startTime);
                filterBean.setEndTimeStr(endTime);
                filterBean.setShopName(etShopName);
                // pageType 6 marks this launch apart from the renting filter, which passes 1. Only
                // this screen forwards the staff code and isStaff flag.
                IntentUtils.redirect(mActivity, AgentOrderActivity.class, new PageParam().addParam("filter", filterBean)
                        .addParam("pageType", 6)
                        .addParam("StaffCode", staffCode)
                        .addParam("isStaff", isStaff)
                        .addParam("orderIsSelf", orderIsSelf));
                break;
            case R.id.llStartTime:
                TimeSheetUtil.chooseDialogTimeNew(mTvStartTime, OrderFilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String code, String time) {
                        // A new start is applied only while an end text exists. The end is then
                        // replaced by DateUtils.totalEndTime of the new start, so here the end is
                        // recomputed rather than checked.
                        final String etime = mTvEndTime.getText().toString();
                        if (TextUtils.isEmpty(etime)) {
                            return;
                        }
                        mTvStartTime.setText("");
                        mTvStartTime.setText(code);
                        mTvEndTime.setText("");
                        mTvEndTime.setText(DateUtils.totalEndTime(code));
                    }
                });
                break;
            case R.id.llEndTime:
                TimeSheetUtil.chooseDialogTimeNew(mTvEndTime, OrderFilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String code, String time) {
                        // An end pick is ignored when there is no start. It is accepted only if it
                        // is not before the start and timeTwoMonth does not flag the pair;
                        // otherwise a toast explains the refusal and the old end stays.
                        final String stime = mTvStartTime.getText().toString();
                        if (TextUtils.isEmpty(stime)) {
                            return;
                        }
                        try {
                            long startStamp = DateUtils.dateToStampLongChoice(stime);
                            long endStamp = DateUtils.dateToStampLongChoice(code);
                            if (startStamp > endStamp) {
                                ToastShow.showMsg("结束时间不能小于开始时间", OrderFilterActivity.this);
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (DateUtils.timeTwoMonth(stime, code)) {
                            ToastShow.showMsg("只能筛选连续两个月内的数据", OrderFilterActivity.this);
                            return;
                        }
                        // This is reached only after both the ordering check and the two-month
                        // check pass.
                        mTvEndTime.setText(code);
                    }
                });
                break;
        }
    }
}
