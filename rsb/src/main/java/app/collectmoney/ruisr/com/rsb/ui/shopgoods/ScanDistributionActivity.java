/*
 * Collects scanned device serials for one distribution batch and hands them to ShopGoodsActivity.
 * Every scan goes through checkModel, whether it is the initial code from the intent or one
 * returned by ScanActivity under request code 100. checkModel asks the server for the device and
 * accepts it only if its model matches the batch's first device and its serial is not already
 * listed. mModel holds the batch model and is cleared when the list becomes empty, and
 * updateBtnStatus keeps the submit button and device label in step with the list size.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.DistributionItemAdapter;
import app.collectmoney.ruisr.com.rsb.ui.scan.ScanActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 扫码 派发
 */
public class ScanDistributionActivity extends NewBaseListActivity {

    private Button mBtn;
    /**
     * Scanned code passed in by the caller; when it is empty, no lookup runs at start.
     */
    private String mCode;
    /**
     * Type of the most recently accepted device; it is forwarded with the batch.
     */
    private String mType;
    private LinearLayout llDeviceLabel;
    /**
     * Model shared by the batch; it is set by the first accepted device and emptied when the last
     * item is removed.
     */
    private String mModel;

    @Override
    protected void getParam(Intent intent) {
        mCode = intent.getStringExtra("code");
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new DistributionItemAdapter(mActivity);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 100 matches the request code used by the scan button; other codes and non-OK
                // results are ignored.
                case 100:
                    //扫码返回
                    String code = data.getStringExtra("code");
                    checkModel(code);
                    break;
            }
        }
    }


    private void updateBtnStatus() {
        // An empty list makes the button unclickable and hides the label; INVISIBLE still keeps
        // the label's space in the layout.
        boolean enable = mAdapter.getData().size() == 0 ? false : true;
        mBtn.setClickable(enable);

        if (enable) {
            mBtn.setBackground(getResources().getDrawable(R.drawable.shap_btn_true));
            llDeviceLabel.setVisibility(View.VISIBLE);
        } else {
            mBtn.setBackground(getResources().getDrawable(R.drawable.shap_btn_false));
            llDeviceLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 根据扫码内容查询设备，型号一致且未重复时加入列表
     *
     * @param code 扫码内容
     */
    private void checkModel(String code) {
        String param = new RequestParam()
                .addParam("message", code)
                .sign(mToken);
        Api.getLoadingInstance(this).apiService.historyScanCode(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        if (ResponseUtil.handleJson(result, mActivity)) {
                            JSONObject jsonObject = result.getJSONObject("result");
                            if (jsonObject == null) return;
                            String snId = jsonObject.getString("snId");
                            String model = jsonObject.getString("model");
                            // The first accepted scan fixes the batch model; a later device with a
                            // different model is rejected with a warning and is not added.
                            if (TextUtils.isEmpty(mModel)) {
                                mModel = model;
                            } else {
                                if (!mModel.equals(model)) {
                                    OneButtonDialog.showWarm(mActivity, "请扫描同种设备型号！");
                                    return;
                                }
                            }
                            // Serials already in the adapter are compared, so scanning the same
                            // device twice shows a warning instead of adding it.
                            List<String> data = mAdapter.getData();
                            for (String o : data) {
                                if (snId.equals(o)) {
                                    OneButtonDialog.showWarm(mActivity, "该设备已在列表，请勿重新扫描！");
                                    return;
                                }
                            }
                            // mType is overwritten by each accepted scan.
                            mType = jsonObject.getString("type");
                            List<String> codes = new ArrayList<>();
                            codes.add(snId);
                            setNewData(codes);
                            updateBtnStatus();
                        }
                    }
                });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mBtn = (Button) findViewById(R.id.btn);
        llDeviceLabel = (LinearLayout) findViewById(R.id.llDeviceLabel);
        findViewById(R.id.llScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 10-device cap is checked before the scanner is launched, so an eleventh scan
                // never starts.
                if (mAdapter.getData().size() >= 10) {
                    OneButtonDialog.showWarm(mActivity, "一次性铺货最多10个设备！");
                } else
                    IntentUtils.redirect(mActivity, ScanActivity.class, new PageParam().addParam("isDistribution", true), 100);
            }
        });
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopGood();
            }
        });
        setNotLoadMore();
        setNotRefresh();
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    mAdapter.remove(position);
                    updateBtnStatus();
                    // Clearing mModel once the list is empty lets the next scan start a batch of a
                    // different model.
                    if (mAdapter.getData().size() == 0) mModel = "";
                }
            }
        });
        // This must run after setOnClickListener on the button, because attaching a click listener
        // makes a view clickable again; called earlier, the empty-list disable would be undone.
        updateBtnStatus();
        // A code handed over by ChooseTypeActivity is looked up right away, just like a fresh
        // scan.
        if (!TextUtils.isEmpty(mCode)) checkModel(mCode);
    }

    private void shopGood() {
        List<String> data = mAdapter.getData();
        StringBuilder sb = new StringBuilder();
        // Joins serials with commas and no trailing one, so ["A", "B", "C"] gives A,B,C.
        for (int i = 0; i < data.size(); i++) {
            String code = data.get(i);
            if (i == data.size() - 1) {  //最后一个不加逗号
                sb.append(code);
            } else {
                sb.append(code);
                sb.append(",");
            }
        }
        Bundle bundle = IntentUtils.createData();
        bundle.putString("codes", sb.toString());
        bundle.putString("type", mType);
        bundle.putString("model", mModel);
        // This screen finishes after redirecting, so going back from ShopGoodsActivity skips it.
        IntentUtils.redirect(mActivity, ShopGoodsActivity.class, bundle);
        finish();
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void getDatas() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_distribution;
    }


}
