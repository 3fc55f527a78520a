/*
 * Lists power-bank records for one agent and one model, fetching a single request of up to 100
 * rows when the page refreshes. The agent and model come from the arguments HistoryAllotActivity
 * sets. Each row of the response's "map" array becomes a HistoryPowerBean with a borrow count, and
 * a missing, empty or failed response passes null to setNewData.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.history;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListFragment;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.HistoryPowerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.HistoryPowerBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HistoryPowerFragment extends NewBaseListFragment {

    private AgentItemBean mItem;
    private String mModel;

    @Override
    protected void LazyLoad() {
        // Data is not loaded on creation; when lazy loading fires, the refresh starts, and that is
        // where this page gets its data.
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle bundle) {
        // Keys match the arguments set by HistoryAllotActivity; getDatas reads mItem's code, so
        // "item" must be present.
        mItem = bundle.getParcelable("item");
        mModel = bundle.getString("model");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history_power;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View v, Bundle savedInstanceState) {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // The adapter is built without an initial list; rows arrive later through setNewData.
        return new HistoryPowerAdapter(mActivity);
    }

    @Override
    public void getDatas() {
        // The page size is fixed at 100 for each request and sent with the current mTargetPage.
        mTagetSize = 100;
        RequestParam requestParam = new RequestParam().addParam("model", mModel).addParam("aCode", mItem.getCode()).addParam("page", String.valueOf(mTargetPage)).addParam("pageSize", String.valueOf(mTagetSize));
        Api.getInstance().apiService.historyPowerbank(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    // A missing result object or an empty "map" array passes null to setNewData
                    // instead of a list.
                    if (null == result) {
                        setNewData(null);
                        return;
                    }
                    JSONArray map = result.getJSONArray("map");
                    if (null == map || map.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<HistoryPowerBean> list = new ArrayList<>();
                    for (int i = 0; i < map.size(); i++) {
                        JSONObject item = map.getJSONObject(i);
                        HistoryPowerBean powerBean = new HistoryPowerBean();
                        powerBean.setSnId(item.getString("sn_id"));
                        // Only a "self" value of "2" marks the power bank as distributed; any
                        // other value, or a missing one, gives false.
                        powerBean.setDistribution("2".equals(item.getString("self")));
                        // The borrow count gets the suffix 次 appended as text, e.g. "3" becomes
                        // "3次"; a missing count gives "null次".
                        powerBean.setNums(item.getString("borrow_count") + "次");
                        powerBean.setRemarks(item.getString("remarks"));

                        list.add(powerBean);
                    }

                    setNewData(list);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // After the default error handling, null is passed to setNewData, just as for an
                // empty response.
                setNewData(null);
            }
        });
    }
}
