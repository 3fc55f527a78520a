/*
 * Lists earnings records for the agent given by childAgentCode, one page per request to
 * gainsdetailV2. initViewAndData starts a refresh, and getDatas builds each request from the
 * inherited mTargetPage and mTagetSize fields. It parses the response into EarnBean items and
 * passes them to setNewData, together with a total amount shown in tvAmount. Every failure path
 * also calls setNewData(null), so the list's loading state is settled in all cases.
 */
package app.collectmoney.ruisr.com.rsb.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.EarnAdapter;
import app.collectmoney.ruisr.com.rsb.bean.EarnBean;
import app.collectmoney.ruisr.com.rsb.bean.GainsdetailBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

public class EarnListActivity extends NewBaseListActivity {

    /**
     * Read from the intent and sent as appointedAgentId; it stays null when the extra is missing.
     */
    private String childAgentCode;

    private TextView tvAmount;
    private LinearLayout llTop;

    @Override
    protected void getParam(Intent intent) {
        childAgentCode = intent.getStringExtra("childAgentCode");
    }

    @Override
    protected void initView() {
        super.initView();
        tvAmount = (TextView) findViewById(R.id.tvAmount);
        llTop = (LinearLayout) findViewById(R.id.llTop);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Loading starts through the refresh control rather than a direct getDatas call.
        mRefresh.autoRefresh();
    }

    @Override
    public void getDatas() {
        GainsdetailBean bean = new GainsdetailBean();
        // Page number and size are sent as strings.
        bean.setPage(mTargetPage + "");
        bean.setSize(mTagetSize + "");
        bean.setAppointedAgentId(childAgentCode);
        String sign = SignUtil.encryptBean(bean, mToken);
        Api.getInstance().apiService.gainsdetailV2(sign).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response,EarnListActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }
                    // getLongValue gives 0 when "amount" is missing; any exception from changeF2Y
                    // leaves tvAmount with its earlier text.
                    long amount = result.getLongValue("amount");
                    try {
                        double yuan = AmountUtils.changeF2Y(amount);
                        tvAmount.setText(yuan + "元");
                    }catch (Exception e){

                    }
                    JSONArray details = result.getJSONArray("details");
                    // An empty page leaves llTop as it was; this code only ever shows it and never
                    // hides it.
                    if (details == null || details.isEmpty()) {
                        setNewData(null);
                    } else {
                        llTop.setVisibility(View.VISIBLE);
                        ArrayList<EarnBean> mList = new ArrayList<>();
                        for (int i = 0; i < details.size(); i++) {
                            JSONObject json = details.getJSONObject(i);
                            EarnBean payBean = new EarnBean();
                            // The merchant name is read from the key "getMerchantName", and the
                            // income is kept as a long.
                            payBean.setShopName(json.getString("getMerchantName"));
                            payBean.setSn(json.getString("powerbankSnid"));
                            payBean.setAmount(json.getLongValue("income"));
                            payBean.setRentTime(json.getLongValue("createDate"));
                            payBean.setReturnTime(json.getLongValue("closeDate"));
                            payBean.setStatus(json.getString("situation"));
                            payBean.setDate(JsonDataUtil.toString(json,"date"));

                            payBean.setRationTypealteStr(JsonDataUtil.toString(json,"rationTypealteStr"));
                            payBean.setRemarks(JsonDataUtil.toString(json,"remarks"));
                            int type = JsonDataUtil.toInt(json, "rationTypealte");
                            // The type is set only when the value differs from
                            // JsonDataUtil.NO_INT; otherwise the bean keeps its default.
                            if (type != JsonDataUtil.NO_INT)
                                payBean.setRationTypealte(type);
                            String eqModel = JsonDataUtil.toString(json, "eqModel");
                            // Any eqModel containing "L", which includes "L1000", is shown as the
                            // model; otherwise pwModel is used. For example, "L1000" shows
                            // eqModel, while "X5" falls back to pwModel.
                            if ( "L1000".equals(eqModel) || eqModel.contains("L")){
                                payBean.setModel(JsonDataUtil.toString(json,"eqModel"));
                            }else {
                                payBean.setModel(JsonDataUtil.toString(json,"pwModel"));
                            }

                            mList.add(payBean);
                        }
                        // Hands over the whole parsed page at once.
                        setNewData(mList);
                    }

                }else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // After the inherited error handling, an empty page is reported so the refresh can
                // end.
                setNewData(null);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Items are drawn by EarnAdapter.
        return new EarnAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_list;
    }

    @Override
    public void initPresenter() {

    }
}
