/*
 * Shows one paged list of rental orders or waiting devices, chosen by the integer pageType from
 * the arguments bundle, above a strip of up to three summary figures, and forwards own/subordinate
 * totals to the host OrderActivity. getParam fills the mode flags: page type, agent code, filter,
 * staff and own-order. getDatas then picks a fetch routine per pageType; on the first page it
 * first runs initPageData, which sets labels, visibility and the default start time and starts any
 * summary request. Each list fetch signs a RequestParam with mToken, maps rows into NewOrderBean
 * objects and passes them to setNewData, passing null on errors or empty data. An
 * OrderRefreshEvent on the EventBus, or a successful line recharge, calls mRefresh.autoRefresh().
 */
package app.collectmoney.ruisr.com.rsb.ui.order.list;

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
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OrderAdapter;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.msg.OrderRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.endorder.EndOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.OrderDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.OrderLineDetailActivity;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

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
 * 订单Fragment
 */
public class OrderFragment extends NewBaseListFragment {

    /**
     * Filter values read by every request builder. It starts empty and is replaced when the bundle
     * carries a non-null "filter" parcelable. initPageData also writes a default start time into
     * it when not filtering, so the same object carries both user choices and defaults.
     */
    private FilterBean mFilterBean = new FilterBean();
    /**
     * Summary strip: the handlers write figures into mTv1, mTv2 and mTv3. Which figure lands in
     * which slot depends on isFilter, isAgent() and the staff flags, so each label set in
     * initPageData must match the writer chosen for that mode.
     */
    private TextView mTv1Label;
    private TextView mTv1;
    /**
     * First-row container of the strip; the filtered or agent branch of pageType 6 hides it.
     */
    private LinearLayout mLlTop1;
    private TextView mTv2Label;
    private TextView mTv2;
    private TextView mTv3Label;
    private TextView mTv3;
    /**
     * Outer container of the summary strip; each page type in initPageData decides whether it is
     * shown.
     */
    private LinearLayout mLlTop;
    /**
     * 页面类型 1租借中 2待租借 3今日订单 6全部订单
     */
    private int pageType;
    /**
     * Time range text, written only for pageType 6: from the filter's start-time string when
     * filtering, otherwise from DateUtils.totalStartTime().
     */
    private TextView tvTime;

    /**
     * 代理号
     */
    private String acode;
    /**
     * 是否是筛选
     */
    private boolean isFilter;
    /**
     * 是否按本人订单显示
     */
    private boolean orderIsSelf = false;

    /**
     * Paging cursor for getOrderList and getOrderListFilter. Both reset it and executeTableName to
     * "" on page 1, then store the values returned with each page, so the next request continues
     * where the previous one ended.
     */
    private String offset;

    /**
     * Sent back together with offset on the next page request, exactly as the last response
     * returned it.
     */
    private String executeTableName;

    /**
     * Set only from the bundle key "isStaff". The page-type branches in initPageData and getDatas
     * test isStaffLogin() || isStaff, so either one switches those pages to the staff summaries
     * and lists.
     */
    private boolean isStaff = false;

    /**
     * Sent as "staffCode" to the staff summary and staff list. It comes from the bundle key
     * "StaffCode", but getOrderStaffCount and getOrderListStaffAll overwrite it from
     * mParamService's "staff_code" whenever isStaffLogin() is true. It stays "" if neither source
     * sets it.
     */
    private String staffCode = "";

    /**
     * 刷新消息
     *
     * @param event 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderRefreshEvent event) {
        // Only events with isRefresh set trigger a reload; any other event is ignored. The
        // subscription runs on the main thread because the reload touches the refresh view.
        if (event.isRefresh) {
            refresh();
        }
    }

    /**
     * Single reload route, used by the event handler, LazyLoad and the success callback of a line
     * recharge.
     */
    private void refresh() {
        mRefresh.autoRefresh();
    }

    /**
     * The first load goes through the same refresh route as later reloads.
     */
    @Override
    protected void LazyLoad() {
        refresh();
    }

    @Override
    protected void getParam(Bundle bundle) {
        // getInt returns 0 when the key is missing. No case in initPageData or getDatas handles 0,
        // so such a fragment sets up nothing and issues no request.
        pageType = bundle.getInt("pageType");
        // May be null. isAgent() and the self checks test it with TextUtils.isEmpty, so null and
        // "" both mean no agent code.
        acode = bundle.getString("acode");
        isFilter = bundle.getBoolean("isFilter");
        // A missing or null "filter" keeps the empty FilterBean created with the field.
        FilterBean filter = bundle.getParcelable("filter");
        if (filter != null) {
            mFilterBean = filter;
        }
        // The optional keys are read only when present, so the field defaults (false, "" and
        // false) survive when a caller leaves them out.
        if (bundle.containsKey("isStaff")) {
            isStaff = bundle.getBoolean("isStaff");
        }
        if (bundle.containsKey("StaffCode")) {
            staffCode = bundle.getString("StaffCode");
        }
        if (bundle.containsKey("orderIsSelf")) {
            orderIsSelf = bundle.getBoolean("orderIsSelf");
        }
    }

