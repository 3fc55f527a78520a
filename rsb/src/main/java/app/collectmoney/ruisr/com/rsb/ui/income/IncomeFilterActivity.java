/*
 * Collects a device model, SN, merchant name and date range, then returns them in a RESULT_OK
 * intent and finishes. Model chips are built from a server list fetched in initViewAndData.
 * textViews and modelList are filled in step, so a chip's index is also its CheckBean index, and
 * TabUtil marks the selected one. The date range starts from the StartTime and EndTime extras. The
 * two pickers reject an end before the start, and they also reject any range that
 * DateUtils.timeTwoMonth flags. Staff logins hide the SN rows.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.CheckBean;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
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

public class IncomeFilterActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtSn;
    private EditText mEtShopName;
    private TextView mTvStartTime;
    private LinearLayout mLlStartTime;
    private TextView mTvEndTime;
    private LinearLayout mLlEndTime;
    private Button mBtn;
    private LinearLayout llType;
    /**
     * Chip labels and their CheckBeans are parallel lists. Index i in one always pairs with index
     * i in the other, because both are appended together in getType.
     */
    private ArrayList<TextView> textViews = new ArrayList<TextView>();
    private ArrayList<CheckBean> modelList = new ArrayList<>();

    private String type;//设备类型
    private String powerbankSnid;//sn
    private String keywords;//商户名称
    private String startTime;
    private String endTime;

    private LinearLayout mllsn;
    private LinearLayout mllsntwo;
    @Override
    protected void getParam(Intent intent) {
        // Both extras are optional. A missing extra leaves its field null.
        if (intent.hasExtra("StartTime")) {
            startTime = intent.getStringExtra("StartTime");
        }
        if (intent.hasExtra("EndTime")) {
            endTime = intent.getStringExtra("EndTime");
        }
    }

    @Override
    protected void initView() {

        mEtSn = findViewById(R.id.etSn);
        mEtShopName = findViewById(R.id.etShopName);
        mTvStartTime = findViewById(R.id.tvStartTime);
        mLlStartTime = findViewById(R.id.llStartTime);
        mTvEndTime = findViewById(R.id.tvEndTime);
        mLlEndTime = findViewById(R.id.llEndTime);
        mBtn = findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        mTvStartTime.setText(DateUtils.totalStartTime());
        mTvEndTime.setText(DateUtils.getCurrentYMD());
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);
        llType = findViewById(R.id.llType);
        // These run after the defaults set above, so the launching extras replace the default
        // start and end text.
        mTvStartTime.setText(startTime);
        mTvEndTime.setText(endTime);
        mllsn = findViewById(R.id.ll_sn);
        mllsntwo = findViewById(R.id.ll_sntwo);
        if (isStaffLogin()) {
            mllsn.setVisibility(View.GONE);
            mllsntwo.setVisibility(View.GONE);
        }

    }

    /**
     * The request is signed with mToken. Chips are built only when ResponseUtil.handleJson accepts
     * the response.
     */
    private void getType() {
        Api.getLoadingInstance(this)
                .apiService
                .haveOfequipmentOfAll(new RequestParam().addParam("token", mToken).sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject object) {
                        if (ResponseUtil.handleJson(object, IncomeFilterActivity.this)) {
                            JSONArray array = object.getJSONArray("result");
                            // If the result is missing or empty, the method returns before adding
                            // anything, so modelList stays empty and no "全部" chip appears.
                            if (array == null || array.isEmpty()) {
                                return;
                            }
                            View view = LayoutInflater.from(IncomeFilterActivity.this).inflate(R.layout.item_model_filter, null);
                            TextView tv = (TextView) view.findViewById(R.id.tv);
                            // The "全部" chip is always index 0 and is selected first, so by default
                            // no particular model is chosen.
                            tv.setText("全部");
                            llType.addView(view);
                            textViews.add(tv);
                            modelList.add(new CheckBean(false, "全部"));
                            TabUtil.selectTab(0, modelList, textViews, mActivity);
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                String name = object1.getString("name");
                                String type = object1.getString("type");
                                // Only entries of type "2" or "3" become chips. Other types are
                                // skipped, so a chip's index can differ from its position in the
                                // server array.
                                if ("2".equals(type) || "3".equals(type)) {
                                    View view2 = LayoutInflater.from(IncomeFilterActivity.this).inflate(R.layout.item_model_filter, null);
                                    TextView tv2 = (TextView) view2.findViewById(R.id.tv);
                                    tv2.setText(name);
                                    llType.addView(view2);
                                    textViews.add(tv2);
                                    modelList.add(new CheckBean(false, name));
                                }


                            }
                            // Listeners are attached only after every chip exists, and each one
                            // captures its own index for TabUtil.selectTab.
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

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getType();

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // powerbankSnid and keywords update the fields. The startTime and endTime declared
                // below are locals that shadow the fields of the same name.
                powerbankSnid = mEtSn.getText().toString().trim();
                keywords = mEtShopName.getText().toString().trim();
                String startTime = mTvStartTime.getText().toString().trim();
                String endTime = mTvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                // The model extra is sent only when TabUtil.getChoice returns a bean. Otherwise
                // the key is absent, and the receiver's getStringExtra yields null.
                CheckBean bean = TabUtil.getChoice(modelList);
                if (bean != null) {
                    intent.putExtra("model", bean.getName());
                }
                intent.putExtra("powerbankSnid", powerbankSnid);
                intent.putExtra("keywords", keywords);
                // The suffixes make the range cover whole days, from the first second of the start
                // date to the last second of the end date. The bare dates are also sent back for
                // display.
                intent.putExtra("startTime", startTime + " 00:00:00");
                intent.putExtra("endTime", endTime + " 23:59:59");
                intent.putExtra("startTimeStr", startTime);
                intent.putExtra("endTimeStr", endTime);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.llStartTime:
                // The pick is ignored while the end text is empty. Otherwise the picked start is
                // shown, and the end is recomputed through DateUtils.totalEndTime, so choosing a
                // start always replaces the end chosen earlier.
                TimeSheetUtil.chooseDialogTime(mTvStartTime, IncomeFilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String time, String timeStamp) {
                        if (TextUtils.isEmpty(mTvEndTime.getText().toString())) {
                            return;
                        }
                        mTvStartTime.setText("");
                        mTvStartTime.setText(time);
                        mTvEndTime.setText("");
                        mTvEndTime.setText(DateUtils.totalEndTime(time));
                    }
                });
                break;
            case R.id.llEndTime:
                // The pick is ignored while the start text is empty. An end before the start
                // triggers a toast and keeps the old end. If either date fails to parse, the trace
                // is printed and the order check is skipped. When timeTwoMonth returns true, a
                // toast is shown and the end is left unchanged. Only otherwise is the new end
                // applied.
                TimeSheetUtil.chooseDialogTimeNew(mTvEndTime, IncomeFilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String time, String timeStamp) {
                        String startTimeString = mTvStartTime.getText().toString();
                        if (TextUtils.isEmpty(startTimeString)){
                            return;
                        }
                        try {
                            if (DateUtils.dateToStampLong(startTimeString) > DateUtils.dateToStampLong(time)) {
                                ToastShow.showMsg("结束时间不能小于开始时间", IncomeFilterActivity.this);
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (DateUtils.timeTwoMonth(startTimeString,time)) {
                            ToastShow.showMsg("只能筛选连续两个月内的数据",IncomeFilterActivity.this);
                        }else {
                            mTvEndTime.setText(time);
                        }
                    }
                });
                break;
        }
    }

    /**
     * pos is the chip's index in both textViews and modelList. It is final so the anonymous
     * listener can capture it.
     */
    private void setLisnter(TextView tv, final int pos) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabUtil.selectTab(pos, modelList, textViews, mActivity);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_filter;
    }
}
