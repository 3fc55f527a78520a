/*
 * Shows an income detail list with a header holding a total amount and a date range, for either an
 * agent or a staff login. For agents, getDatas sends one gainsdetailV2 request that returns the
 * total, one page of rows, and offset and executeTableName cursor values that go back with the
 * next page. For staff it sends two separate requests, one for the total and one for the rows.
 * Rows become EarnBean items passed to setNewData; empty or failed responses end in setRvStatus.
 * refresh stores a filter that every later request reads.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.EarnAdapter;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFilterBean;
import app.collectmoney.ruisr.com.rsb.bean.EarnBean;
import app.collectmoney.ruisr.com.rsb.bean.GainsdetailBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 收益明细
 */
public class DeviceIncomeFragment extends BaseListFragment {

    /**
     * Sent as appointedAgentId when isAgentIncome is set; read from the ChildAgentCode argument.
     */
    private String childAgentCode;

    private String mStatus;
    /**
     * Filter stored by refresh. Null means the current month with no model, serial or merchant
     * filter. All three request builders read it.
     */
    private DeviceFilterBean deviceFilterBean;

    private TextView tvFilter;// 筛选
    private LinearLayout llTopTime;
    private TextView tvTime;
    private TextView tvLabel;
    private TextView mTvAmount;
    private LinearLayout mLlTop;
    private TextView tvAmount;
    private TextView tvTotal;
    private RelativeLayout rlTop;
    private View view;
    /**
     * Paging cursor from the last agent response. It is cleared on page 1 and sent with the next
     * page request together with executeTableName.
     */
    private String offset;
    private String executeTableName;
    private boolean isAgentIncome;


    @Override
    protected void LazyLoad() {
        // The token is read before the refresh is triggered because every request below signs or
        // encrypts with mToken.
        mToken = getToken();
        mStatus = getArguments().getString("status");
        mRefresh.autoRefresh();
    }

