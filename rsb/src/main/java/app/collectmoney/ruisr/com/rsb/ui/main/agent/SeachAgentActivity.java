/*
 * Search screen for agents, showing results in the list provided by NewBaseListActivity. getDatas
 * sends the text of the edit field as the nameAndPhone filter, together with the base class's page
 * number and page size, in a request signed with mToken. Each record returned is copied field by
 * field into an AgentItemBean, and the resulting list replaces the adapter data. The top-right
 * image calls mRefresh.autoRefresh() only when the field holds text. Taps on an item's child views
 * open AgentEditActivity for that agent, except for agents whose type is 1.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.agent;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.AgentListNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.EqDetails;
import app.collectmoney.ruisr.com.rsb.ui.agent.AgentEditActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SeachAgentActivity extends NewBaseListActivity implements View.OnClickListener {

    /**
     * Search input. getDatas reads its current text on every call, so any later page load uses
     * whatever the field holds at that moment, not only the text that was present when search was
     * tapped.
     */
    private EditText med;
    /**
     * Agent touched most recently in the list. Each child click overwrites it, and it is passed
     * whole to the edit screen.
     */
    private AgentItemBean chooseAgentItemBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_seach_agent;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent mIntent) {

    }

    @Override
    protected void initView() {
        super.initView();
        med = (EditText) findViewById(R.id.et);

        // Uses the agent-specific empty layout for this list instead of the base class default.
        setEmpty(R.layout.item_empty_agent);

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        initLisnter();
    }

    private void initLisnter() {
        // Both item callbacks are handled by one listener. Only child-view clicks act; plain item
        // taps do nothing.
        mListView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                try {
                    // The position indexes the adapter's data, which getDatas fills with
                    // AgentItemBean objects; the cast relies on that.
                    chooseAgentItemBean = (AgentItemBean) mAdapter.getData().get(position);
                    if (chooseAgentItemBean!=null) {
                        // Agents with type 1 get no action from any child view. The type comes
                        // from the response only when the record has a type key.
                        if (chooseAgentItemBean.getType() == 1) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.llTotal:
                                break;
                            case R.id.tvEdit:

                                // The edit screen receives the whole bean and, as separate params,
                                // its grade rate and superior id.
                                IntentUtils.redirect(mActivity, AgentEditActivity.class, new PageParam()
                                        .addParam("item",chooseAgentItemBean)
                                        .addParam("gradRale",chooseAgentItemBean.getGradeRale())
                                        .addParam("superPid",chooseAgentItemBean.getSuperPid())
                                );

                                break;
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new AgentListNewAdapter(this);
    }

    @Override
    public void getDatas() {
        // Paging values come from the base class. size repeats pageSize, so with mTargetPage 1 and
        // mTagetSize 10 the request carries page "1", pageSize "10" and size "10". All params are
        // signed with mToken into one JSON string.
        String json = new RequestParam().addParam("page", mTargetPage + "").addParam("pageSize", mTagetSize + "")
                .addParam("size", mTagetSize + "")
                .addParam("nameAndPhone", med.getText().toString())
                .sign(mToken);
        Api.getInstance().apiService.agentOfList(json).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                // handleJson decides whether the response counts as a success. Any other response
                // clears the list in the else branch.
                if (ResponseUtil.handleJson(object, SeachAgentActivity.this)) {
                    JSONObject resultObj = object.getJSONObject("result");
                    // A missing result object returns without calling setNewData, so the rows
                    // already shown stay on screen.
                    if (resultObj == null) {
                        return;
                    }
                    JSONArray array = resultObj.getJSONArray("list");
                    // A missing or empty list clears the adapter, just as an error does.
                    if (array == null || array.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<AgentItemBean> agentItemBeans = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        AgentItemBean agentItemBean = new AgentItemBean();
                        agentItemBean.setCode(obj.getString("code"));
                        agentItemBean.setDown_eq_count(obj.getString("down_eq_count"));
                        agentItemBean.setDown_power_count(obj.getString("down_power_count"));
                        agentItemBean.setName(obj.getString("name"));
                        agentItemBean.setPhone(obj.getString("phone"));

                        // The count fields use fastjson's getIntValue, which yields 0 when a key
                        // is absent. The getString fields stay null when absent.
                        agentItemBean.setEqCounts(obj.getIntValue("eqCounts"));
                        agentItemBean.setDownEqCounts(obj.getIntValue("downEqCounts"));
                        agentItemBean.setLineCounts(obj.getIntValue("lineCounts"));
                        agentItemBean.setDownLineCounts(obj.getIntValue("downLineCounts"));

                        agentItemBean.setTotal_turnover(obj.getString("total_turnover"));
                        agentItemBean.setProportion_of_dividends(obj.getString("proportion_of_dividends"));
                        // getLongValue also gives 0 when freezing_amount is missing.
                        agentItemBean.setFreezing_amount(obj.getLongValue("freezing_amount"));
                        agentItemBean.setSubordinateNum(obj.getString("subordinateNum"));
                        agentItemBean.setSumOfPayMoney(obj.getString("SumOfPayMoney"));

                        agentItemBean.setGradeRale(JsonDataUtil.toString(obj,"gradeRale"));
                        agentItemBean.setSuperPid(JsonDataUtil.toString(obj,"superPid"));

                        // type is set only when the key exists; otherwise the bean keeps its own
                        // initial value.
                        if (obj.containsKey("type")) {
                            agentItemBean.setType(obj.getInteger("type"));
                        }
                        HashMap<String, EqDetails> eqDetails = new HashMap<>();
                        // eqDetails is an object keyed by string. When it is absent, an empty
                        // JSONObject is used, which gives the bean an empty map. Each value is
                        // cast to JSONObject, so its entries must be objects.
                        JSONObject eqDetailsJson = obj.getJSONObject("eqDetails") != null ? obj.getJSONObject("eqDetails") : new JSONObject();
                        for (Map.Entry<String, Object> entry : eqDetailsJson.entrySet()) {
                            String key = entry.getKey();
                            JSONObject value = (JSONObject) entry.getValue();
                            EqDetails detail = new EqDetails();
                            detail.setType(value.getString("type"));
                            detail.setShopCount(value.getString("shopCount"));
                            detail.setPowerCount(value.getString("powerCount"));
                            detail.setEqCount(value.getString("eqCount"));
                            detail.setDeviceType(value.getString("deviceType"));
                            eqDetails.put(key, detail);
                        }
                        agentItemBean.setMap(eqDetails);
                        agentItemBeans.add(agentItemBean);
                    }
                    // The parsed page replaces the adapter data in one call.
                    setNewData(agentItemBeans);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // On a network or parse error the list is cleared as well.
                setNewData(null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.llReback){
            finish();
        }else if(id==R.id.llTop_right_img){
            // Empty input shows a prompt and skips the refresh.
            if(TextUtils.isEmpty(med.getText())){
                Toast.makeText(this,"请输入您要搜索的代理商电话或姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            mRefresh.autoRefresh();
        }
    }
}
