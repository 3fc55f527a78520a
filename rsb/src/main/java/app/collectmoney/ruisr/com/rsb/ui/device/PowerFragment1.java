/*
 * Shows a paged list of power-bank devices in one of three views, chosen from the fragment
 * arguments: the agent's hardware list, a sub-agent's devices, or the user's own power banks.
 * getChildAgentCode copies childAgentCode, model and isAgent from the arguments, and initAdapter
 * and getDatas both branch on those fields. Each request signs its parameters with mToken and
 * turns each JSON row into a ChargeBean marked as a Power item. The list goes to setNewData, or
 * setRvStatus is called when the call fails or returns no rows. search stores a keyword and
 * refreshes the current view.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.IndexAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PowerFragment1 extends BaseListFragment {
    private TextView tvAmount;
    private LinearLayout llTop;
    /**
     * Sub-agent code from the arguments. When it is non-empty and isAgent is false, the list shows
     * that sub-agent's devices and its rows cannot be opened.
     */
    private String childAgentCode;
    /**
     * Search text sent as the keywords parameter of all three requests. It stays null until search
     * or emptyKeyWord sets it.
     */
    private String keywords;
    /**
     * Device model filter from the arguments, sent as the model parameter on all three requests.
     */
    private String model;
    /**
     * Argument flag, false by default. When true it takes precedence over childAgentCode and
     * selects the hardware request.
     */
    private boolean isAgent;

    @Override
    protected void LazyLoad() {
        // The token is read here and again in getDatas, so each signed request uses the value
        // current at that moment.
        mToken=getToken();
        mRefresh.autoRefresh();
    }

    @Override
    protected void initViewAndData(View view, Bundle bundle) {
        // Reads the arguments first, so isAgent and childAgentCode are set before the click
        // listener below checks them.
        getChildAgentCode();
        tvAmount = view.findViewById(R.id.tvAmount);
        llTop = view.findViewById(R.id.llTop);
        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows cannot be opened in agent mode or in sub-agent mode. Both cases show the
                // same warning dialog and stop.
                if (isAgent) {
                    OneButtonDialog.showWarm(getActivity(), "此设备已分配给下级用户，不可点击查看详情");
                    return;
                }
                if (!TextUtils.isEmpty(childAgentCode)) {
                    OneButtonDialog.showWarm(getActivity(), "此设备已分配给下级用户，不可点击查看详情");
                    return;
                }
                try {
                    final ChargeBean item = (ChargeBean) mDatas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("snId", item.getModel());
                    int borrowNum = item.getBorrowNum();
                    if (borrowNum == 0) {
                        return;
                    }
                    bundle.putString("borrowNum", "" + borrowNum);
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    protected void getParam(Bundle bundle) {

    }

    @Override
    public void getDatas() {
        // Picks one of three endpoints. isAgent is checked before childAgentCode, so with both set
        // the hardware list is shown.
        mToken=getToken();
        if (isAgent) {
            getIndexPower();
        } else {
            if (!TextUtils.isEmpty(childAgentCode)) {
                getAgentPower();
            } else {
                getPower();
            }
        }
    }

    private void getIndexPower() {
        // Page size is fixed at 100 and mTargetPage supplies the page number. hardwareType is sent
        // as the fixed value "2".
        RequestParam requestParam = new RequestParam()
                .addParam("size", "100")
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("keywords", keywords)
                .addParam("hardwareType", "2")
                .addParam("model", model);
        Api.getInstance()
                .apiService
                .hardware(requestParam.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // A failed response, a missing result object or an empty rows array all
                        // fall through to setRvStatus instead of setNewData.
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
                            List<ChargeBean> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                ChargeBean bean = new ChargeBean();
                                // The names cross over here: the row's snId goes into the bean's
                                // model, and the row's model goes into modelType.
                                bean.setModel(jsonObject1.getString("snId"));
                                bean.setBorrowNum(jsonObject1.getIntValue("borrowCount"));
                                bean.setErrorType(jsonObject1.getString("type"));
                                bean.setModelType(jsonObject1.getString("model"));
                                bean.setListType(ChargeBean.Power);
                                // Marks each row hideRight in this view; getPower leaves hideRight
                                // untouched.
                                bean.setHideRight(true);
                                list.add(bean);
                            }
                            setNewData(list);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        // Keeps the base callback's error handling, then resets the list state.
                        super.onError();
                        setRvStatus();
                    }
                });
    }

    private void getAgentPower() {
        // Same paging and filters as getIndexPower, plus agentCode set to childAgentCode.
        RequestParam requestParam = new RequestParam()
                .addParam("size", "100")
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("keywords", keywords)
                .addParam("agentCode", childAgentCode)
                .addParam("hardwareType", "2")
                .addParam("model", model);
        Api.getInstance()
                .apiService
                .agentDeviceAndPower(requestParam.sign(mToken))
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
                            List<ChargeBean> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                ChargeBean bean = new ChargeBean();

                                // This response carries more per row, so these beans also get
                                // address, merchant, online, distribution and contact fields that
                                // the other two requests leave unset.
                                bean.setAddress(jsonObject1.getString("addr"));
                                bean.setModel(jsonObject1.getString("snId"));
                                bean.setAbnormal(jsonObject1.getIntValue("abnormal"));
                                bean.setListType(ChargeBean.Power);
                                bean.setBorrowNum(jsonObject1.getIntValue("borrowCount"));
                                bean.setmCode(jsonObject1.getString("mcode"));
                                bean.setMerchantName(jsonObject1.getString("merchantName"));
                                bean.setDropLine(jsonObject1.getString("dropLine"));

                                bean.setAgentName(jsonObject1.getString("name"));
                                bean.setPhone(jsonObject1.getString("phone"));
                                bean.setIsOnLine(jsonObject1.getString("isOnLine"));
                                bean.setDistribution(jsonObject1.getString("distribution"));
                                bean.setModelType(jsonObject1.getString("model"));

                                // getDatas only calls this method when childAgentCode is
                                // non-empty, so every row built here is marked hideRight.
                                if (!TextUtils.isEmpty(childAgentCode)) {
                                    bean.setHideRight(true);
                                }
                                list.add(bean);
                            }
                            setNewData(list);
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

    private void getPower() {
        // Unlike the other two requests, this one sends pageSize instead of size and sends no
        // hardwareType.
        RequestParam requestParam = new RequestParam()
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", "100")
                .addParam("keywords",keywords)
                .addParam("model",model);
        Api.getInstance()
                .apiService
                .listOfPowerbank(requestParam.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONObject jsonObject = response.getJSONObject("result");
                            if (jsonObject == null) {
                                setRvStatus();
                                return;
                            }
                            // The array is read from result.list here, not from result.rows as in
                            // the other two responses.
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                setRvStatus();
                                return;
                            }
                            List<ChargeBean> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                ChargeBean bean = new ChargeBean();
                                bean.setModel(jsonObject1.getString("snId"));
                                bean.setBorrowNum(jsonObject1.getIntValue("borrowCount"));
                                bean.setErrorType(jsonObject1.getString("type"));
                                bean.setModelType(jsonObject1.getString("model"));
                                bean.setListType(ChargeBean.Power);
                                list.add(bean);
                            }
                            setNewData(list);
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

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earn;
    }


    @Override
    public void initPresenter() {

    }

    private void getChildAgentCode() {
        // With no arguments, all three fields keep their defaults: null, null and false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            childAgentCode = arguments.getString("childAgentCode");
            model = arguments.getString("model");
            isAgent = arguments.getBoolean("isAgent", false);
        }
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Reads the arguments itself, so the adapter choice does not depend on initViewAndData
        // having run first.
        getChildAgentCode();
        // The IndexAdapter flag is true for a sub-agent list and otherwise follows isAgent. This
        // matches the cases where row clicks are blocked.
        if (!TextUtils.isEmpty(childAgentCode)) {
            return new IndexAdapter(getActivity(), true);
        }
        return new IndexAdapter(getActivity(), isAgent);
    }

    public void emptyKeyWord() {
        // Only clears the stored text and starts no refresh. The next load sends an empty keyword.
        keywords="";
    }

    public void search(String keywords) {
        // Stores the keyword before refreshing. getDatas reads this field when it builds its
        // request.
        this.keywords=keywords;
        mRefresh.autoRefresh();
    }
}