    // 释放EventBus
    @Override
    public void onDestroy() {
        // Undoes the register call made in initViewAndData. Without it the default bus would keep
        // referencing the destroyed fragment and keep delivering refresh events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_renting;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Hides the third summary slot and its label, leaving the first two slots.
     */
    private void hideRight() {
        mTv3.setVisibility(View.GONE);
        mTv3Label.setVisibility(View.GONE);
    }

    /**
     * Binds the summary views, then installs two adapter listeners. A row tap opens an order
     * detail screen; a tap on the row's tvEnd child either recharges a line order or opens the
     * end-order screen.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);


        mTv1Label = view.findViewById(R.id.tv1Label);
        mTv1 = view.findViewById(R.id.tv1);
        mLlTop1 = view.findViewById(R.id.llTop1);
        mTv2Label = view.findViewById(R.id.tv2Label);
        mTv2 = view.findViewById(R.id.tv2);
        mTv3Label = view.findViewById(R.id.tv3Label);
        mTv3 = view.findViewById(R.id.tv3);
        mLlTop = view.findViewById(R.id.llTop);
        // llTopTime and tvTime are bound here because initPageData uses both for pageType 6.
        llTopTime = view.findViewById(R.id.llTopTime);
        tvTime = view.findViewById(R.id.tvTime);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is fetched by position from the adapter's data. Every fetch routine here
                // fills the adapter with NewOrderBean items, which this cast relies on.
                NewOrderBean item = (NewOrderBean) mAdapter.getData().get(position);
                String eModel = item.geteModel();
                // The detail screen depends on the page type. Types 1, 3 and 6 open a detail; type
                // 2 (waiting devices) has none, and any other value does nothing.
                switch (pageType) {
                    case 1:
                    case 3:
                    case 6://3和6是一样的详情
                        //跳转详情
                        if (DeviceUtil.isLineByLabel(eModel)) {
                            IntentUtils.redirect(mActivity, OrderLineDetailActivity.class,
                                    new PageParam()
                                            .addParam("item",item)
                                            .addParam("IsAgent", isAgent())
                                            .addParam("isStaff", isStaff)
                                            .addParam("orderIsSelf", orderIsSelf));
                        } else {
                            IntentUtils.redirect(mActivity, OrderDetailActivity.class,
                                    new PageParam()
                                            .addParam("item",item)
                                            .addParam("IsAgent", isAgent())
                                            .addParam("isStaff", isStaff)
                                            .addParam("orderIsSelf", orderIsSelf)
                            );
                        }
                        break;
                    case 2:
                        break;
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewOrderBean item = (NewOrderBean) mAdapter.getData().get(position);
                String eModel = item.geteModel();
                // Only the tvEnd child is handled; taps on children with any other id do nothing.
                int viewId = view.getId();
                if (viewId == R.id.tvEnd) {
                    // The label is read back from the tapped view itself: findViewById on a view
                    // returns that view when the id matches. The action therefore follows the text
                    // the adapter displayed.
                    String endStr = ((TextView) view.findViewById(R.id.tvEnd)).getText().toString().trim();
                    // Line models go through ApiUtil.lineRecharge unless the label reads "已退款";
                    // every other model opens EndOrderActivity with the row. Only the recharge
                    // path reloads the list from here; after EndOrderActivity, a reload depends on
                    // an OrderRefreshEvent reaching refresh.
                    if (DeviceUtil.isLineByLabel(eModel)) {
                        if (!"已退款".equals(endStr)) {
                            ApiUtil.lineRecharge(getActivity(), item, new ApiUtil.OnCallBack() {
                                @Override
                                public void onSuccess() {
                                    // Reloads after a successful recharge so the row's label and
                                    // status are fetched again.
                                    refresh();
                                }
                            });
                        }
                    } else {
                        //结束订单
                        IntentUtils.redirect(getActivity(), EndOrderActivity.class,
                                new PageParam().addParam("item", item));
                    }
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // The adapter gets the staff login state and orderIsSelf when it is created; later changes
        // to either are not passed to it.
        return new OrderAdapter(getActivity(),isStaffLogin(),orderIsSelf);
    }

    /**
     * Time-range row, bound in initView; pageType 6 hides it in both of its branches.
     */
    private LinearLayout llTopTime;

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        // Registration here pairs with unregister in onDestroy. refresh(OrderRefreshEvent)
        // receives events only between these two calls.
        EventBus.getDefault().register(this);
    }

