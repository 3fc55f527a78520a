/*
 * Builds a filter for rental orders (order number, shop name, device model and a date range) and
 * opens AgentOrderActivity with it as a FilterBean and pageType 1. getParam reads the optional
 * self-order flag, and initView wires up the form and its default dates. initViewAndData requests
 * the equipment list, which becomes a row of model tabs headed by "全部" (all). Tab labels and their
 * selection states live in two lists kept in the same order, and the date pickers keep start and
 * end in step before submit reads them.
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
import android.text.InputType;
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

public abstract class RentingFilterActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtOrder;
    private EditText mEtShopName;
    private TextView mTvStartTime;
    private LinearLayout mLlStartTime;
    private TextView mTvEndTime;
    private LinearLayout mLlEndTime;
    private TextView mBtn;
    private LinearLayout llType;
    /**
     * Tab labels in the order they were added. Each index matches the CheckBean at the same index
     * in modelList.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Checked state for each tab. TabUtil.selectTab changes it, and TabUtil.getChoice reads it on
     * submit.
     */
    private ArrayList<CheckBean> modelList = new ArrayList<>();
    /**
     * Stays false unless the launching intent carries the extra, and is forwarded as is on submit.
     */
    private boolean orderIsSelf = false;

    @Override
    protected void getParam(Intent intent) {
        if (intent.hasExtra("orderIsSelf")) {
            orderIsSelf = intent.getBooleanExtra("orderIsSelf", false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renting_filter;
    }

    @Override
    protected void initView() {
        llType = findViewById(R.id.llType);
        mEtOrder = (EditText) findViewById(R.id.etOrder);
        // Brings up a numeric keyboard for the order number; the value is still sent as a trimmed
        // string.
        mEtOrder.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtShopName = (EditText) findViewById(R.id.etShopName);
        mTvStartTime = (TextView) findViewById(R.id.tvStartTime);
        mLlStartTime = (LinearLayout) findViewById(R.id.llStartTime);
        mTvEndTime = (TextView) findViewById(R.id.tvEndTime);
        mLlEndTime = (LinearLayout) findViewById(R.id.llEndTime);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);

        // The initial range runs from the current year-month value to today's date, both from
        // DateUtils, and the pickers compare against these texts.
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
        // Loads the equipment types once the screen is ready. Tabs are built only on success, and
        // onError simply defers to LoadingCallback.
        Api.getLoadingInstance(this).apiService.haveOfequipmentOfAll(new RequestParam()
                .addParam("token", mToken).sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject data) {
                        if (ResponseUtil.handleJson(data, RentingFilterActivity.this)) {
                            JSONArray array = data.getJSONArray("result");
                            // With no result the tab row stays empty, and submit then sends no
                            // device.
                            if (array == null || array.isEmpty()) {
                                return;
                            }
                            View leftView = LayoutInflater.from(RentingFilterActivity.this).inflate(R.layout.item_model_filter, null);
                            TextView left = leftView.findViewById(R.id.tv);
                            left.setText("全部");
                            llType.addView(leftView);
                            textViews.add(left);
                            modelList.add(new CheckBean(false, "全部"));
                            // Preselects index 0, the "全部" tab, so a choice exists as soon as the
                            // tabs load.
                            TabUtil.selectTab(0, modelList, textViews, mActivity);
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject ob = array.getJSONObject(i);
                                String name = ob.getString("name");
                                String type = ob.getString("type");
                                // Only types "2" and "3" make tabs, so once an entry is skipped,
                                // tab index i+1 no longer matches array index i.
                                if ("2".equals(type) || "3".equals(type)) {
                                    View view = LayoutInflater.from(RentingFilterActivity.this).inflate(R.layout.item_model_filter, null);
                                    TextView tv = view.findViewById(R.id.tv);
                                    tv.setText(name);
                                    llType.addView(view);
                                    textViews.add(tv);
                                    modelList.add(new CheckBean(false, name));
                                }
                            }
                            // Each index passed here addresses both lists at once. A tab added
                            // without its CheckBean at the same index would select the wrong
                            // entry.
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

    private void setLisnter(TextView textView, int pos) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos was captured when the listener was attached, so the tab order must not
                // change afterwards.
                TabUtil.selectTab(pos, modelList, textViews, mActivity);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                String orderNo = mEtOrder.getText().toString().trim();
                String shopName = mEtShopName.getText().toString().trim();
                String startTime = mTvStartTime.getText().toString().trim();
                String endTime = mTvEndTime.getText().toString().trim();
                // Unlike the order filter, this sets only the order number, shop, device and
                // dates: no agent, serial or Str fields.
                FilterBean filterBean = new FilterBean();
                CheckBean choice = TabUtil.getChoice(modelList);
                if (choice != null) {
                    filterBean.setDevice(choice.getName());

                }
                filterBean.setOrderNo(orderNo);
                filterBean.setShopName(shopName);
                filterBean.setStartTime(startTime);
                // Appending " 23:59:59" makes the end bound the last second of the chosen day.
                filterBean.setEndTime(endTime + " 23:59:59");
                IntentUtils.redirect(mActivity, AgentOrderActivity.class, new PageParam()
                        .addParam("filter", filterBean)
                        .addParam("pageType", 1)
                        .addParam("orderIsSelf", orderIsSelf));
                break;
            case R.id.llStartTime:
                TimeSheetUtil.chooseDialogTimeNew(mTvStartTime, RentingFilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String code, String time) {
                        // A new start is applied only when an end text is present. The end is then
                        // reset to DateUtils.totalEndTime of that start instead of being checked.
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
                TimeSheetUtil.chooseDialogTimeNew(mTvEndTime, RentingFilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String code, String time) {
                        // End picks are parsed with dateToStampLong here, not with the Choice
                        // variant used by the order filter. A start later than the end, or a span
                        // that timeTwoMonth flags, shows a toast and keeps the old end.
                        final String stime = mTvStartTime.getText().toString();
                        if (TextUtils.isEmpty(stime)) {
                            return;
                        }
                        try {
                            long startStamp = DateUtils.dateToStampLong(stime);
                            long endStamp = DateUtils.dateToStampLong(code);
                            if (startStamp > endStamp) {
                                ToastShow.showMsg("结束时间不能小于开始时间", RentingFilterActivity.this);
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (DateUtils.timeTwoMonth(stime, code)) {
                            ToastShow.showMsg("只能筛选连续两个月内的数据", RentingFilterActivity.this);
                            return;
                        }
                        // This is reached only when neither check rejected the pick.
                        mTvEndTime.setText(code);
                    }
                });
                break;
        }
    }
}
