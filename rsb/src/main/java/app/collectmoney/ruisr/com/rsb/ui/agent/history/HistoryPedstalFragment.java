/*
 * Lists pedestal records for one agent and one model, fetching a single request of up to 100 rows
 * when the page refreshes. The agent and model come from the arguments HistoryAllotActivity sets.
 * Each row of the response's "map" array becomes a HistoryPedstalBean that goes to the base grid
 * through setNewData, and an empty or failed response calls setRvStatus instead.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.history;

import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.layout.BaseGridFragment;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.HistoryPedstalAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.HistoryPedstalBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HistoryPedstalFragment extends BaseGridFragment {

    private AgentItemBean item;
    private String model;
    private View view;

    @Override
    protected void LazyLoad() {
        // Data is not loaded on creation; when lazy loading fires, the refresh starts, and that is
        // where this page gets its data.
        mRefresh.autoRefresh();
    }

    @Override
    protected void initViewAndData(View v, Bundle savedInstanceState) {

    }

    @Override
    protected void getParam(Bundle bundle) {
        // Keys match the arguments set by HistoryAllotActivity; getDatas reads the agent's code,
        // so "item" must be present.
        item = bundle.getParcelable("item");
        model = bundle.getString("model");
    }

    @Override
    public void getDatas() {
        // The page size is fixed at 100 for each request and sent with the current mTargetPage.
        mTargetSize = 100;
        RequestParam requestParam = new RequestParam().addParam("model", model).addParam("aCode", item.getCode()).addParam("page", String.valueOf(mTargetPage)).addParam("pageSize", String.valueOf(mTargetSize));
        Api.getInstance().apiService.historyEquipment(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    // A missing result object or an empty "map" array skips setNewData and calls
                    // setRvStatus.
                    if (null == result) {
                        setRvStatus();
                        return;
                    }
                    JSONArray map = result.getJSONArray("map");
                    if (null == map || map.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    List<HistoryPedstalBean> list = new ArrayList<>();
                    for (int i = 0; i < map.size(); i++) {
                        // This local shadows the field item inside the loop.
                        JSONObject item = map.getJSONObject(i);
                        HistoryPedstalBean historyPedstalBean = new HistoryPedstalBean();
                        historyPedstalBean.setSnId(item.getString("sn_id"));
                        // Only a "self" value of "2" marks the record as distributed; any other
                        // value, or a missing one, gives false.
                        historyPedstalBean.setDistribution("2".equals(item.getString("self")));
                        historyPedstalBean.setRemarks(item.getString("remarks"));

                        list.add(historyPedstalBean);
                    }

                    setNewData(list);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // After the default error handling, the list status is set just as for an empty
                // response.
                setRvStatus();
            }
        });
    }

    @Override
    public BaseListAdapter initAdapter() {
        return new HistoryPedstalAdapter(getActivity(), mDatas);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history_pedstal;
    }

    @Override
    public void initPresenter() {

    }
}
