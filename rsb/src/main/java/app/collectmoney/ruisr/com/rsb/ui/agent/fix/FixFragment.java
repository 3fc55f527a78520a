/*
 * Loads one page of repair records filtered by the status string its host placed in the fragment
 * arguments. The first load is lazy: LazyLoad starts a refresh, and getDatas sends page, size and
 * status signed with the token. The result rows become FixItemBean objects, each with a serial and
 * an integer status, and are handed to setNewData. A rejected response or a network error clears
 * the list.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.fix;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListFragment;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.FixListAdapter;
import app.collectmoney.ruisr.com.rsb.bean.FixItemBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FixFragment extends NewBaseListFragment {

    /**
     * Read from the "status" argument; FixActivity supplies "" for its first page and "1" to "4"
     * for the rest.
     */
    private String mStatus;

    @Override
    protected void LazyLoad() {
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle arguments) {
        // arguments must be non-null here; FixActivity always sets a Bundle before adding the
        // fragment.
        mStatus = arguments.getString("status");
    }

    @Override
    public void getDatas() {
        // The status is sent even when it is the empty string, alongside the base class paging
        // fields, and the whole map is signed with mToken.
        final String param = new RequestParam()
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(mTagetSize))
                .addParam("status", mStatus)
                .sign(mToken);

        Api.getInstance().apiService.tehdasasetuksetlist(param).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // getActivity() is passed so handleJson can act on the host screen when it rejects
                // a response.
                if (ResponseUtil.handleJson(response, getActivity())) {

                    //处理result
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }

                    JSONArray rows = result.getJSONArray("rows");
                    if (rows == null ||  rows.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<FixItemBean> fixItemBeanList = new ArrayList<>();
                    for (int index = 0; index < rows.size(); index++) {
                        JSONObject item = rows.getJSONObject(index);
                        FixItemBean fixItemBean = new FixItemBean();
                        fixItemBean.setSnId(item.getString("snId"));
                        // getIntValue turns a missing "status" into 0.
                        fixItemBean.setStatus(item.getIntValue("status"));
                        fixItemBeanList.add(fixItemBean);
                    }

                    setNewData(fixItemBeanList);
                } else {
                    // A rejected response empties the list instead of keeping the previous rows.
                    setNewData(null);
                }
            }
            @Override
            public void onError() {
                // The base error handling runs first, and then the list is cleared.
                super.onError();
                setNewData(null);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new FixListAdapter(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fix;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {

    }

}
