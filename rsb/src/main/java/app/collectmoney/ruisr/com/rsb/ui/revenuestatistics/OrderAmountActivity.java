/*
 * Lists income detail records for one settlement date, with pull-to-refresh and paging, and shows
 * the month totals in a header. The list base class calls getDatas, which runs getList with the
 * current page, the page size and the date from the optional "item" extra. Response rows are
 * parsed into RentDeductionBean objects for RentDeductionAdapter. The totals are written only
 * during a refresh, so loading later pages leaves the header unchanged. The title-bar right button
 * and the question icon each open a fixed explanation popup.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TitleBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.RentDeductionBean;
import app.collectmoney.ruisr.com.rsb.bean.pool.RevenueStatisticsBean;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import retrofit2.Call;

public class OrderAmountActivity extends NewBaseListActivity implements View.OnClickListener {
    /**
     * Optional; when the extra is absent, this stays null and the request sends an empty date.
     */
    RevenueStatisticsBean item;
    TextView tvTotalIncomeForTheMonth;
    TextView tvSettledIncome;

    @Override
    protected void getParam(Intent intent) {
        if (intent.hasExtra("item")) {
            item = intent.getParcelableExtra("item");
        }
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new RentDeductionAdapter(getActivity(), true);
    }

    @Override
    public void getDatas() {
        getList();
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        TitleBar bar = (TitleBar) findViewById(R.id.tb);
        tvTotalIncomeForTheMonth = (TextView) findViewById(R.id.tvTotalIncomeForTheMonth);
        tvSettledIncome = (TextView) findViewById(R.id.tvSettledIncome);
        findViewById(R.id.imgWen).setOnClickListener(this);
        bar.setRightTwoVisibility(false);
        bar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                showPop();
            }
        });
        // Load-more stays enabled even when the first page does not fill the screen. autoRefresh
        // starts the first load only after the header TextViews are bound, and setCount depends on
        // them.
        mRefresh.setEnableLoadmoreWhenContentNotFull(true);
        mRefresh.autoRefresh();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderamount;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgWen:
                showIncomePop();
                break;
        }
    }

    private void showPop(){
        OneButtonDialog.showKnowHintLeft(getActivity(),
                "说明",
                "收益明细包括：订单收益、平台添加分润、代理商提现分润、员工转移分润、员工提现分润、商户提现分润。",
                "确定", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {

                    }
                });
    }
    private void showIncomePop(){
        OneButtonDialog.showKnowHintLeft(getActivity(),
                "已结算收益",
                "已结算收益是指您未进入考核期的设备所产生的收益，此部分收益将会实时进入您的可提现金额中，无需20号统一结算。",
                "确定", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {

                    }
                });
    }

    /**
     * Both amounts go through AmountUtils.changeF2YNoError and then saveTwo before display; only
     * the settled amount gets a label prefix and a unit suffix.
     */
    private void setCount(String totalSettlement, String todaySettlement){
        tvTotalIncomeForTheMonth.setText(AmountUtils.saveTwo(AmountUtils.changeF2YNoError(totalSettlement)));
        tvSettledIncome.setText("已结算收益：" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(todaySettlement)) + "元");
    }

    /**
     * Each early return calls the no-argument setNewData, and a parsed page goes to
     * setNewData(list). Every outcome therefore reaches the base list, except a null parse result.
     */
    private void getList(){
        RequestParam param = new RequestParam()
                .addParam("page", "" + mTargetPage)
                .addParam("date", item != null ? item.getSettlementDate() : "")
                .addParam("size", "" + mTagetSize)
                ;

        Api.getInstance().apiService.pointsProfitDetail(param.sign(mToken)).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (!ResponseUtil.handleJson(response, OrderAmountActivity.this.getActivity())) {
                    setNewData();
                    return;
                }
                JSONObject result = response.getJSONObject("result");
                if(result == null){
                    setNewData();
                    return;
                }
                String resultList = result.getString("resultList");
                // payAmount fills the month total and settlementAmount fills the settled-income
                // line; JsonDataUtil reads both as strings for setCount.
                String totalSettlement = JsonDataUtil.toString(result, "payAmount");
                String todaySettlement = JsonDataUtil.toString(result, "settlementAmount");
                // The header is updated only while isRefreshIng reports a refresh, so load-more
                // responses keep the totals already shown.
                if(isRefreshIng()){
                    setCount(totalSettlement, todaySettlement);
                }
                // The totals are written before this check, so during a refresh an empty page
                // still updates the header.
                if(TextUtils.isEmpty(resultList)){
                    setNewData();
                    return;
                }
                List<RentDeductionBean> list = JSON.parseArray(resultList, RentDeductionBean.class);
                // When parsing returns null, the method returns without calling either setNewData
                // overload.
                if(list != null){
                    setNewData(list);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData();
            }
        });
    }
}
