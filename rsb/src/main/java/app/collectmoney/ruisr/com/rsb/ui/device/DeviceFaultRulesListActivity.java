/*
 * Shows the fault rules as a single list, fetched once when the view is set up, with
 * pull-to-refresh and load-more turned off. The request carries an empty RequestParam without
 * calling sign on it. The raw response body is parsed with fastjson into DeviceFaultRulesBeen
 * items, which go to the adapter in one setNewData call.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.view.TitleBar;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.DeviceFaultRulesAdapter;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFaultRulesBeen;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceFaultRulesListActivity extends NewBaseListActivity {
    private TitleBar tb;
    /**
     * Filled only by faultDeviceRuleExplain, which runs once per screen, so the list is never
     * cleared.
     */
    private List<DeviceFaultRulesBeen> deviceFaultRulesBeenList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_fault_rule;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        tb = (TitleBar) findViewById(R.id.tb);
        tb.setText("规则");
        // Fetching happens here once; with refresh and load-more turned off, getDatas has nothing
        // to do.
        faultDeviceRuleExplain();
        setNotRefresh();
        setNotLoadMore();
    }

    private void faultDeviceRuleExplain() {
        RequestParam requestParam = new RequestParam();
        Api.getInstance().apiService.deviceFaultRule(requestParam).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException here. Like a read error or a
                    // fastjson parse error, it ends in the catch block with null passed to
                    // setNewData.
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    JSONArray result = jsonObject.getJSONArray("result");
                    // Rules are read from a top-level "result" array; a missing or empty array
                    // shows no rows.
                    if (result == null || result.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    for (int i = 0; i < result.size(); i++) {
                        JSONObject job = result.getJSONObject(i);
                        DeviceFaultRulesBeen deviceFaultRulesBeen = new DeviceFaultRulesBeen();
                        deviceFaultRulesBeen.setCode(job.getInteger("code"));
                        deviceFaultRulesBeen.setContent(job.getString("content"));
                        deviceFaultRulesBeen.setCreateDate(job.getString("createDate"));
                        deviceFaultRulesBeen.setType(job.getString("type"));
                        deviceFaultRulesBeen.setUpdateDate(job.getString("updateDate"));
                        // Rows keep the order of the server's array.
                        deviceFaultRulesBeenList.add(deviceFaultRulesBeen);
                    }
                    setNewData(deviceFaultRulesBeenList);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    setNewData(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new DeviceFaultRulesAdapter(this);
    }

    @Override
    public void getDatas() {

    }
}
