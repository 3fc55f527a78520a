/*
 * Shows a list of staff rules loaded once from the server. initViewAndData turns off paging and
 * pull-to-refresh and calls getDatas, which requests the rules with type 5 and hands the parsed
 * list to a StaffRuleAdapter through setNewData.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.StaffRuleAdapter;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffRuleBeen;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import retrofit2.Call;

public class StaffRuleActivity extends NewBaseListActivity {



    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_rule;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void getDatas() {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("type", "5");
        Api.getLoadingInstance(this).apiService.agentStaffRuleList(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("  我的员工 规则 " + response);
                if (ResponseUtil.handleJson(response, StaffRuleActivity.this)) {
                    JSONArray data = response.getJSONArray("result");
                    // A missing or empty result array returns early, so setNewData is not called
                    // and the list keeps its previous contents.
                    if (data == null || data.isEmpty()) return;
                    // The result is read again as a string and parsed by fastjson into
                    // StaffRuleBeen objects; the array fetched above serves only the emptiness
                    // check.
                    List<StaffRuleBeen> staffRuleBeens = JSON.parseArray(response.getString("result"), StaffRuleBeen.class);
                    setNewData(staffRuleBeens);
                }
            }
        });
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        return new StaffRuleAdapter();
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // getDatas sends no page parameter, so the full list is fetched in this one call and
        // paging or refresh would have nothing to add.
        setNotLoadMore();
        setNotRefresh();
        getDatas();
    }

    @Override
    public void initPresenter() {

    }


}
