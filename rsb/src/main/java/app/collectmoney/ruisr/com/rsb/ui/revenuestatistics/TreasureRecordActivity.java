/*
 * Shows a paged list of replenishment records for one settlement date, fetched from the
 * replenishInfo endpoint. The base list activity drives loading: getDatas builds a request from
 * the current page and size, signs it and enqueues it, and the callback hands the parsed rows to
 * setNewData. During a refresh the callback also writes the record and quantity totals into the
 * header row and hides that row when the page is empty or the call fails. Both header updates are
 * posted to their views rather than applied directly.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.ItemDataUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.RevenueStatisticsBean;
import app.collectmoney.ruisr.com.rsb.bean.pool.TreasureRecordBean;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import retrofit2.Call;

/***
 * 补宝记录
 */

public class TreasureRecordActivity extends NewBaseListActivity implements View.OnClickListener {

    /**
     * Settlement row passed in the "item" extra; its settlement date filters the request, and
     * while it is null an empty date string is sent instead.
     */
    RevenueStatisticsBean item;
    /**
     * Header row holding the two totals; its visibility is switched only by setGosn.
     */
    RelativeLayout llItemCount;
    TextView tvTotalCount;
    TextView tvTotalQty;

    @Override
    protected void getParam(Intent b) {
        // Without the extra, item stays null and getList falls back to an empty date.
        if (!b.hasExtra("item")) {
            return;
        }
        item = b.getParcelableExtra("item");
    }


    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        tvTotalCount = findViewById(R.id.tvTotalCount);
        tvTotalQty = findViewById(R.id.tvTotalQty);
        llItemCount = findViewById(R.id.llItemCount);
        // Starts the first load.
        mRefresh.autoRefresh();
        // When the empty state is inflated it gets a light grey background and a hint specific to
        // replenishment records.
        setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View view) {
                LinearLayout llEmpty = view.findViewById(R.id.llEmpty);
                llEmpty.setBackgroundResource(R.color.color_f5f5f5);
                TextView tvEmpty = view.findViewById(R.id.tvEmptyHint);
                tvEmpty.setText("当前无补宝记录");
                tvEmpty.setTextColor(0xffAAAAAA);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new CommontAdapter<TreasureRecordBean>(getActivity(),
                R.layout.item_treasurerecord) {

            @Override
            protected void convert(BaseViewHolder helper, TreasureRecordBean item) {
                // Every text field goes through ItemDataUtils.getStr before display, and the
                // creation time is first formatted by DateUtils.getYMDWords.
                helper.setText(R.id.tvItemTime, "补宝时间：" + ItemDataUtils.getStr(DateUtils.getYMDWords(item.getCreateTime())));
                helper.setText(R.id.tvItemOrderNum, "物流单号：" + ItemDataUtils.getStr(item.getLogisticsNumber()));
                helper.setText(R.id.tvItemLogistics, "物流公司：" + ItemDataUtils.getStr(item.getLogisticsName()));
                helper.setText(R.id.tvItemName, "收货人：" + ItemDataUtils.getStr(item.getRecipientName()));
                helper.setText(R.id.tvItemPhone, "收货电话：" + ItemDataUtils.getStr(item.getRecipientPhone()));
                // The address is shown without a label prefix, unlike the other fields.
                helper.setText(R.id.tvItemAdress, ItemDataUtils.getStr(item.getRecipientAddress()));
                // Appending "" makes the count a String, so the text overload of setText is used
                // rather than the one taking a string resource id.
                helper.setText(R.id.tvItemNum, item.getReplenishNumber() + "");
                // Only status 1 reads as shipped; 0 and any other value show as not shipped.
                if (item.getLogisticsStatus() == 1) {
                    helper.setText(R.id.tvItemStatus, "已发货");
                } else {
                    helper.setText(R.id.tvItemStatus, "未发货");
                }
            }
        };

    }

    @Override
    public void getDatas() {
        getList();
    }

    private void getList() {
        // Page and size come from the base-class fields mTargetPage and mTagetSize, so with
        // mTargetPage 2 the request carries page "2"; the whole parameter set is signed with
        // mToken.
        RequestParam requestParam = new RequestParam()
                .addParam("date", item != null ? item.getSettlementDate() : "")
                .addParam("page", "" + mTargetPage)
                .addParam("size", "" + mTagetSize);
        Api.getInstance().apiService.replenishInfo(requestParam.sign(mToken))
                .enqueue(new UnLoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject obj) {
                        // When handleJson rejects the response, the header is hidden and the list
                        // is cleared.
                        if (ResponseUtil.handleJson(obj, getActivity())) {
                            JSONObject jsonObject = obj.getJSONObject("result");
                            // A missing result object is handled like an empty page.
                            if (jsonObject == null) {
                                setNewData();
                                setGosn(true);
                                return;
                            }
                            //总条数
                            int recordCount = JsonDataUtil.toIntNoEmpty(jsonObject, "totalCount");
                            //总补宝数
                            int replenishQty = JsonDataUtil.toIntNoEmpty(jsonObject, "totalQty");
                            // Totals are written only on a refresh, so loading later pages never
                            // rewrites the header.
                            if (isRefreshIng()) {
                                setCount(recordCount, replenishQty);
                            }
                            // The list is read as a raw string so that emptiness can be checked
                            // before parsing.
                            String resultList = jsonObject.getString("resultList");
                            // An empty or absent list string clears the list, hides the header and
                            // calls setNewDataRemoveEnd, whether or not this is a refresh.
                            if (TextUtils.isEmpty(resultList)) {
                                setNewData();
                                setGosn(true);
                                setNewDataRemoveEnd();
                                return;
                            }
                            List<TreasureRecordBean> list = JSON.parseArray(resultList, TreasureRecordBean.class);
                            if (list != null) {
                                // The header shows only if this page has rows; setGosn ignores the
                                // call unless a refresh is running.
                                setGosn(list.size() == 0);
                                setNewData(list);
                                // setNewDataRemoveEnd is called only for an empty page that is not
                                // a refresh.
                                if (list.size() <= 0 && !isRefreshIng()) {
                                    setNewDataRemoveEnd();
                                }
                            }
                        } else {
                            setGosn(true);
                            setNewData();
                        }
                    }

                    @Override
                    public void onError() {
                        // The base handling runs first, then the header is hidden and the list
                        // cleared.
                        super.onError();
                        setGosn(true);
                        setNewData();
                    }
                });
    }

    /**
     * Hides the header when isGosn is true and shows it otherwise, but only while a refresh runs,
     * so a later page can never toggle it.
     */
    private void setGosn(boolean isGosn) {
        if (!isRefreshIng())
            return;
        llItemCount.post(new Runnable() {
            @Override
            public void run() {
                llItemCount.setVisibility(isGosn ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * With recordCount 12 and replenishQty 30 the header reads "共 12 条记录" and "共补宝：30个".
     */
    private void setCount(int recordCount, int replenishQty) {
        tvTotalCount.post(new Runnable() {
            @Override
            public void run() {
                tvTotalCount.setText("共 " + recordCount + " 条记录");
                tvTotalQty.setText("共补宝：" + replenishQty + "个");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_treasurerecord;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onClick(View v) {

    }
}
