/*
 * Loads paged order summaries for subordinate agents and shows them in a list, picking the server
 * request by the pageType read from the fragment arguments. getParam reads pageType plus optional
 * search state and filter, and initViewAndData either hides the sort bar (search mode) or builds
 * it. getDatas dispatches to one of the request methods. Each signs page, size and any sort or
 * search values with mToken, turns the JSON rows into beans tagged with a page type, and passes
 * them to setNewData, or clears the list through setEmpty. Choosing a sort option stores it in
 * PxBean and refreshes, so the next request carries its id.
 */
package app.collectmoney.ruisr.com.rsb.ui.ordernew.list;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListFragment;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OrderAgentNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderBean;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderNewBean;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.bean.ChoiceInfoBean;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.AgentOrderNewActivity;
import app.collectmoney.ruisr.com.rsb.util.ChoiceDataUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.ChoiceButton;
import app.collectmoney.ruisr.com.rsb.view.ChoiceLayout;
import app.collectmoney.ruisr.com.rsb.view.PopupWindowUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AgentNewOrderFragment extends NewBaseListFragment {


    /**
     * Sort option the user last picked. It stays null until a choice is made, and while null every
     * request sends an empty sortType.
     */
    ArrListBean PxBean;
    /**
     * Values 1, 2, 3 and 6 select a request in getDatas. Any other value, including 0 when the
     * argument is absent (the Bundle.getInt default), makes getDatas send nothing.
     */
    private int pageType;

    /**
     * Set only from the "isSearch" argument. When true the sort bar is hidden, so PxBean never
     * gets set.
     */
    private boolean isSearch = false;

    ChoiceLayout choiceItem;

    /**
     * Starts as an empty FilterBean so getSearch can be called before any filter arrives. It is
     * replaced only by a non-null "filter" parcelable.
     */
    private FilterBean mFilterBean = new FilterBean();

    private View view;


    @Override
    protected void LazyLoad() {
        // Loading starts by triggering the refresh control's automatic refresh rather than calling
        // getDatas directly.
        refresh();
    }

    private void refresh() {
        mRefresh.autoRefresh();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_agent_renting2;
    }

    @Override
    protected void getParam(Bundle mBundle) {
        pageType = mBundle.getInt("pageType");
        // The filter is read only when an "isSearch" key exists. A missing or null parcelable
        // keeps the default empty filter.
        if (mBundle.containsKey("isSearch")) {
            isSearch = mBundle.getBoolean("isSearch");
            FilterBean bean = mBundle.getParcelable("filter");
            if (bean != null) {
                mFilterBean = bean;
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        choiceItem = view.findViewById(R.id.choiceItem);
        // In search mode the sort bar is never built, so requests go out with an empty sortType
        // and only the filter's search key.
        if (isSearch) {
            choiceItem.setVisibility(View.GONE);
        } else {
            setChoiceItem();
        }
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only AgentOrderNewBean rows open the detail screen. pageType 2 fills the list
                // with AgentOrderBean, so tapping those rows does nothing.
                if (!(mAdapter.getData().get(position) instanceof AgentOrderNewBean)) {
                    return;
                }
                final AgentOrderNewBean item = (AgentOrderNewBean) mAdapter.getData().get(position);
                // Passes the tapped bean, its aCode and the current pageType, along with fixed
                // flags, to the detail activity.
                IntentUtils.redirect(getActivity(), AgentOrderNewActivity.class, new PageParam()
                        .addParam("pageType", pageType)
                        .addParam("item", item)
                        .addParam("ChildAgentCode", item.getaCode())
                        .addParam("orderIsSubordinateAgent", true)
                        .addParam("isOtherType", true)
                        .addParam("orderIsSelf", true)
                        .addParam("isSearch", false)
                );
            }
        });

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new OrderAgentNewAdapter(getActivity());
    }

    @Override
    public void getDatas() {
        // Cases 1 and 3 use the same request and differ only in the status value it sends. Case 2
        // loads the wait list and case 6 loads all orders.
        switch (pageType) {
            case 1:
                getClildTodayList(pageType);
                break;
            case 3:
                getClildTodayList(pageType);
                break;
            case 2:
                getClildWaitList();
                break;
            case 6:
                childrenOrderWrapperNew();
                break;
        }
    }


    /**
     * Sends "size" and "page", not "pageSize", and carries no sort or search values, so the sort
     * and filter state never affect this list.
     */
    private void getClildWaitList() {
        String sign = new RequestParam()
                .addParam("size", String.valueOf(mTagetSize))
                .addParam("page", String.valueOf(mTargetPage))
                .sign(mToken);
        Api.getInstance().apiService.findWaitPowersByAllChildrenAgent(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                // A response that handleJson rejects clears the list instead of keeping the old
                // rows.
                if (ResponseUtil.handleJson(obj, mActivity)) {

                    JSONObject result = obj.getJSONObject("result");
                    if (result == null) {
                        setEmpty();
                        return;
                    }

                    JSONArray rows = result.getJSONArray("rows");
                    if (rows == null || rows.isEmpty()) {
                        setEmpty();
                        return;
                    }
                    ArrayList<AgentOrderBean> items = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject item = rows.getJSONObject(i);
                        AgentOrderBean info = new AgentOrderBean();
                        info.setaCode(JsonDataUtil.toString(item, "aCode"));
                        info.setName(JsonDataUtil.toString(item, "agentName"));
                        info.setOrderSum(item.getIntValue("total"));
                        info.setPhone(JsonDataUtil.toString(item,"phone"));
                        // Rows are tagged with page type 2 regardless of the current pageType.
                        info.setPageType(2);

                        // The "model" field is a comma-separated string: "A,B" becomes the list
                        // [A, B], and a missing field gives an empty device list.
                        String[] models = item.getString("model") == null ? new String[0] : item.getString("model").split(",");
                        ArrayList<String> deviceList = new ArrayList<>();
                        if (models.length > 0) {
                            for (int j = 0; j < models.length; j++) {
                                deviceList.add(models[j]);
                            }
                        }
                        info.setDeviceList(deviceList);
                        items.add(info);
                    }
                    setNewDataNotEmpty(items);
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
     * Converts the current year-month from "YYYY-MM" to "YYYY_MM" for the tableName parameter. If
     * splitting on "-" does not give exactly two parts, the value is sent unchanged.
     */
    private void getClildOrderList() {
        String currentYM = DateUtils.getCurrentYM();
        String[] split = currentYM.split("-");
        if (split.length == 2) {
            currentYM = split[0] + "_" + split[1];
        }
        String sign = new RequestParam()
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("tableName", currentYM)
                .sign(mToken);
        Api.getInstance().apiService.childrenOrderWrapper(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                if (ResponseUtil.handleJson(obj, mActivity)) {

                    JSONObject result = obj.getJSONObject("result");
                    if (result == null) {
                        setEmpty();
                        return;
                    }

                    // Rows come from "cpAgentVoList". Each row's "list" array holds device names,
                    // copied as strings, and a null or empty array gives an empty device list.
                    JSONArray rows = result.getJSONArray("cpAgentVoList");
                    if (rows == null || rows.isEmpty()) {
                        setEmpty();
                        return;
                    }
                    ArrayList<AgentOrderBean> items = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject item = rows.getJSONObject(i);
                        AgentOrderBean info = new AgentOrderBean();
                        info.setaCode(JsonDataUtil.toString(item, "aCode"));
                        info.setName(JsonDataUtil.toString(item, "name"));
                        info.setOrderSum(item.getIntValue("orderSum"));
                        info.setPhone(JsonDataUtil.toString(item,"phone"));
                        // Tagged with page type 6 so the adapter can tell these rows apart.
                        info.setPageType(6);

                        JSONArray models = item.getJSONArray("list");
                        ArrayList<String> deviceList = new ArrayList<>();
                        if (models != null && !models.isEmpty()) {
                            for (int j = 0; j < models.size(); j++) {
                                deviceList.add(models.getString(j));
                            }
                        }
                        info.setDeviceList(deviceList);
                        items.add(info);
                    }
                    setNewDataNotEmpty(items);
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
     * Requests the current month's table, named through DateUtils.getCurrentYM_, with the chosen
     * sort id and the filter's search key. A null PxBean or filter becomes an empty string.
     */
    private void childrenOrderWrapperNew() {
        String sign = new RequestParam()
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("tableName", DateUtils.getCurrentYM_())
                .addParam("sortType", PxBean == null ? "" : (PxBean.getId() + ""))
                .addParam("searchKey", mFilterBean == null ? "" : mFilterBean.getSearch())
                .sign(mToken);
        Api.getInstance().apiService.childrenOrderWrapperNew(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                if (ResponseUtil.handleJson(obj, mActivity)) {

                    JSONObject result = obj.getJSONObject("result");
                    if (result == null) {
                        setEmpty();
                        return;
                    }

                    JSONArray rows = result.getJSONArray("cpAgentVoList");
                    if (rows == null || rows.isEmpty()) {
                        setEmpty();
                        return;
                    }
                    ArrayList<AgentOrderNewBean> items = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        // Each row is serialized back to a string and parsed by fastjson into an
                        // AgentOrderNewBean. The page type is not part of the JSON, so it is set
                        // afterwards.
                        AgentOrderNewBean info = JSON.parseObject(rows.getString(i), AgentOrderNewBean.class);
                        info.setPageType(6);

                        items.add(info);
                    }
                    setNewDataNotEmpty(items);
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
     * Serves both pageType 1 and 3. Only type 1 sends status "1", and type 3 passes null as the
     * status value.
     */
    private void getClildTodayList(int typepage) {
        String sign = new RequestParam()
                .addParam("pageSize", String.valueOf(mTagetSize))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("sortType", PxBean == null ? "" : (PxBean.getId() + ""))
                .addParam("searchKey", mFilterBean == null ? "" : mFilterBean.getSearch())
                .addParam("status",typepage == 1 ? "1" :  null )
                .sign(mToken);
        Api.getInstance().apiService.todayChildrenOrderNew(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                if (ResponseUtil.handleJson(obj, mActivity)) {
                    Api.getInstance().apiService.haveScreenShot(sign);

                    JSONObject result = obj.getJSONObject("result");
                    if (result == null) {setEmpty();return;}

                    JSONArray rows = result.getJSONArray("cpAgentVoList");
                    if (rows == null || rows.isEmpty()) {setEmpty();return;}

                    ArrayList<AgentOrderNewBean> items = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        AgentOrderNewBean info = JSON.parseObject(rows.getString(i), AgentOrderNewBean.class);
                        // Each row keeps the page type it was requested for, so type 1 and type 3
                        // rows stay distinguishable.
                        info.setPageType(typepage);
                        items.add(info);
                    }
                    setNewDataNotEmpty(items);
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
     * The bar has a single "排序" entry. Clicking it opens the sort popup anchored to the clicked
     * ChoiceButton.
     */
    private void setChoiceItem() {
        ArrayList<ChoiceInfoBean> data = new ArrayList<>();

        data.add(new ChoiceInfoBean("排序", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPXPop((ChoiceButton) v);
            }
        }));

        choiceItem.setUI(data);
    }


    /**
     * Created when the field is initialized, and showPXPop recreates it if it has been set to
     * null.
     */
    PopupWindowUtil popupWindowUtil = new PopupWindowUtil();

    private void showPXPop(final ChoiceButton choiceButton) {
        if (popupWindowUtil == null) {
            popupWindowUtil = new PopupWindowUtil();
        }
        // Marks the button active while the popup is open. The callback resets it whether or not a
        // choice was made.
        choiceButton.setButton(true);
        List<ArrListBean> PXList = new ArrayList<>();

        // The options depend on pageType. For 2 no options are added: the wait list is requested
        // again and the popup receives an empty list.
        switch (pageType) {
            case 1:
                PXList.addAll(ChoiceDataUtil.getRentingSortList());
                break;
            case 3:
                PXList.addAll(ChoiceDataUtil.getTodaySortList());
                break;
            case 2:
                getClildWaitList();
                break;
            case 6:
                PXList.addAll(ChoiceDataUtil.getAllOrderSortList());
                break;
        }

        // The current PxBean is passed in along with the options. On OK the choice replaces
        // PxBean, its title becomes the button label, and a refresh reloads the list with the new
        // sortType.
        popupWindowUtil.openMySHPop(getActivity(), choiceItem, PxBean, PXList, new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean OK, ArrListBean customItem) {
                if (OK) {
                    PxBean = customItem;
                    choiceButton.setText(customItem.getTitle());
                    refresh();
                }
                choiceButton.setButton(false);
            }
        });
    }

    /**
     * Hands the parsed list to the base class through setNewData. Its boolean result triggers
     * nothing else here.
     */
    public void setNewDataNotEmpty(List data) {
        if (setNewData(data)) {
            if (isSearch) {

            }
        }
    }

    /**
     * Clearing is done by passing null to setNewData. It is used alike for a missing result, no
     * rows, a rejected response and a network error.
     */
    private void setEmpty() {
        setNewData(null);
    }


}