    /**
     * Both keys are optional. When they are missing, childAgentCode stays null and isAgentIncome
     * stays false, so agentIncome queries the logged-in agent.
     */
    @Override
    protected void getParam(Bundle arg) {
        if (arg != null) {
            if (arg.containsKey("ChildAgentCode")) {
                childAgentCode = arg.getString("ChildAgentCode");
            }
            if (arg.containsKey("IsAgentIncome")) {
                isAgentIncome = arg.getBoolean("IsAgentIncome");
            }
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mTvAmount = (TextView) view.findViewById(R.id.tvAmount);
        mLlTop = (LinearLayout) view.findViewById(R.id.llTop);
        tvLabel = (TextView) view.findViewById(R.id.tvLabel);
      // Passes the current start and end time to IncomeFilterActivity with request code 100. Both
      // values are assigned further down in initView, before any click can happen.
      view.findViewById(R.id.tvFilter).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              //筛选
              PageParam pageParam= new PageParam();
              pageParam.addParam("StartTime",startTime);
              pageParam.addParam("EndTime",endTime);
              IntentUtils.redirect(getActivity(), IncomeFilterActivity.class, pageParam,100);
          }
      });
        tvFilter = (TextView) view.findViewById(R.id.tvFilter);
        llTopTime = (LinearLayout) view.findViewById(R.id.llTopTime);
        tvTime = (TextView) view.findViewById(R.id.tvTime);
        // Without a filter, startTime is the current year-month and endTime is today's date, while
        // the header text runs from DateUtils.totalStartTime() to today.
        if (deviceFilterBean != null) {
            startTime = deviceFilterBean.getBeginDate();
            endTime = deviceFilterBean.getEndDate();
            tvTime.setText(deviceFilterBean.getBeginDate() + "至" + deviceFilterBean.getEndDate());
        } else {
            startTime = DateUtils.getCurrentYM();
            endTime = DateUtils.getCurrentYMD();
            tvTime.setText(DateUtils.totalStartTime() + "至" + DateUtils.getCurrentYMD());
        }
    }
    private String startTime;
    private String endTime;
    @Override
    protected void initViewAndData(View view, Bundle arg) {
        setEmptyHint("暂无收益明细");
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        tvAmount = (TextView) view.findViewById(R.id.tvAmount);
        rlTop = (RelativeLayout) view.findViewById(R.id.rlTop);

    }

    @Override
    public void getDatas() {
        // Staff logins fire the total request and the list request back to back. Both are
        // asynchronous, so the header and the list may update in either order.
        if (isStaffLogin()) {
            //员工

            staffInComeSum();
            staffInCome();

        } else {

            agentIncome();
        }
    }

    private void agentIncome() {
        // Page 1 clears the cursor, so a pull-to-refresh starts from the beginning instead of
        // continuing after the last loaded page.
        if (mTargetPage == 1) {
            executeTableName = "";
            offset = "";
        }

        GainsdetailBean body = new GainsdetailBean();
        body.setPage(mTargetPage + "");
        body.setSize(mTargetSize + "");
        body.setExecuteTableName(executeTableName);
        body.setOffset(offset);

        // With a filter, the model, serial, merchant name, date range and the filter's start month
        // are sent. Without one, only the current year-month is sent.
        if (deviceFilterBean != null) {
            //设备名称
            body.setModel(deviceFilterBean.getModel());
            //编码
            body.setPowerbankSnid(deviceFilterBean.getPowerbankSnid());
            //商家名称
            body.setGetMerchantName(deviceFilterBean.getGetMerchantName());
            //开始时间
            body.setBeginDate(deviceFilterBean.getBeginDate());

            //结束时间
            body.setEndDate(deviceFilterBean.getEndDate());

            body.setYearAndMonth(deviceFilterBean.getStartTimeStr());

        } else {
            //设置年月  yyyy-MM
            body.setYearAndMonth(DateUtils.getCurrentYM());
        }

        // "0" selects the logged-in agent's own income; a sub-agent view sends the child agent
        // code instead.
        if (isAgentIncome) {
            // 下级代理
            body.setAppointedAgentId(childAgentCode);
        } else {
            // 当前代理
            body.setAppointedAgentId("0");
        }
        // The bean and token go through SignUtil.encryptBean, and the resulting string is the
        // whole request argument.
        String json = SignUtil.encryptBean(body, mToken);


        Api.getInstance().apiService.gainsdetailV2(json).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject json) {
                // Responses that ResponseUtil.handleJson rejects end in setRvStatus without
                // touching the header.
                if(ResponseUtil.handleJson(json,getActivity())){
                    JSONObject object= json.getJSONObject("result");
                    // A missing result hides the header label, amount and time row, but only on
                    // page 1, so a later empty page keeps the header already shown.
                    if (null==object){
                            if (mTargetPage==1){
                                tvLabel.setVisibility(View.GONE);
                                tvAmount.setVisibility(View.GONE);
                                llTopTime.setVisibility(View.GONE);
                            }
                        setRvStatus();
                        return;
                    }
                    // The cursor is stored before the details are checked, so the next page
                    // continues from here even when this page has no rows.
                    offset = JsonDataUtil.toString(object, "offset");
                    executeTableName = JsonDataUtil.toString(object, "executeTableName");
                    tvLabel.setVisibility(View.VISIBLE);
                    tvAmount.setVisibility(View.VISIBLE);
                    // The total is read as a whole number and converted with AmountUtils.changeF2Y
                    // before display. If the conversion throws, the previous amount text stays.
                    long amount=object.getLongValue("amount");
                    try {
                        double money = AmountUtils.changeF2Y(amount);
                        tvAmount.setText(money + "元");
                    }catch (Exception e){

                    }
                    JSONArray mArray = object.getJSONArray("details");
                    // When the details list is empty, the header stays visible with its amount;
                    // only the list status is updated.
                    if (mArray == null || mArray.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    List<EarnBean> earnBeans = new ArrayList<>();
                    for (int i = 0; i < mArray.size(); i++) {
                        JSONObject o = mArray.getJSONObject(i);
                        EarnBean earnBean = new EarnBean();
                        earnBean.setShopName(o.getString("getMerchantName"));
                        earnBean.setSn(o.getString("powerbankSnid"));
                        // income is kept twice: as a long amount and as its raw string.
                        earnBean.setAmount(o.getLongValue("income"));
                        earnBean.setIncome( o.getString("income"));
                        earnBean.setRentTime(o.getLongValue("createDate"));
                        earnBean.setReturnTime(o.getLongValue("closeDate"));
                        earnBean.setStatus(o.getString("situation"));
                        earnBean.setEqModel(JsonDataUtil.toString(o, "eqModel"));
                        earnBean.setDate(JsonDataUtil.toString(o, "date"));
                        earnBean.setOrderNumber(JsonDataUtil.toString(o, "orderNumber"));
                        earnBean.setStaff(false);
                        earnBean.setRationTypealteStr(JsonDataUtil.toString(o, "rationTypealteStr"));
                        earnBean.setRemarks(JsonDataUtil.toString(o, "remarks"));
                        // rationTypealte is set only when toInt did not return the
                        // JsonDataUtil.NO_INT sentinel; otherwise the bean keeps its own default.
                        int type = JsonDataUtil.toInt(o, "rationTypealte");
                        if(JsonDataUtil.NO_INT!=type){
                            earnBean.setRationTypealte(type);
                        }
                        // The model text comes from eqModel only when it is "L1000"; every other
                        // row uses pwModel.
                        if ("L1000".equals(JsonDataUtil.toString(o, "eqModel"))){
                            earnBean.setModel(JsonDataUtil.toString(o, "eqModel"));
                        }else {
                            earnBean.setModel(JsonDataUtil.toString(o, "pwModel"));
                        }
                        earnBeans.add(earnBean);
                    }

                    setNewData(earnBeans);
                }else{
                    setRvStatus();
                }
            }

            @Override
            public void onError() {
                super.onError();
                setRvStatus();
            }
        });
    }

    /**
     * 员工收益明细
     */
    private void staffInCome() {
        // Staff paging uses plain rows and page parameters with no cursor. The query month comes
        // from the filter or from the current year-month.
        RequestParam param = new RequestParam();
        param.addParam("rows", mTargetSize + "");
        param.addParam("page", mTargetPage + "");
        if (deviceFilterBean == null) {
            param.addParam("queryMonth", DateUtils.getCurrentYM());
        } else {
            param.addParam("queryMonth", deviceFilterBean.getStartTimeStr());
        }
        if(deviceFilterBean!=null){
            //设备名称
            param.addParam("pbModel", deviceFilterBean.getModel());
            //编码
            param.addParam("pbSn", deviceFilterBean.getPowerbankSnid());
            //商家名称
            param.addParam("merchName", deviceFilterBean.getGetMerchantName());
        }

        Api.getInstance().apiService.agentStaffProfitStaff(param.sign(mToken)).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("员工收益明细"," json= "+json);
                if(ResponseUtil.handleJson(json,getActivity())){

                    // Here result is the row array itself, unlike the agent response, where rows
                    // sit under details inside a result object.
                    JSONArray mArray = json.getJSONArray("result");
                    if (null==mArray){
                        if (mTargetPage==1){
                            tvLabel.setVisibility(View.GONE);
                            tvAmount.setVisibility(View.GONE);
                            llTopTime.setVisibility(View.GONE);
                        }
                        setRvStatus();
                        return;
                    }

                    if (mArray == null || mArray.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    List<EarnBean> earnBeans = new ArrayList<>();
                    for (int i = 0; i < mArray.size(); i++) {
                        JSONObject o = mArray.getJSONObject(i);
                        EarnBean earnBean = new EarnBean();
                        earnBean.setShopName(o.getString("merchName"));
                        earnBean.setSn(o.getString("pbSn"));
                        earnBean.setIncome( o.getString("income"));
                        // Staff rows carry payTime and returnTimeStaff as strings, where agent
                        // rows carry rentTime and returnTime as longs. setStaff records which kind
                        // the bean is.
                        earnBean.setStaff(true);
                        earnBean.setPayTime(o.getString("payTime"));
                        earnBean.setReturnTimeStaff(o.getString("returnTime"));
                        earnBean.setStatus(o.getString("status"));
                        earnBean.setSituation(JsonDataUtil.toString(o, "situation"));
                        earnBean.setEqModel(JsonDataUtil.toString(o, "pbModel"));
                        earnBean.setDate(JsonDataUtil.toString(o, "createTime"));
                        earnBean.setOrderNumber(JsonDataUtil.toString(o, "orderCode"));
                        earnBean.setSupplementaryNotes(JsonDataUtil.toString(o, "supplementaryNotes"));
                        // type is copied only when the key is present in the row.
                        if (o.containsKey("type")){
                            earnBean.setRationTypealte(o.getInteger("type"));
                        }
                        earnBean.setRemarks(JsonDataUtil.toString(o, "remark"));
                        earnBean.setModel(JsonDataUtil.toString(o, "pbModel"));
                        earnBeans.add(earnBean);
                    }

                    setNewData(earnBeans);
                }else{
                    setRvStatus();
                }
            }

            @Override
            public void onError() {
                super.onError();
                setRvStatus();
            }
        });
    }

    /**
     * 员工收益 总计
     */
    private void staffInComeSum() {
        // Sends the same month and filter fields as staffInCome but no paging, because it only
        // fetches the total.
        RequestParam body = new RequestParam();
        if (deviceFilterBean == null) {
            body.addParam("queryMonth", DateUtils.getCurrentYM());
        } else {
            body.addParam("queryMonth", deviceFilterBean.getStartTimeStr());
        }
        if(deviceFilterBean!=null){
            //设备名称
            body.addParam("pbModel", deviceFilterBean.getModel());
            //编码
            body.addParam("pbSn", deviceFilterBean.getPowerbankSnid());
            //商家名称
            body.addParam("merchName", deviceFilterBean.getGetMerchantName());
        }

        Api.getInstance().apiService.getProfitSumStaff(body.sign(mToken)).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("员工收益明细辅助"," json= "+json);
                if(ResponseUtil.handleJson(json,getActivity())){
                    JSONObject object= json.getJSONObject("result");
                    // A missing total hides the header on page 1 but does not call setRvStatus;
                    // the list request in staffInCome reports the list state.
                    if (null==object){
                        if (mTargetPage==1){
                            tvLabel.setVisibility(View.GONE);
                            tvAmount.setVisibility(View.GONE);
                            llTopTime.setVisibility(View.GONE);
                        }
                        return;
                    }
                    tvLabel.setVisibility(View.VISIBLE);
                    tvAmount.setVisibility(View.VISIBLE);
                    // totalIncome is shown as read, with no unit conversion, unlike the agent
                    // path, which goes through changeF2Y.
                    double amount=object.getDoubleValue("totalIncome");
                    try {

                        tvAmount.setText(amount+"元");
                    }catch (Exception e){

                    }

                }
            }

            @Override
            public void onError() {
                // A failed total request also calls setRvStatus, so the list status may be set by
                // both staff requests.
                super.onError();
                setRvStatus();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_device_income;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Rows built by either request path are rendered by EarnAdapter.
        return new EarnAdapter(getActivity());
    }

    /**
     * Stores the filter for the following requests, rewrites the header and triggers a reload. The
     * month label takes the part after the dash in getStartTimeStr and drops one leading zero:
     * "yyyy-07" gives "7月收益：", while "yyyy-11" keeps "11". A value without exactly one dash is
     * used whole.
     */
    public void refresh(DeviceFilterBean filterBean) {
        deviceFilterBean = filterBean;
        if (filterBean != null) {
            String time = filterBean.getStartTimeStr();
            String[] Split = time.split("-");
            if (Split.length == 2) {
                time = Split[1];
                if (time.startsWith("0") && time.length() == 2) {
                    time = time.substring(1, 2);
                }
            }
            tvLabel.setText(time + "月收益：");
            tvTime.setText(filterBean.getStartTimeStr() + "至" + filterBean.getEndTimeStr());
        } else {
            // Clearing the filter restores the default range text but leaves tvLabel as it was.
            tvTime.setText(DateUtils.totalStartTime() + "至" + DateUtils.getCurrentYMD());
        }
        mRefresh.autoRefresh();
    }
}
