/*
 * Shows a paged list of sub-agents using the list fields and paging targets of BaseListFragment.
 * LazyLoad starts the refresh control. getDatas posts a signed page request and turns each
 * returned entry into an AgentItemBean carrying a map of EqDetails. It hands the page to
 * setNewData, or calls setRvStatus on empty data, a rejected reply or a network error. Title-bar
 * icons and a button lead to agent search and agent creation, and child clicks on a row open its
 * device list or edit screen. An AgentListRefreshEvent from EventBus triggers the same refresh, so
 * registration in initViewAndData must be matched by unregistering in onDestroy.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.agent;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.AgentListNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.EqDetails;
import app.collectmoney.ruisr.com.rsb.bean.NewPageBean;
import app.collectmoney.ruisr.com.rsb.msg.AgentListRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.agent.AddAgentActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.AgentEditActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsListActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 代理商
 */
public class AgentFragment extends BaseListFragment {


    /**
     * Read from arguments; a missing key gives false. When true, the title bar's back control is
     * changed and the view with id top is hidden.
     */
    private boolean isIndex;

    @Override
    protected void LazyLoad() {
        // The token is read again before refreshing, so a changed token is used.
        mToken = getToken();
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle args) {

        isIndex = args.getBoolean("isIndex");
    }

    private TitleBar mTb;

