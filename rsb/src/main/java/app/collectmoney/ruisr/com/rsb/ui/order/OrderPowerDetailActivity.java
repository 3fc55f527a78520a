/*
 * Shows the power-bank details of one order passed in as "item". initViewAndData calls getDetail,
 * which signs the order code and create date and queries the same queryByCode endpoint used by the
 * line-order screen. It then fills the description, device serial and power-bank serial fields,
 * and any empty value is replaced with placeholder text. initView binds all six text views, and
 * the response callback depends on them already being bound.
 */
package app.collectmoney.ruisr.com.rsb.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class OrderPowerDetailActivity extends BaseActivity {
    private NewOrderBean item;
    private TextView mTvDesc;
    private TextView mTvDevice;
    private TextView mTvSnId;
    private TextView mTvModel;
    private TextView mTvMerchantName;
    private TextView mTvMerchantAddress;

    @Override
    protected void getParam(Intent intent) {
        // The "item" extra must be present, because getDetail reads its code and create date
        // without a null check.
        this.item = intent.getParcelableExtra("item");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getDetail();
    }

    private void getDetail() {
        String sign = new RequestParam()
                .addParam("orderCode", item.getCode())
                .addParam("rentDate", item.getCreateDate())
                .sign(mToken);
        Api.getInstance().apiService.queryByCode(sign).enqueue(new LoadingCallback(){
            @Override
            public void onSuccess(Call call, JSONObject o) {
                // Fields are filled only when ResponseUtil.handleJson accepts the response; a
                // missing "result" leaves the views untouched.
                if (ResponseUtil.handleJson(o, OrderPowerDetailActivity.this)) {
                    JSONObject result = o.getJSONObject("result");
                    if (result == null)
                        return;
                    // Each field falls back to the placeholder when the key is missing or the
                    // value is empty, so no view is left blank after a successful response.
                    String ext = result.getString("ext");
                    mTvDesc.setText(TextUtils.isEmpty(ext)?"暂无信息":ext);
                    String equipmentSnId = result.getString("equipmentSnId");
                    mTvDevice.setText(TextUtils.isEmpty(equipmentSnId)?"暂无信息":equipmentSnId);
                    String powerbankSnId = result.getString("powerbankSnId");
                    mTvSnId.setText(TextUtils.isEmpty(powerbankSnId)?"暂无信息":powerbankSnId);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    protected void initView() {
        mTvDesc = (TextView) findViewById(R.id.tvDesc);
        mTvDevice = (TextView) findViewById(R.id.tvDevice);
        mTvSnId = (TextView) findViewById(R.id.tvSnId);
        mTvModel = (TextView) findViewById(R.id.tvModel);
        mTvMerchantName = (TextView) findViewById(R.id.tvMerchantName);
        mTvMerchantAddress = (TextView) findViewById(R.id.tvMerchantAddress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_power_detail;
    }
}
