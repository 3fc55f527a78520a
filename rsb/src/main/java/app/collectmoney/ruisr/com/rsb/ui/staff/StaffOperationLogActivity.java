/*
 * Shows a staff operation log filtered by two horizontal chip rows, one for a date range and one
 * for a log category. The index of the selected chip, timePos or typePos, picks a code from the
 * parallel arrays time and type. These codes are sent as dateType and logType, together with the
 * userType and staffCode taken from the launching Intent. Tapping a chip clears the list and
 * requests page 1 with the new pair. getDatas reuses currentLogType and currentDateType, so paging
 * and refresh keep the current filters. A log row expands or collapses its full content by
 * flipping its choice flag.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OperationLogAdapter;
import app.collectmoney.ruisr.com.rsb.bean.json.OperationLogBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.OperationTpyeTopBeen;
import app.collectmoney.ruisr.com.rsb.ui.staff.adapter.OperationLogTImeAdapter;
import app.collectmoney.ruisr.com.rsb.ui.staff.adapter.OperationLogTyprAdapter;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StaffOperationLogActivity extends NewBaseListActivity {

    private RecyclerView rvTimeChoice;
    private RecyclerView rvLogType;
    /**
     * time[i] is the dateType code for strTime[i], so both arrays must stay the same length and
     * order; for example, index 2 sends dateType 3.
     */
    private int[] time = new int[]{1, 2, 3, 4};
    /**
     * type[i] is the logType code for strType[i], six entries each; for example, typePos 3 sends
     * logType 6.
     */
    private int[] type = new int[]{2, 4, 5, 6, 7, 8};
    private int timePos = 0;
    private int typePos = 0;
    /**
     * These start as time[0] and type[0], matching the first chip in each row, which is
     * preselected.
     */
    private int currentDateType = 1;
    private int currentLogType = 2;
    /**
     * An absent extra leaves an empty string, which is still sent with each request.
     */
    private String userType = "";
    private String staffCode = "";

    /**
     * This list is shared with the time chip adapter, so setChoiceType changes appear after
     * notifyDataSetChanged.
     */
    private List<OperationTpyeTopBeen> operation = new ArrayList<>();
    private String[] strTime = new String[]{"今天", "昨天", "近一周", "近一月"};

    private List<OperationTpyeTopBeen> operationType = new ArrayList<>();
    private String[] strType = new String[]{"全部订单", "我的商户", "指定设备弹出", "免费账户申请", "铺货", "故障设备"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_opration_log;
    }

    @Override
    protected void getParam(Intent intent) {
        if (intent.hasExtra("UserType")) {
            userType = intent.getStringExtra("UserType");
        }
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new OperationLogAdapter();
    }

    @Override
    public void getDatas() {
        // The stored filter pair keeps paging and refresh on the current selection.
        getDataOperation(mTargetPage, currentLogType, currentDateType);
    }

    /**
     * 操作日志
     */
    private void getDataOperation(int page, int logType, int dateType) {

        RequestParam param = new RequestParam();
        param.addParam("page", "" + page);
        // mTagetSize is the page size defined by the base activity.
        param.addParam("rows", "" + mTagetSize);
        param.addParam("logType", "" + logType);
        param.addParam("dateType", "" + dateType);
        param.addParam("userType", userType);
        param.addParam("staffCode", staffCode);
        Api.getInstance().apiService.agentStaffOperationList(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject s) {
                LoggerUtil.e("  我的员工 操作日志 " + s);
                if (ResponseUtil.handleJson(s, StaffOperationLogActivity.this)) {
                    JSONArray result = s.getJSONArray("result");
                    // An empty result, or a failed handleJson check, sets an empty list so rows
                    // from the previous filter do not remain.
                    if (null == result || result.isEmpty()) {
                        setNewData(new ArrayList());
                    } else {
                        List<OperationLogBeen> operationLogBeenList = JSON.parseArray(s.getString("result"), OperationLogBeen.class);
                        setNewData(operationLogBeenList);
                    }
                } else {
                    setNewData(new ArrayList());
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        setEmpty(R.layout.layout_staff_log_empty);

        rvTimeChoice = (RecyclerView) findViewById(R.id.rvTimeChoice);
        rvLogType = (RecyclerView) findViewById(R.id.rvLogType);
        LinearLayoutManager managerTime = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager managerLogType = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTimeChoice.setLayoutManager(managerTime);
        rvLogType.setLayoutManager(managerLogType);

        // The builder methods append to the operation and operationType fields, so they must be
        // called only once; a second call would duplicate the chips.
        final OperationLogTImeAdapter timeAdapter = new OperationLogTImeAdapter(operationLogTime());
        final OperationLogTyprAdapter typeAdapter = new OperationLogTyprAdapter(operationLogType());

        rvTimeChoice.setAdapter(timeAdapter);
        rvLogType.setAdapter(typeAdapter);

        timeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvType:
                        // Single selection works by clearing every chip and then marking the
                        // tapped one.
                        for (OperationTpyeTopBeen operationTpyeTopBeen : operation) {
                            operationTpyeTopBeen.setChoiceType(false);
                        }
                        operation.get(position).setChoiceType(true);
                        timeAdapter.notifyDataSetChanged();
                        timePos = position;

                        // Both current values are refreshed here so later getDatas calls use the
                        // same pair; for example, tapping position 1 with typePos 0 stores
                        // dateType 2 and logType 2.
                        currentDateType = time[position];
                        currentLogType = type[typePos];
                        // The rows are cleared before the request so the old filter's rows are not
                        // shown while the new data loads.
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        getDataOperation(1, type[typePos], time[position]);
                        break;
                }
            }
        });

        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvType:

                        for (OperationTpyeTopBeen operationTpyeTopBeen : operationType) {
                            operationTpyeTopBeen.setChoiceType(false);
                        }
                        operationType.get(position).setChoiceType(true);
                        typeAdapter.notifyDataSetChanged();
                        typePos = position;

                        // This mirrors the time-chip handler: the date code is kept from timePos
                        // and only the log type changes.
                        currentDateType = time[timePos];
                        currentLogType = type[position];
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        getDataOperation(1, type[position], time[timePos]);
                        break;
                }
            }
        });
        //  操作日志部分
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, which setNewData fills with
                // OperationLogBeen items.
                final OperationLogBeen operationLogBeen = (OperationLogBeen) mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tvOperationContentAll:
                    case R.id.ivContentAll:
                        // Tapping either the content text or its icon flips the expanded state of
                        // that row.
                        operationLogBeen.setChoice(!operationLogBeen.isChoice());
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // The first load goes through the refresh control after all listeners and adapters are in
        // place.
        mRefresh.autoRefresh();
    }

    private List<OperationTpyeTopBeen> operationLogTime() {

        // One chip is built per strTime label, and its index doubles as the index into time.
        for (int i = 0; i < strTime.length; i++) {
            OperationTpyeTopBeen topDatas = new OperationTpyeTopBeen();
            topDatas.setTypeStr(strTime[i]);
            // Selects the first chip so the UI matches the initial currentDateType of time[0].
            if (i == 0) {
                topDatas.setChoiceType(true);
            } else {
                topDatas.setChoiceType(false);
            }
            operation.add(topDatas);
        }
        return operation;
    }

    private List<OperationTpyeTopBeen> operationLogType() {
        // One chip is built per strType label; its index is used later with type when this row's
        // chip is tapped.
        for (int i = 0; i < strType.length; i++) {
            OperationTpyeTopBeen topDatas = new OperationTpyeTopBeen();
            topDatas.setTypeStr(strType[i]);
            // Selects the first chip so the UI matches the initial currentLogType of type[0].
            if (i == 0) {
                topDatas.setChoiceType(true);
            } else {
                topDatas.setChoiceType(false);
            }
            operationType.add(topDatas);
        }
        return operationType;
    }
}
