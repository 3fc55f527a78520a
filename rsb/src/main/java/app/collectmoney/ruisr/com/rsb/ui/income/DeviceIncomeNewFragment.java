/*
 * Shows a paged list of income records with summary totals and picks the data source by login
 * role. Staff logins fetch a summary and a detail page from two staff endpoints, while other
 * logins fetch one agent endpoint that returns both totals and details. Filter state lives in
 * fields that every request builder reads: a month in startTableName or a start/end range, plus
 * the chosen merchant and device beans. Each filter change calls refresh so the list reloads. The
 * agent endpoint pages with a server-returned cursor (executeTableName and offset) that is cleared
 * on page 1 and echoed back on later pages. setData draws the stored amount strings, and setTag
 * decides which header rows and labels fit the current role.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.EarnAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.bean.ChoiceInfoBean;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFilterBean;
import app.collectmoney.ruisr.com.rsb.bean.EarnBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.util.TimeSheetUtil;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.ChoiceButton;
import app.collectmoney.ruisr.com.rsb.view.ChoiceLayout;
import app.collectmoney.ruisr.com.rsb.view.PopupWindowUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fields and helpers not declared here, such as mTargetPage, mTargetSize, mRefresh, mToken,
 * setNewData and setRvStatus, are used as inherited from BaseListFragment.
 */
public class DeviceIncomeNewFragment extends BaseListFragment {

    private View view;
    private String mStatus;
    /**
     * startTime and endTime hold the picker's range; each request adds them only when they are
     * non-empty.
     */
    private String endTime;
    private String startTime;
    String staffCode;
    private boolean isAgentIncome;
    private String childAgentCode;
    LinearLayout llTimeItem;
    LinearLayout llItemStarff;

    /**
     * Raw amount strings copied from the agent response; setData formats them and shows "--" when
     * one is empty or the text "null".
     */
    String totalBuyMoney;
    String actualIncome;
    String totalActualIncome;
    String buyAmount;
    String totalAmount;
    String amount;


    private RelativeLayout rlTop;
    private TextView tvTotal;
    private TextView tvAmount;
    private TextView tvAmount2;
    private TextView tvTime;
    private TextView tvTime2;
    private String executeTableName; //本次交易服务器回传的executeTableName
    private String offset;   //本次交易服务器回传的offset
    private String startTableName; //本次交易选择月份回传的yearAndMonth

    ChoiceLayout choiceItem;
    PopupWindowUtil popupWindowUtil = new PopupWindowUtil();
    TextView tvTtotalAmount; //总共应结算
    TextView tvTotalActualIncome; //	总共实结算
    TextView tvTotalBuyMoney; //总计支出
    TextView tvActualIncome; //	实结算
    TextView tvBuyAmount; //支出明细

