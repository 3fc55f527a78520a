/*
 * Shows a paged list of pedestal devices and loads each page from one of four server endpoints,
 * chosen by the login role and the bundle arguments that getParam reads. LazyLoad and search
 * refresh the list, and getDatas then picks staff, agent-index, sub-agent or own-device loading in
 * that priority order. Each loader sends a signed request for 100 rows of page mTargetPage, maps
 * the JSON rows into ChargeBean items and passes them to setNewData. A missing or empty result, a
 * failed response check or a network error calls setRvStatus instead. Tapping a row opens a detail
 * screen only for the user's own devices with a nonzero mCode.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.IndexAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;
import app.collectmoney.ruisr.com.rsb.ui.shop.DeviceLineDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopDetailActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PedstalFragment1 extends BaseListFragment {
    /**
     * Search text sent with every request: as keywords, or as eqSn for the staff list. It stays in
     * effect until search or emptyKeyWord changes it.
     */
    private String keywords;
    /**
     * A non-empty value selects the sub-agent device list, forces the adapter flag to true and
     * blocks detail taps.
     */
    private String childAgentCode;
    /**
     * Device type from the arguments: "3" gives every row the Pedestal_line list type, and any
     * other value gives Pedestal. It is also copied onto each row and into the detail bundle.
     */
    private String type;
    private TextView tvAmount;
    private LinearLayout llTop;
    private boolean isAgent;
    /**
     * False unless the arguments hold an "isStaff" key, so a missing key keeps the non-staff path.
     */
    private boolean isStaff = false;
    private String model;
    /**
     * Starts empty so the staffCode request parameter and the detail bundle entry get a value when
     * no "StaffCode" argument is given.
     */
    String staffCode = "";

    /**
     * Clears the search text without reloading, so the new value only takes effect on the next
     * refresh.
     */
    public void emptyKeyWord() {
        keywords = "";
    }

    /**
     * Stores the search text before triggering the refresh, so getDatas builds its request with
     * the new keywords.
     */
    public void search(String keywords) {
        this.keywords = keywords;
        mRefresh.autoRefresh();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earn;
    }

    @Override
    protected void LazyLoad() {
        // Reads the token before the first refresh so the first request is signed with it.
        mToken = getToken();
        mRefresh.autoRefresh();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View view, Bundle bundle) {

    }

    @Override
    protected void getParam(Bundle bundle) {
        childAgentCode = bundle.getString("childAgentCode");
        type = bundle.getString("type");
        isAgent = bundle.getBoolean("isAgent");
        model = bundle.getString("model");
        // Both optional keys are read only when present, so missing keys leave the field defaults
        // in place; note the capitalised "StaffCode" key.
        if (bundle.containsKey("isStaff")) {
            isStaff = bundle.getBoolean("isStaff");
        }
        if (bundle.containsKey("StaffCode")) {
            staffCode = bundle.getString("StaffCode");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvAmount = view.findViewById(R.id.tvAmount);
        llTop = view.findViewById(R.id.llTop);
        // Handles a tap by either warning the user or building a detail bundle, depending on who
        // owns the devices in this list.
        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // In the agent-index list the rows never get an mCode, so this warning is the only
                // outcome for those taps.
                if(isAgent){
                    OneButtonDialog.showWarm(getActivity(), "此设备已分配给下级用户，不可点击查看详情");
                    return;
                }
                if (!TextUtils.isEmpty(childAgentCode)) {
                    OneButtonDialog.showWarm(getActivity(), "此设备已分配给下级用户，不可点击查看详情");
                    return;
                }
                // The catch swallows errors from the cast or from a non-numeric mCode. For
                // example, "abc" makes Integer.valueOf throw, so the tap does nothing.
                try {
                    ChargeBean data = (ChargeBean) mDatas.get(i);
                    String mCode = data.getmCode();
                    if(TextUtils.isEmpty(mCode)){
                        return;
                    }
                    int code = Integer.valueOf(mCode).intValue();
                    // An mCode of "0" parses to 0 and stops here, while "12" goes on to open a
                    // detail screen.
                    if(0 == code){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The row's model field holds the serial number that the loaders read from
                    // snId, snid or eqSn, and it is passed on as "snId".
                    bundle.putString("snId", data.getModel());
                    bundle.putString("type", type);
                    bundle.putString("model", model);
                    bundle.putString("StaffCode", staffCode);
                    bundle.putBoolean("isDevice", true);
                    // A list type of 2 opens the line detail screen, and any other list type opens
                    // the shop detail screen.
                    if (2 == data.getListType()) {
                        IntentUtils.redirect(getActivity(), DeviceLineDetailActivity.class, bundle);
                    } else {
                        IntentUtils.redirect(getActivity(), ShopDetailActivity.class, bundle);
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void getDatas() {
        // Reads the token again on every load so each page request is signed with the current
        // token.
        mToken = getToken();
        // The staff check comes first, so a staff login or staff argument wins even when isAgent
        // or childAgentCode are also set.
        if (isStaffLogin() || isStaff) {
            //获取员工的设备列表
            getDeviceStaff();
        } else {
            if (isAgent) {
                getIndexAgentDevice();
            } else {
                if (!TextUtils.isEmpty(childAgentCode)) {
                    getAgentDevice();
                } else {
                    getDevice();
                }
            }
        }
    }

    private void getIndexAgentDevice() {

        // Agent-index query to the hardware endpoint with hardwareType "1" and no agent code.
        RequestParam params = new RequestParam()
                .addParam("size", String.valueOf(100))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("keywords", keywords)
                .addParam("hardwareType", "1")
                .addParam("model", model);
        Api.getInstance().apiService.hardware(params.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // Only a response that passes handleJson is parsed; otherwise the list
                        // status is updated without new data.
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONObject jsonObject = response.getJSONObject("result");
                            if (jsonObject == null) {
                                setRvStatus();
                                return;
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("rows");
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                setRvStatus();
                                return;
                            }
                            List<ChargeBean> datas = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ChargeBean data = new ChargeBean();
                                // These rows carry no address, mCode or abnormal count, and the
                                // returnable count comes from canRefund rather than canAlso.
                                data.setModel(object.getString("snId"));
                                data.setMerchantName(object.getString("merchantName"));
                                if ("3".equals(type)) {
                                    data.setListType(ChargeBean.Pedestal_line);
                                } else {
                                    data.setListType(ChargeBean.Pedestal);
                                }
                                data.setAgentName(JsonDataUtil.toString(object, "name"));
                                data.setPhone(JsonDataUtil.toString(object, "phone"));
                                data.setReturnNum(object.getIntValue("canRefund"));//可还
                                data.setBorrowNum(object.getIntValue("canBorrow"));//可借
                                data.setDistribution(object.getString("distribution"));
                                data.setIsOnLine(object.getString("isOnLine"));
                                data.setModelType(object.getString("model"));
                                data.setDeviceType(type);
                                datas.add(data);
                            }
                            setNewData(datas);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setRvStatus();
                    }
                });
    }

    private void getAgentDevice() {

        // Same query shape as the agent-index request, plus agentCode set to childAgentCode to
        // scope the list to that sub-agent.
        RequestParam params = new RequestParam()
                .addParam("size", String.valueOf(100))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("keywords", keywords)
                .addParam("agentCode", childAgentCode)
                .addParam("hardwareType", "1")
                .addParam("model", model);
        // Uses the agentDeviceAndPower endpoint; its rows also sit under result.rows.
        Api.getInstance().apiService.agentDeviceAndPower(params.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONObject jsonObject = response.getJSONObject("result");
                            if (jsonObject == null) {
                                setRvStatus();
                                return;
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("rows");
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                setRvStatus();
                                return;
                            }
                            List<ChargeBean> datas = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ChargeBean data = new ChargeBean();
                                data.setAddress(object.getString("addr"));
                                data.setModel(object.getString("snId"));
                                data.setAbnormal(object.getIntValue("abnormal"));
                                // This endpoint reports the returnable count as canAlso.
                                data.setReturnNum(object.getIntValue("canAlso"));
                                if ("3".equals(type)) {
                                    data.setListType(ChargeBean.Pedestal_line);
                                } else {
                                    data.setListType(ChargeBean.Pedestal);
                                }
                                data.setBorrowNum(object.getIntValue("canBorrow"));
                                // mCode is stored here too, but taps in this list are already
                                // blocked because childAgentCode is non-empty.
                                data.setmCode(object.getString("mcode"));
                                data.setMerchantName(object.getString("merchantName"));
                                data.setDropLine(object.getString("dropLine"));
                                data.setAgentName(JsonDataUtil.toString(object, "name"));
                                data.setPhone(JsonDataUtil.toString(object, "phone"));
                                data.setIsOnLine(object.getString("isOnLine"));
                                data.setDistribution(object.getString("distribution"));
                                data.setModelType(object.getString("model"));
                                data.setDeviceType(type);
                                datas.add(data);
                            }
                            setNewData(datas);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setRvStatus();
                    }
                });
    }


    private void getDevice() {

        // Own-device query without hardwareType or agent code, sent to agentEqList.
        RequestParam params = new RequestParam()
                .addParam("size", String.valueOf(100))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("keywords", keywords)
                .addParam("model", model);
        Api.getInstance().apiService.agentEqList(params.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONObject jsonObject = response.getJSONObject("result");
                            if (jsonObject == null) {
                                return;
                            }
                            // This endpoint returns its rows under deviceInfoList instead of rows.
                            JSONArray jsonArray = jsonObject.getJSONArray("deviceInfoList");
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                setRvStatus();
                                return;
                            }
                            List<ChargeBean> datas = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ChargeBean data = new ChargeBean();
                                data.setAddress(object.getString("address"));
                                data.setBorrowNum(object.getIntValue("canBorrow"));
                                data.setReturnNum(object.getIntValue("canAlso"));
                                // The serial key here is lowercase "snid", unlike the "snId" used
                                // by the other endpoints.
                                data.setModel(object.getString("snid"));
                                data.setAbnormal(object.getIntValue("abnormal"));
                                if ("3".equals(type)) {
                                    data.setListType(ChargeBean.Pedestal_line);
                                } else {
                                    data.setListType(ChargeBean.Pedestal);
                                }
                                data.setmCode(object.getString("mcode"));
                                data.setMerchantName(object.getString("merchantName"));
                                data.setDropLine(object.getString("dropLine"));
                                data.setModelType(object.getString("model"));
                                // Only this loader copies the numeric type, last time and
                                // distribution date onto each row.
                                data.setType(object.getIntValue("type"));
                                data.setAgentName(JsonDataUtil.toString(object, "name"));
                                data.setPhone(JsonDataUtil.toString(object, "phone"));
                                data.setDeviceType(type);
                                // The device model from the arguments is stored on each row, next
                                // to the model reported by the server.
                                data.setDeviceModel(model);
                                data.setLastTime(JsonDataUtil.toString(object, "lastTime"));
                                data.setDistributionDate(JsonDataUtil.toString(object, "distributionDate"));
                                datas.add(data);
                            }
                            setNewData(datas);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setRvStatus();
                    }
                });
    }



    /**
     * 获取员工铺货设备列表
     *
     */
    private void getDeviceStaff() {
        // A staff login takes the code stored under "staff_code" and overrides any "StaffCode"
        // argument. Otherwise the code from the arguments, or the empty default, is sent.
        if (isStaffLogin()) {
            staffCode = mParamService.getValue("staff_code");
        }
        // The staff endpoint uses different parameter names: rows for page size, eqSn for the
        // search text and eqModel for the model.
        RequestParam params = new RequestParam()
                .addParam("rows", String.valueOf(100))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("eqSn", keywords)
                .addParam("staffCode", staffCode)
                .addParam("eqModel", model);
        Api.getInstance().apiService.agentStaffDistributionEquipmentList(params.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            // Here result is itself the array of rows, not an object that wraps
                            // rows.
                            JSONArray jsonArray = response.getJSONArray("result");
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                setRvStatus();
                                // An empty staff list shows a staff-specific empty image and hint,
                                // set after setRvStatus.
                                setEmptyImage(R.drawable.icon_staff_empty);
                                setEmptyHint("暂无铺货设备！");
                                return;
                            }
                            List<ChargeBean> datas = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ChargeBean data = new ChargeBean();
                                data.setAddress(object.getString("merchantAddr"));
                                data.setBorrowNum(object.getIntValue("canBorrow"));
                                data.setReturnNum(object.getIntValue("canRefund"));
                                data.setModel(object.getString("eqSn"));
                                if ("3".equals(type)) {
                                    data.setListType(ChargeBean.Pedestal_line);
                                } else {
                                    data.setListType(ChargeBean.Pedestal);
                                }
                                // mCode comes from agentCode, so a tap opens detail only when that
                                // code parses to a nonzero number.
                                data.setmCode(object.getString("agentCode"));
                                data.setMerchantName(object.getString("merchantName"));
                                data.setDropLine(object.getString("dropLine"));
                                // The key "eqModle" is read exactly as spelled.
                                data.setModelType(object.getString("eqModle"));
                                data.setDeviceType(type);
                                data.setDeviceModel(model);
                                datas.add(data);
                            }
                            setNewData(datas);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        // The base error handling runs first. The list status and the staff empty
                        // image and hint are then set, the same as for an empty result.
                        super.onError();
                        setRvStatus();
                        setEmptyImage(R.drawable.icon_staff_empty);
                        setEmptyHint("暂无铺货设备！");
                    }
                });
    }

    @Override
    public IndexAdapter initAdapter() {
        // A sub-agent list always gets the true flag; otherwise the flag follows isAgent.
        if (!TextUtils.isEmpty(childAgentCode)) {
            return new IndexAdapter(getActivity(), true);
        }
        return new IndexAdapter(getActivity(), isAgent);
    }
}
