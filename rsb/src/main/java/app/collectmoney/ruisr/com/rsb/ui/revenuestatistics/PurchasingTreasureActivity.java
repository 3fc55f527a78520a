/*
 * Shows a paged list of records from buyPowerDetail for one settlement date, under a header with
 * the record count and the deducted total. getParam keeps an optional RevenueStatisticsBean extra.
 * initViewAndData styles the empty view and starts a refresh. The base list's getDatas hook then
 * calls getList, which posts page, date and size. The response's result object fills the header
 * only on a refresh and fills the list on each successful page. Every error or missing field ends
 * the page with setNewData() and no arguments.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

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
import app.collectmoney.ruisr.com.rsb.bean.pool.PurchasingTreasureBean;
import app.collectmoney.ruisr.com.rsb.bean.pool.RevenueStatisticsBean;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import retrofit2.Call;

public class PurchasingTreasureActivity extends NewBaseListActivity implements View.OnClickListener {


    /**
     * Header views written only by setDate. They are looked up in initViewAndData before
     * autoRefresh, so they exist before the first response can arrive.
     */
    TextView tvRecord, tvMoney;
    /**
     * Row picked on the statistics list. It stays null when the intent has no item extra, and
     * getList then sends an empty date.
     */
    RevenueStatisticsBean item;

    @Override
    protected void getParam(Intent getIntent) {
        if (getIntent.hasExtra("item")) {
            item = getIntent.getParcelableExtra("item");
        }
    }


    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        tvRecord = findViewById(R.id.tvRecord);
        tvMoney = findViewById(R.id.tvMoney);
        // Registered before autoRefresh so the customised empty view, with a grey background and a
        // no-records hint, is ready if the first load returns nothing.
        setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View view) {
                LinearLayout llEmpty = view.findViewById(R.id.llEmpty);
                llEmpty.setBackgroundResource(R.color.color_f5f5f5);
                TextView tvEmptyHint = view.findViewById(R.id.tvEmptyHint);
                tvEmptyHint.setText("当前无记录");
                tvEmptyHint.setTextColor(0xFFAAAAAA);
            }
        });
        mRefresh.autoRefresh();

    }


    @Override
    public void initPresenter() {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new StatisticListTreasureAdapter(getActivity(), false);
    }


    @Override
    public void getDatas() {
        getList();
    }


    /**
     * Builds the signed request from the base list's current page and page size, so the same
     * method serves both refresh and load-more.
     */
    private void getList() {
        RequestParam param = new RequestParam()
                .addParam("page", mTargetPage + "")
                .addParam("date", item != null ? item.getSettlementDate() : "")
                .addParam("size", mTagetSize + "");
        Api.getInstance().apiService.buyPowerDetail(param.sign(mToken))
                .enqueue(new UnLoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject body) {
                        if (ResponseUtil.handleJson(body, getActivity())) {
                            JSONObject result = body.getJSONObject("result");
                            if (result == null) {
                                setNewData();
                                return;
                            }
                            // total and totalAmount are read on every page but shown only on a
                            // refresh, so later pages leave the header as the first page set it.
                            int total = JsonDataUtil.toIntNoEmpty(result, "total");
                            String totalAmount = JsonDataUtil.toMoneyString(result, "totalAmount");
                            if (isRefreshIng()) {
                                setDate(total, totalAmount);
                            }
                            // resultList is read as raw JSON text and parsed into
                            // PurchasingTreasureBean objects. A missing key and a null parse
                            // result both end the page as empty.
                            String resultList = result.getString("resultList");
                            if (resultList == null) {
                                setNewData();
                                return;
                            }
                            List<PurchasingTreasureBean> beans = JSON.parseArray(resultList, PurchasingTreasureBean.class);
                            if (beans != null) {
                                setNewData(beans);
                            } else {
                                setNewData();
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

    /**
     * The text is set through runOnUiThread so it lands on the main thread whichever thread
     * delivers the callback. totalAmount has already passed through toMoneyString and is only cut
     * to two decimals here.
     */
    private void setDate(final int total, final String totalAmount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvRecord.setText("共 " + total + " 条记录");
                tvMoney.setText("扣款：" + AmountUtils.saveTwo(totalAmount) + "元");
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchasingtreasure;
    }

}
