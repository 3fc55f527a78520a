/*
 * Shows the paged deductions taken from one settlement date's profit share. A header gives the
 * deducted total, the rent deduction, the order refund and the assessment rule. getParam keeps an
 * optional RevenueStatisticsBean extra. initViewAndData binds the header, wires the title bar's
 * right button to an explanation dialog and starts a refresh. getList, called through the base
 * list's getDatas hook, posts page, date and size to rentDeduction. The header is filled only on a
 * refresh, while each page's resultList is parsed into RentDeductionBean rows for
 * RentDeductionAdapter, which is created here with isIncome false.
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

public class RentDeductionActivity extends NewBaseListActivity implements View.OnClickListener {


    /**
     * Header views written only by setCount. They are looked up in initViewAndData before
     * autoRefresh starts the first request.
     */
    TextView tvDeductedShare, tvRentDeduction, tvOrderRefund, tvAssessmentMethod;
    RevenueStatisticsBean item;

    @Override
    protected void getParam(Intent getIntent) {
        if (getIntent.hasExtra("item")) {
            item = getIntent.getParcelableExtra("item");
        }
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        return new RentDeductionAdapter(getActivity(), false);
    }

    @Override
    public void getDatas() {
        getList();
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb);
        tvDeductedShare = findViewById(R.id.tvDeductedShare);
        tvRentDeduction = findViewById(R.id.tvRentDeduction);
        tvOrderRefund = findViewById(R.id.tvOrderRefund);
        tvAssessmentMethod = findViewById(R.id.tvAssessmentMethod);
        titleBar.setRightTwoVisibility(false);
        // The right button opens a note listing which items count as deductions. showPop's confirm
        // listener does nothing, so the dialog only informs.
        titleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                showPop();
            }
        });
        // Lets load-more trigger even when the first page does not fill the screen.
        mRefresh.setEnableLoadmoreWhenContentNotFull(true);
        mRefresh.autoRefresh();

    }

    private void showPop() {
        OneButtonDialog.showKnowHintLeft(getActivity(), "说明"
                , "分润扣除项目包括：订单退款、考核期租金扣除、平台扣除分润。", "确定", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {

                    }
                });
    }


    @Override
    public void initPresenter() {

    }


    /**
     * Uses the same page, date and size parameters as the purchase screen, signed with mToken.
     * date is empty when no item extra arrived.
     */
    private void getList() {
        RequestParam param = new RequestParam()
                .addParam("page", mTargetPage + "")
                .addParam("date", item != null ? item.getSettlementDate() : "")
                .addParam("size", mTagetSize + "");
        Api.getInstance().apiService.rentDeduction(param.sign(mToken))
                .enqueue(new UnLoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject body) {
                        if (ResponseUtil.handleJson(body, getActivity())) {
                            JSONObject result = body.getJSONObject("result");
                            if (result == null) {
                                setNewData();
                                return;
                            }

                            // All four header values are read as plain strings. The three amounts
                            // are converted with changeF2YNoError in setCount, and rule is shown
                            // as received.
                            String deductTotalAmount = JsonDataUtil.toString(result, "deductTotalAmount");
                            String refundTotalAmount = JsonDataUtil.toString(result, "refundTotalAmount");
                            String leaseMoney = JsonDataUtil.toString(result, "leaseMoney");
                            String rule = JsonDataUtil.toString(result, "rule");
                            if (isRefreshIng()) {
                                setCount(deductTotalAmount, refundTotalAmount, leaseMoney, rule);
                            }
                            // An empty or missing resultList ends the page with setNewData()
                            // before any parsing.
                            String profitBills = result.getString("resultList");
                            if (TextUtils.isEmpty(profitBills)) {
                                setNewData();
                                return;
                            }
                            List<RentDeductionBean> beans = JSON.parseArray(profitBills, RentDeductionBean.class);
                            if (beans != null) {
                                setNewData(beans);
                            }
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

    private void setCount(final String deductTotalAmount, final String refundTotalAmount, final String leaseMoney, final String rule) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each amount goes through changeF2YNoError and then saveTwo. The deducted total
                // is shown as a bare number with no label or unit, unlike the other two.
                tvRentDeduction.setText("租金扣除：" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(leaseMoney)) + "元");
                tvOrderRefund.setText("订单退款:" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(refundTotalAmount)) + "元");
                tvDeductedShare.setText(AmountUtils.saveTwo(AmountUtils.changeF2YNoError(deductTotalAmount)));
                tvAssessmentMethod.setText("考核方式：" + rule);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rentdeduction;
    }
}
