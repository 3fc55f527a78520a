/*
 * Shows one tab of an order list whose data source depends on pageType (1, 3 or 6) and on whether
 * the viewer is an agent or a staff member, and pages ten orders at a time into an
 * OrderNewAdapter. getParam reads the mode flags from the Bundle. initView wires item clicks, the
 * time picker and the status/shop/device filter buttons. getDatas picks one of four list endpoints
 * and, on the first page, may also fire a separate totals request for staff viewers; each handler
 * maps JSON rows into NewOrderBean objects. The filter beans and time fields are shared state that
 * every request reads, so a filter change only stores the choice and calls refresh, as does an
 * EventBus OrderRefreshEvent.
 */
package app.collectmoney.ruisr.com.rsb.ui.ordernew.list;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListFragment;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.DeviceUtil;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OrderNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.bean.ChoiceInfoBean;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.msg.OrderRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.endorder.EndOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.OrderDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.OrderLineDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.OrderNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.TimeSaveUtil;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.ChoiceDataUtil;
import app.collectmoney.ruisr.com.rsb.util.TimeSheetUtil;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.ChoiceButton;
import app.collectmoney.ruisr.com.rsb.view.ChoiceLayout;
import app.collectmoney.ruisr.com.rsb.view.PopupWindowUtil;
import app.collectmoney.ruisr.com.rsb.view.orderselection.GetDataByOutSourceInterface;
import app.collectmoney.ruisr.com.rsb.view.orderselection.ListResultListener;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * des:订单
 */

public class OrderNewFragment extends NewBaseListFragment {

    /**
     * Summary label for income and order count, written by the agent list responses or, for staff
     * viewers, by the separate totals requests.
     */
    private TextView tvAmount;
    /**
     * Totals area, hidden by initPageData whenever the screen was opened with isFilter.
     */
    LinearLayout llTongJi;
    /**
     * Shows the chosen month, or a start/end range on two lines; tapping it opens the picker, and
     * initPageData hides it for page types 1 and 3.
     */
    private TextView tvTime;
    /**
     * Explicit range start from the picker, sent as startTime (history lists) or startDate
     * (searches) only when non-empty.
     */
    private String startTime;
    private String endTime;
    /**
     * Month key from DateUtils.getCurrentYM; showTime clears it to "", so a request carries either
     * this month key (every '-' replaced by '_') or the explicit start/end range.
     */
    private String startTableName;

    /**
     * Row of filter buttons built from listeners by setChoiceItem; hidden instead when isSearch is
     * set.
     */
    ChoiceLayout choiceItem;

    /**
     * Selected status; a null bean or id 0 means no status filter, so list requests omit the key
     * while search requests send "0".
     */
    ArrListBean statusBean;//状态
    /**
     * Selected device; when its id is non-zero its title is sent as snId, and finishShop resets it
     * to "全部设备" with id 0 when the shop changes.
     */
    ArrListBean currEquipmentBean;
    /**
     * Selected shop; title and code go out as merchantName and mCode, or as "" when it is null or
     * has id 0.
     */
    ArrListBean currShopBean;

    /**
     * Copied from the ChildAgentCode argument; when non-empty, isAgent is true, markSelf and
     * agentRenting force beans to not-self, and it is sent as agentCode.
     */
    private String acode;
    /**
     * Chooses endpoints, labels and item behaviour; only 1, 3 and 6 are handled, so any other
     * value loads nothing and ignores item taps.
     */
    private int pageType;
    /**
     * When true, totals are hidden, the month is not seeded into mFilterBean, and markSelf
     * compares the raw self field instead of the normalized one.
     */
    private boolean isFilter;
    /**
     * Default empty bean, replaced by the "filter" argument when present; its getOrderNo feeds the
     * orderCode or consumerCode filter.
     */
    private FilterBean mFilterBean = new FilterBean();
    /**
     * Passed to the adapter and detail pages; decides the self flag in markSelf for page types 3
     * and 6, and together with isSearch allows restoring the saved time range.
     */
    private boolean orderIsSelf = false;
    /**
     * Hides the status filter button and prefixes "我的" to the history income label.
     */
    private boolean orderIsSubordinateAgent = false;
    /**
     * Search screens hide the filter row and may restore the time range saved in TimeSaveUtil.
     */
    private boolean isSearch = false;
    /**
     * Switches the shop and device popups to their search-driven variants.
     */
    private boolean isOtherType=false;
    /**
     * OR'd with the inherited isStaffLogin() throughout, so either one routes requests to the
     * staff endpoints.
     */
    private boolean isStaff = false;//是否是代理下员工登录
    /**
     * Starts from the StaffCode argument; history and totals requests overwrite it from the stored
     * "staff_code" value when isStaffLogin() is true.
     */
    private String staffCode = "";
    /**
     * Sent as agentCode by the agent search request and handed to the shop popup; starts equal to
     * acode.
     */
    private String childAgentCode = ""; //代理Code，可为空