    @Override
    protected void initViewAndData(View v, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mTb = (TitleBar) v.findViewById(R.id.tb);
        // The first right icon opens search; the second right icon and the btn view both open
        // AddAgentActivity.
        mTb.setmOnRightOneClickListener(new TitleBar.onRightClickListenerOneImg() {
            @Override
            public void onRightOneClick() {
                IntentUtils.redirect(mActivity, SeachAgentActivity.class);
            }
        });
        mTb.setOnRightTwoClickListener(new TitleBar.onRightClickListenerZ() {
            @Override
            public void onRightTwoClick() {
                IntentUtils.redirect(mActivity, AddAgentActivity.class);
            }
        });
        v.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(mActivity, AddAgentActivity.class);
            }
        });


        if (isIndex) {
            mTb.setIsHideBack(View.VISIBLE);
            v.findViewById(R.id.top).setVisibility(View.GONE);
        }

        initLisnter();

    }


    /**
     * Public so other code can force a reload; the event handler below uses it too.
     */
    public void refresh() {

        mRefresh.autoRefresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收和处理事件
    public void pageRefresh(AgentListRefreshEvent event) {
        if (event.isRefresh) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the row last tapped, kept in a field rather than a local.
     */
    private AgentItemBean chooseAgentItemBean;

    private void initLisnter() {

        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Any exception here, such as a position outside mDatas or a row that is not an
                // AgentItemBean, is printed and the click is dropped.
                try {
                    chooseAgentItemBean = (AgentItemBean) mDatas.get(position);
                    if (chooseAgentItemBean != null) {
                        // Rows with type 1 ignore every child click.
                        if (chooseAgentItemBean.getType() == 1) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.llDevice:
                                Bundle bundle = new Bundle();
                                // The device list receives the sub-agent's code under the key
                                // childAgentCode.
                                bundle.putString("childAgentCode", chooseAgentItemBean.getCode());
                                IntentUtils.redirect(getActivity(), ShopGoodsListActivity.class, bundle);
                                break;
                            // Taps on the total area are accepted but do nothing.
                            case R.id.llTotal:
                                break;
                            case R.id.tvEdit:

                                // The whole item is passed, plus gradeRale and superPid as
                                // separate params.
                                IntentUtils.redirect(mActivity, AgentEditActivity.class,
                                        new PageParam()
                                                .addParam("item", chooseAgentItemBean)
                                                .addParam("gradRale", chooseAgentItemBean.getGradeRale())
                                                .addParam("superPid", chooseAgentItemBean.getSuperPid()));

                                break;

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }


        });
    }

    @Override
    public void getDatas() {

        mToken = getToken();
        // The page number and size come from the base class's mTargetPage and mTargetSize.
        NewPageBean bean = new NewPageBean();
        bean.setPage(mTargetPage);
        bean.setPageSize(mTargetSize);
        // The page bean and the current token become the single string sent as the request body.
        String post = SignUtil.encryptBean(bean, mToken);
        Api.getInstance().apiService.agentOfList(post).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // A reply that handleJson rejects goes to the else branch and only updates the
                // empty or error state.
                if (ResponseUtil.handleJson(response, getActivity())) {
                    JSONObject result = response.getJSONObject("result");
                    JSONArray list;
                    // A missing result, or a missing or empty list, sets the list status and
                    // returns without calling setNewData.
                    if (result == null) {
                        setRvStatus();
                        return;
                    }
                    list = result.getJSONArray("list");
                    if (list == null || list.isEmpty()) {
                        setRvStatus();
                        return;
                    }

                    ArrayList<AgentItemBean> datas = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject json = list.getJSONObject(i);
                        AgentItemBean agentItemBean = new AgentItemBean();
                        // fastjson's getIntValue and getLongValue give 0 for absent keys, while
                        // getString gives null. Counts therefore default to 0, and text fields can
                        // be null.
                        agentItemBean.setEqCounts(json.getIntValue("eqCounts"));
                        agentItemBean.setDownEqCounts(json.getIntValue("downEqCounts"));
                        agentItemBean.setLineCounts(json.getIntValue("lineCounts"));
                        agentItemBean.setDownLineCounts(json.getIntValue("downLineCounts"));

                        agentItemBean.setCode(json.getString("code"));
                        agentItemBean.setDown_eq_count(json.getString("down_eq_count"));
                        agentItemBean.setDown_power_count(json.getString("down_power_count"));
                        agentItemBean.setName(json.getString("name"));
                        agentItemBean.setPhone(json.getString("phone"));
                        agentItemBean.setTotal_turnover(json.getString("total_turnover"));
                        agentItemBean.setProportion_of_dividends(json.getString("proportion_of_dividends"));
                        agentItemBean.setFreezing_amount(json.getLongValue("freezing_amount"));
                        agentItemBean.setSubordinateNum(json.getString("subordinateNum"));
                        // The key is SumOfPayMoney with a capital S, unlike the other keys.
                        agentItemBean.setSumOfPayMoney(json.getString("SumOfPayMoney"));

                        agentItemBean.setGradeRale(JsonDataUtil.toString(json, "gradeRale"));
                        agentItemBean.setSuperPid(JsonDataUtil.toString(json, "superPid"));

                        // type is set only when the key exists; otherwise the bean keeps its own
                        // default, so such rows accept child clicks.
                        if (json.containsKey("type")) {
                            agentItemBean.setType(json.getInteger("type"));
                        }

                        HashMap<String, EqDetails> map = new HashMap<>();

                        // A missing eqDetails becomes an empty object, giving an empty map. Each
                        // value must be a JSON object, or the cast throws.
                        JSONObject eqDetails = json.getJSONObject("eqDetails") != null ? json.getJSONObject("eqDetails") : new JSONObject();
                        for (Map.Entry<String, Object> entry : eqDetails.entrySet()) {

                            String key = entry.getKey();
                            JSONObject value = (JSONObject) entry.getValue();
                            EqDetails eq = new EqDetails();

                            eq.setType(value.getString("type"));
                            eq.setShopCount(value.getString("shopCount"));
                            eq.setPowerCount(value.getString("powerCount"));
                            eq.setEqCount(value.getString("eqCount"));
                            eq.setDeviceType(value.getString("deviceType"));
                            // Each EqDetails is stored under the same key it had in eqDetails.
                            map.put(key, eq);

                        }

                        agentItemBean.setMap(map);

                        datas.add(agentItemBean);


                    }
                    // setNewData receives only this page's items, built in reply order.
                    setNewData(datas);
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

    @Override
    public BaseQuickAdapter initAdapter() {
        return new AgentListNewAdapter(getActivity());
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_agent;
    }

    @Override
    public void initPresenter() {

    }


}
