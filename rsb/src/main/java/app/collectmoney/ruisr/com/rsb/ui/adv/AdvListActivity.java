/*
 * Lists the agent's advertisements page by page and opens AdvDetailActivity for a tapped row.
 * getDatas requests a page using the base class's page fields, converts each JSON item into an
 * AdvBean, and hands the result to setNewData. It passes null when the response is empty or fails.
 * The detail screen is started with request code 100, and a RESULT_OK reply for that code triggers
 * another refresh, so a cancelled or deleted ad shows up in the list.
 */
package app.collectmoney.ruisr.com.rsb.ui.adv;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.AdvApi;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.AdvAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AdvBean;
import app.collectmoney.ruisr.com.rsb.util.net.CommonCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AdvListActivity extends NewBaseListActivity {

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mRefresh.autoRefresh();
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdvBean advBean = (AdvBean) adapter.getData().get(position);
                // The whole bean is passed as "item", so the detail screen can label its status
                // before its own request returns. 100 is the request code that onActivityResult
                // checks.
                IntentUtils.redirect(mActivity, AdvDetailActivity.class, new PageParam().addParam("item", advBean), 100);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. Only a completed cancel or delete sets RESULT_OK, and results
        // from any other request code are ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new AdvAdapter(mActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adv_list;
    }

    @Override
    public void getDatas() {
        AdvApi.getInstance().apiService.adList(getAgentCode(),  mTargetPage, mTagetSize).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONArray list = response.getJSONArray("data");
                    if (list == null || list.isEmpty()) {
                        // The same null call is used for an empty list and, below, for a failed
                        // response, so both cases look alike to the base class.
                        setNewData(null);
                        return;
                    }
                    List<AdvBean> datas = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject data = list.getJSONObject(i);
                        AdvBean bean = new AdvBean();
                        bean.setAdvName(data.getString("alias"));
                        int total = data.getIntValue("totalCount");
                        int consume = data.getIntValue("consumeCount");
                        int displayType = data.getIntValue("displayType");
                        String type;
                        // displayType 1 means a time range. 2 shows the display count and any
                        // other value the click count, with the total printed before the consumed
                        // count. For example, displayType 2 with totalCount 100 and consumeCount
                        // 30 gives "按展示次数(100/30)次". getIntValue returns 0 for a missing key, so
                        // such an item falls into the click-count branch.
                        switch (displayType) {
                            case 1:
                                type = "按时间段";
                                break;
                            case 2:
                                type = String.format("按展示次数(%s/%s)次", total, consume);
                                break;
                            default:
                                type = String.format("按点击量(%s/%s)次", total, consume);
                                break;
                        }
                        bean.setType(type);
                        bean.setStartTime(JsonDataUtil.toString(data, "beginDate"));
                        bean.setImg(data.getString("content"));
                        // The status string is stored unchanged because AdvDetailActivity switches
                        // on these exact codes.
                        bean.setStatus(data.getString("status"));
                        bean.setCode(data.getString("code"));
                        bean.setEndDate(JsonDataUtil.toString(data, "endDate"));
                        datas.add(bean);
                    }
                    setNewData(datas);
                } else {
                    setNewData(null);
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }
}
