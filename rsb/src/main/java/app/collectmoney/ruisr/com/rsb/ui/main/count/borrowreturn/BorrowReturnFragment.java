/*
 * Fills a list page with borrow/return rows fetched in one request: LazyLoad starts the refresh
 * control, getDatas sends the agent's code, and the reply's data array becomes BorrowReturnBean
 * items shown by JHAdapter.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.borrowreturn;

import android.os.Bundle;
import android.rcjr.com.base.api.CountApi;
import android.rcjr.com.base.base.BaseListFragment;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.JHAdapter;
import app.collectmoney.ruisr.com.rsb.bean.BorrowReturnBean;
import app.collectmoney.ruisr.com.rsb.util.net.CommonCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;

/**
 * The borrow/return page of CountActivity: the agent's merchants with their rate, in one unpaged
 * list from CountApi like the other count pages.
 */
public class BorrowReturnFragment extends BaseListFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_borrow_return;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void getParam(Bundle bundle) {
    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        // Load-more is turned off because getDatas asks for the whole list at once and sends no
        // page number.
        mRefresh.setEnableLoadmore(false);
    }

    @Override
    protected void LazyLoad() {
        mRefresh.autoRefresh();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new JHAdapter(getActivity());
    }

    @Override
    public void getDatas() {
        // The agent code comes from the stored parameters and is the only argument of the request.
        String agentCode = mParamService.getValue("agent_code");
        CountApi.getInstance().apiService.borrowReturn(agentCode).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject res) {
                JSONArray data = res.getJSONArray("data");
                // A reply without a data array passes null to setNewData instead of an empty list.
                setNewData(data == null ? null : data.toJavaList(BorrowReturnBean.class));
            }

            @Override
            public void onError() {
                super.onError();
                // setRvStatus is called after the base error handling, since no new data arrives
                // on this path to update the list.
                setRvStatus();
            }
        });
    }
}