    /**
     * 设置单页面的显示及数据
     */
    private void initPageData() {
        // Called only for page 1, from getDatas, and before the list request. The start time it
        // writes into mFilterBean is therefore in place when the list parameters are built. Page
        // types other than 1, 2, 3 and 6 change nothing here.
        switch (pageType) {
            case 1:  // 租借中
                // Filtered renting page: the strip is shown, mTv2 is labelled as the renting order
                // count, and the third slot is hidden.
                if (isFilter) {
                    // 筛选
                    mLlTop.setVisibility(View.VISIBLE);
                    //总订单
                    mTv2Label.setText("租借中订单数:");
                    hideRight();
                } else {
                    //租借中列表
                    if (!TextUtils.isEmpty(acode)) {
                        // An agent view of renting orders hides the whole strip, though it still
                        // sets the label and hides the third slot.
                        mLlTop.setVisibility(View.GONE);
                        mTv2Label.setText("此代理租借中订单数:");
                        hideRight();
                    }
                    // When not filtering, the start time is reset to DateUtils.getCurrentYM() on
                    // every first-page load, replacing anything the bundle filter held. The staff
                    // summary and staff list then send it as yearsTime.
                    mFilterBean.setStartTime(DateUtils.getCurrentYM());
                }
                // Staff views also fetch the staff summary. Non-staff renting pages get their
                // figures from the list response instead, where getRentingList writes mTv2 and the
                // activity titles.
                if (isStaffLogin() || isStaff) {
                    //加载员工租借信息
                    getTodayStaffCountCollect();
                }
                break;
            case 2://待租借
                // Filtered waiting page: the strip and the third slot are hidden, and mTv2 is
                // relabelled as the waiting device count.
                if (isFilter) {
                    mLlTop.setVisibility(View.GONE);
                    mTv2Label.setText("待租借设备数:");
                    mTv3.setVisibility(View.GONE);
                    mTv3Label.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(acode)) {
                        mLlTop.setVisibility(View.GONE);
                        mTv2Label.setText("此代理待租借设备数:");
                        hideRight();
                    }
                }
                // The waiting page always requests the device counts, whatever the filter or agent
                // state. getWaitCount sends self and subordinate totals to the activity titles
                // with the word "设备", and getWaitRentList later puts the page total into mTv2.
                getWaitCount();
                break;
            case 3://订单记录
                // Order-record page: the strip is shown in every branch.
                mLlTop.setVisibility(View.VISIBLE);
                if (!isFilter) {
                    mFilterBean.setStartTime(DateUtils.getCurrentYM());
                }

                /**
                 *             收益总额      订单总额
                 * 今日订单：  今日订单数    订单总额
                 */
                if (isFilter || isAgent()) {//筛选列表进入、或者代理登陆才显示这个 收益
                    // Filtered or agent view: slot one holds income, slot two the order count and
                    // slot three the order total, which is where getTodayList's agent-or-filter
                    // branch writes them.
                    mLlTop.setVisibility(View.VISIBLE);
                    mTv2Label.setVisibility(View.VISIBLE);
                    mTv2Label.setText("今日订单数:");
                    mTv3Label.setText("订单总额:");
                } else {
                    // Default own view: the income label text is set but the label is hidden.
                    // getTodayList's other branch writes only mTv3 and sends the counts to the
                    // activity titles.
                    mTv2Label.setText("收益总额：");
                    mTv2Label.setVisibility(View.GONE);
                    mTv3Label.setText("订单总额: ");
                }

                // Staff views show the second label again even in the default branch, because
                // getTodayStaffCountCollect fills all three slots.
                if (isStaffLogin() || isStaff) {
                    getTodayStaffCountCollect();
                    mTv2Label.setVisibility(View.VISIBLE);
                }
                break;
            case 6://全部订单
                mLlTop.setVisibility(View.VISIBLE);
                // The time row is hidden first. In the default branch it is hidden again, and the
                // filtered branch never shows it.
                llTopTime.setVisibility(View.GONE);
                if (isFilter) {
                    if (mFilterBean != null) {
                        // Filtered view: tvTime shows the filter's own start-time text.
                        tvTime.setText(mFilterBean.getStartTimeStr());
                    }
                } else {
                    // Without a filter the start time defaults to DateUtils.getCurrentYM();
                    // getAllOrderList turns that value into startTableName.
                    mFilterBean.setStartTime(DateUtils.getCurrentYM());
                    tvTime.setText(DateUtils.totalStartTime());
                }
                // Default own view: slots two and three show this month's income and order amount.
                // Filtered or agent views hide mLlTop1 and label slot one income, slot two count
                // and slot three total. These match the two branches in getAllOrderList.
                if ((!isFilter && !isAgent())) { // 总额
                    mTv2Label.setText("本月收益:");
                    mTv3Label.setText("本月订单额:");
                    llTopTime.setVisibility(View.GONE);
                } else {//筛选
                    mLlTop1.setVisibility(View.GONE);
                    mLlTop.setVisibility(View.VISIBLE);
                    mTv1Label.setText(isAgent() ? "此代理带来的收益:" : "收益总额:");
                    mTv2Label.setText("订单数:");
                    mTv3Label.setText("订单总额:");
                }
                // Staff views additionally fetch the staff totals through getOrderStaffCount. That
                // runs alongside the list request, so the two responses may fill the strip in
                // either order.
                if (isStaffLogin() || isStaff) {
                    getOrderStaffCount();
                }
                break;
        }
    }

    /**
     * True whenever the bundle supplied a non-empty acode. markSelf then marks every row as not
     * own, and several handlers switch to the income/count/total layout of the strip.
     */
    private boolean isAgent() {
        return !TextUtils.isEmpty(acode);
    }

    @Override
    public void getDatas() {
        // The page size is fixed at 10 and reassigned on every call; mTargetPage selects which
        // page is requested.
        mTagetSize = 10;//每页条数
        // Labels and summary requests are set up only for the first page, so loading later pages
        // does not refetch the totals.
        if (mTargetPage == 1) {
            initPageData();
        }

        // Staff views (isStaffLogin() or isStaff) use the staff endpoints for types 1, 3 and 6.
        // Type 2 uses the same list for everyone.
        switch (pageType) {
            case 1:
                // 租借中列表
                if (isStaffLogin() || isStaff) {
                    //加载员工租借列表
                    getTodayStaffList();
                } else {
                    getRentingList();
                }
                break;
            case 2:
                // 待租借列表
                getWaitRentList();
                break;
            case 3:
                // 订单记录
                if (isStaffLogin() || isStaff) {
                    getTodayStaffList();
                } else {
                    getTodayList();
                }
                break;
            case 6:
                //全部订单数据
                if (isStaffLogin() || isStaff) {
                    getOrderListStaffAll();
                } else {
                    getAllOrderList();
                }
                break;

        }
    }

    /**
     * 获取今日收益总览统计（筛选）
     */
    private void getTodayIncome() {
        // Filtered today summary: sends every filter field, the agent code and isSearch "2", then
        // writes income into mTv1, the own count into mTv2 and the order total into mTv3.
        String sign = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("agentCode", acode)//代理号
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("startTime", mFilterBean.getStartTime())
                .addParam("endTime", mFilterBean.getEndTime())//结束时间
                .addParam("isSearch", "2")
                .sign(mToken);
        Api.getInstance().apiService.todayCollect(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        String selfTotal = result.getString("selfTotal");
                        String totalIncome = result.getString("totalIncome");
                        String totalPayMoney = result.getString("totalPayMoney");
                        mTv1.setText(totalIncome + "元");
                        mTv2.setText(selfTotal + "条");
                        mTv3.setText(totalPayMoney + "元");
                    }
                }
            }
        });
    }

    /**
     * 获取订单统计（筛选）
     */
    private void getOrderIncome() {
        // Same request shape as getTodayIncome but on orderCollectNew. The count shown in mTv2
        // here is childrenTotal rather than selfTotal.
        String sign = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("agentCode", acode)//代理号
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("startTime", mFilterBean.getStartTime())
                .addParam("endTime", mFilterBean.getEndTime())//结束时间
                .addParam("isSearch", "2")
                .sign(mToken);
        Api.getInstance().apiService.orderCollectNew(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        String childrenTotal = result.getString("childrenTotal");
                        String totalIncome = result.getString("totalIncome");
                        String totalPayMoney = result.getString("totalPayMoney");
                        mTv1.setText(totalIncome + "元");
                        mTv2.setText(childrenTotal + "条");
                        mTv3.setText(totalPayMoney + "元");
                    }
                }
            }
        });
    }

    /**
     * 获取订单分页信息（筛选）
     */
    private void getOrderTotalFilter() {

        // Filtered order summary without agentCode or isSearch; it fills the three slots with
        // income, own count and total.
        String sign = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("startTime", mFilterBean.getStartTime())
                .addParam("endTime", mFilterBean.getEndTime())//结束时间
                .sign(mToken);
        Api.getInstance().apiService.orderCollectFilter(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        String selfTotal = result.getString("selfTotal");
                        String totalIncome = result.getString("totalIncome");
                        String totalPayMoney = result.getString("totalPayMoney");
                        mTv1.setText(totalIncome + "元");
                        mTv2.setText(selfTotal + "条");
                        mTv3.setText(totalPayMoney + "元");
                    }
                }
            }
        });
    }

    /**
     * 获取租借中设备数量（筛选/普通）
     */
    private void getRentingCount() {
        // Sends only the token. The own and subordinate totals go to the activity titles with the
        // word "订单"; the strip is not touched.
        String sign = new RequestParam()
                .addParam("token", mToken)
                .sign(mToken);

        Api.getInstance().apiService.countLoanedPowersAllTotal(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        int selfTotal = result.getIntValue("selfTotal");
                        int childrenTotal = result.getIntValue("childrenTotal");
                        setCount(selfTotal, childrenTotal, "订单");
                    }
                }
            }
        });
    }

    /**
     * 获取待租借设备数量（筛选/普通）
     */
    private void getWaitCount() {
        // Sends only the token and forwards the own and subordinate totals to the activity titles
        // with the word "设备". A null result leaves the titles unchanged.
        String sign = new RequestParam()
                .addParam("token", mToken)
                .sign(mToken);

        Api.getInstance().apiService.countWaitPowersAllTotal(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        int selfTotal = result.getIntValue("selfTotal");
                        int childrenTotal = result.getIntValue("childrenTotal");
                        setCount(selfTotal, childrenTotal, "设备");
                    }
                }
            }
        });
    }

    /**
     * 获取租借中/订单统计（筛选/普通）
     */
    private void getTodayCount() {
        // One signed string is reused for two independent requests. todayCount feeds the activity
        // titles and todayCollect writes income into mTv2 and the total into mTv3. Because they
        // write different targets, the order in which the responses arrive does not matter.
        String sign = new RequestParam()
                .addParam("token", mToken)
                .sign(mToken);
        Api.getInstance().apiService.todayCount(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        //顶部标题 租借中/订单
                        int selfTotal = result.getIntValue("selfTotal");
                        int childrenTotal = result.getIntValue("childrenTotal");
                        setCount(selfTotal, childrenTotal, "订单");
                    }
                }
            }
        });
        Api.getInstance().apiService.todayCollect(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        String selfTotal = result.getString("selfTotal");
                        String totalIncome = result.getString("totalIncome");
                        String totalPayMoney = result.getString("totalPayMoney");
                        mTv2.setText(totalIncome + "元");
                        mTv3.setText(totalPayMoney + "元");
                    }
                }
            }
        });
    }

    /**
     * 员工今日、租借等统计
     */
    private void getTodayStaffCountCollect() {
        // The status is "2" for pageType 3 and "1" otherwise, so the same endpoint serves both
        // today's orders and renting orders for staff. The start time goes out as yearsTime.
        RequestParam param = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("status", pageType == 3 ? "2" : "1")
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("yearsTime", mFilterBean.getStartTime());
        String sign = param.sign(mToken);
        Api.getInstance().apiService.todayOrderStaffCollect(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        int totalCount = result.getIntValue("totalCount");//订单数量
                        String totalIncome = result.getString("totalIncome");// 收益
                        String totalPayMoney = result.getString("totalPayMoney");// 总额
                        // The slot layout differs by mode. For example, totalCount 5, totalIncome
                        // "12.5" and totalPayMoney "80" show as mTv1 "12.5元", mTv2 "5条" and mTv3
                        // "80元" when filtering. Without a filter they show as mTv1 "5条", mTv2
                        // "12.5元" and mTv3 "80元".
                        if (isFilter) {
                            mTv2.setText(totalCount + "条");//订单数量
                            mTv1.setText(totalIncome + "元");// 员工收益
                            mTv3.setText(totalPayMoney + "元");// 商户总收款
                        } else {
                            mTv1.setText(totalCount + "条");//订单数量
                            mTv2.setText(totalIncome + "元");// 员工收益
                            mTv3.setText(totalPayMoney + "元");// 商户总收款
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取全部订单数量等（筛选/普通）
     */
    private void getOrderCount() {
        // All-order summary: forwards the own and subordinate totals to the titles, then writes
        // income into mTv2 and the total into mTv3, leaving mTv1 untouched.
        String sign = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("agentCode", acode)//代理号
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("startTime", mFilterBean.getStartTime())
                .addParam("endTime", mFilterBean.getEndTime())//结束时间
                .addParam("token", mToken)
                .sign(mToken);
        Api.getInstance().apiService.allCollect(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        //顶部标题 租借中/订单
                        int selfTotal = result.getIntValue("selfTotal");
                        int childrenTotal = result.getIntValue("childrenTotal");
                        setCount(selfTotal, childrenTotal, "订单");
                        //收益总额
                        String totalIncome = result.getString("totalIncome");
                        mTv2.setText(totalIncome + "元");
                        //总金额
                        String totalPayMoney = result.getString("totalPayMoney");
                        mTv3.setText(totalPayMoney + "元");
                    }
                }
            }
        });
    }

    /**
     * 获取全部订单列表信息
     */
    private void getOrderList() {
        // Page 1 starts a fresh cursor. Later pages send back the offset and executeTableName
        // stored from the previous response.
        if (mTargetPage == 1) {
            executeTableName = "";
            offset = "";
        }
        RequestParam param = new RequestParam()
                .addParam("offset", offset)
                .addParam("executeTableName", executeTableName)
                .addParam("model", mFilterBean.getDevice())
                .addParam("agentCode", acode)//代理号
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())//商户名称
                .addParam("startTime", mFilterBean.getStartTime())
                .addParam("endTime", mFilterBean.getEndTime())//结束时间
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize));
        // isSearch "2" is sent only for a filtered view; otherwise the key is not added at all.
        if (isFilter) {
            param.addParam("isSearch", "2");
        }

        String sign = param.sign(mToken);
        Api.getInstance().apiService.orderList26(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // Fires the screenshot request before the response is checked, so it runs even
                // when handleJson rejects the response.
                getScreenShot();//订单全部列表的截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    // A missing result clears the list, just like an empty page.
                    if (result == null) {
                        setNewData(null);
                        return;
                    }
                    // The cursor is stored before orderList is checked, so an empty page still
                    // moves it forward.
                    offset = JsonDataUtil.toString(result, "offset");
                    executeTableName = JsonDataUtil.toString(result, "executeTableName");

                    JSONArray array = result.getJSONArray("orderList");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(jsonObject, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(jsonObject, "status"));

                        // This list shows the agent's share from "agentIncome" as the row's
                        // income; the staff lists use "staffIncome".
                        bean.setIncomeSum(JsonDataUtil.toString(jsonObject, "agentIncome"));

                        String eModel = JsonDataUtil.toString(jsonObject, "eModel");
                        bean.seteModel(eModel);
                        bean.setpModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.seteSnid(JsonDataUtil.toString(jsonObject, "eSnid"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "pSnid"));
                        bean.setCode(JsonDataUtil.toString(jsonObject, "code"));
                        // Agent rows are flagged so the adapter and the detail screens can show
                        // the agent variant.
                        bean.setAgent(isAgent());//代理
                        // Rows whose eModel equals "L1000" become ORDER_LINE; every other model,
                        // including an empty one, becomes ORDER_DEVICE.
                        if ("L1000".equals(eModel)) {
                            bean.setPageType(NewOrderBean.ORDER_LINE);//线上订单
                        } else {
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);//线下订单
                        }
                        bean.setStaffOrder(false);//不是员工
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款
                        bean.setExt(JsonDataUtil.toString(jsonObject, "ext"));//额外信息
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        bean.setGetMerchName(JsonDataUtil.toString(jsonObject, "getMerchName"));//租借商户
                        bean.setRepayMerchName(JsonDataUtil.toString(jsonObject, "repayMerchName"));//归还商户
                        // Ownership is decided by markSelf from acode, pageType, orderIsSelf,
                        // isFilter and the row's "self" field.
                        markSelf(bean, jsonObject);
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }

            // After the base callback's own error handling, the list is cleared so no stale rows
            // remain.
            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    /**
     * 获取全部订单列表信息（筛选）
     */
    private void getOrderListFilter() {
        // Uses the same cursor scheme as getOrderList on orderAllFilter. It sends no agentCode or
        // isSearch, and its rows are never flagged with setAgent.
        if (mTargetPage == 1) {
            executeTableName = "";
            offset = "";
        }
        RequestParam param = new RequestParam()
                .addParam("offset", offset)
                .addParam("executeTableName", executeTableName)
                .addParam("model", mFilterBean.getDevice())
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("startTime", mFilterBean.getStartTime())
                .addParam("endTime", mFilterBean.getEndTime())//结束时间
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize));

        String sign = param.sign(mToken);

        Api.getInstance().apiService.orderAllFilter(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图

                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }

                    offset = JsonDataUtil.toString(result, "offset");
                    executeTableName = JsonDataUtil.toString(result, "executeTableName");


                    JSONArray array = result.getJSONArray("orderList");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(jsonObject, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(jsonObject, "status"));

                        bean.setIncomeSum(JsonDataUtil.toString(jsonObject, "agentIncome"));

                        String eModel = JsonDataUtil.toString(jsonObject, "eModel");
                        bean.seteModel(eModel);
                        bean.setpModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.seteSnid(JsonDataUtil.toString(jsonObject, "eSnid"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "pSnid"));
                        bean.setCode(JsonDataUtil.toString(jsonObject, "code"));
                        if ("L1000".equals(eModel)) {
                            bean.setPageType(NewOrderBean.ORDER_LINE);//线上订单
                        } else {
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);//线下订单
                        }
                        bean.setStaffOrder(false);//不是员工
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款
                        bean.setExt(JsonDataUtil.toString(jsonObject, "ext"));//额外信息
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        bean.setGetMerchName(JsonDataUtil.toString(jsonObject, "getMerchName"));//租借商户
                        bean.setRepayMerchName(JsonDataUtil.toString(jsonObject, "repayMerchName"));//归还商户
                        markSelf(bean, jsonObject);
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    /**
     * 获取员工 全部订单等统计
     */
    private void getOrderStaffCount() {
        // A staff login always uses its own stored code. Other views use the code passed in the
        // bundle.
        if (isStaffLogin()) {
            staffCode = mParamService.getValue("staff_code");
        }
        String sign = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("snId", mFilterBean.getSn())
                .addParam("staffCode", staffCode)
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("yearsTime", mFilterBean.getStartTime())
                .addParam("token", mToken)
                .sign(mToken);
        Api.getInstance().apiService.allCountStaff(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        int selfTotal = result.getIntValue("selfTotal");
                        int childrenTotal = result.getIntValue("childrenTotal");
                        String totalIncome = result.getString("totalIncome");
                        String totalPayMoney = result.getString("totalPayMoney");
                        // Filtered view: income goes to mTv1, the "totalCount" string to mTv2 and
                        // the total to mTv3. The default view writes only income to mTv2 and the
                        // total to mTv3.
                        if (isFilter) {
                            String totalOrder = result.getString("totalCount");//订单数
                            mTv1.setText(totalIncome + "元");//收益额
                            mTv2.setText(totalOrder + "条");
                            mTv3.setText(totalPayMoney + "元");// 总金额
                        } else {
                            mTv2.setText(totalIncome + "元");
                            mTv3.setText(totalPayMoney + "元");
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取员工全部订单列表
     */
    private void getOrderListStaffAll() {
        // Same staff-code rule as getOrderStaffCount, applied before the request is built.
        if (isStaffLogin()) {
            staffCode = mParamService.getValue("staff_code");
        }
        RequestParam param = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("staffCode", staffCode)
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("yearsTime", mFilterBean.getStartTime())
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize));

        String sign = param.sign(mToken);

        Api.getInstance().apiService.orderListStaff(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    // The staff list returns its rows directly as the "result" array, with no
                    // totals or paging object around them.
                    JSONArray array = response.getJSONArray("result");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(jsonObject, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(jsonObject, "status"));

                        // Staff rows show "staffIncome" as their income instead of the agent's
                        // share.
                        bean.setIncomeSum(JsonDataUtil.toString(jsonObject, "staffIncome"));

                        String eModel = JsonDataUtil.toString(jsonObject, "eModel");
                        bean.seteModel(eModel);
                        bean.setpModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.seteSnid(JsonDataUtil.toString(jsonObject, "eSnid"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "pSnid"));
                        bean.setCode(JsonDataUtil.toString(jsonObject, "code"));
                        if ("L1000".equals(eModel)) {
                            bean.setPageType(NewOrderBean.ORDER_LINE);//线上订单
                        } else {
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);//线下订单
                        }
                        // Marks the row as a staff order, unlike the agent lists, which set false.
                        bean.setStaffOrder(true);//员工
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款
                        bean.setExt(JsonDataUtil.toString(jsonObject, "ext"));//额外信息
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        bean.setGetMerchName(JsonDataUtil.toString(jsonObject, "getMerchName"));//租借商户名
                        bean.setRepayMerchName(JsonDataUtil.toString(jsonObject, "repayMerchName"));//归还商户
                        markSelf(bean, jsonObject);
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });

    }

    /**
     * Decides bean.setSelf for one row. Any non-empty acode makes it false. Otherwise the row's
     * "self" text is normalised, may be overridden by orderIsSelf, and is compared with "1".
     */
    private void markSelf(NewOrderBean bean, JSONObject jsonObject) {
        if (!TextUtils.isEmpty(acode)) {
            bean.setSelf(false);
        } else {
            String isSelf = JsonDataUtil.toString(jsonObject, "self");
            // Normalises boolean text to the digit form: "false" becomes "0" and "true" becomes
            // "1"; any other text, such as "2", is left unchanged.
            if (isSelf.equals("false")) {
                isSelf = "0";
            }
            if (isSelf.equals("true")) {
                isSelf = "1";
            }
            // On today's orders (3) and all orders (6), the caller's orderIsSelf replaces the
            // row's value entirely. Every row then gets the same flag.
            if (pageType == 3 || pageType == 6) {
                if (orderIsSelf) {
                    isSelf = "1";
                } else {
                    isSelf = "0";
                }
            }
            // Filtered or staff-login views ignore the normalised value and compare the raw "self"
            // field with "1". For example, pageType 6, no filter, not staff login, orderIsSelf
            // true and self "false" gives own. The same row in a filtered view gives not own,
            // because "false" is not "1".
            boolean isOwn = "1".equals(isFilter || isStaffLogin() ? JsonDataUtil.toString(jsonObject, "self") : isSelf);
            bean.setSelf(isOwn);
        }
    }

    /**
     * 获取今日订单分页信息
     */
    private void getTodayListy() {
        // selfOrSubordinate is null when filtering, "2" for an agent view and "1" for the caller's
        // own orders. The agent code itself goes out as "aCode".
        String aCode = isFilter ? null : (isAgent() ? "2" : "1");
        String sign = new RequestParam()
                .addParam("aCode", acode)
                .addParam("powerbankSnid", mFilterBean.getSn())
                .addParam("status", "2")
                .addParam("selfOrSubordinate", aCode)//类型：本人or下级
                .addParam("consumerCode", mFilterBean.getOrderNo())//消费者订单号
                .addParam("modelTypeName", mFilterBean.getDevice())
                .addParam("getMerchantName", mFilterBean.getShopName())
                .addParam("startTime", mFilterBean.getStartTime())//开始时间
                .addParam("endTime", mFilterBean.getStartTime())//结束时间
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(mTagetSize))
                .sign(mToken);
        Api.getInstance().apiService.orderTodayAndRuningOrderList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }
                    //租借中/订单
                    if (!isFilter && !isAgent()) {
                        int selfTotal = result.getIntValue("selfTotal");
                        int childrenTotal = result.getIntValue("childrenTotal");
                        setCount(selfTotal, childrenTotal, "订单");
                    } else {
                        String selfTotal = result.getString("selfTotal");
                        String totalIncome = result.getString("totalIncome");
                        String totalPayMoney = result.getString("totalPayMoney");
                        mTv1.setText(totalIncome + "元");
                        mTv2.setText(selfTotal + "条");
                        mTv3.setText(totalPayMoney + "元");
                    }

                    // Rows sit one level deeper, under result.pageVo.rows. A missing pageVo clears
                    // the list after the totals have already been written.
                    JSONObject pageVo = result.getJSONObject("pageVo");
                    if (pageVo == null) {
                        setNewData(null);
                        return;
                    }

                    JSONArray array = pageVo.getJSONArray("rows");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(jsonObject, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(jsonObject, "status"));

                        bean.setIncomeSum(JsonDataUtil.toString(jsonObject, "agentIncome"));

                        // This endpoint uses other key names: modelTypeName, equipmentSn,
                        // powerbankSn, transCode and getMerchantName map onto the same bean fields
                        // used elsewhere.
                        String eModel = JsonDataUtil.toString(jsonObject, "modelTypeName");
                        bean.seteModel(eModel);
                        bean.setpModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.seteSnid(JsonDataUtil.toString(jsonObject, "equipmentSn"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "powerbankSn"));
                        bean.setCode(JsonDataUtil.toString(jsonObject, "transCode"));
                        bean.setAgent(isAgent());//代理

                        if ("L1000".equals(eModel)) {
                            bean.setPageType(NewOrderBean.ORDER_LINE);//线上订单
                        } else {
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);//线下订单
                        }
                        bean.setStaffOrder(false);//不是员工
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        bean.setExt(JsonDataUtil.toString(jsonObject, "ext"));//额外信息
                        bean.setGetMerchName(JsonDataUtil.toString(jsonObject, "getMerchantName"));//租借商户
                        bean.setRepayMerchName(JsonDataUtil.toString(jsonObject, "repayMerchantName"));//归还商户

                        markSelf(bean, jsonObject);
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
                Log.v("参数jrfnr","错误");
            }
        });
    }

    /**
     * 员工今日、租借列表
     */
    private void getTodayStaffList() {
        // Staff list for renting (status "1") or today's orders (status "2" when pageType is 3).
        // It pages with "rows" instead of "pageSize" and filters by order number and agent name.
        RequestParam param = new RequestParam()
                .addParam("model", mFilterBean.getDevice())
                .addParam("status", pageType == 3 ? "2" : "1")
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())
                .addParam("orderCode", mFilterBean.getOrderNo())
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize))
                .addParam("yearsTime", mFilterBean.getStartTime());
        String sign = param.sign(mToken);
        Api.getInstance().apiService.todayOrderStaffList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    // Logs the whole response before the rows are read.
                    String msg = " 员工今日订单 " + response;
                    LoggerUtil.e(msg);
                    // Like the other staff list, the rows arrive directly as the "result" array.
                    JSONArray array = response.getJSONArray("result");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(jsonObject, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(jsonObject, "status"));

                        bean.setIncomeSum(JsonDataUtil.toString(jsonObject, "staffIncome"));
                        String eModel = JsonDataUtil.toString(jsonObject, "eModel");
                        bean.seteModel(eModel);
                        bean.setpModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.seteSnid(JsonDataUtil.toString(jsonObject, "eSnid"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "pSnid"));
                        bean.setCode(JsonDataUtil.toString(jsonObject, "code"));
                        // Only this list copies the row's "address" into the bean besides the
                        // waiting and renting lists.
                        bean.setAddress(JsonDataUtil.toString(jsonObject, "address"));
                        // On the renting page every row becomes RENTING regardless of model.
                        // Elsewhere the "L1000" model check picks ORDER_LINE or ORDER_DEVICE.
                        if (pageType == 1) {
                            bean.setPageType(NewOrderBean.RENTING);//租借中
                        } else {
                            if ("L1000".equals(eModel)) {
                                bean.setPageType(NewOrderBean.ORDER_LINE);//线上订单
                            } else {
                                bean.setPageType(NewOrderBean.ORDER_DEVICE);//线下订单
                            }
                        }
                        bean.setStaffOrder(true);//员工订单
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        bean.setExt(JsonDataUtil.toString(jsonObject, "ext"));//额外信息
                        bean.setGetMerchName(JsonDataUtil.toString(jsonObject, "getMerchName"));//租借商户
                        bean.setRepayMerchName(JsonDataUtil.toString(jsonObject, "repayMerchName"));//归还商户

                        markSelf(bean, jsonObject);
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    /**
     * Forwards own and subordinate totals plus a noun ("订单" or "设备") to the host's title. If the
     * host is not an OrderActivity, or getActivity() returns null after detaching, instanceof is
     * false and the totals are dropped.
     */
    private void setCount(int selfTotal, int childrenTotal, String orderStr) {
        FragmentActivity activity = getActivity();
        if (activity instanceof OrderActivity) {
            ((OrderActivity) activity).setTitles(selfTotal, childrenTotal, orderStr);
        }
    }

    /**
     * 获取租借中分页信息
     */
    private void getRentingListy() {
        // Same endpoint and selfOrSubordinate rule as getTodayListy, but with status "1" for
        // renting orders; the titles are always updated from the result.
        String aCode = isFilter ? null : (isAgent() ? "2" : "1");
        String sign = new RequestParam()
                .addParam("status", "1")
                .addParam("aCode", acode)
                .addParam("powerbankSnid", mFilterBean.getSn())
                .addParam("selfOrSubordinate", aCode)//类型：本人or下级
                .addParam("consumerCode", mFilterBean.getOrderNo())//消费者订单号
                .addParam("modelTypeName", mFilterBean.getDevice())
                .addParam("getMerchantName", mFilterBean.getShopName())
                .addParam("startTime", mFilterBean.getStartTime())//开始时间
                .addParam("endTime", mFilterBean.getStartTime())//结束时间
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(mTagetSize))
                .sign(mToken);
        Api.getInstance().apiService.orderTodayAndRuningOrderList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }

                    //顶部标题 租借中/订单
                    int selfTotal = result.getIntValue("selfTotal");
                    int childrenTotal = result.getIntValue("childrenTotal");
                    setCount(selfTotal, childrenTotal, "订单");


                    JSONObject pageVo = result.getJSONObject("pageVo");
                    if (pageVo == null) {
                        setNewData(null);
                        return;
                    }

                    // The page total from pageVo goes into mTv2 with "条", before the rows are
                    // checked.
                    String total = JsonDataUtil.toString(pageVo, "total");
                    mTv2.setText(total + "条");

                    JSONArray array = pageVo.getJSONArray("rows");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        // Renting rows get a fixed status text of "租借中" instead of the server's
                        // status, plus merchant name, address and power-bank fields.
                        bean.setPageType(NewOrderBean.RENTING);
                        bean.setCode(JsonDataUtil.toString(jsonObject, "transCode"));//订单号
                        bean.setMerchantName(JsonDataUtil.toString(jsonObject, "getMerchantName"));//商户名称
                        bean.setAddress(JsonDataUtil.toString(jsonObject, "getMerchantAddress"));//商户地址
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));//租借时间
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "powerbankSn"));//充电宝编号
                        bean.seteModel(JsonDataUtil.toString(jsonObject, "modelTypeName"));//充电宝机型
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        //租借中，待租借显示代理设备
                        bean.setStatus("租借中");
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款

                        // Filtered views defer to markSelf. Otherwise an agent view marks every
                        // row as not own and the own view marks every row as own.
                        if (isFilter) {
                            markSelf(bean, jsonObject);
                        } else {
                            if (!TextUtils.isEmpty(acode)) {
                                bean.setSelf(false);
                            } else {
                                bean.setSelf(true);
                            }
                        }
                        datas.add(bean);
                    }
                    setNewData(datas);

                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    /**
     * 待租借设备列表
     */
    private void getWaitRentList() {
        // The filter's source text maps to the self parameter: "本人设备" gives "1", "下级代理设备" gives
        // "2", and anything else, including null, gives "".
        String self = "";
        String source = mFilterBean.getSource();
        if ("本人设备".equals(source)) {
            self = "1";
        } else if ("下级代理设备".equals(source)) {
            self = "2";
        }
        RequestParam param = new RequestParam()
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(mTagetSize))
                .addParam("aCode", acode)//是否携带代理号
                .addParam("self", self)
                .addParam("model", mFilterBean.getDevice());
        // Without a filter, self is added again as "1" after the value mapped from the source.
        if (!isFilter) {//不是筛选，默认查询本人设备
            param.addParam("self", "1");
        }
        String sign = param.sign(mToken);

        Api.getInstance().apiService.waitRentList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    // The "result" object is itself the paging object, holding "total" and "rows".
                    JSONObject pageVo = response.getJSONObject("result");
                    // When the result is missing, the list is cleared as for an empty page.
                    if (pageVo == null) {
                        setNewData(null);
                        return;
                    }

                    // The device total is shown in mTv2 with "个" rather than "条", because it
                    // counts devices.
                    mTv2.setText(JsonDataUtil.toString(pageVo, "total") + "个");

                    JSONArray array = pageVo.getJSONArray("rows");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        // Waiting rows carry the device number, merchant, address and model; their
                        // ownership follows the same rule as the renting rows.
                        bean.setPageType(NewOrderBean.WAIT_RENT);
                        bean.setSnid(JsonDataUtil.toString(jsonObject, "snId"));//设备编号
                        bean.setMerchantName(JsonDataUtil.toString(jsonObject, "merchantName"));//商户名称
                        bean.setAddress(JsonDataUtil.toString(jsonObject, "address"));//商户地址
                        bean.seteModel(JsonDataUtil.toString(jsonObject, "model"));//机型
                        if (isFilter) {
                            markSelf(bean, jsonObject);
                        } else {
                            if (!TextUtils.isEmpty(acode)) {
                                bean.setSelf(false);
                            } else {
                                bean.setSelf(true);
                            }
                        }
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    /**
     * Sends a request signed with an empty parameter set, and the success callback ignores the
     * response. Every order-list success handler calls this first; the waiting-device list does
     * not.
     */
    private void getScreenShot() {
        String sign = new RequestParam().sign(mToken);
        Api.getInstance().apiService.haveScreenShot(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
            }
        });
    }

    /**
     * 全部订单
     */
    private void getAllOrderList() {
        // The start time is turned into startTableName by replacing a single dash with an
        // underscore. For example, "A-B" becomes "A_B". A value with no dash or with two or more
        // dashes, such as "A-B-C", is sent unchanged.
        String startTime = mFilterBean.getStartTime();
        String[] split = startTime.split("-");
        String startTableName = startTime;
        if (split.length == 2) {
            startTableName = split[0] + "_" + split[1];
        }
        // isSearch is "2" when filtering and "1" otherwise. Paging uses page and pageSize rather
        // than the offset cursor.
        RequestParam param = new RequestParam()
                .addParam("agentCode", acode)//代理号
                .addParam("agentName", mFilterBean.getAgentName())
                .addParam("snId", mFilterBean.getSn())
                .addParam("merchantName", mFilterBean.getShopName())//商户名称
                .addParam("startTableName", startTableName)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("isSearch", isFilter ? "2" : "1");

        String sign = param.sign(mToken);

        Api.getInstance().apiService.orderAllOrderList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }

                    // toIntNoEmpty reads the three counts and the two amounts are read as strings,
                    // all from the same result object as the rows.
                    int childrenTotal = JsonDataUtil.toIntNoEmpty(result, "childrenTotal");
                    int orderCount = JsonDataUtil.toIntNoEmpty(result, "orderCount");
                    int selfTotal = JsonDataUtil.toIntNoEmpty(result, "selfTotal");
                    String shouyie = JsonDataUtil.toString(result, "totalIncome");
                    String totalPayMoney = JsonDataUtil.toString(result, "totalPayMoney");

                    //顶部标题 租借中/订单
                    setCount(selfTotal, childrenTotal, "订单");

                    // Default own view: mTv2 gets income and mTv3 the total, while the counts go
                    // only to the titles. Filtered or agent view: mTv1 gets income, mTv2
                    // orderCount with "条" and mTv3 the total.
                    if (!isFilter && !isAgent()) { // 总额
                        mTv2.setText(shouyie + "元");
                        mTv3.setText(totalPayMoney + "元");
                    } else {
                        mTv1.setText(shouyie + "元");
                        mTv2.setText(orderCount + "条");
                        mTv3.setText(totalPayMoney + "元");
                    }

                    JSONArray array = result.getJSONArray("orderList");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(jsonObject, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(jsonObject, "status"));

                        bean.setIncomeSum(JsonDataUtil.toString(jsonObject, "agentIncome"));

                        String eModel = JsonDataUtil.toString(jsonObject, "eModel");
                        bean.seteModel(eModel);
                        bean.setpModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.seteSnid(JsonDataUtil.toString(jsonObject, "eSnid"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "pSnid"));
                        bean.setCode(JsonDataUtil.toString(jsonObject, "code"));
                        if ("L1000".equals(eModel)) {
                            bean.setPageType(NewOrderBean.ORDER_LINE);//线上订单
                        } else {
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);//线下订单
                        }
                        bean.setStaffOrder(false);//不是员工
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款
                        bean.setExt(JsonDataUtil.toString(jsonObject, "ext"));//额外信息
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        bean.setGetMerchName(JsonDataUtil.toString(jsonObject, "getMerchName"));//租借商户
                        // Ownership comes straight from the row's "self" field: only "1" counts as
                        // own, and neither acode nor orderIsSelf is consulted.
                        bean.setRepayMerchName(JsonDataUtil.toString(jsonObject, "repayMerchName"));//归还商户
                        // Ownership comes straight from the "self" field; only "1" counts, and
                        // markSelf() is not applied to these rows.
                        boolean self = "1".equals(JsonDataUtil.toString(jsonObject, "self"));
                        bean.setSelf(self);
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }


            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    /**
     * 今日订单分页信息
     */
    private void getTodayList() {
        // Empty filter values are sent as null instead of "". The agent code is sent the same way,
        // so an unset field reaches the signer as null.
        RequestParam param = new RequestParam()
                .addParam("model", TextUtils.isEmpty(mFilterBean.getDevice()) ? null : mFilterBean.getDevice())
                .addParam("agentCode", TextUtils.isEmpty(acode) ? null : acode)
                .addParam("agentName", TextUtils.isEmpty(mFilterBean.getAgentName()) ? null : mFilterBean.getAgentName())
                .addParam("snId", TextUtils.isEmpty(mFilterBean.getSn()) ? null : mFilterBean.getSn())
                .addParam("merchantName", !TextUtils.isEmpty(mFilterBean.getShopName()) ? mFilterBean.getShopName() : null)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize));
        // isSearch tells the endpoint whether this is a filtered view ("2") or the default list
        // ("1").
        if (isFilter) {
            param.addParam("isSearch", "2");
        } else {
            param.addParam("isSearch", "1");
        }
        String sign = param.sign(mToken);

        Api.getInstance().apiService.todayOrderList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    if (response == null) {
                        setNewData(null);
                        return;
                    }
                    // The counts and amounts here are read from the response root, next to the
                    // "result" array, not from a nested result object.
                    int childrenOrderNumber = response.getIntValue("childrenOrderNumber");

                    //顶部标题 租借中/订单
                    int orderNumber = response.getIntValue("orderNumber");
                    String money = response.getString("totalPayMoney");//总额
                    String childrenMoney = response.getString("totalAgentIncome");//收益额

                    LoggerUtil.i("今日订单筛选top：" +
                            "totalAgentIncome>" +childrenMoney+"元 "+
                            "orderNumber>" +orderNumber+"条 "+
                            "totalPayMoney>" +money+"元");

                    // Agent or filtered view: agent income goes to mTv1, the order count to mTv2
                    // and the total to mTv3. For example, orderNumber 3 shows mTv2 "3条". Otherwise
                    // orderNumber and childrenOrderNumber go to the titles and only mTv3 is
                    // written.
                    if (isAgent() || isFilter) {
                        LoggerUtil.i("今日订单筛选：" +
                                "totalAgentIncome>" +childrenMoney+"元 "+
                                "orderNumber>" +orderNumber+"条 "+
                                "totalPayMoney>" +money+"元");
                        mTv1.setText(childrenMoney + "元");
                        mTv2.setText(orderNumber + "条");
                        mTv3.setText(money + "元");
                    } else {
                        setCount(orderNumber, childrenOrderNumber, "订单");
                        mTv3.setText(money + "元");
                    }
                    // Rows are the "result" array at the root. An empty array clears the list
                    // after the strip has already been filled.
                    JSONArray array = response.getJSONArray("result");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        bean.setCloseDate(JsonDataUtil.toString(jsonObject, "closeDate"));
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setStatus(JsonDataUtil.toString(jsonObject, "status"));

                        bean.setIncomeSum(JsonDataUtil.toString(jsonObject, "agentIncome"));
                        // Both eModel and pModel are filled from the row's "pModel" key, so the
                        // "L1000" check below tests that value.
                        String eModel = JsonDataUtil.toString(jsonObject, "pModel");
                        bean.seteModel(eModel);
                        bean.setpModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.seteSnid(JsonDataUtil.toString(jsonObject, "eSnid"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "pSnid"));
                        bean.setCode(JsonDataUtil.toString(jsonObject, "code"));
                        bean.setAgent(isAgent());//代理
                        if ("L1000".equals(eModel)) {
                            bean.setPageType(NewOrderBean.ORDER_LINE);//线上订单
                        } else {
                            bean.setPageType(NewOrderBean.ORDER_DEVICE);//线下订单
                        }
                        bean.setStaffOrder(false);//不是员工
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        bean.setExt(JsonDataUtil.toString(jsonObject, "ext"));//额外信息
                        bean.setGetMerchName(JsonDataUtil.toString(jsonObject, "getMerchName"));//租借商户
                        bean.setRepayMerchName(JsonDataUtil.toString(jsonObject, "repayMerchName"));//归还商户
                        // This endpoint marks ownership with the "isSelf" key; only "1" counts as
                        // own, and markSelf() is not applied.
                        boolean self = "1".equals(JsonDataUtil.toString(jsonObject, "isSelf"));
                        bean.setSelf(self);
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }


            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    /**
     * 获取租借中分页信息
     */
    private void getRentingList() {
        // Renting orders come from the same todayOrderList endpoint as getTodayList, narrowed by
        // status "1". The start time is sent as beginDate and the order number as orderCode.
        RequestParam param = new RequestParam()
                .addParam("model", TextUtils.isEmpty(mFilterBean.getDevice()) ? null : mFilterBean.getDevice())
                .addParam("agentCode", TextUtils.isEmpty(acode) ? null : acode)
                .addParam("agentName", TextUtils.isEmpty(mFilterBean.getAgentName()) ? null : mFilterBean.getAgentName())
                .addParam("snId", TextUtils.isEmpty(mFilterBean.getSn()) ? null : mFilterBean.getSn())
                .addParam("merchantName", TextUtils.isEmpty(mFilterBean.getShopName()) ? null : mFilterBean.getShopName())
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("beginDate", !TextUtils.isEmpty(mFilterBean.getStartTime()) ? mFilterBean.getStartTime() : null)
                .addParam("orderCode", mFilterBean.getOrderNo())
                .addParam("status", "1");
        if (!isFilter) {
            param.addParam("isSearch", "1");
        } else {
            param.addParam("isSearch", "2");
        }
        String sign = param.sign(mToken);

        Api.getInstance().apiService.todayOrderList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreenShot();//截图
                if (ResponseUtil.handleJson(response, mActivity)) {
                    if (response == null) {
                        setNewData(null);
                        return;
                    }

                    // mTv2 shows the root "totalSize" with "条".
                    mTv2.setText(JsonDataUtil.toString(response, "totalSize") + "条");

                    //顶部标题 租借中/订单
                    int orderNumber = response.getIntValue("orderNumber");
                    // Own and subordinate renting counts go to the activity titles with the word
                    // "订单".
                    int childrenOrderNumber = response.getIntValue("childrenOrderNumber");
                    setCount(orderNumber, childrenOrderNumber, "订单");

                    JSONArray array = response.getJSONArray("result");
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<NewOrderBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);

                        NewOrderBean bean = new NewOrderBean();
                        // Renting rows map "getMerchName" and "merchantAddress" into the merchant
                        // fields and "pModel" into eModel; their status text is fixed at "租借中".
                        bean.setPageType(NewOrderBean.RENTING);
                        bean.setCode(JsonDataUtil.toString(jsonObject, "code"));//订单号
                        bean.setMerchantName(JsonDataUtil.toString(jsonObject, "getMerchName"));//商户名称
                        bean.setAddress(JsonDataUtil.toString(jsonObject, "merchantAddress"));//商户地址
                        bean.setCreateDate(JsonDataUtil.toString(jsonObject, "createDate"));
                        bean.setpSnid(JsonDataUtil.toString(jsonObject, "pSnid"));
                        bean.seteModel(JsonDataUtil.toString(jsonObject, "pModel"));
                        bean.setFreeType(JsonDataUtil.toString(jsonObject, "consumeScheme"));//免押金标识
                        bean.setConsumeType(JsonDataUtil.toString(jsonObject, "consumeType"));//收取押金标识
                        //租借中，待租借显示代理设备
                        bean.setStatus("租借中");
                        bean.setIsrefund(JsonDataUtil.toString(jsonObject, "isrefund"));//是否退款


                        // Ownership comes from the "isSelf" key, and only "1" counts as own.
                        // markSelf is not applied, so an agent code does not force rows to not own
                        // here.
                        boolean self = "1".equals(JsonDataUtil.toString(jsonObject, "isSelf"));

                        bean.setSelf(self);
                        datas.add(bean);
                    }
                    setNewData(datas);

                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

}