    LinearLayout llTagTop; //统计行（上）
    LinearLayout llTagBottom; //统计行（下）
    /**
     * An id of 0 marks the placeholder "all" entry, which every request builder and setData treat
     * as no filter at all.
     */
    ArrListBean currMerchantBean; //当前商户
    ArrListBean currEquipmentBean; //当前设备
    /**
     * Holds the two tab entries in order, merchant first and device second; the pop-up callbacks
     * find each button by its index counted from the end of this list, so adding entries changes
     * which button they update.
     */
    ArrayList<ChoiceInfoBean> listeners = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_device_income2;
    }

    @Override
    public void initPresenter() {
    }


    @Override
    protected void LazyLoad() {
        // The token and the status argument are read before the refresh starts, so requests built
        // afterwards sign with this token.
        mToken = getToken();
        Bundle arguments = getArguments();
        mStatus = arguments.getString("status");
        mRefresh.autoRefresh();
    }

    /**
     * 用于初始化fragment所需要的参数
     */
    @Override
    protected void getParam(Bundle param) {
        // Missing keys leave childAgentCode null and isAgentIncome false, which makes agentIncome
        // send appointedAgentId "0" and lets setTag treat an agent login as viewing its own
        // income.
        if (param != null) {
            if (param.containsKey("ChildAgentCode")) {
                childAgentCode = param.getString("ChildAgentCode");
            }
            if (param.containsKey("IsAgentIncome")) {
                isAgentIncome = param.getBoolean("IsAgentIncome");
            }
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        tvTotal = view.findViewById(R.id.tvTotal);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvAmount2 = view.findViewById(R.id.tvAmount2);
        rlTop = view.findViewById(R.id.rlTop);
        tvTtotalAmount = view.findViewById(R.id.tvTtotalAmount);
        tvTotalActualIncome = view.findViewById(R.id.tvTotalActualIncome);
        tvTotalBuyMoney = view.findViewById(R.id.tvTotalBuyMoney);
        tvActualIncome = view.findViewById(R.id.tvActualIncome);
        tvBuyAmount = view.findViewById(R.id.tvBuyAmount);

        llTimeItem = view.findViewById(R.id.llTimeItem); //时间 收益item
        llItemStarff = view.findViewById(R.id.llItemStarff);//员工收益item

        llTagTop = view.findViewById(R.id.llTagTop);
        llTagBottom = view.findViewById(R.id.llTagBottom);
        choiceItem = view.findViewById(R.id.choiceItem);
        setChoiceItem();
        tvTime = view.findViewById(R.id.tvTime);
        tvTime2 = view.findViewById(R.id.tvTime2);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });

        tvTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });


        // The current month is the default query; selectTime clears it when a custom range is
        // chosen, so the requests then send the range instead of a month.
        startTableName = DateUtils.getCurrentYM(); //默认当月

        tvTime.setText(startTableName);
        tvTime2.setText(startTableName);
        // setTag runs before setData, so setData's amount check can hide the bottom row again;
        // with no response yet every amount is null, the labels show "--" and the bottom row is
        // hidden.
        boolean agentLogin = isAgentLogin();
        setTag(agentLogin);
        setData();
    }


    /**
     * 选择时间
     */
    private void selectTime() {
        // The empty second callback ignores the picker's result flag; only the time callback
        // changes state.
        TimeSheetUtil.chooseDialogTimeNew(null, getActivity(), new TimePickerText() {
            @Override
            public void getTime(String s, String e) {
                startTime = s;
                endTime = e;
                // Clearing startTableName makes the request builders drop yearAndMonth or
                // queryMonth and send startTime and endTime instead; the label shows the start
                // and, when the picker returned one, the end on a second line.
                startTableName = "";
                tvTime.setText(s);
                tvTime2.setText(s);

                if (!TextUtils.isEmpty(e)) {
                    tvTime.append("\n" + e);
                    tvTime2.append("\n" + e);
                }
                refresh();
            }
        }, 0, new AppCallBackResult() {
            @Override
            public void result(boolean success, Object object) {

            }
        });

    }


    /**
     * 设置页面头部
     */
    private void setTag(boolean agentLogin) {
        // The role flag is forced false when isAgentIncome is set or for a pool login. Only a
        // plain agent login then gets the two summary rows, the time item and tvTime/tvAmount;
        // every other case gets the staff item with tvTime2/tvAmount2. For example, agentLogin
        // true with isAgentIncome true gives false and hides llTagTop.
        if (agentLogin && isAgentIncome) {
            agentLogin = false;
        }
        if (isPoolLogin()) {
            agentLogin = false;
        }
        llTagTop.setVisibility(agentLogin ? View.VISIBLE : View.GONE);
        llTagBottom.setVisibility(agentLogin ? View.VISIBLE : View.GONE);
        llItemStarff.setVisibility(agentLogin ? View.GONE : View.VISIBLE);
        llTimeItem.setVisibility(agentLogin ? View.VISIBLE : View.GONE);
        tvTime.setVisibility(agentLogin ? View.VISIBLE : View.GONE);
        tvAmount.setVisibility(agentLogin ? View.VISIBLE : View.GONE);
        tvTime2.setVisibility(agentLogin ? View.GONE : View.VISIBLE);
        tvAmount2.setVisibility(agentLogin ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {
        // Text the base list shows when no income rows arrive.
        setEmptyHint("暂无收益明细");
    }


    /**
     * 获取数据
     */
    @Override
    public void getDatas() {
        // Staff logins issue two independent asynchronous requests, a summary and a detail page,
        // whose callbacks can arrive in either order and write different views. The staff code is
        // read first because staffInCome sends it and both pop-ups receive it.
        boolean staffLogin = isStaffLogin();
        if (staffLogin) {
            staffCode = mParamService.getValue("staff_code");
            staffInComeSum();
            staffInCome();
        } else {
            agentIncome();
        }
    }


    /**
     * 设置数据
     */
    private void setData() {
        tvTtotalAmount.setText(setLong(totalAmount)); //总共应结算
        tvTotalActualIncome.setText(setLong(totalActualIncome)); //	总共实结算
        tvTotalBuyMoney.setText(setLong(totalBuyMoney)); //总计支出
        // Choosing a merchant or a device replaces the two per-filter values with "--", while the
        // three totals above stay as returned.
        boolean hasEquipment = currEquipmentBean != null && currEquipmentBean.getId() != 0;
        boolean hasMerchant = currMerchantBean != null && currMerchantBean.getId() != 0;
        if (hasEquipment || hasMerchant) {
            tvActualIncome.setText(setLong("--")); //	实结算
            tvBuyAmount.setText(setLong("--")); //支出明细
        } else {
            tvActualIncome.setText(setLong(actualIncome)); //	实结算
            tvBuyAmount.setText(setLong(buyAmount)); //支出明细
        }
        // The bottom row hides only when buyAmount, actualIncome and amount are all null or zero.
        // Otherwise it is shown, except for a sub-agent view or a pool login, where setTag already
        // hid it and this branch leaves it alone.
        if ((isNullOrZero(buyAmount) && isNullOrZero(actualIncome)) && isNullOrZero(amount)) {
            llTagBottom.setVisibility(View.GONE);
        } else {
            boolean subAgent = isAgentLogin() && isAgentIncome; //子代理同时不显示
            if (!subAgent && !isPoolLogin()) {
                llTagBottom.setVisibility(View.VISIBLE);
            }
        }

        // tvAmount shows the bare formatted value, while tvAmount2 wraps the same value in label
        // text for the staff-style header.
        tvAmount.setText(setLong(amount)); //总提成 和 总收益
        tvAmount2.setText("收益：" + setLong(amount) + "元");
    }


    /**
     * Empty text or the literal "null" counts as missing; otherwise the value counts as zero when
     * AmountUtils.saveTwo renders it exactly as "0.00".
     */
    private boolean isNullOrZero(String string) {
        if (TextUtils.isEmpty(string) || string.equalsIgnoreCase("null")) {
            return true;
        }
        return AmountUtils.saveTwo(string).equals("0.00");

    }

    /**
     * Used for every amount label so that missing values read "--" and present ones go through
     * AmountUtils.saveTwo.
     */
    private String setLong(String value) {
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            return "--";
        } else {
            return AmountUtils.saveTwo(value + "");
        }
    }

    /**
     * 代理商收益接口
     */
    private void agentIncome() {

        // The cursor fields are cleared on the first page, so a refresh or filter change starts
        // from the beginning; later pages send back the values stored from the previous response.
        if (mTargetPage == 1) {
            executeTableName = "";
            offset = "";
        }

        // The page size goes out under three names (rows, size and pageSize), together with the
        // page number and the cursor pair.
        RequestParam param = new RequestParam()
                .addParam("rows", mTargetSize + "")
                .addParam("size", mTargetSize + "")
                .addParam("pageSize", mTargetSize + "")
                .addParam("page", mTargetPage + "")
                .addParam("executeTableName", executeTableName)
                .addParam("offset", offset);
        // Only a real selection with an id other than 0 adds filters: the merchant goes by title
        // and code, and the device title goes under both snId and powerbankSnid.
        if (currMerchantBean != null && currMerchantBean.getId() != 0) {
            param.addParam("getMerchantName", currMerchantBean.getTitle())
                    .addParam("mCode", currMerchantBean.getCode());
        }
        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            param.addParam("snId", currEquipmentBean.getTitle())
                    .addParam("powerbankSnid", currEquipmentBean.getTitle());
        }
        // The month is sent with dashes replaced by underscores, so a "YYYY-MM" label becomes
        // "YYYY_MM".
        if (!TextUtils.isEmpty(startTableName)) {
            param.addParam("yearAndMonth", startTableName.replaceAll("-", "_"));
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.addParam("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.addParam("endTime", endTime);
        }
        // When isAgentIncome is set, the request targets childAgentCode; otherwise it sends "0".
        if (isAgentIncome) {
            param.addParam("appointedAgentId", childAgentCode);
        } else {
            param.addParam("appointedAgentId", "0");
        }
        // The parameters are signed with the token here, so all of them must be added before this
        // call.
        Call call = Api.getInstance().apiService.gainsdetailExt(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // handleJson decides whether the response counts as successful; when it does not,
                // only setRvStatus runs and the stored totals stay as they were.
                if (ResponseUtil.handleJson(json, getActivity())) {
                    JSONObject result = json.getJSONObject("result");
                    // A missing result object hides the total only on the first page, so an empty
                    // later page keeps the figure already shown.
                    if (result == null) {
                        if (mTargetPage == 1) {
                            tvAmount.setVisibility(View.GONE);
                        }
                        setRvStatus();
                        return;
                    }
                    // The cursor is stored first so the next page request continues from here; the
                    // totals and labels are then redrawn on every page, not only the first.
                    offset = JsonDataUtil.toString(result, "offset");
                    executeTableName = JsonDataUtil.toString(result, "executeTableName");
                    tvAmount.setVisibility(View.VISIBLE);
                    totalAmount = JsonDataUtil.toString(result, "totalAmount");
                    totalActualIncome = JsonDataUtil.toString(result, "totalActualIncome");
                    totalBuyMoney = JsonDataUtil.toString(result, "totalBuyMoney");
                    actualIncome = JsonDataUtil.toString(result, "actualIncome");
                    buyAmount = JsonDataUtil.toString(result, "buyAmount");
                    amount = JsonDataUtil.toString(result, "amount");
                    setData();

                    // An empty or missing details array ends the load with setRvStatus after the
                    // totals have already been drawn.
                    JSONArray inComeArr = result.getJSONArray("details");
                    if (inComeArr == null || inComeArr.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    final List<EarnBean> list = new ArrayList<>();

                    for (int i = 0; i < inComeArr.size(); i++) {
                        JSONObject jsonObject = inComeArr.getJSONObject(i);
                        EarnBean bean = new EarnBean();
                        bean.setShopName(jsonObject.getString("getMerchantName"));
                        // The numeric amount is read from income as a long, while setIncome keeps
                        // the same field as text.
                        bean.setAmount(jsonObject.getLongValue("income"));
                        bean.setRentTime(jsonObject.getLongValue("createDate"));
                        bean.setReturnTime(jsonObject.getLongValue("closeDate"));
                        bean.setStatus(jsonObject.getString("situation"));
                        bean.setEqModel(JsonDataUtil.toString(jsonObject, "eqModel"));
                        bean.setDate(JsonDataUtil.toString(jsonObject, "date"));
                        bean.setOrderNumber(JsonDataUtil.toString(jsonObject, "orderNumber"));
                        bean.setStaff(false);
                        bean.setRationTypealteStr(JsonDataUtil.toString(jsonObject, "rationTypealteStr"));
                        bean.setRemarks(JsonDataUtil.toString(jsonObject, "remarks"));
                        bean.setDescribe(JsonDataUtil.toString(jsonObject, "describe"));
                        bean.setCreateDateStr(JsonDataUtil.toString(jsonObject, "createDateStr"));
                        bean.setIncomeExt(JsonDataUtil.toString(jsonObject, "incomeExt"));
                        bean.setIncome(JsonDataUtil.toString(jsonObject, "income"));
                        // rationTypealte is set only when the field yields an int;
                        // JsonDataUtil.NO_INT marks a missing value, and the bean keeps its
                        // default.
                        int anInt = JsonDataUtil.toInt(jsonObject, "rationTypealte");
                        if (anInt != JsonDataUtil.NO_INT)
                            bean.setRationTypealte(anInt);

                        // L1000 rows take their serial and model from the eq fields, and every
                        // other model reads powerbankSnid and pwModel.
                        if (("L1000").equals(JsonDataUtil.toString(jsonObject, "eqModel"))) {
                            bean.setSn(jsonObject.getString("eqSnId"));
                            bean.setModel(JsonDataUtil.toString(jsonObject, "eqModel"));
                        } else {
                            bean.setSn(jsonObject.getString("powerbankSnid"));
                            bean.setModel(JsonDataUtil.toString(jsonObject, "pwModel"));
                        }

                        list.add(bean);
                    }
                    // Rows are handed to the list only after the whole array has been mapped.
                    setNewData(list);

                } else {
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
     * 员工端 具体数据
     */
    private void staffInCome() {
        // The month goes under the key queryMonth here, with the same dash-to-underscore change;
        // unlike the agent call there is no cursor, only page, size and staffCode.
        RequestParam requestParam = new RequestParam();
        if (!TextUtils.isEmpty(startTableName)) {
            requestParam.addParam("queryMonth", startTableName.replaceAll("-", "_"));
        }
        if (!TextUtils.isEmpty(startTime)) {
            requestParam.addParam("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            requestParam.addParam("endTime", endTime);
        }
        requestParam.addParam("pageSize", mTargetSize + "")
                .addParam("rows", mTargetSize + "")
                .addParam("page", mTargetPage + "")
                .addParam("staffCode", staffCode);
        // The merchant filter uses merchName plus mCode, and the device title goes under both pbSn
        // and snId.
        if (currMerchantBean != null && currMerchantBean.getId() != 0) {
            requestParam.addParam("merchName", currMerchantBean.getTitle()).addParam("mCode", currMerchantBean.getCode());
        }
        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            requestParam.addParam("pbSn", currEquipmentBean.getTitle());
            requestParam.addParam("snId", currEquipmentBean.getTitle());
        }

        Call call = Api.getInstance().apiService.agentStaffProfitStaff(requestParam.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("员工收益明细", " json= " + json);
                if (ResponseUtil.handleJson(json, getActivity())) {
                    JSONArray result = json.getJSONArray("result");
                    // A null result hides both total labels on the first page, including any
                    // figure staffInComeSum may already have set, since the two calls finish in
                    // any order.
                    if (result == null) {
                        if (mTargetPage == 1) {
                            tvAmount.setVisibility(View.GONE); //当前总提成
                            tvAmount2.setVisibility(View.GONE); //当前总提成
                        }
                        setRvStatus();
                        return;
                    }
                    if (result == null || result.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    final List<EarnBean> list = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        JSONObject jsonObject = result.getJSONObject(i);
                        EarnBean bean = new EarnBean();
                        bean.setShopName(jsonObject.getString("merchName"));
                        bean.setSn(jsonObject.getString("pbSn"));
                        if (jsonObject.containsKey("income")) {
                            // Income arrives as a decimal and is scaled by 100 into a long, and
                            // the cast truncates toward zero; for example, 12.5 becomes 1250. A
                            // row without income stores 0.
                            double aDouble = jsonObject.getDouble("income") * 100;
                            bean.setAmount((long) aDouble);
                        } else {
                            bean.setAmount(0);
                        }

                        bean.setStaff(true);
                        bean.setPayTime(jsonObject.getString("payTime"));
                        bean.setReturnTimeStaff(jsonObject.getString("returnTime"));
                        bean.setStatus(jsonObject.getString("status"));
                        bean.setSituation(JsonDataUtil.toString(jsonObject, "situation"));
                        bean.setEqModel(JsonDataUtil.toString(jsonObject, "pbModel"));
                        bean.setDate(JsonDataUtil.toString(jsonObject, "createTime"));
                        bean.setIncome(JsonDataUtil.toString(jsonObject, "income"));
                        bean.setOrderNumber(JsonDataUtil.toString(jsonObject, "orderCode"));
                        bean.setSupplementaryNotes(JsonDataUtil.toString(jsonObject, "supplementaryNotes"));
                        // type is copied only when the key is present, so rows without it keep the
                        // bean's default.
                        if (jsonObject.containsKey("type")) {
                            bean.setRationTypealte(jsonObject.getInteger("type"));
                        }
                        bean.setRemarks(JsonDataUtil.toString(jsonObject, "remark"));
                        bean.setModel(JsonDataUtil.toString(jsonObject, "pbModel"));

                        list.add(bean);
                    }
                    setNewData(list);

                } else {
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
     * 员工收益汇总
     */
    private void staffInComeSum() {
        // Builds the same month, range and merchant filters as staffInCome, but sends no staffCode
        // or pageSize and only pbSn for the device.
        RequestParam requestParam = new RequestParam();
        if (!TextUtils.isEmpty(startTableName)) {
            requestParam.addParam("queryMonth", startTableName.replaceAll("-", "_"));
        }
        if (!TextUtils.isEmpty(startTime)) {
            requestParam.addParam("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            requestParam.addParam("endTime", endTime);
        }
        requestParam
                .addParam("rows", mTargetSize + "")
                .addParam("page", mTargetPage + "");

        if (currMerchantBean != null && currMerchantBean.getId() != 0) {
            requestParam.addParam("merchName", currMerchantBean.getTitle()).addParam("mCode", currMerchantBean.getCode());
        }
        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            requestParam.addParam("pbSn", currEquipmentBean.getTitle());
        }
        Call call = Api.getInstance().apiService.getProfitSumStaff(requestParam.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("员工收益明细辅助", " json= " + json);
                if (ResponseUtil.handleJson(json, getActivity())) {
                    JSONObject result = json.getJSONObject("result");
                    // Without a result, only tvAmount2 is hidden, and only on the first page;
                    // updating the list status is left to staffInCome.
                    if (result == null) {
                        if (mTargetPage == 1) {
                            tvAmount2.setVisibility(View.GONE); //当前总提成
                        }
                        return;
                    }
                    tvAmount2.setVisibility(View.VISIBLE); //当前总提成
                    // getDoubleValue gives 0 when totalIncome is missing, and the double is
                    // printed as Java formats it, so 12.5 shows as "12.5" rather than with two
                    // decimals.
                    double localAmount = result.getDoubleValue("totalIncome");
                    try {
                        tvAmount.setText(localAmount + "");
                        tvAmount2.setText("收益：" + localAmount + "元");
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                setRvStatus();
            }
        });
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        // Rows are the EarnBean objects built by agentIncome or staffInCome, each carrying the
        // staff flag set by its builder.
        return new EarnAdapter(getActivity());
    }

    /**
     * Both overloads only call mRefresh.autoRefresh; the filter bean is not read, because the
     * filters are kept in this fragment's fields.
     */
    public void refresh() {
        refresh(null);
    }

    public void refresh(DeviceFilterBean bean) {
        mRefresh.autoRefresh();
    }

    /**
     * 设置tag
     */
    private void setChoiceItem() {
        // The merchant entry is added first and the device entry second, which fixes the button
        // indexes the pop-up callbacks use.
        listeners.add(new ChoiceInfoBean("全部商户", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceButton choiceButton = (ChoiceButton) v;
                showShop(choiceButton);
            }
        }));
        listeners.add(new ChoiceInfoBean("全部设备", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceButton choiceButton = (ChoiceButton) v;
                showEquipment(choiceButton);
            }
        }));
        choiceItem.setUI(listeners);

    }

    /**
     * 全部设备
     */
    private void showEquipment(ChoiceButton choiceButton) {
        // The button is shown active while the pop-up is open and is set inactive in the callback
        // whatever the outcome.
        if (popupWindowUtil == null) {
            popupWindowUtil = new PopupWindowUtil();
        }
        choiceButton.setButton(true);
        // The pop-up receives the current merchant code (empty when none is chosen), the selected
        // device, and the same month, range, role and staff values the requests use.
        popupWindowUtil.openDevicesIncomePop(getActivity(), choiceItem,
                currMerchantBean == null ? "" :currMerchantBean.getCode(),  //商户code
                currEquipmentBean,
                startTableName, startTime,
                endTime, "2", isStaffLogin(), staffCode, childAgentCode,
                new AppCallBackResult<ArrListBean>() {
                    @Override
                    public void result(boolean success, ArrListBean bean) {
                        if (success) {
                            currEquipmentBean = bean;
                            // A chosen device also sets the merchant filter. The device's merchant
                            // name and code are used, or the placeholder with id 0 when the device
                            // carries no name. Index size-2 is the merchant button because it was
                            // added first.
                            if (listeners.size() >= 2) { //选商户 再改设备名
                                if (!TextUtils.isEmpty(bean.getMerchantName())) {
                                    currMerchantBean = new ArrListBean();
                                    currMerchantBean.setTitle(bean.getMerchantName());
                                    currMerchantBean.setCode(bean.getCode());
                                } else {
                                    currMerchantBean = new ArrListBean("全部商户", 0, false);
                                }
                                ChoiceButton merchantButton = choiceItem.getItemAtIndex(listeners.size() - 2);
                                merchantButton.setText(currMerchantBean.getTitle());
                                merchantButton.setButton(false);
                            }
                            // The reload is requested before the button text changes; both read
                            // the newly stored beans.
                            refresh(); //刷新数据
                            choiceButton.setText(bean.getTitle());
                        }
                        choiceButton.setButton(false);
                    }
                });

    }

    /**
     * 商户
     */
    private void showShop(ChoiceButton choiceButton) {
        if (popupWindowUtil == null) {
            popupWindowUtil = new PopupWindowUtil();
        }
        choiceButton.setButton(true);
        popupWindowUtil.openTjShPop(getActivity(), choiceItem, currMerchantBean,
                startTableName, startTime,
                endTime, "2", isStaffLogin(), null,
                staffCode, childAgentCode, new AppCallBackResult<ArrListBean>() {
                    @Override
                    public void result(boolean success, ArrListBean object) {
                        if (success) {
                            // Picking a different merchant, by title or code, resets the device
                            // filter to the placeholder with id 0, so a device from the old
                            // merchant is not sent. On the first pick currMerchantBean is null and
                            // the device filter is kept.
                            if (currMerchantBean != null && (!currMerchantBean.getTitle().equals(object.getTitle())
                                    || !currMerchantBean.getCode().equals(object.getCode()))) { //商户改变时重置设备
                                currEquipmentBean = new ArrListBean("全部设备", 0, false);
                                // Index size-1 is the device button, added last in setChoiceItem.
                                ChoiceButton equipmentButton = choiceItem.getItemAtIndex(listeners.size() - 1);
                                equipmentButton.setText(currEquipmentBean.getTitle());
                                equipmentButton.setButton(false);
                            }
                            currMerchantBean = object;
                            refresh(); //刷新数据
                            choiceButton.setText(object.getTitle());
                        }
                        choiceButton.setButton(false);

                    }
                });

    }


}
