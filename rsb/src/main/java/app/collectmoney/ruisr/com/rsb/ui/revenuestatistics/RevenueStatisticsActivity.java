/*
 * Loads the paged list of revenue statistics rows from profitList and hands them to
 * RevenueStatisticsAdapter. The base list calls getDatas for each page, and getList signs page and
 * size with mToken. Each row is a RevenueStatisticsBean, the same type the deduction and purchase
 * screens read from their item extra.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.RevenueStatisticsBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import retrofit2.Call;

public class RevenueStatisticsActivity extends NewBaseListActivity implements View.OnClickListener {


    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        // mToken is assigned before autoRefresh because the first getList call signs its request
        // with it.
        mToken = getToken();
        // Allows load-more to fire even when the first page does not fill the screen.
        mRefresh.setEnableLoadmoreWhenContentNotFull(true);
        mRefresh.autoRefresh();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new RevenueStatisticsAdapter(getActivity());
    }

    @Override
    protected void getParam(Intent getIntent) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void getDatas() {
        getList();
    }

    private void getList() {
        RequestParam param = new RequestParam()
                .addParam("page", mTargetPage + "")
                .addParam("size", mTagetSize + "");
        Api.getInstance().apiService.profitList(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject body) {
                        if (ResponseUtil.handleJson(body, getActivity())) {
                            // result is taken as raw JSON text. An empty or missing value ends the
                            // page with setNewData(); otherwise it is parsed straight into beans.
                            String result = body.getString("result");
                            if (TextUtils.isEmpty(result)) {
                                setNewData();
                                return;
                            }
                            List<RevenueStatisticsBean> beans = JSON.parseArray(result, RevenueStatisticsBean.class);
                            setNewData(beans);
                        } else {
                            setNewData();
                        }
                    }

                    // Network failures also end with setNewData() after the callback's own onError
                    // handling, matching the failed-response branch.
                    @Override
                    public void onError() {
                        super.onError();
                        setNewData();
                    }
                });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenuestatistics;
    }

}
