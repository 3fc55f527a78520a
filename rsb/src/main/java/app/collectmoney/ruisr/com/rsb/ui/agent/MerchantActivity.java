/*
 * Shows the merchants under one child agent, with a header that totals merchants and devices per
 * model. getParam reads the agent code and initViewAndData starts a refresh. getDatas sends a
 * signed, paged request. Its callback fills three things in order: the header count, the per-model
 * device rows in mLlDevice, and then the adapter list of MerchantItemBean. Each merchant carries
 * its own MerchantDeviceBean list. The paging fields, the token and the refresh layout come from
 * NewBaseListActivity.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.MerchantAdapter;
import app.collectmoney.ruisr.com.rsb.bean.MerchantDeviceBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchantItemBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 代理商 - 下级代理商的商户列表
 */
public class MerchantActivity extends NewBaseListActivity {

    /**
     * Holds one inflated item_agent_shop row per entry of countDeviceList; its children are
     * cleared and rebuilt from each response that carries a non-empty list.
     */
    private LinearLayout mLlDevice;
    private TextView mTvMerchantNum;

    /**
     * Code of the child agent whose merchants are listed; it is sent as "aCode" on every page
     * request.
     */
    private String childAgentCode;
    private LinearLayout llTop;

    @Override
    protected void getParam(Intent intent) {
        // Stays null if the launching Intent has no "childAgentCode" extra, and null is then what
        // gets signed into the request.
        childAgentCode = intent.getStringExtra("childAgentCode");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mTvMerchantNum = findViewById(R.id.tvMerchantNum);
        mLlDevice = findViewById(R.id.llDevice);
        llTop = findViewById(R.id.llTop);

        // The refresh is started before the empty view is set, so the empty layout is in place by
        // the time the callback can pass null to setNewData.
        mRefresh.autoRefresh();
        setEmpty(R.layout.item_merchant_empty);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new MerchantAdapter(mActivity);
    }

    @Override
    public void getDatas() {
        // Page and size come from the base class's mTargetPage and mTagetSize; the whole map is
        // signed with mToken into the single string the API call takes.
        final String param = new RequestParam()
                .addParam("aCode", childAgentCode)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("pageSize", String.valueOf(mTagetSize))
                .sign(mToken);
        Api.getInstance().apiService.childrenMerchantList(param).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // Parsing happens only when handleJson accepts the response; otherwise this
                // callback changes neither the header nor the list.
                if (ResponseUtil.handleJson(response, mActivity)) {

                    //处理result
                    JSONObject result = response.getJSONObject("result");
                    // A missing result clears the list but leaves the header and device rows as
                    // they were.
                    if (result == null) {
                        setNewData(null);
                        return;
                    }

                    // getIntValue yields 0 when the field is absent, so a missing total hides
                    // llTop the same way a real zero does.
                    int merchantTotalNums = result.getIntValue("merchantTotalNums");
                    if (merchantTotalNums == 0) {
                        llTop.setVisibility(View.GONE);
                    } else {
                        llTop.setVisibility(View.VISIBLE);
                    }

                    // For example, a total of 12 shows as "12家".
                    mTvMerchantNum.setText(merchantTotalNums + "家");

                    JSONArray countDeviceList = result.getJSONArray("countDeviceList");
                    // When the array is null or empty the old device rows are not removed, so rows
                    // from an earlier response stay on screen.
                    if (countDeviceList != null && !countDeviceList.isEmpty()) {
                        mLlDevice.removeAllViews();
                        for (int index = 0; index < countDeviceList.size(); index++) {
                            JSONObject countItem = countDeviceList.getJSONObject(index);

                            // Inflated without a parent, so the row's root layout params are not
                            // applied until addView attaches it.
                            View layout = LayoutInflater.from(mActivity).inflate(R.layout.item_agent_shop, null);
                            TextView tvModel = layout.findViewById(R.id.tvModel);
                            TextView tvNum = layout.findViewById(R.id.tvNum);

                            String model = countItem.getString("model");
                            tvModel.setText(model);

                            // The unit suffix depends only on the model prefix: a model "L2" with
                            // deviceNums "5" shows "5个", and any other model shows "5台".
                            if (model.startsWith("L")) {
                                tvNum.setText(countItem.getString("deviceNums") + "个");
                            } else {
                                tvNum.setText(countItem.getString("deviceNums") + "台");
                            }

                            mLlDevice.addView(layout);
                        }
                    }


                    // The header has already been updated at this point, so a page with no
                    // merchants still shows the totals above an empty list.
                    JSONArray list = result.getJSONArray("list");
                    if (list == null || list.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    List<MerchantItemBean> merchantItemBeanList = new ArrayList<>();
                    for (int index = 0; index < list.size(); index++) {
                        JSONObject item = list.getJSONObject(index);
                        MerchantItemBean merchantItemBean = new MerchantItemBean();
                        merchantItemBean.setMerchantName(item.getString("merchantName"));
                        String phone = JsonDataUtil.toString(item, "phone");
                        // An empty or missing phone is replaced by the placeholder "暂无" before it
                        // is stored.
                        if (TextUtils.isEmpty(phone)) {
                            phone = "暂无";
                        }
                        merchantItemBean.setPhone(phone);
                        JSONArray deviceList = item.getJSONArray("deviceList");
                        List<MerchantDeviceBean> merchantDeviceBeanList = new ArrayList<>();
                        // The null check sits in the loop condition, so a merchant without
                        // "deviceList" gets an empty, non-null device list.
                        for (int deviceIndex = 0; deviceList != null && deviceIndex < deviceList.size(); deviceIndex++) {
                            JSONObject deviceItem = deviceList.getJSONObject(deviceIndex);
                            MerchantDeviceBean merchantDeviceBean = new MerchantDeviceBean();
                            merchantDeviceBean.setSnId(deviceItem.getString("snId"));
                            merchantDeviceBean.setModel(deviceItem.getString("model"));
                            // Every device starts with its choice flag false whenever the list is
                            // rebuilt.
                            merchantDeviceBean.setChoice(false);
                            merchantDeviceBeanList.add(merchantDeviceBean);
                        }
                        merchantItemBean.setDeviceBeanList(merchantDeviceBeanList);
                        merchantItemBeanList.add(merchantItemBean);
                    }

                    setNewData(merchantItemBeanList);
                }
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    public void initPresenter() {

    }
}
