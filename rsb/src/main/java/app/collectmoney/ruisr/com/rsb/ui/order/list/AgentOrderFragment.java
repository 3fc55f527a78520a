/*
 * Lists subordinate agents with their order counts and device models, choosing the list by
 * pageType, and opens an agent's own order screen when a row is tapped. getParam stores pageType
 * from the arguments, LazyLoad starts a refresh, and getDatas picks the request for that pageType.
 * Each request sends the page size, page number and token, maps the result rows to AgentOrderBean,
 * and passes them to setNewData. A failed check, an empty body or a network error passes null
 * instead.
 */
package app.collectmoney.ruisr.com.rsb.ui.order.list;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListFragment;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OrderAgentAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AgentOrderFragment extends NewBaseListFragment {

    private View view;
    /**
     * Read from the arguments; getDatas sends a request only for 1, 2, 3 and 6.
     */
    private int pageType;

    @Override
    protected void LazyLoad() {
        // The first load goes through the refresh layout rather than a direct call to getDatas.
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle bundle) {
        pageType = bundle.getInt("pageType");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_agent_renting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView(View view) {

        super.initView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The loaders fill the adapter only with AgentOrderBean rows, so this cast matches
                // what they put in.
                AgentOrderBean item = (AgentOrderBean) mAdapter.getData().get(position);
                // Passing item makes AgentOrderActivity take its direct branch and query by this
                // agent's aCode; orderIsSelf is always true from here.
                IntentUtils.redirect(getActivity(), AgentOrderActivity.class, new PageParam().addParam("pageType", pageType)
                        .addParam("item", item)
                        .addParam("orderIsSelf", true)
                );

            }
        });

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new OrderAgentAdapter(getActivity());
    }

    @Override
    public void getDatas() {
        // Types 1 and 3 share one endpoint and differ only in the status parameter. Type 2 loads
        // the waiting list and type 6 the month's order list; any other value sends nothing and
        // leaves the list as it was.
        switch (pageType){
            case 1:
                getClildTodayList(pageType);
                break;
            case 2:
                getClildWaitList();
                break;
            case 3:
                getClildTodayList(pageType);
                break;
            case 6:
                getClildOrderList();
                break;
            default:
                break;

        }

    }

    @Override
    protected void initViewAndData(View view, Bundle bundle) {

    }


    //查询有无截屏
    private void getScreen(){
        // Signs a parameter set that holds only the token and hands it to haveScreenShot.
        String param=new RequestParam().sign(mToken);
        Api.getInstance().apiService.haveScreenShot(param);
    }
    //我的下级代理获取租借中列表
    private void getClildRentList() {

        // Sends the keys size and page, while the order endpoints below use pageSize instead of
        // size.
        RequestParam param = new RequestParam().addParam("size", String.valueOf(mTagetSize))
                .addParam("page", String.valueOf(mTargetPage))
                ;
        Api.getInstance().apiService.findLoanedPowersByAllChildrenAgent(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // Runs on every successful reply, before the response itself is checked.
                getScreen();
                // When handleJson returns false, the else branch clears the list with null.
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result==null) {
                        setNewData(null);
                        return;
                    }
                    JSONArray rows = result.getJSONArray("rows");// 数组
                    if(rows==null||rows.isEmpty()){
                        setNewData(null);
                        return ;
                    }
                    List<AgentOrderBean> mList=new ArrayList<>();

                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject json = rows.getJSONObject(i);
                        AgentOrderBean item=new AgentOrderBean();
                        item.setaCode(JsonDataUtil.toString(json,"aCode"));
                        item.setName(JsonDataUtil.toString(json,"agentName"));
                        // getIntValue yields 0 when total is missing, so such an agent shows a
                        // zero count.
                        item.setOrderSum(json.getIntValue("total"));
                        item.setPhone(JsonDataUtil.toString(json,"phone"));
                        item.setPageType(1);
                        ArrayList<String> arrayList=new ArrayList<>();
                        // A comma-separated string, so "A,B" becomes [A, B]; null or empty leaves
                        // the device list empty. String.split drops trailing empty pieces, so "A,"
                        // gives only [A].
                        String model = json.getString("model");//逗号分隔的型号
                        if(!TextUtils.isEmpty(model)){
                            String[] split = model.split(",");
                            if(split.length>0){
                                for(int j=0;j<split.length;j++){
                                    arrayList.add(split[j]);
                                }
                            }
                        }
                        item.setDeviceList(arrayList);
                        mList.add(item);
                    }
                    setNewData(mList);

                }else{
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }

        });
    }
    //我的下级代理获取待租赁列表
    private void getClildWaitList() {

        // Uses the same paging keys as the renting list and sends no other filters.
        RequestParam param = new RequestParam()
                .addParam("size",String.valueOf(mTagetSize))
                .addParam("page",String.valueOf(mTargetPage));
        Api.getInstance().apiService.findWaitPowersByAllChildrenAgent(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result==null) {
                        setNewData(null);
                        return;
                    }
                    JSONArray rows = result.getJSONArray("rows");// 数组
                    if(rows==null||rows.isEmpty()){
                        setNewData(null);
                        return ;
                    }
                    List<AgentOrderBean> mList=new ArrayList<>();

                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject json = rows.getJSONObject(i);
                        AgentOrderBean item=new AgentOrderBean();
                        item.setaCode(JsonDataUtil.toString(json,"aCode"));
                        item.setName(JsonDataUtil.toString(json,"agentName"));
                        item.setOrderSum(json.getIntValue("total"));
                        item.setPhone(JsonDataUtil.toString(json,"phone"));
                        // Tags each row with the type of list that produced it.
                        item.setPageType(2);
                        String model = json.getString("model");//逗号分隔的型号
                        ArrayList<String> arrayList=new ArrayList<>();
                        if(!TextUtils.isEmpty(model)){
                            String[] split = model.split(",");
                            if(split.length>0){
                                for(int j=0;j<split.length;j++){
                                    arrayList.add(split[j]);
                                }
                            }
                        }
                        item.setDeviceList(arrayList);
                        mList.add(item);
                    }
                    setNewData(mList);
                }else{
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }

        });
    }
    //我的下级代理获取全部订单列表
    private void getClildOrderList() {

        //订单表名
        String ym = DateUtils.getCurrentYM();
        // The current year-month becomes the table name by swapping the dash, so a value of the
        // form A-B turns into A_B. If the value does not split into exactly two parts, it is sent
        // unchanged.
        String[] temp = ym.split("-");
        String tableName = ym;
        if(temp.length==2){
            tableName=temp[0]+"_"+temp[1];
        }

        RequestParam param = new RequestParam()
                .addParam("pageSize",String.valueOf(mTagetSize))
                .addParam("page",String.valueOf(mTargetPage))
                .addParam("tableName",tableName);
        Api.getInstance().apiService.childrenOrderWrapper(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result==null) {
                        setNewData(null);
                        return;
                    }
                    // This endpoint returns agents under cpAgentVoList rather than rows, with
                    // names under name and counts under orderSum.
                    JSONArray rows = result.getJSONArray("cpAgentVoList");// 数组
                    if(rows==null||rows.isEmpty()){
                        setNewData(null);
                        return ;
                    }
                    List<AgentOrderBean> mList=new ArrayList<>();

                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject json = rows.getJSONObject(i);
                        AgentOrderBean item=new AgentOrderBean();
                        item.setaCode(JsonDataUtil.toString(json,"aCode"));
                        item.setName(JsonDataUtil.toString(json,"name"));
                        item.setOrderSum(json.getIntValue("orderSum"));
                        item.setPhone(JsonDataUtil.toString(json,"phone"));
                        item.setPageType(6);
                        // Models arrive here as a JSON array rather than a comma string, and each
                        // element is added as a string.
                        JSONArray ja=json.getJSONArray("list");
                        ArrayList<String> arrayList=new ArrayList<>();
                        if(ja!=null&&!ja.isEmpty()){
                            for(int j=0;j<ja.size();j++){
                                arrayList.add(ja.getString(j));
                            }
                        }
                        item.setDeviceList(arrayList);
                        mList.add(item);
                    }
                    setNewData(mList);

                }else{
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }

        });
    }

    //我的下级代理获取今日订单
    private void getClildTodayList(int typepage) {

        // status is "1" only for pageType 1; for pageType 3 it is passed as null.
        RequestParam param = new RequestParam()
                .addParam("pageSize",String.valueOf(mTagetSize))
                .addParam("page",String.valueOf(mTargetPage))
                .addParam("status",typepage==1?"1":null);
        Api.getInstance().apiService.findtodayChildrenOrder(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                getScreen();
                if (ResponseUtil.handleJson(response, mActivity)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result==null) {
                        setNewData(null);
                        return;
                    }
                    JSONArray rows = result.getJSONArray("cpAgentVoList");// 数组
                    if(rows==null||rows.isEmpty()){
                        setNewData(null);
                        return ;
                    }
                    List<AgentOrderBean> mList=new ArrayList<>();

                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject json = rows.getJSONObject(i);
                        AgentOrderBean item = new AgentOrderBean();
                        item.setaCode(JsonDataUtil.toString(json, "aCode"));
                        item.setName(JsonDataUtil.toString(json, "name"));
                        item.setOrderSum(json.getIntValue("orderSum"));
                        item.setPhone(JsonDataUtil.toString(json, "phone"));
                        // Stamps the caller's type, 1 or 3, so rows from the two lists that share
                        // this endpoint stay distinguishable.
                        item.setPageType(typepage);
                        // Device models for this endpoint are under listEq.
                        JSONArray ja = json.getJSONArray("listEq");
                        ArrayList<String> arrayList = new ArrayList<>();
                        if (ja != null && !ja.isEmpty()) {
                            for (int j = 0; j < ja.size(); j++) {
                                arrayList.add(ja.getString(j));
                            }
                        }
                        item.setDeviceList(arrayList);
                        mList.add(item);
                    }
                    setNewData(mList);
                }else{
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                // Clears the list after the parent's error handling, matching the failure branches
                // in onSuccess.
                super.onError();
                setNewData(null);
            }

        });
    }


}
