/*
 * Shows paged buy and sell records for one settlement date and record type, loaded from the
 * buySellDetail endpoint. The base list activity calls getDatas, which builds a signed request
 * with page, size, type and date and enqueues it. On success the result string is parsed into one
 * EarnTreasureJsonBean: its list goes to setNewData, and its summary is passed to setDate, which
 * fills five header text views. The type value drives both the request and the row adapter.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.EarnTreasureCountBean;
import app.collectmoney.ruisr.com.rsb.bean.pool.EarnTreasureJsonBean;
import app.collectmoney.ruisr.com.rsb.bean.pool.RevenueStatisticsBean;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ezy.ui.layout.LoadingLayout;

import retrofit2.Call;

/**
 * 买卖宝记录
 */

public class TreasureTradingRecordActivity extends NewBaseListActivity implements View.OnClickListener {

    /**
     * Settlement row from the "item" extra; while it is null an empty date is sent.
     */
    RevenueStatisticsBean item;
    /**
     * Record type, 1 unless the "type" extra overrides it. It is sent as a request parameter and
     * also passed to the adapter.
     */
    int type = 1;
    TextView tvDeductionTimes;
    TextView tvDeductionNum;
    TextView tvShellNum;
    TextView tvBuyNum;
    TextView tvBbNum;

    @Override
    protected void getParam(Intent b) {
        if (b.hasExtra("item")) {
            this.item = b.getParcelableExtra("item");
        }
        // The default of 1 passed to getIntExtra matches the field's own default.
        if (b.hasExtra("type"))
            type = b.getIntExtra("type", 1);
    }


    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        tvDeductionTimes = findViewById(R.id.tvDeductionTimes);
        tvDeductionNum = findViewById(R.id.tvDeductionNum);
        tvShellNum = findViewById(R.id.tvShellNum);
        tvBuyNum = findViewById(R.id.tvBuyNum);
        tvBbNum = findViewById(R.id.tvBbNum);
        setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View view) {
                LinearLayout llEmpty = view.findViewById(R.id.llEmpty);
                llEmpty.setBackgroundResource(R.color.color_f5f5f5);
                TextView tvEmpty = view.findViewById(R.id.tvEmptyHint);
                // Generic empty hint, not tied to a record type.
                tvEmpty.setText("当前无记录");
                tvEmpty.setTextColor(0xffAAAAAA);
            }
        });
        // Unlike the replenishment screen, the empty-view listener is registered before the first
        // load starts.
        mRefresh.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_treasuretradingrecord;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Rows are rendered by StatisticListTreasureAdapter, which receives this screen's type.
        return new StatisticListTreasureAdapter(getActivity(), true, type);
    }

    @Override
    public void getDatas() {
        getList();
    }

    private void getList() {
        // Page and size come from the base-class paging fields, and the parameters are signed with
        // mToken before sending.
        RequestParam requestParam = new RequestParam()
                .addParam("page", "" + mTargetPage)
                .addParam("type", "" + type)
                .addParam("date", item != null ? item.getSettlementDate() : "")
                .addParam("size", "" + mTagetSize);
        Api.getInstance().apiService.buySellDetail(requestParam.sign(mToken))
                .enqueue(new UnLoadingCallback() {

                    @Override
                    public void onSuccess(Call call, JSONObject obj) {
                        if (ResponseUtil.handleJson(obj, getActivity())) {
                            // The whole result is read as a string and parsed in one step into a
                            // bean that holds both the list and the summary.
                            String jsonStr = obj.getString("result");
                            // An empty result clears the list but leaves the header values as they
                            // were.
                            if (TextUtils.isEmpty(jsonStr)) {
                                setNewData();
                                return;
                            }
                            EarnTreasureJsonBean json = JSON.parseObject(jsonStr, EarnTreasureJsonBean.class);
                            // The summary is rewritten on every successful page, not only on a
                            // refresh.
                            if (json != null) {
                                setNewData(json.getResultList());
                                setDate(json.getResultInfo());
                            }
                        } else {
                            // A response rejected by handleJson clears the list without touching
                            // the header.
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
     * Writes the summary into the header through a post on tvDeductionNum. With deductNum 5 the
     * second line reads "抵扣次数：5次", and the deduction amount is formatted by AmountUtils.saveTwo
     * before "元" is appended.
     */
    private void setDate(EarnTreasureCountBean item) {
        tvDeductionNum.post(new Runnable() {
            @Override
            public void run() {
                tvDeductionNum.setText("扣款次数：" + item.getDeductAmountNum() + "次/共计："
                        + AmountUtils.saveTwo(item.getDeductAmount()) + "元");
                tvDeductionTimes.setText("抵扣次数：" + item.getDeductNum() + "次");
                // Appending "" makes each count a String, so TextView.setText treats it as text
                // rather than as a resource id.
                tvShellNum.setText(item.getSellNum() + "");
                tvBuyNum.setText(item.getBuyNum() + "");
                tvBbNum.setText(item.getApplyNum() + "");
            }
        });
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onClick(View v) {

    }
}