    /**
     * Shared popup helper; each show method recreates it if it has been set to null.
     */
    PopupWindowUtil popupWindowUtil=new PopupWindowUtil();
    /**
     * Filter buttons in display order; shop and device are always the last two, which finishShop
     * and finishEquipment rely on when locating a sibling button by index from the end.
     */
    ArrayList<ChoiceInfoBean> listeners = new ArrayList<>();
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_renting2;
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so it may touch views; events whose
     * isRefresh is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderRefreshEvent event) { //刷新事件
        if (event.isRefresh) { //刷新
            refresh();
        }
    }

    /**
     * Event, lazy-load, time and filter changes all come through here; it only starts the
     * inherited refresh view and does not call getDatas itself.
     */
    private void refresh(){
        mRefresh.autoRefresh(); //开始刷新
    }

    /**
     * No presenter is used; every request below goes straight through Api.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * The base class's lazy-load hook starts the first load by the same refresh path as a filter
     * change.
     */
    @Override
    protected void LazyLoad() {
        refresh();
    }

    /**
     * Optional keys are read only when present so the field defaults survive, while pageType and
     * isFilter fall back to Bundle's 0 and false when absent.
     */
    @Override
    protected void getParam(Bundle bundle) {
        pageType = bundle.getInt("pageType");
        isFilter = bundle.getBoolean("isFilter");
        // A missing filter keeps the default bean, so later getOrderNo calls always have a
        // FilterBean to read.
        FilterBean filterBean = bundle.getParcelable("filter");
        if (filterBean != null) {
            mFilterBean = filterBean;
        }

        if (bundle.containsKey("isStaff")) {
            isStaff = bundle.getBoolean("isStaff");
        }
        // One argument fills both childAgentCode and acode, so it scopes searches and marks the
        // screen as an agent view at once.
        if (bundle.containsKey("ChildAgentCode")) { //代理码，可以为空
            childAgentCode = bundle.getString("ChildAgentCode");
            acode = bundle.getString("ChildAgentCode");
        }
        if (bundle.containsKey("StaffCode")) {
            staffCode = bundle.getString("StaffCode");
        }
        if (bundle.containsKey("orderIsSelf")) {
            orderIsSelf = bundle.getBoolean("orderIsSelf");
        }
        if (bundle.containsKey("orderIsSubordinateAgent")) {
            orderIsSubordinateAgent = bundle.getBoolean("orderIsSubordinateAgent");
        }
        if(bundle.containsKey("isSearch")){
            isSearch=bundle.getBoolean("isSearch");
        }
        if(bundle.containsKey("isOtherType")){
            isOtherType=bundle.getBoolean("isOtherType");
        }
    }

    /**
     * Unregisters before the base teardown, pairing with the register call in initViewAndData so a
     * destroyed fragment stops receiving refresh events.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        // mAdapter is used below to attach listeners, so it must exist once super.initView
        // returns.
        super.initView(view);
        tvAmount = view.findViewById(R.id.tvAmount);
        llTongJi = view.findViewById(R.id.llTongJi);
        tvTime = view.findViewById(R.id.tvTime);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });

        choiceItem=view.findViewById(R.id.choiceItem);
        // In search mode the filter row is hidden and setChoiceItem never runs, leaving listeners
        // empty.
        if(isSearch){//搜索隐藏筛选
            choiceItem.setVisibility(View.GONE);
        }else{
            setChoiceItem();
        }

        // Picks the model from eModel, falling back to pModel when eModel is empty, and opens the
        // line detail page for line-labelled models and the device detail page otherwise, passing
        // the bean plus agent, staff and self flags.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewOrderBean bean = (NewOrderBean) mAdapter.getData().get(position);
                String model=TextUtils.isEmpty(bean.geteModel())?bean.getpModel():bean.geteModel();
                // Only page types 1, 3 and 6 open a detail page; any other value leaves the tap
                // without effect.
                switch (pageType) {
                    case 1 :
                    case 3 :
                    case 6 : {
                        if (DeviceUtil.isLineByLabel(model)) {
                            IntentUtils.redirect(mActivity, OrderLineDetailActivity.class, new PageParam().addParam("item", bean).addParam("IsAgent", isAgent())
                                    .addParam("isStaff", isStaff).addParam("orderIsSelf", orderIsSelf));
                        } else {
                            IntentUtils.redirect(mActivity, OrderDetailActivity.class, new PageParam().addParam("item", bean).addParam("IsAgent", isAgent())
                                    .addParam("isStaff", isStaff).addParam("orderIsSelf", orderIsSelf));
                        }
                        break;
                    }
                }


            }
        });


        //点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tvEnd child is handled; the model is resolved with the same
                // eModel-then-pModel rule as item clicks.
                NewOrderBean orderBean = (NewOrderBean) mAdapter.getData().get(position);
                String model=TextUtils.isEmpty(orderBean.geteModel())?orderBean.getpModel():orderBean.geteModel();

                if (view.getId() == R.id.tvEnd) {

                    // The clicked child is tvEnd itself, so this lookup returns it and its current
                    // label decides the action.
                    String endStr = ((TextView)view.findViewById(R.id.tvEnd)).getText().toString().trim();

                    if (DeviceUtil.isLineByLabel(model)) {
                        // A line order whose button already reads "已退款" does nothing on tap.
                        if ("已退款".equals(endStr)) {
                            return;
                        }
                        // Line orders are recharged through ApiUtil, and the list is refreshed
                        // only when that call reports success.
                        ApiUtil.lineRecharge(getActivity(), orderBean, new ApiUtil.OnCallBack() {
                            @Override
                            public void onSuccess() {
                                refresh();//刷新
                            }
                        });
                    } else { //其他设备跳转至结束订单页面
                        // Other device orders open EndOrderActivity with the bean; this screen
                        // does not refresh itself at this point.
                        IntentUtils.redirect(getActivity(), EndOrderActivity.class, new PageParam().addParam("item", orderBean));
                    }
                }
            }
        });

        // Only a self-order search screen restores a saved time range; every other screen starts
        // on the current month and saves that month together with whatever startTime and endTime
        // hold, which are null unless the picker already set them.
        if(isSearch&&orderIsSelf&&!TimeSaveUtil.getInstance().isEmpty()){
            startTableName=TimeSaveUtil.getInstance().getStartTableName();
            startTime=TimeSaveUtil.getInstance().getStartTime();
            endTime=TimeSaveUtil.getInstance().getEndTime();
        }else{
            startTableName = DateUtils.getCurrentYM();
            TimeSaveUtil.getInstance().setTime(startTableName,startTime,endTime);
        }
        // Shows the month key; showTime later replaces this with the picked range.
        tvTime.setText(startTableName);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Staff mode and the self and subordinate flags are fixed into the adapter once, when it
        // is created.
        return new OrderNewAdapter(getActivity(), isStaffLogin() || isStaff,orderIsSelf,orderIsSubordinateAgent);
    }

    @Override
    protected void initViewAndData(View view, Bundle bundle) {
        // Registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Called only for the first page; it hides widgets per page type, seeds mFilterBean with the
     * current month unless isFilter is set, and for staff viewers fires a separate totals request,
     * since the staff list handlers never read totals from their responses.
     */
    private void initPageData() {

        switch (pageType) {
            case 1: {
                tvTime.setVisibility(View.GONE);
                //今日租借
                if (isFilter) {
                    llTongJi.setVisibility(View.GONE);
                } else {
                    this.mFilterBean.setStartTime(DateUtils.getCurrentYM());
                }

                if (isStaffLogin() || isStaff) { //员工端
                    // functionalType "1" matches the value the page 1 list request sends; page 3
                    // sends "".
                    staffOrderTodayCollectNew("1");
                }
                break;
            }
            case 3: {
                tvTime.setVisibility(View.GONE);
                if (!isFilter) {
                    this.mFilterBean.setStartTime(DateUtils.getCurrentYM());
                } else {
                    llTongJi.setVisibility(View.GONE);
                }
                if (isStaffLogin() || isStaff) {
                    staffOrderTodayCollectNew("");
                }
                break;
            }
            // History keeps tvTime visible only when not filtered; staff totals for history come
            // from getOrderStaffCount instead of the today-summary endpoint.
            case 6: { //历史订单
                if (isFilter) {
                    llTongJi.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    this.mFilterBean.setStartTime(DateUtils.getCurrentYM());
                }
                if (isStaffLogin() || isStaff) {
                    getOrderStaffCount();
                }
                break;
            }
        }
    }

    /**
     * True exactly when the ChildAgentCode argument supplied a non-empty code.
     */
    private boolean isAgent(){
        return !TextUtils.isEmpty(acode);
    }


    /**
     * Dispatch: page 1 sends functionalType "1" and page 3 sends "" to the agent or staff today
     * endpoint; page 6 uses the staff or agent history endpoint. For example, a staff viewer
     * loading page 1 of history fires getOrderStaffCount from initPageData and then
     * staffOrderV2AllListExt.
     */
    @Override
    public void getDatas() {
        // Page size is reset to 10 on every call, and all list requests send it as pageSize.
        mTagetSize = 10;
        // Only the first page re-runs initPageData, so later pages append rows without repeating
        // the totals request or the widget setup.
        if (mTargetPage == 1) {
            initPageData();

        }

        switch (pageType) {
            case 1: {
                // Written as a negation here, but the branch condition is the same staff test used
                // by the other cases.
                if (!isStaffLogin() && !isStaff) {
                    todayOrderNew("1");
                } else {
                    todayStaffOrderNew("1");
                }
                break;
            }
            case 3: {
                if (isStaffLogin() || isStaff) {
                    todayStaffOrderNew("");
                } else {
                    todayOrderNew("");
                }

                break;
            }
            case 6: {//历史订单
                if (isStaffLogin() || isStaff) {//员工
                    staffOrderV2AllListExt();
                } else {
                    getOrderFilterListExt();
                }
            }
        }
    }

    /**
     * Forwards the counts to the hosting OrderNewActivity title; when the fragment is detached or
     * hosted elsewhere the instanceof test fails and nothing happens.
     */
    private void setCount(int orderNumber, int childrenOrderNumber, String title) {
        FragmentActivity activity = getActivity();
        if (activity instanceof OrderNewActivity) {
            ((OrderNewActivity) activity).setTitles(orderNumber, childrenOrderNumber, title);
        }
    }


    //代理端订单列表单独接口
    private void todayOrderNew(String functionalType) {
        // Agent today request: status id and device title are added only when chosen, agentCode is
        // null for a non-agent view, and the shop fields fall back to "". On success, page 1 shows
        // the order count and maps rows as renting orders, while page 3 shows today's income plus
        // count and maps them through agentToday.
        RequestParam param = new RequestParam();
        if (statusBean != null && statusBean.getId() != 0) {
            param.addParam("status", statusBean.getId() + "");
        }

        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            param.addParam("snId", currEquipmentBean.getTitle());
        }
        param.addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("functionalType", functionalType)
                .addParam("agentCode", TextUtils.isEmpty(acode) ? null : acode)
                .addParam("orderCode", mFilterBean.getOrderNo())
                .addParam("merchantName", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getTitle())
                .addParam("mCode", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getCode());


        // The signed string built from every added param is the only argument the service call
        // takes, so params added after signing would not be sent.
        String sign = param.sign(mToken);
        Api.getInstance().apiService.todayOrderNew(sign)
                .enqueue(new LoadingCallback() {

                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // The screenshot check fires on every successful callback, before the
                        // response is validated.
                        getScreenShot();
                        // handleJson decides success; a failed check and a null body both clear
                        // the list.
                        if (ResponseUtil.handleJson(response, mActivity)) {
                            if (response == null) {
                                setEmpty();
                                return;
                            }
                            if (pageType == 1) {
                                tvAmount.setText("订单数：" + JsonDataUtil.toString(response, "totalSize") + "条");
                                agentRenting(response);
                            } else {
                                tvAmount.setText("今日收益：" + JsonDataUtil.toString(response, "totalAgentIncome") + "元"
                                        + "\t\t订单数：" + JsonDataUtil.toString(response, "totalSize") + "条");
                                agentToday(response);
                            }
                        } else {
                            setEmpty();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setEmpty();
                    }
                });
    }

    private void getScreenShot() {
        String sign = new RequestParam().sign(mToken);
        Api.getInstance().apiService.haveScreenShot(sign).enqueue(new UnLoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
            }
        });

    }

    //我的租借中
    private void agentRenting(JSONObject response) {

        // Counts reach the activity title before the emptiness check, so the title updates even
        // when the page has no rows.
        setCount(response.getIntValue("orderNumber"), response.getIntValue("childrenOrderNumber"), "订单");
        JSONArray result = response.getJSONArray("result");
        if (result == null || result.isEmpty()) {
            setEmpty();
            return;
        }

        List<NewOrderBean> list = new ArrayList<>();

        for (int i = 0; i < result.size(); i++) {
            JSONObject info = result.getJSONObject(i);

            NewOrderBean bean = new NewOrderBean();
            // Every row here is shown as a renting order, whatever its model.
            bean.setPageType(NewOrderBean.RENTING);
            bean.setCloseDate(JsonDataUtil.toString(info, "closeDate"));
            bean.seteSnid(JsonDataUtil.toString(info, "eSnid"));//设备SN编号
            bean.setAgent(isAgent());
            bean.setCode(JsonDataUtil.toString(info, "code"));
            bean.setMerchantName(JsonDataUtil.toString(info, "getMerchName"));
            bean.setAddress(JsonDataUtil.toString(info, "merchantAddress"));
            bean.setCreateDate(JsonDataUtil.toString(info, "createDate"));
            bean.setpSnid(JsonDataUtil.toString(info, "pSnid"));//充电宝序列号
            bean.seteModel(JsonDataUtil.toString(info,"eModel"));
            bean.setpModel(JsonDataUtil.toString(info,"pModel"));

            bean.setFreeType(JsonDataUtil.toString(info, "consumeScheme"));
            bean.setConsumeType(JsonDataUtil.toString(info, "consumeType"));
            bean.setStatus(JsonDataUtil.toString(info, "status"));
            // The refund flag is accepted under either spelling, lowercase first; when neither key
            // is present the bean's flag is left unset.
            if (info.containsKey("isrefund")) {
                bean.setIsrefund(JsonDataUtil.toString(info, "isrefund"));
            } else if (info.containsKey("isRefund")) {
                bean.setIsrefund(JsonDataUtil.toString(info, "isRefund"));
            }

            bean.setExt(JsonDataUtil.toString(info,"ext"));
            /*名字*/
            bean.setGetMerchName(JsonDataUtil.toString(info,"getMerchName"));
            // The placeholder stays unless the order is not "租借中" and repayMerchName is non-empty;
            // for example, a renting order that already carries a repay merchant still shows
            // "暂无信息".
            bean.setRepayMerchName("暂无信息");
            if(!"租借中".equals(JsonDataUtil.toString(info,"status"))&&!"".equals(JsonDataUtil.toString(info,"repayMerchName"))){
                bean.setRepayMerchName(JsonDataUtil.toString(info,"repayMerchName"));
            }
            bean.setSelf("1".equals(JsonDataUtil.toString(info,"isSelf")));
            // An agent view never marks rows as self; otherwise an empty isSelf counts as "1", so
            // "" yields self true and "0" yields false.
            if (!TextUtils.isEmpty(acode)) {
                bean.setSelf(false);
            } else {
                String self = JsonDataUtil.toString(info, "isSelf");
                if (TextUtils.isEmpty(self)) self = "1";
                bean.setSelf("1".equals(self));
            }
            list.add(bean);
        }
        setNewDataNotEmpty(list);
    }


    //今日订单
    private void agentToday(JSONObject response) {

        // Counts go to the activity title only for a non-agent, unfiltered view.
        int childrenOrderNumber = response.getIntValue("childrenOrderNumber");
        int orderNumber = response.getIntValue("orderNumber");

        String totalPayMoney = response.getString("totalPayMoney");
        // Logs the header totals only; nothing here displays totalPayMoney.
        LoggerUtil.i("今日订单筛选top："
                + "totalAgentIncome>" + response.getString("totalAgentIncome") + "元"
                + " orderNumber>" + orderNumber + "条"
                + " totalPayMoney>" + totalPayMoney + "元");

        if (!isAgent() && !isFilter) {
            setCount(orderNumber, childrenOrderNumber, "订单");
        }

        JSONArray result = response.getJSONArray("result");

        // An empty page clears the list through setNewData(null) directly.
        if (result == null || result.isEmpty()) {
            setNewData(null);
            return;
        }

        List<NewOrderBean> list = new ArrayList<>();

        for (int i = 0; i < result.size(); i++) {
            JSONObject info = result.getJSONObject(i);

            NewOrderBean bean = new NewOrderBean();
            bean.setCloseDate(JsonDataUtil.toString(info, "closeDate"));
            bean.setCreateDate(JsonDataUtil.toString(info, "createDate"));
            bean.setStatus(JsonDataUtil.toString(info, "status"));
            bean.setIncomeSum(JsonDataUtil.toString(info, "agentIncome"));
            bean.seteModel(JsonDataUtil.toString(info,"eModel"));
            bean.setpModel(JsonDataUtil.toString(info,"pModel"));
            bean.seteSnid(JsonDataUtil.toString(info, "eSnid"));//设备SN
            bean.setpSnid(JsonDataUtil.toString(info, "pSnid"));//电宝SN
            bean.setCode(JsonDataUtil.toString(info, "code"));
            bean.setAgent(isAgent());
            // Rows are split by model: "L1000" (eModel, else pModel) becomes a line order and
            // anything else a device order, with income read from agentIncome.
            String model=TextUtils.isEmpty(bean.geteModel())?bean.getpModel():bean.geteModel();
            if("L1000".equals(model)){//线路
                bean.setPageType(NewOrderBean.ORDER_LINE);
            }else{
                bean.setPageType(NewOrderBean.ORDER_DEVICE);
            }
            bean.setStaffOrder(false);
            if (info.containsKey("isrefund")) {
                bean.setIsrefund(JsonDataUtil.toString(info, "isrefund"));
            } else if(info.containsKey("isRefund")){
                bean.setIsrefund(JsonDataUtil.toString(info, "isRefund"));
            }
            bean.setFreeType(JsonDataUtil.toString(info, "consumeScheme"));
            bean.setConsumeType(JsonDataUtil.toString(info, "consumeType"));
            bean.setExt(JsonDataUtil.toString(info,"ext"));
            bean.setMerchantName(JsonDataUtil.toString(info, "getMerchName"));
            bean.setAddress(JsonDataUtil.toString(info, "merchantAddress"));
            bean.setGetMerchName(JsonDataUtil.toString(info,"getMerchName"));
            bean.setRepayMerchName("暂无信息");

            if(!"租借中".equals(JsonDataUtil.toString(info,"status"))&&!"".equals(JsonDataUtil.toString(info,"repayMerchName"))){
                bean.setRepayMerchName(JsonDataUtil.toString(info,"repayMerchName"));
            }
            // Unlike agentRenting, a missing or empty isSelf here means not self, and acode does
            // not override it.
            bean.setSelf("1".equals(JsonDataUtil.toString(info,"isSelf")));
            list.add(bean);
        }
        setNewData(list);
    }

    /**
     * 员工今日订单
     */
    private void todayStaffOrderNew(String functionalType) {
        // Staff today request: the status id goes under screenStatus rather than status, and no
        // agentCode is sent, so it is scoped by the signed token alone; the rows go to
        // pareRenting.
        RequestParam param = new RequestParam();
        if (statusBean != null && statusBean.getId() != 0) {
            param.addParam("screenStatus", statusBean.getId() + "");
        }

        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            param.addParam("snId", currEquipmentBean.getTitle());
        }

        param.addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("functionalType", functionalType)
                .addParam("orderCode", mFilterBean.getOrderNo())
                .addParam("merchantName", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getTitle())
                .addParam("mCode", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getCode());

        String sign = param.sign(mToken);
        Api.getInstance().apiService.todayStaffOrderNew(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    if (response == null) {
                        setEmpty();
                        return;
                    }
                    // Staff rows are always mapped by pareRenting; the totals come from
                    // staffOrderTodayCollectNew.
                    pareRenting(response);
                } else {
                    setEmpty();
                }
            }
            @Override
            public void onError() {
                super.onError();
                setEmpty();
            }
        });

    }

    /**
     * Maps staff rows with income from staffIncome and address from "address" rather than
     * merchantAddress; page 1 marks every row renting, otherwise the "L1000" model test splits
     * line and device orders, and the self flag comes from markSelf.
     */
    private void pareRenting(JSONObject response) {

        JSONArray result = response.getJSONArray("result");

        if (result == null || result.isEmpty()) {
            setNewData(null);
            return;
        }

        List<NewOrderBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            JSONObject info = result.getJSONObject(i);
            NewOrderBean bean = new NewOrderBean();
            bean.setCloseDate(JsonDataUtil.toString(info, "closeDate"));  //到期时间
            bean.setCreateDate(JsonDataUtil.toString(info, "createDate"));  // 租借时间
            bean.setStatus(JsonDataUtil.toString(info, "status"));  // 状态
            bean.setIncomeSum(JsonDataUtil.toString(info, "staffIncome"));
            bean.seteModel(JsonDataUtil.toString(info,"eModel"));
            bean.setpModel(JsonDataUtil.toString(info,"pModel"));
            bean.seteSnid(JsonDataUtil.toString(info, "eSnid"));
            bean.setpSnid(JsonDataUtil.toString(info, "pSnid"));
            bean.setCode(JsonDataUtil.toString(info, "code"));
            bean.setAddress(JsonDataUtil.toString(info, "address"));
            if (pageType == 1) {
                bean.setPageType(NewOrderBean.RENTING);
            } else {
                String model=TextUtils.isEmpty(bean.geteModel())?bean.getpModel():bean.geteModel();
                if("L1000".equals(model)){//线路
                    bean.setPageType(NewOrderBean.ORDER_LINE);
                }else{
                    bean.setPageType(NewOrderBean.ORDER_DEVICE);
                }
            }

            // Marks rows as staff orders, in contrast to the agent handlers, which set false.
            bean.setStaffOrder(true);
            if (info.containsKey("isrefund")) {
                bean.setIsrefund(JsonDataUtil.toString(info, "isrefund"));
            } else if(info.containsKey("isRefund")){
                bean.setIsrefund(JsonDataUtil.toString(info, "isRefund"));
            }
            bean.setFreeType(JsonDataUtil.toString(info, "consumeScheme"));
            bean.setConsumeType(JsonDataUtil.toString(info, "consumeType"));
            bean.setExt(JsonDataUtil.toString(info,"ext"));
            /*名字*/
            bean.setGetMerchName(JsonDataUtil.toString(info,"getMerchName"));
            bean.setRepayMerchName("暂无信息");
            if(!"租借中".equals(JsonDataUtil.toString(info,"status"))&&!"".equals(JsonDataUtil.toString(info,"repayMerchName"))){
                bean.setRepayMerchName(JsonDataUtil.toString(info,"repayMerchName"));
            }
            markSelf(bean,info);
            list.add(bean);
        }

        setNewDataNotEmpty(list);
    }

    //员工今日收益

    private void staffOrderTodayCollectNew(String functionalType) {
        // Staff totals only, with no list: it uses the same filters as the staff list request, and
        // the totals are read from a result object. Page 3 shows income and count while page 1
        // shows the count only; UnLoadingCallback is used and there is no error handler, so a
        // failure leaves the label unchanged.
        RequestParam param = new RequestParam();
        if (statusBean != null && statusBean.getId() != 0) {
            param.addParam("screenStatus", statusBean.getId() + "");
        }

        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            param.addParam("snId", currEquipmentBean.getTitle());
        }

        param.addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("functionalType", functionalType)
                .addParam("orderCode", mFilterBean.getOrderNo())
                .addParam("merchantName", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getTitle())
                .addParam("mCode", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getCode());
        String sign = param.sign(mToken);
        Api.getInstance().apiService.staffOrderTodayCollectNew(sign).enqueue(new UnLoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        int totalCount = result.getIntValue("totalCount");
                        String totalIncome = result.getString("totalIncome");
                        if (pageType == 3) {
                            tvAmount.setText("今日收益：" + totalIncome + "元"
                                    + "\t\t订单数：" + totalCount + "条");
                        } else {
                            tvAmount.setText("订单数：" + totalCount + "条");
                        }

                    }
                }
            }
        });
    }

    //历史订单
    private void getOrderFilterListExt() {
        // Agent/self history request: a month key goes out with every '-' replaced by '_',
        // explicit start and end are added only when set, and the order-number filter is sent as
        // consumerCode. The status id goes under status, and agentCode is acode as it stands.
        RequestParam param = new RequestParam();

        if (!TextUtils.isEmpty(startTableName))
            param.addParam("startTableName", startTableName.replaceAll("-", "_"));
        if (!TextUtils.isEmpty(startTime))
            param.addParam("startTime", startTime);
        if (!TextUtils.isEmpty(endTime))
            param.addParam("endTime", endTime);
        if (mFilterBean != null)
            param.addParam("consumerCode", mFilterBean.getOrderNo());//订单号
        //筛选的条件
        if (statusBean != null && statusBean.getId() != 0) {
            param.addParam("status", statusBean.getId() + "");//订单状态
        }

        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            param.addParam("snId", currEquipmentBean.getTitle());
        }

        param.addParam("merchantName", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getTitle())
                .addParam("mCode", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getCode())
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("agentCode", acode);

        String sign = param.sign(mToken);
        Api.getInstance().apiService.orderFilterListExt(sign).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
                // Same screenshot check as the today request, fired before validation.
                getScreenShot();

                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");

                    if (result == null) {
                        setEmpty();
                        return;
                    }

                    // Totals sit inside a result object next to orderList; selfTotal and
                    // childrenTotal go to the title and orderCount to the label, both set before
                    // the row check so totals stay visible on an empty page.
                    int childrenTotal = JsonDataUtil.toIntNoEmpty(result, "childrenTotal");
                    int orderCount = JsonDataUtil.toIntNoEmpty(result, "orderCount");//订单总数
                    int selfTotal = JsonDataUtil.toIntNoEmpty(result, "selfTotal");
                    String totalIncome = JsonDataUtil.toString(result, "totalIncome");//收益总额
                    setCount(selfTotal, childrenTotal, "订单");

                    // Subordinate-agent views prefix "我的", so the label reads "我的收益：…" instead of
                    // "收益：…".
                    tvAmount.setText((orderIsSubordinateAgent ? "我的" : "") + "收益：" +totalIncome+ "元"
                            + "\t\t订单数：" + orderCount + "条");


                    // An empty or missing orderList clears the list even though the totals were
                    // already shown.
                    JSONArray orderList = result.getJSONArray("orderList");

                    if (orderList == null || orderList.isEmpty()) {
                        setEmpty();
                        return;
                    }

                    List<NewOrderBean> list = new ArrayList<>();
                    for (int i = 0; i < orderList.size(); i++) {
                        JSONObject info = orderList.getJSONObject(i);
                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(info, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(info, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(info, "status"));
                        bean.setIncomeSum(JsonDataUtil.toString(info, "agentIncome"));
                        bean.seteModel(JsonDataUtil.toString(info,"eModel"));
                        bean.setpModel(JsonDataUtil.toString(info,"pModel"));
                        bean.seteSnid(JsonDataUtil.toString(info, "eSnid"));//设备SN编号
                        bean.setpSnid(JsonDataUtil.toString(info, "pSnid"));//充电宝SN编号
                        bean.setCode(JsonDataUtil.toString(info, "code"));
                        String model=TextUtils.isEmpty(bean.geteModel())?bean.getpModel():bean.geteModel();
                        if("L1000".equals(model)){//线路
                            bean.setPageType(NewOrderBean.ORDER_LINE);
                        }else{
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);
                        }
                        bean.setStaffOrder(false);

                        if (info.containsKey("isrefund")) {
                            bean.setIsrefund(JsonDataUtil.toString(info, "isrefund"));
                        }
                        else if(info.containsKey("isRefund")){
                            bean.setIsrefund(JsonDataUtil.toString(info, "isRefund"));
                        }
                        bean.setExt(JsonDataUtil.toString(info,"ext"));
                        bean.setFreeType(JsonDataUtil.toString(info, "consumeScheme"));
                        bean.setConsumeType(JsonDataUtil.toString(info, "consumeType"));

                        bean.setGetMerchName(JsonDataUtil.toString(info,"getMerchName"));
                        bean.setRepayMerchName("暂无信息");
                        if(!"租借中".equals(JsonDataUtil.toString(info,"status"))&&!"".equals(JsonDataUtil.toString(info,"repayMerchName"))){
                            bean.setRepayMerchName(JsonDataUtil.toString(info,"repayMerchName"));
                        }
                        // History rows read the self flag from "self" rather than "isSelf", and
                        // only "1" counts.
                        bean.setSelf("1".equals(JsonDataUtil.toString(info,"self")));
                        list.add(bean);
                    }
                    setNewDataNotEmpty(list);
                } else {
                    setEmpty();
                }
            }

            @Override
            public void onError() {
                super.onError();
                setEmpty();
            }
        });
    }

    //员工历史订单
    private void staffOrderV2AllListExt() {
        // A logged-in staff member's code comes from stored params on every request; an agent
        // viewing a staff member keeps the StaffCode argument.
        if (isStaffLogin()) {
            staffCode = mParamService.getValue("staff_code");
        }

        RequestParam param = new RequestParam();
        if (!TextUtils.isEmpty(startTableName))
            param.addParam("startTableName", startTableName.replaceAll("-", "_"));
        if (!TextUtils.isEmpty(startTime))
            param.addParam("startTime", startTime);
        if (!TextUtils.isEmpty(endTime))
            param.addParam("endTime", endTime);
        if (mFilterBean != null)
            param.addParam("consumerCode", mFilterBean.getOrderNo());

        if (statusBean != null && statusBean.getId() != 0) {
            // This endpoint takes the status id as statusExt.
            param.addParam("statusExt", statusBean.getId() + "");//订单状态
        }

        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            param.addParam("snId", currEquipmentBean.getTitle());
        }

        param.addParam("merchantName", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getTitle())
                .addParam("mCode", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getCode())
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("agentCode", acode)
                .addParam("staffCode", staffCode);

        String sign = param.sign(mToken);

        Api.getInstance().apiService.staffOrderV2AllListExt(sign).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    // Staff history rows sit directly in "result" as an array, unlike the agent
                    // history, which nests them under result.orderList.
                    JSONArray rows = response.getJSONArray("result");
                    if (rows == null || rows.isEmpty()) {
                        setEmpty();
                        return;
                    }

                    List<NewOrderBean> list = new ArrayList<>();

                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject info = rows.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();

                        bean.setCloseDate(JsonDataUtil.toString(info, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(info, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(info, "status"));
                        // Income comes from staffIncome, as in the staff today handler.
                        bean.setIncomeSum(JsonDataUtil.toString(info, "staffIncome"));
                        bean.seteModel(JsonDataUtil.toString(info,"eModel"));
                        bean.setpModel(JsonDataUtil.toString(info,"pModel"));
                        bean.seteSnid(JsonDataUtil.toString(info, "eSnid"));
                        bean.setpSnid(JsonDataUtil.toString(info, "pSnid"));
                        bean.setCode(JsonDataUtil.toString(info, "code"));
                        String modelStr=TextUtils.isEmpty(bean.geteModel())?bean.getpModel():bean.geteModel();
                        if("L1000".equals(modelStr)){//线路
                            bean.setPageType(NewOrderBean.ORDER_LINE);
                        }else{
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);
                        }
                        bean.setStaffOrder(true);
                        if (info.containsKey("isrefund")) {
                            bean.setIsrefund(JsonDataUtil.toString(info, "isrefund"));
                        }
                        else if(info.containsKey("isRefund")){
                            bean.setIsrefund(JsonDataUtil.toString(info, "isRefund"));
                        }
                        bean.setExt(JsonDataUtil.toString(info,"ext"));
                        bean.setFreeType(JsonDataUtil.toString(info, "consumeScheme"));
                        bean.setConsumeType(JsonDataUtil.toString(info, "consumeType"));
                        bean.setGetMerchName(JsonDataUtil.toString(info,"getMerchName"));
                        bean.setRepayMerchName("暂无信息");
                        if(!"租借中".equals(JsonDataUtil.toString(info,"status"))&&!"".equals(JsonDataUtil.toString(info,"repayMerchName"))){
                            bean.setRepayMerchName(JsonDataUtil.toString(info,"repayMerchName"));
                        }
                        markSelf(bean,info);
                        list.add(bean);
                    }
                    setNewDataNotEmpty(list);
                } else {
                    setEmpty();
                }
            }

            @Override
            public void onError() {
                super.onError();
                setEmpty();
            }
        });
    }

    //员工总-收益和订单数

    private void getOrderStaffCount() {
        // Staff totals for history, built with the same time, order-number, status, device, shop
        // and agent filters as the staff list but without paging; it also adds a token param.
        if (isStaffLogin()) {
            staffCode = mParamService.getValue("staff_code");
        }

        RequestParam param = new RequestParam();
        if (!TextUtils.isEmpty(startTableName))
            param.addParam("startTableName", startTableName.replaceAll("-", "_"));
        if (!TextUtils.isEmpty(startTime))
            param.addParam("startTime", startTime);
        if (!TextUtils.isEmpty(endTime))
            param.addParam("endTime", endTime);
        if (mFilterBean != null)
            param.addParam("consumerCode", mFilterBean.getOrderNo());

        if (statusBean != null && statusBean.getId() != 0) {
            param.addParam("statusExt", statusBean.getId() + "");//订单状态
        }

        if (currEquipmentBean != null && currEquipmentBean.getId() != 0) {
            param.addParam("snId", currEquipmentBean.getTitle());
        }

        param.addParam("staffCode", staffCode);
        param.addParam("token", mToken)
                .sign(mToken);

        param.addParam("merchantName", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getTitle())
                .addParam("mCode", currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getCode())
                .addParam("agentCode", acode);

        // Only this final signature, taken after the merchant and agent fields are added, is sent
        // to allCountStaff.
        String sign = param.sign(mToken);

        Api.getInstance().apiService.allCountStaff(sign).enqueue(new UnLoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        // Totals are read as strings and shown as they are; a missing result
                        // object leaves the label unchanged.
                        String totalIncome = result.getString("totalIncome");
                        String totalCount = result.getString("totalCount");
                        tvAmount.setText("收益：" + totalIncome + "元"
                                + "\t\t订单数：" + totalCount + "条");
                    }
                }
            }
        });
    }

    public void getDatas(String searchKey,int searchType,@NonNull ListResultListener listener){
        // Passing "" as pageSize makes the full overload leave out both paging params.
        getDatas(searchKey,searchType,"","",listener);
    }

    //订单页面条件筛选接口
    public void getDatas(String searchKey,int searchType,String pageSize,String page, @NonNull final ListResultListener resultListener) {
        // Agent search behind the filter popups: searchType 1 searches merchants and any other
        // value searches devices. Page 1 adds functionalType "1" and page 6 adds allOrderSearch,
        // while time filters go out as keyDate, startDate and endDate. Each outcome path calls
        // resultListener.setData once: merchants map to title and code, devices to snId, code,
        // merchantName and powerbankSnId in info, and empty, failed and error cases give null.
        RequestParam param = new RequestParam();
        //searchType	string	1商户名称,2 设备SN
        param.addParam("status",  statusBean==null ?"0":""+ statusBean.getId())
                .addParam("agentCode", childAgentCode)
                .addParam("searchKey", searchKey)
                .addParam("searchType", searchType + "");
        // Paging is sent only when pageSize is non-empty, and page is then sent alongside it as
        // given.
        if(!TextUtils.isEmpty(pageSize)){
            param.addParam("pageSize",pageSize);
            param.addParam("page",page);
        }
        if(pageType==1){
            param.addParam("functionalType","1");
        }
        if(pageType==6){
            param.addParam("allOrderSearch","1");
        }
        // A chosen shop narrows the search; id 0 means all shops, so nothing is added.
        if(currShopBean!=null&&currShopBean.getId()!=0){
            param.addParam("merchantName", currShopBean.getTitle());
            param.addParam("mCode", currShopBean.getCode());
        }
        if (!TextUtils.isEmpty(startTableName))
            param.addParam("keyDate", startTableName.replaceAll("-", "_"));
        if (!TextUtils.isEmpty(startTime))
            param.addParam("startDate", startTime);
        if (!TextUtils.isEmpty(endTime))
            param.addParam("endDate", endTime);

        String sign = param.sign(mToken);
        Api.getLoadingInstance(getActivity()).apiService.orderScreen(sign)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONArray result = response.getJSONArray("result");
                            if (result == null || result.isEmpty()) {
                                resultListener.setData(null);
                                return;
                            }
                            ArrayList<ArrListBean> arrListBeans = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                JSONObject jsonObject = result.getJSONObject(i);
                                ArrListBean bean = new ArrListBean();
                                if (searchType == 1) {//商户
                                    bean.setTitle(jsonObject.getString("merchantName"));
                                    bean.setCode(jsonObject.getString("code"));
                                } else {//设备
                                    bean.setTitle(jsonObject.getString("snId"));
                                    bean.setCode(jsonObject.getString("code"));
                                    bean.setMerchantName(jsonObject.getString("merchantName"));
                                    bean.setInfo(jsonObject.getString("powerbankSnId"));
                                }
                                arrListBeans.add(bean);
                            }
                            resultListener.setData(arrListBeans);
                        }else{
                            resultListener.setData(null);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        resultListener.setData(null);
                    }
                });
    }

    public void getDatasForStaff(String searchKey,int searchType,@NonNull ListResultListener listener){
        getDatasForStaff(searchKey,searchType,"","",listener);
    }
    //订单页面条件筛选接口 员工端
    public void getDatasForStaff(String searchKey,int searchType,String pageSize,String page, @NonNull final ListResultListener resultListener) {
        // Staff search: like the agent search but without agentCode and with the status under
        // screenStatus, where page 1 always sends "1" and other pages send the chosen id or "0";
        // the results map the same way.
        RequestParam param = new RequestParam();

        param.addParam("searchKey", searchKey)
                .addParam("searchType", searchType + "");
        if(!TextUtils.isEmpty(pageSize)){
            param.addParam("pageSize",pageSize);
            param.addParam("page",page);
        }
        if(pageType==1){
            param.addParam("functionalType","1");
            param.addParam("screenStatus","1");
        }else {
            param.addParam("screenStatus", statusBean == null ? "0" : "" + statusBean.getId());
        }
        if(pageType==6){
            param.addParam("allOrderSearch","1");
        }
        if(currShopBean!=null&&currShopBean.getId()!=0){
            param.addParam("merchantName", currShopBean.getTitle());
            param.addParam("mCode", currShopBean.getCode());
        }

        if (!TextUtils.isEmpty(startTableName))
            param.addParam("keyDate", startTableName.replaceAll("-", "_"));
        if (!TextUtils.isEmpty(startTime))
            param.addParam("startDate", startTime);
        if (!TextUtils.isEmpty(endTime))
            param.addParam("endDate", endTime);

        String sign = param.sign(mToken);
        Api.getLoadingInstance(getActivity()).apiService.staffOrderScreen(sign)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONArray result = response.getJSONArray("result");
                            if (result == null || result.isEmpty()) {
                                resultListener.setData(null);
                                return;
                            }
                            ArrayList<ArrListBean> arrListBeans = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                JSONObject jsonObject = result.getJSONObject(i);
                                ArrListBean bean = new ArrListBean();
                                if (searchType == 1) {//商户
                                    bean.setTitle(jsonObject.getString("merchantName"));
                                    bean.setCode(jsonObject.getString("code"));
                                } else {//设备
                                    bean.setTitle(jsonObject.getString("snId"));
                                    bean.setCode(jsonObject.getString("code"));
                                    bean.setMerchantName(jsonObject.getString("merchantName"));
                                    bean.setInfo(jsonObject.getString("powerbankSnId"));
                                }
                                arrListBeans.add(bean);
                            }
                            resultListener.setData(arrListBeans);
                        }else{
                            resultListener.setData(null);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        resultListener.setData(null);
                    }
                });
    }

    /**
     * Self rule in priority order: an agent view gives false, a staff viewer gives true, and
     * otherwise the self field is normalized from "true"/"false" to "1"/"0" and then overridden by
     * orderIsSelf for page types 3 and 6. With isFilter set the raw field is compared instead, so
     * a raw "true" counts as not self while the normalized path counts it as self.
     */
    private void markSelf(NewOrderBean bean, JSONObject info){
        if (!TextUtils.isEmpty(acode)) {
            bean.setSelf(false);
        }
        else{
            if(isStaffLogin()||isStaff){
                bean.setSelf(true);
                return;
            }
            //如果不是代理端，则取self字段
            String self=JsonDataUtil.toString(info,"self");
            if(self.equals("false")){
                self="0";
            }
            if(self.equals("true")){
                self="1";
            }
            if(pageType==3||pageType==6){
               if(orderIsSelf){//自营/非自营
                   self="1";
               }else{
                   self="0";
               }
            }
            bean.setSelf("1".equals(isFilter?JsonDataUtil.toString(info,"self"):self));
        }
    }
    /**
     * The picker returns start and end; clearing startTableName switches every request from the
     * month key to the explicit range. The label shows the start and, when given, the end on a
     * second line, and the range is saved to TimeSaveUtil so a search screen can restore it before
     * the refresh runs.
     */
    private void showTime() {
        TimeSheetUtil.chooseDialogTimeNew(null, getActivity(), new TimePickerText() {
            @Override
            public void getTime(String s, String s1) {
                startTime = s;
                endTime = s1;
                startTableName = "";
                tvTime.setText(s);
                if (!TextUtils.isEmpty(s1))
                    tvTime.append("\n" + s1);
                TimeSaveUtil.getInstance().setTime(startTableName,startTime,endTime);
                refresh();//刷新数据
            }
        });
    }


    /**
     * Status appears only when the view is not a subordinate agent and pageType is not 1, while
     * shop and device are always added last in that order. With status present there are three
     * buttons (shop at index 1, device at index 2); without it, two (shop 0, device 1).
     */
    private void setChoiceItem(){
        /*  状态
         *==================================================
         */

        if(!orderIsSubordinateAgent&&pageType!=1){
            listeners.add(new ChoiceInfoBean("状态", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStatusPop((ChoiceButton) v);
                }
            }));
        }
         /*  商户
         *=========================================================
         */
        listeners.add(new ChoiceInfoBean("全部商户", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShop((ChoiceButton) v);
            }
        }));
         /*  设备
         *=========================================================
         */
        listeners.add(new ChoiceInfoBean("全部设备", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEquipment((ChoiceButton) v);
            }
        }));
        // setUI builds the buttons from listeners, so the indices used later follow this order.
        choiceItem.setUI(listeners);
    }

    //选择商户
    private void showShop(ChoiceButton choiceButton) {
        if(popupWindowUtil==null){
            popupWindowUtil=new PopupWindowUtil();
        }
        // The button is set active while the popup is open and set back in the result handler,
        // whether or not a choice was made.
        choiceButton.setButton(true);
        // Outside history, the isOtherType case uses a popup that pages through getDatas or
        // getDatasForStaff with searchType 1; its non-paged getData form does nothing.
        if(isOtherType&&pageType!=6){
            popupWindowUtil.openTjShPop(getActivity(), choiceItem, currShopBean, new GetDataByOutSourceInterface() {
                @Override
                public void getData(String searchKey,ListResultListener listener) {

                }

                @Override
                public void getData(String searchKey, String pageSize, String page, ListResultListener listener) {
                    if(isStaff||isStaffLogin()){
                        getDatasForStaff(searchKey,1,pageSize,page,listener);
                    }else {
                        getDatas(searchKey, 1, pageSize, page, listener);
                    }
                }
            }, new AppCallBackResult<ArrListBean>() {
                @Override
                public void result(boolean state, ArrListBean bean) {
                    finishShop(choiceButton,state,bean);
                }
            });
        }
        else {
            // Every other case hands the popup the time range, a "7" or "1" type value, the staff
            // flag, the status id or null, staffCode and childAgentCode, leaving the search to the
            // popup.
            popupWindowUtil.openTjShPop(getActivity(), choiceItem, currShopBean, startTableName, startTime, endTime, isStaff || isStaffLogin() ? "1" : isOtherType ?"7":"1", isStaff || isStaffLogin(), statusBean == null || statusBean.getId() == 0 ? null : statusBean.getId() + "", staffCode, childAgentCode, new AppCallBackResult<ArrListBean>() {
                @Override
                public void result(boolean state, ArrListBean bean) {
                    finishShop(choiceButton,state,bean);
                }
            });
        }
    }

    /**
     * Acts only on a confirmed choice; when a shop was already selected and the title or code
     * differ, the device filter resets to "全部设备" with id 0 and the last button shows it. A
     * first-ever shop choice keeps the device filter. The new shop is stored, labelled and
     * refreshed, and the button is always deactivated.
     */
    private void finishShop(ChoiceButton button,boolean state,ArrListBean info){
        if (state){
            if(currShopBean!=null && (!currShopBean.getTitle().equals(info.getTitle())
                    ||!currShopBean.getCode().equals(info.getCode()))){//和原来的不相等
                currEquipmentBean=new ArrListBean("全部设备",0,false);
                ChoiceButton cb = (ChoiceButton) choiceItem.getItemAtIndex(listeners.size()-1);
                cb.setText(currEquipmentBean.getTitle());
                cb.setButton(false);
            }
            currShopBean=info;
            button.setText(currShopBean.getTitle());
            refresh(); //刷新
        }
        button.setButton(false);
    }
    //选择设备
    private void showEquipment(ChoiceButton choiceButton) {
        // Recreates the helper if it has been set to null, as the other show methods do.
        if(popupWindowUtil==null){
            popupWindowUtil=new PopupWindowUtil();
        }
        choiceButton.setButton(true);
        // With isOtherType the popup searches devices through the non-paged getData, using
        // searchType 2; its paged form does nothing.
        if(isOtherType){
            popupWindowUtil.openDevicesIncomePop(getActivity(), choiceItem, currEquipmentBean, new GetDataByOutSourceInterface() {
                @Override
                public void getData(String searchKey, ListResultListener listener) {
                    if(isStaff||isStaffLogin()){
                        getDatasForStaff(searchKey,2,listener);
                    }else {
                        getDatas(searchKey, 2, listener);
                    }
                }

                @Override
                public void getData(String searchKey, String pageSize, String page, ListResultListener listener) {

                }
            }, false, new AppCallBackResult<ArrListBean>() {
                @Override
                public void result(boolean state, ArrListBean listBean) {
                    finishEquipment(choiceButton,state,listBean);
                }
            });
        }
        else {
            // Otherwise the popup gets the current shop code (or ""), the time range, the staff
            // flag and staffCode, so the device list it offers is narrowed to the chosen shop.
            popupWindowUtil.openDevicesIncomePop(getActivity(), choiceItem, currShopBean == null || currShopBean.getId() == 0 ? "" : currShopBean.getCode(), currEquipmentBean, startTableName, startTime, endTime, "1", isStaff || isStaffLogin(), staffCode, "", new AppCallBackResult<ArrListBean>() {
                @Override
                public void result(boolean state, ArrListBean listBean) {
                    finishEquipment(choiceButton,state,listBean);
                }
            });
        }
    }

    /**
     * A confirmed device also rewrites the shop filter: when the device carries a merchantName,
     * the shop takes that name and reuses the device's code; otherwise it resets to "全部商户" with id
     * 0. The shop button, second from the end, is relabelled before the device button and the
     * refresh.
     */
    private void finishEquipment(ChoiceButton button,boolean state, ArrListBean info){

        if(state){
            currEquipmentBean=info;
            if(listeners.size()>=2){
                if(!TextUtils.isEmpty(currEquipmentBean.getMerchantName())){
                    currShopBean=new ArrListBean();
                    currShopBean.setTitle(currEquipmentBean.getMerchantName());
                    currShopBean.setCode(currEquipmentBean.getCode());
                }else{
                    currShopBean=new ArrListBean("全部商户",0,false);
                }
                ChoiceButton cb = (ChoiceButton) choiceItem.getItemAtIndex(listeners.size()-2);
                cb.setText(currShopBean.getTitle());
                cb.setButton(false);
            }
            button.setText(currEquipmentBean.getTitle());
            refresh(); //刷新
        }
        button.setButton(false);
    }

    //选择状态
    private void showStatusPop(ChoiceButton choiceButton) {
        if(popupWindowUtil==null){
            popupWindowUtil=new PopupWindowUtil();
        }
        choiceButton.setButton(true);
        popupWindowUtil.openMySHPop(getActivity(), choiceItem, statusBean, ChoiceDataUtil.getOrderStatusList(), new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean state, ArrListBean info) {
                if(state){
                    //设置标题
                    statusBean = info;
                    choiceButton.setText(info.getTitle());
                    refresh(); //刷新
                }
                choiceButton.setButton(false);
            }
        });
    }

    private void hideRight() {
    }

    /**
     * Passes the list unchanged to setNewData; there is no emptiness check here.
     */
    public void setNewDataNotEmpty(List list) {
        setNewData(list);
    }

    /**
     * Every failure, error and empty-result path clears the list through this call.
     */
    private void setEmpty() {
        setNewData(null);
    }
}
