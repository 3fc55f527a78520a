/*
 * Shows a list of devices for one equipment-model tab of OnlineNewActivity, filled by one of
 * several signed network queries chosen from the fragment's arguments. getParam reads the mode
 * flag, agent code, device type, isAgent and the model bean. getDatas then picks a query: in
 * keyFlags mode, agent and sub-agent shop devices filtered by deviceType; otherwise a staff or an
 * agent dropped-line query narrowed by the bean's model. Each callback maps JSON rows into
 * ChargeBean items for setNewData and, on the dropped-line paths, reports the row count to the
 * host activity. Reloads come from lazy loading, a DeviceEvent on EventBus, or RefreshData with
 * new keywords.
 */
package app.collectmoney.ruisr.com.rsb.ui.online;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OnLineAdapterNew;
import app.collectmoney.ruisr.com.rsb.adapter.OnlineAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AcodeKeyWordPageBean;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;
import app.collectmoney.ruisr.com.rsb.bean.EquipmentModelBean;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.ui.shop.DeviceLineDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopDetailActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OnlineFragment extends NewBaseListFragment {
    /**
     * Picks both the adapter in initAdapter and the query in getDatas; set from the "keyFlags"
     * argument in getParam.
     */
    private boolean keyFlags = false;
    private String keywords;//搜索关键字
    /**
     * Agent code sent as aCode in the keyFlags query; only read from the arguments when keyFlags
     * is true, otherwise it stays null.
     */
    private String code;
    /**
     * Device model that each row's "model" must equal to be kept in the keyFlags query; like code,
     * only filled when keyFlags is true.
     */
    private String deviceType;
    /**
     * Defaults to true and stays true when the "isAgent" argument is absent, because getParam
     * passes true as the default.
     */
    private boolean isAgent = true;//为false时点击条目只弹出提示
    /**
     * Model tab this fragment belongs to; when it is null both model-narrowed dropped-line queries
     * clear the list without sending a request.
     */
    EquipmentModelBean currItem = null;
    @Override
    public BaseQuickAdapter initAdapter() {
        if(keyFlags){
            return new OnlineAdapter(getActivity());
        }
        return new OnLineAdapterNew(getActivity());
    }

    @Override
    public void getDatas() {
        //当keyFlags 为true 时 调用indShopEqByAgentAndAllChildren
        if(keyFlags){
            indShopEqByAgentAndAllChildren();
        }else{
            if(isStaffLogin()){
                findAgentStaffAllDrop();
            }else{
                //正常流程
                findAgentAllDropLineEqsExt();
            }
        }
    }

    @Override
    protected void LazyLoad() {
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle bundle) {
        keyFlags = bundle.getBoolean("keyFlags");
        if(keyFlags){
            code = bundle.getString("code");
            deviceType = bundle.getString("deviceType");
        }
        isAgent = bundle.getBoolean("isAgent",true);
        currItem = bundle.getParcelable("bean");
    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy so the fragment stops receiving DeviceEvent once
        // destroyed.
        EventBus.getDefault().register(this);
        //设置条目点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the user is not the agent, only a warning dialog is shown and no detail
                // screen opens.
                if(!isAgent){
                    OneButtonDialog.showWarm(getActivity(),"此设备已分配给下级用户，不可点击查看详情");
                    return;
                }
                // Every query builds ChargeBean rows, so the cast matches the data; type is sent
                // as text, and all shown queries set it to 0, giving "0".
                ChargeBean bean = (ChargeBean) mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("snId",bean.getSnid());
                bundle.putString("type",""+bean.getType());
                bundle.putString("model", bean.getModel());
                bundle.putBoolean("isDevice",true);
                // A list type of 2 opens the device line detail; any other value opens the shop
                // detail screen.
                if(2 == bean.getListType()){
                    IntentUtils.redirect(mActivity, DeviceLineDetailActivity.class,bundle);
                }else{
                    IntentUtils.redirect(mActivity, ShopDetailActivity.class,bundle);
                }
            }
        });
        // Paging is turned off both on the base list and on the adapter; each query fills the
        // whole list from one response.
        setLoadMore(false);
        mAdapter.setEnableLoadMore(false);
    }

    /**
     *查询代理商网点掉线设备
     */
    private void findAgentAllDrop() {
        // The parameters are signed with the login token, and the signed string is the whole
        // request argument.
        String sign = (new RequestParam()).addParam("keywords", keywords).sign(mToken);
        Api.getInstance().apiService.findAgentAllDropLineEqs(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                    JSONArray deviceInfoList = jsonObject.getJSONArray("result");
                    // A missing or empty "result" array clears the list.
                    if(deviceInfoList == null || deviceInfoList.isEmpty()){
                        setNewData(null);
                        return;
                    }
                    //转化json为对象
                    List<ChargeBean> chargeBeans = new ArrayList<>();
                    for(int i = 0; i< deviceInfoList.size();i++){
                        JSONObject bean = deviceInfoList.getJSONObject(i);
                        ChargeBean chargeBean = new ChargeBean();
                        chargeBean.setAddress(bean.getString("address"));
                        // "canBorrow" and "canAlso" become the borrow and return counts;
                        // fastjson's getIntValue yields 0 when a key is missing.
                        chargeBean.setBorrowNum(bean.getIntValue("canBorrow"));
                        chargeBean.setReturnNum(bean.getIntValue("canAlso"));
                        chargeBean.setSnid(bean.getString("snid"));
                        chargeBean.setAbnormal(bean.getIntValue("abnormal"));
                        chargeBean.setType(0);
                        chargeBean.setmCode(bean.getString("mcode"));
                        chargeBean.setMerchantName(bean.getString("merchantName"));
                        chargeBean.setDropLine(bean.getString("dropLine"));
                        chargeBean.setModel(JsonDataUtil.toString(bean,"eqModel"));
                        chargeBean.setKeyFlags(keyFlags);
                        chargeBean.setDiffTime(JsonDataUtil.toString(bean,"diffTime"));
                        chargeBean.setLastTime(JsonDataUtil.toString(bean,"dropTime"));
                        chargeBeans.add(chargeBean);
                    }
                    // The count shown in the activity header is the number of rows the server
                    // returned, e.g. 5 rows give 5.
                    setNum(deviceInfoList.size());
                    setNewData(chargeBeans);
                } else {
                    // A response rejected by ResponseUtil.handleJson also clears the list.
                    setNewData(null);
                }

            }

            @Override
            public void onError() {
                // On a network error the list is emptied after the base callback's own handling.
                super.onError();
                setNewData(null);
            }
        });
    }
    /**
     *查询员工掉线设备
     */
    private void findAgentStaffAllDrop() {
        if(currItem != null){
            String model = currItem.getModel();
            String sign = (new RequestParam()).addParam("keywords", keywords).addParam("model",model).sign(mToken);
            Api.getInstance().apiService.findStaffOffLineEqs(sign).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject jsonObject) {
                    if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                        JSONArray deviceInfoList = jsonObject.getJSONArray("result");
                        if(deviceInfoList == null || deviceInfoList.isEmpty()){
                            // Resets the header count to 0 so an empty result does not leave the
                            // previous number showing.
                            setNum(0);
                            setNewData(null);
                            return;
                        }
                        //转化json为对象
                        List<ChargeBean> chargeBeans = new ArrayList<>();
                        for(int i = 0; i< deviceInfoList.size();i++){
                            JSONObject bean = deviceInfoList.getJSONObject(i);
                            ChargeBean chargeBean = new ChargeBean();
                            chargeBean.setAddress(bean.getString("address"));
                            chargeBean.setBorrowNum(bean.getIntValue("canBorrow"));
                            chargeBean.setReturnNum(bean.getIntValue("canAlso"));
                            chargeBean.setSnid(bean.getString("snid"));
                            chargeBean.setAbnormal(bean.getIntValue("abnormal"));
                            chargeBean.setType(0);
                            chargeBean.setmCode(bean.getString("mcode"));
                            chargeBean.setMerchantName(bean.getString("merchantName"));
                            chargeBean.setDropLine(bean.getString("dropLine"));
                            chargeBean.setModel(JsonDataUtil.toString(bean,"model"));
                            chargeBean.setKeyFlags(keyFlags);
                            chargeBean.setDiffTime(JsonDataUtil.toString(bean,"diffTime"));
                            chargeBean.setLastTime(JsonDataUtil.toString(bean,"dropTime"));
                            chargeBeans.add(chargeBean);
                        }
                        setNum(deviceInfoList.size());
                        setNewData(chargeBeans);
                    } else {
                        setNewData(null);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    setNewData(null);
                }
            });
        }else{
            // With no model bean, no request is made and the list is cleared; the header count is
            // left as it was.
            setNewData(null);
        }
    }
    /**
     * 查询代理商及所有下级代理商网点设备
     */
    private void indShopEqByAgentAndAllChildren() {
        AcodeKeyWordPageBean params = new AcodeKeyWordPageBean();
        params.setSize("100");
        params.setPage(mTargetPage + "");
        params.setKeywords(keywords);
        params.setaCode(code);
        params.setToken(mToken);
        String sign = SignUtil.encryptBean(params, mToken);
        Api.getInstance().apiService.findShopEqByAgentAndAllChildrenAgent(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                    // A null result object is treated like an empty list.
                    JSONObject result = jsonObject.getJSONObject("result");
                    if(result == null){
                        setNewData(null);
                        return;
                    }
                    JSONArray deviceInfoList = result.getJSONArray("deviceInfoList");
                    if(deviceInfoList == null || deviceInfoList.isEmpty()){
                        setNewData(null);
                        return;
                    }
                    //转化json为对象
                    List<ChargeBean> chargeBeans = new ArrayList<>();
                    for(int i = 0; i< deviceInfoList.size();i++){
                        JSONObject bean = deviceInfoList.getJSONObject(i);
                        // Only rows whose "model" equals deviceType are kept, so a full page of
                        // 100 rows can still give an empty list; this path never calls setNum.
                        if(deviceType.equals(bean.getString("model"))){
                            ChargeBean chargeBean = new ChargeBean();
                            chargeBean.setAddress(bean.getString("address"));
                            chargeBean.setBorrowNum(bean.getIntValue("canBorrow"));
                            chargeBean.setReturnNum(bean.getIntValue("canAlso"));
                            chargeBean.setSnid(bean.getString("snid"));
                            chargeBean.setAbnormal(bean.getIntValue("abnormal"));
                            chargeBean.setType(0);
                            // The row's model is stored both as modelType and as model.
                            chargeBean.setModelType(JsonDataUtil.toString(bean,"model"));
                            chargeBean.setmCode(bean.getString("mcode"));
                            chargeBean.setMerchantName(bean.getString("merchantName"));
                            chargeBean.setDropLine(bean.getString("dropLine"));
                            // Agent name and phone are filled only on this path, for the adapter
                            // used in keyFlags mode.
                            chargeBean.setAgentName(JsonDataUtil.toString(bean,"agentName"));
                            chargeBean.setPhone(JsonDataUtil.toString(bean,"agentPhone"));
                            chargeBean.setModel(JsonDataUtil.toString(bean,"model"));
                            chargeBean.setKeyFlags(keyFlags);
                            chargeBeans.add(chargeBean);
                        }
                    }
                    // Unlike the empty-array case, a page whose rows all fail the model filter
                    // hands over an empty list rather than null.
                    setNewData(chargeBeans );
                } else {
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

    /**
     *查询代理商网点掉线设备(传递设备型号)
     */
    private void findAgentAllDropLineEqsExt() {
        if(currItem != null){
            String model = currItem.getModel();
            String sign = (new RequestParam()).addParam("keywords", keywords).addParam("model",model).sign(mToken);
            Api.getInstance().apiService.findAgentAllDropLineEqsExt(sign).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject jsonObject) {

                    if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                        JSONArray deviceInfoList = jsonObject.getJSONArray("result");
                        if(deviceInfoList == null || deviceInfoList.isEmpty()){
                            // Zeroes the header count before clearing, as in the staff query.
                            setNum(0);
                            setNewData(null);
                            return;
                        }
                        //转化json为对象
                        List<ChargeBean> chargeBeans = new ArrayList<>();
                        for(int i = 0; i< deviceInfoList.size();i++){
                            JSONObject bean = deviceInfoList.getJSONObject(i);
                            ChargeBean chargeBean = new ChargeBean();
                            chargeBean.setAddress(bean.getString("address"));
                            chargeBean.setBorrowNum(bean.getIntValue("canBorrow"));
                            chargeBean.setReturnNum(bean.getIntValue("canAlso"));
                            chargeBean.setSnid(bean.getString("snid"));
                            chargeBean.setAbnormal(bean.getIntValue("abnormal"));
                            chargeBean.setType(0);
                            chargeBean.setmCode(bean.getString("mcode"));
                            chargeBean.setMerchantName(bean.getString("merchantName"));
                            chargeBean.setDropLine(bean.getString("dropLine"));
                            chargeBean.setModel(JsonDataUtil.toString(bean,"eqModel"));
                            chargeBean.setKeyFlags(keyFlags);
                            chargeBean.setDiffTime(JsonDataUtil.toString(bean,"diffTime"));
                            chargeBean.setLastTime(JsonDataUtil.toString(bean,"dropTime"));
                            chargeBeans.add(chargeBean);
                        }
                        setNum(deviceInfoList.size());
                        setNewData(chargeBeans);
                    } else {
                        setNewData(null);
                    }

                }

                @Override
                public void onError() {
                    super.onError();
                    setNewData(null);
                }
            });
        }else{
            // No model bean means no request and an empty list.
            setNewData(null);
        }
    }

    /**
     * Skips the update once the fragment is detached; otherwise the host must be an
     * OnlineNewActivity, or the cast below fails.
     */
    private void setNum(int size) {
        if(getActivity() == null){
            return;
        }
        ((OnlineNewActivity)getActivity()).setNum(size);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_online;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Runs on the main thread because it drives the refresh view; every registered fragment (one
     * per tab) reloads when isRefresh is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DeviceEvent deviceEvent){
        if(deviceEvent.isRefresh){
            mRefresh.autoRefresh();
        }
    }

    /**
     * The keywords are kept in the field, so later refreshes from events or lazy loading reuse
     * them until replaced.
     */
    public void RefreshData(String keywords) {
        this.keywords = keywords;
        mRefresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
