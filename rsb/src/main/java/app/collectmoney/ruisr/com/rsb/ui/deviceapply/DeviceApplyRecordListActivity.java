/*
 * Shows a paged list of the user's device application records along with overall totals.
 * initViewAndData sets up the title bar and requests a refresh on the list base's refresh view;
 * getDatas sends an encrypted page request built from the base's mTargetPage and mTagetSize,
 * converts each entry of result.detailsList into a DeviceApplyRecordBean and hands the list to
 * setNewData for the adapter created in initAdapter. Rejected responses and network failures call
 * setNewData() with no data.
 */
package app.collectmoney.ruisr.com.rsb.ui.deviceapply;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.support.v7.widget.AppCompatTextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.DeviceApplyRecordListAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ApplyRecordPageBean;
import app.collectmoney.ruisr.com.rsb.bean.DeviceApplyRecordBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DeviceApplyRecordListActivity extends NewBaseListActivity {
    
    private TitleBar mTb;

    /**
     * Header counters filled from totalCount and eqCount, only when a response contains records.
     */
    AppCompatTextView tvTotalCount, tvEqCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deviceapplyrecordlist;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new DeviceApplyRecordListAdapter(this);
    }

    @Override
    public void getDatas() {
        // The token is read anew for every page and used both inside the bean and as the
        // encryption key.
        mToken = getToken();
        ApplyRecordPageBean bean = new ApplyRecordPageBean();
        bean.setPage(mTargetPage);
        bean.setSize(mTagetSize);
        bean.setToken(mToken);
        String enstr = SignUtil.encryptBean(bean,mToken);
        Api.getInstance().apiService.getApplyInfoList(enstr)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if(ResponseUtil.handleJson(response,getActivity())){
                            LoggerUtil.i("onSuccess:" + response.toJSONString());
                            JSONObject result = response.getJSONObject("result");
                            // A missing result object returns without touching the list or the
                            // counters.
                            if(result == null) return;
                            JSONArray array = result.getJSONArray("detailsList");
                            // An absent or empty detailsList clears the list with
                            // setNewData(null); the counters keep their previous text.
                            if(array == null || array.isEmpty()){
                                setNewData(null);
                                return;
                            }
                            // Each JSON entry is copied field by field; getIntValue yields 0 for a
                            // missing numeric key and getString yields null.
                            List<DeviceApplyRecordBean> list = new ArrayList<>();
                            for(int i = 0 ; i < array.size() ; i++){
                                JSONObject item = array.getJSONObject(i);
                                DeviceApplyRecordBean b = new DeviceApplyRecordBean();
                                b.setACode(item.getIntValue("aCode"));
                                b.setAppEqModelCode(item.getIntValue("appEqModelCode"));
                                b.setAppNumber(item.getIntValue("appNumber"));
                                b.setAppOrderCode(item.getString("appOrderCode"));
                                b.setCode(item.getString("code"));
                                // getLong returns a boxed value that is null when the key is
                                // missing.
                                b.setCreateTime(item.getLong("createTime"));
                                b.setUpdateTime(item.getLong("updateTime"));
                                b.setENumber(item.getIntValue("eNumber"));
                                b.setModel(item.getString("model"));
                                b.setModelImgUrl2(item.getString("modelImgUrl2"));
                                b.setModelMsg(item.getString("modelMsg"));
                                b.setModelType(item.getIntValue("modelType"));
                                b.setOrderMsg(item.getString("orderMsg"));
                                b.setPNumber(item.getIntValue("pNumber"));
                                b.setPerEq(item.getIntValue("perEq"));
                                b.setPerPb(item.getIntValue("perPb"));
                                b.setReceiptAddress(item.getString("receiptAddress"));
                                b.setReceiptNames(item.getString("receiptNames"));
                                b.setReceiptPhone(item.getString("receiptPhone"));
                                b.setStatus(item.getIntValue("status"));

                                b.setTrackingNumber(item.getString("trackingNumber"));
                                b.setExpressName(item.getString("expressName"));
                                list.add(b);
                            }
                            setNewData(list);
                            // Totals come from the result object, not the list size; e.g.
                            // totalCount 42 shows "共 42 条记录" even when this page holds 10 records.
                            tvTotalCount.setText("共 "+result.getIntValue("totalCount") + " 条记录");
                            tvEqCount.setText("共申请："+result.getIntValue("eqCount") + "台底座");
                        }else{
                            // A rejected response calls setNewData() with no argument, the same as
                            // onError.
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
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mTb = (TitleBar) findViewById(R.id.tb);
        // The title bar's right side is emptied: no image, no text and no click handler.
        mTb.setRightImage(false);
        mTb.setRightText("");
        mTb.setText("申请记录");
        mTb.setOnRightClickListener(null);

        tvTotalCount = (AppCompatTextView) findViewById(R.id.tvTotalCount);
        tvEqCount = (AppCompatTextView) findViewById(R.id.tvEqCount);
        mToken = getToken();
        // Requests an automatic refresh on the base class's refresh view once the views are bound.
        mRefresh.autoRefresh();
    }
}
