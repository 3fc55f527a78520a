/*
 * Loads and shows one paged list of device faults for a single tab, filtered by the "type" and
 * "status" arguments it was created with. Each load signs its request with the login token. It
 * then calls the staff or the operator fault-list endpoint depending on who is logged in. Both
 * callbacks parse rows the same way into newList, which then feeds the adapter. Tapping a row
 * opens the detail screen with that row's fields, and the fragment reloads itself on bus update
 * events only while it is visible.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.DeviceFaultListAdapter;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFaultListBeen;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFragmentUpdateBus;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class DeviceFaultFragment extends NewBaseListFragment {

    private int type;
    private int status;
    private int deviceFaultStateType;
    /**
     * Rows gathered across pages. The whole list is handed to setNewData and is indexed by item
     * position on click, so it must match what the adapter shows.
     */
    private List<DeviceFaultListBeen> newList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        // Registration happens when the base asks for the layout and is undone in onDestroy, so
        // update events reach the fragment for its whole life.
        EventBus.getDefault().register(this);
        return R.layout.fragment_agent_renting;
    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void LazyLoad() {
        // The first visible load is started as an automatic pull-to-refresh rather than a direct
        // fetch.
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle bundle) {
        // Bundle.getInt reads a missing key as 0, so a fragment built without these arguments asks
        // for type 0 and status 0.
        type = bundle.getInt("type");
        status = bundle.getInt("status");
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoggerUtil.v("设备报修详情  OnItemClickListener");
                // Guards against a negative position before indexing newList.
                if (position < 0) {
                    return;
                }
                DeviceFaultListBeen deviceFaultListBeen = newList.get(position);
                int code = deviceFaultListBeen.getCode();
                int deviceClass = deviceFaultListBeen.getDeviceClass();
                int deviceStatus = deviceFaultListBeen.getDeviceStatus();
                String deviceFaultTypeStr = deviceFaultListBeen.getDeviceFaultTypeStr();
                String deviceClassName = deviceFaultListBeen.getDeviceClassName();
                // faultDetailType carries this tab's type, and the whole row object is passed
                // along with its separate fields.
                IntentUtils.redirect(getActivity(), DeviceFaultDetailActivity.class, new PageParam()
                        .addParam("code", code)
                        .addParam("deviceClass", deviceClass)
                        .addParam("deviceStatus", deviceStatus)
                        .addParam("deviceClassName", deviceClassName)
                        .addParam("faultDetailType", type)
                        .addParam("deviceFaultTypeStr", deviceFaultTypeStr)
                        .addParam("deviceFaultListBeen", deviceFaultListBeen)
                );
            }
        });

    }

    /**
     * Builds a request for page mTargetPage with mTagetSize rows, sending status and type as
     * strings, and signs it with the token read just before.
     */
    private void getDeviceFaultList() {
        mToken = getToken();
        RequestParam requestParam = new RequestParam()
                .addParam("status", String.valueOf(status))
                .addParam("type", String.valueOf(type))
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize));
        // A first-page load empties the gathered rows, so a refresh replaces the list while later
        // pages append. For example, page 1 with 10 rows and then page 2 with 10 rows give
        // setNewData a 20-row list.
        if (mTargetPage == 1) {
            newList.clear();
        }
        //维修人员
        if (isStaffLogin()) {
            // Staff and operators use different endpoints; the parsing in the two callbacks is the
            // same.
            Api.getInstance().apiService.deviceStaffFaultList(requestParam.sign(mToken)).enqueue(new UnLoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject dataJson) {
                    if (ResponseUtil.handleJson(dataJson, mActivity)) {
                        LoggerUtil.e("" + dataJson.toJSONString());
                        JSONObject result = dataJson.getJSONObject("result");
                        // A missing result, or missing or empty rows, passes null to setNewData
                        // and leaves newList as it is.
                        if (result == null) {
                            setNewData(null);
                            return;
                        }
                        JSONArray jsonArray = result.getJSONArray("rows");
                        if (jsonArray == null || jsonArray.isEmpty()) {
                            setNewData(null);
                            return;
                        }
                        // fastjson's getIntValue yields 0 for a missing number, while getString
                        // yields null.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            DeviceFaultListBeen bean = new DeviceFaultListBeen();
                            bean.setDeviceClassName(jsonObject.getString("deviceClassName"));
                            bean.setCreateTime(jsonObject.getString("createTime"));
                            bean.setDeviceStatus(jsonObject.getIntValue("deviceStatus"));
                            // For type 2 the fault description comes from the newTypeInfor field;
                            // every other type reads deviceFaultTypeStr.
                            if (type == 2) {
                                bean.setDeviceFaultTypeStr(jsonObject.getString("newTypeInfor"));
                            } else {
                                bean.setDeviceFaultTypeStr(jsonObject.getString("deviceFaultTypeStr"));
                            }
                            bean.setDeviceStatusStr(jsonObject.getString("deviceStatusStr"));
                            bean.setDeviceType(jsonObject.getString("deviceType"));
                            bean.setSn(jsonObject.getString("sn"));
                            bean.setCode(jsonObject.getInteger("code"));
                            bean.setCodes(jsonObject.getString("codes"));
                            bean.setDeviceClass(jsonObject.getIntValue("deviceClass"));
                            // Each row records the fragment's type, not the screen's pageType.
                            bean.setFaultActivity(type);
                            newList.add(bean);
                        }
                        setNewData(newList);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    // A failed request also passes null to setNewData after the callback's own
                    // error handling runs.
                    setNewData(null);
                }
            });
        } else {
            //运营人员
            Api.getInstance().apiService.deviceFaultList(requestParam.sign(mToken)).enqueue(new UnLoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject dataJson) {
                    if (ResponseUtil.handleJson(dataJson, mActivity)) {
                        LoggerUtil.e("" + dataJson.toJSONString());
                        JSONObject result = dataJson.getJSONObject("result");
                        if (result == null) {
                            setNewData(null);
                            return;
                        }
                        JSONArray jsonArray = result.getJSONArray("rows");
                        if (jsonArray == null || jsonArray.isEmpty()) {
                            setNewData(null);
                            return;
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            DeviceFaultListBeen bean = new DeviceFaultListBeen();
                            bean.setDeviceClassName(jsonObject.getString("deviceClassName"));
                            bean.setCreateTime(jsonObject.getString("createTime"));
                            bean.setDeviceStatus(jsonObject.getIntValue("deviceStatus"));
                            if (type == 2) {
                                bean.setDeviceFaultTypeStr(jsonObject.getString("newTypeInfor"));
                            } else {
                                bean.setDeviceFaultTypeStr(jsonObject.getString("deviceFaultTypeStr"));
                            }
                            bean.setDeviceStatusStr(jsonObject.getString("deviceStatusStr"));
                            bean.setDeviceType(jsonObject.getString("deviceType"));
                            bean.setSn(jsonObject.getString("sn"));
                            bean.setCode(jsonObject.getInteger("code"));
                            bean.setCodes(jsonObject.getString("codes"));
                            bean.setDeviceClass(jsonObject.getIntValue("deviceClass"));
                            bean.setFaultActivity(type);
                            newList.add(bean);
                        }
                        setNewData(newList);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    setNewData(null);
                }
            });

        }
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new DeviceFaultListAdapter(getActivity());
    }

    @Override
    public void getDatas() {
        // The list base's load hook; every page load goes through getDeviceFaultList with the
        // current page number.
        getDeviceFaultList();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutRes.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceFragmentUpdateBus deviceFragmentUpdateBus) {
        // All three tab fragments stay alive and registered, so only the one with its user-visible
        // hint set reloads on an update event; the others keep their current rows.
        if (getUserVisibleHint()) {
            mRefresh.autoRefresh();
        }
    }
}
