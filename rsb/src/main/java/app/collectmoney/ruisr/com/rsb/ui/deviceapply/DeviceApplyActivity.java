/*
 * Lists the device models that can be applied for and leads into the application flow. getDatas
 * signs a page request (page, size and status 1) with the token, reads the result array into
 * DeviceApplyBean objects and hands them to setNewData. The title bar's right button opens
 * DeviceApplyRecordListActivity. Tapping a row's tvButton opens DeviceApplyDetailActivity with
 * that row's bean under the key "item".
 */
package app.collectmoney.ruisr.com.rsb.ui.deviceapply;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.DeviceApplyAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ApplyPageBean;
import app.collectmoney.ruisr.com.rsb.bean.DeviceApplyBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DeviceApplyActivity extends NewBaseListActivity {
    private TitleBar mTb;

    @Override
    public BaseQuickAdapter initAdapter() {
        return new DeviceApplyAdapter(this);
    }

    @Override
    public void getDatas() {
        mToken=getToken();
        // Page and size come from the inherited mTargetPage and mTagetSize fields. Status is fixed
        // at 1 for this screen.
        ApplyPageBean applyPageBean = new ApplyPageBean();
        applyPageBean.setPage(mTargetPage);
        applyPageBean.setSize(mTagetSize);
        applyPageBean.setStatus(1);
        // SignUtil.encryptBean turns the bean and the token into the single string that
        // getApplyEqList takes.
        String result = SignUtil.encryptBean(applyPageBean, mToken);
        Api.getInstance()
                .apiService
                .getApplyEqList(result)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            LoggerUtil.i("onSuccess:" + response.toJSONString());
                            // Here result is the array itself, not an object that holds rows.
                            JSONArray result = response.getJSONArray("result");
                            // A missing or empty array calls setNewData(null). A failed response
                            // or a network error calls setNewData() with no argument.
                            if (result == null || result.isEmpty()) {
                                setNewData(null);
                                return;
                            }
                            List<DeviceApplyBean> list = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                JSONObject jsonObject1 = result.getJSONObject(i);
                                DeviceApplyBean applyBean = new DeviceApplyBean();
                                // Numeric fields use getIntValue, so a missing key gives 0 rather
                                // than null. String fields may still be null.
                                applyBean.setCode(jsonObject1.getIntValue("code"));
                                applyBean.setENumber(jsonObject1.getIntValue("eNumber"));
                                applyBean.setInStockNumber(jsonObject1.getIntValue("inStockNumber"));
                                applyBean.setModel(jsonObject1.getString("model"));
                                applyBean.setModelImgUrl(jsonObject1.getString("modelImgUrl"));
                                applyBean.setModelImgUrl2(jsonObject1.getString("modelImgUrl2"));
                                applyBean.setModelImgUrl3(jsonObject1.getString("modelImgUrl3"));
                                applyBean.setModelMsg(jsonObject1.getString("modelMsg"));
                                applyBean.setModelType(jsonObject1.getIntValue("modelType"));
                                applyBean.setOrderMsg(jsonObject1.getString("orderMsg"));
                                applyBean.setPNumber(jsonObject1.getIntValue("pNumber"));
                                applyBean.setProductMsg(jsonObject1.getString("productMsg"));
                                applyBean.setStatus(jsonObject1.getIntValue("status"));
                                list.add(applyBean);
                            }
                            setNewData(list);
                        } else {
                            setNewData();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setNewData();
                    }
                });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mTb = (TitleBar) findViewById(R.id.tb);
        mTb.setRightImage(false);
        // The title bar's right-hand button opens DeviceApplyRecordListActivity.
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                IntentUtils.redirect(mActivity, DeviceApplyRecordListActivity.class);
            }
        });

        // The token is read before autoRefresh, and getDatas reads it again on each load.
        mToken=getToken();
        mRefresh.autoRefresh();

        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the tvButton child opens the details; clicks on other children are ignored.
                if (id == R.id.tvButton) {
                    // The bean comes from the adapter's data at the tapped position. The detail
                    // screen's getParam reads it back under the same "item" key.
                    DeviceApplyBean item = (DeviceApplyBean) adapter.getData().get(position);
                    IntentUtils.redirect(mActivity, DeviceApplyDetailActivity.class, new PageParam().addParam("item", item));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deviceapply;
    }

    @Override
    protected void getParam(Intent intent) {

    }


    @Override
    public void initPresenter() {

    }

}
