/*
 * Shows the detail of one power-bank buy or sell deal. getParam reads a PurchasingTreasureBean
 * from the "item" extra. initViewAndData shows a toast and finishes if that bean is missing;
 * otherwise it binds the views, sets the title from the deal type and calls getList. getList sends
 * the deal type and consumer order number to profitDealDetail, parses the result into a
 * BuyAndShellBean and passes it to setData, which fills the views on the UI thread. The deal type
 * returned by getPageStatus picks both the title and whether the payment-type row is shown.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.MapUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TitleBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.BuyAndShellBean;
import app.collectmoney.ruisr.com.rsb.bean.pool.PurchasingTreasureBean;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

/**
 * 买入卖出详情页
 *
 */
public class BuyAndSellActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Detail fetched from the server and stored by setData; it is separate from bean, which is the
     * summary passed in by the caller.
     */
    BuyAndShellBean item;
    /**
     * Set in getParam and read for the request parameters and the page mode; initViewAndData
     * finishes the activity when it is null.
     */
    PurchasingTreasureBean bean;

    TextView tvConsumerOrder;
    TextView tvMerchName;
    TextView tvReturnMerchantName;
    TextView tvESnId;
    TextView tvReturnEqSn;
    TextView tvPowerPrice;
    TextView tvOrderNum;
    TextView tvPSnId;
    TextView tvGmtCreate;
    TextView tvPaymentType;
    ImageView imgAdress;

    @Override
    protected void initView() {

    }

    @Override
    protected void getParam(Intent intent) {
        bean = intent.getParcelableExtra("item");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // This check runs before init and getList, because getPageStatus and the request both
        // dereference bean.
        if (bean == null) {
            ToastShow.showMsg("数据异常", getActivity());
            finish();
            return;
        }
        // The views must be bound before getList, since setData writes to these fields when the
        // response arrives.
        init();
        findViewById(R.id.tvRule).setOnClickListener(this);
        TitleBar bar = (TitleBar) findViewById(R.id.tb);
        // Deal type 2 gives the sell title; any other value gives the buy title.
        bar.setText(getPageStatus() == 2 ? "卖出宝" : "买入宝");
        getList();
    }

    private void init() {
        imgAdress = (ImageView) findViewById(R.id.imgAdress);
        tvConsumerOrder = (TextView) findViewById(R.id.tvConsumerOrder);
        tvMerchName = (TextView) findViewById(R.id.tvMerchName);
        tvReturnMerchantName = (TextView) findViewById(R.id.tvReturnMerchantName);
        tvESnId = (TextView) findViewById(R.id.tvESnId);
        tvReturnEqSn = (TextView) findViewById(R.id.tvReturnEqSn);
        tvPowerPrice = (TextView) findViewById(R.id.tvPowerPrice);
        tvOrderNum = (TextView) findViewById(R.id.tvOrderNum);
        tvPSnId = (TextView) findViewById(R.id.tvPSnId);
        tvGmtCreate = (TextView) findViewById(R.id.tvGmtCreate);
        tvPaymentType = (TextView) findViewById(R.id.tvPaymentType);
    }

    /**
     * Reads the deal type from the incoming bean, not from the fetched detail; the title and
     * setData both treat 2 as a sale.
     */
    private int getPageStatus() {
        return bean.getDealType();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyandsell;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRule:
                showDialog();
                break;
        }
    }

    /**
     * The rule text is HTML that uses strong and br tags; the confirm listener has no body.
     */
    private void showDialog() {
        OneButtonDialog.showKnowHintLeft(getActivity(),
                "规则",
                "<strong>1、卖出充电宝：</strong>当您的设备归还至他人底座时，充电宝的归属人将改变为底座所有者，此后该充电宝产生的订单分润与您无关，当您发生卖出行为时您可以获得一次免费补货充电宝机会；" +
                        "<br/><strong>2、买入充电宝：</strong>当他人设备归还至您的底座时，充电宝的归属人将改变为您，此后该充电宝产生的订单金额您将参与分润，当您发生买入行为时我们会优先扣除您的免费补货机会，当前暂无补货机会时将会扣除您60元待结算金额。" +
                        "<br/><strong>3、补充充电宝：</strong>每月初我们将会统计您的补宝数量，当补宝数量大于等于5个时，我们将会为您发货补宝，具体请在收益统计-补宝记录中查看。",
                "已知晓", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {

                    }
                });


    }

    private void getList(){
        RequestParam param = new RequestParam()
                .addParam("type", "" + bean.getDealType())
                .addParam("orderNo", bean.getConsumerOrder())
                ;
        // The parameters are signed with mToken. On a response, the handler returns without
        // touching the views if ResponseUtil.handleJson rejects it, if result is empty, or if
        // parsing yields null.
        Api.getLoadingInstance(this).apiService.profitDealDetail(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (!ResponseUtil.handleJson(response, BuyAndSellActivity.this.getActivity())) {
                    return;
                }
                String result = response.getString("result");
                if(TextUtils.isEmpty(result)){
                    return;
                }
                // This local bean shadows the PurchasingTreasureBean field only inside this
                // callback.
                BuyAndShellBean bean = JSON.parseObject(result, BuyAndShellBean.class);
                if(bean != null){
                    setData(bean);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Used for codes, numbers and the date: a null or empty value becomes a dash placeholder.
     * getNotEmptyString below supplies a text placeholder for merchant names instead.
     */
    private String getNotEmpty(String value){
        if(TextUtils.isEmpty(value)){
            return "----";
        }
        return value;
    }

    private String getNotEmptyString(String value){
        if(TextUtils.isEmpty(value)){
            return "暂无信息";
        }
        return value;
    }
    /**
     * Stores the detail, then fills the views inside runOnUiThread, so the network callback can
     * call it whatever thread it runs on.
     */
    private void setData(BuyAndShellBean item){
        if(item == null){return;}
        this.item = item;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                tvConsumerOrder.setText("订单编号：" + getNotEmpty(item.getConsumerOrder()));
                tvMerchName.setText("租借商户：" + getNotEmptyString(item.getMerchName()));
                tvReturnMerchantName.setText("归还商户：" + getNotEmptyString(item.getReturnMerchantName()));
                tvESnId.setText("租借底座：" + getNotEmpty(item.geteSnId()));
                tvReturnEqSn.setText("归还底座：" + getNotEmpty(item.getReturnEqSn()));
                tvPowerPrice.setVisibility(View.GONE);
                tvOrderNum.setText("订单编号：" + getNotEmpty(item.getOrderNum()));
                tvPSnId.setText("充电宝SN码：" + getNotEmpty(item.getpSnId()));
                // DateUtils formats gmtCreate before the empty check, so the placeholder appears
                // only when the formatter returns an empty string.
                tvGmtCreate.setText("买卖时间：" + getNotEmpty(DateUtils.getYMDHM(item.getGmtCreate())));
                // A sale hides the deduction row. For a buy, payment type 3 shows profit
                // deduction, 4 shows count deduction, and any other value hides the row.
                if(getPageStatus()==2){
                    tvPaymentType.setVisibility(View.GONE);
                }else {
                    if (item.getPaymentType() == 3) {
                        tvPaymentType.setText("扣除方式：扣除分润");
                    }else if (item.getPaymentType() == 4) {
                        tvPaymentType.setText("扣除方式：扣除次数");
                    }else {
                        tvPaymentType.setVisibility(View.GONE);
                    }
                }
                // The map icon is shown only when both coordinates are non-empty; they stay
                // strings until they are parsed at click time.
                if(TextUtils.isEmpty(item.getLatitude()) || TextUtils.isEmpty(item.getLongitude())){
                    imgAdress.setVisibility(View.GONE);
                }else {
                    imgAdress.setVisibility(View.VISIBLE);
                    imgAdress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Double.parseDouble throws NumberFormatException on non-numeric text;
                            // the catch turns that, or any failure while opening the map, into a
                            // location-error toast.
                            try {
                                MapUtil.openGaoDeMap(getActivity(), Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()), item.getMeAddress());
                            }catch (Exception e){
                                e.printStackTrace();
                                ToastShow.showMsg("位置信息错误", getActivity());
                            }
                        }
                    });
                }

            }
        });
    }
}
