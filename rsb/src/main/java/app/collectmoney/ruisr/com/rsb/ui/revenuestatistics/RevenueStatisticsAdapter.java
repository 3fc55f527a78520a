/*
 * Binds one row per revenue-statistics record. Each row shows the settlement date as the title,
 * the signed profit as a two-decimal amount coloured by its sign, and the order, rental-deduction,
 * buy, sell, purchase and replenish figures in the other cells. The profit cell is masked during
 * the current month until the 20th. Tapping any of six figure blocks opens a detail screen, and
 * the bean is passed along as the "item" page parameter.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.app.Activity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.ItemDataUtils;
import android.rcjr.com.base.util.PageParam;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.RevenueStatisticsBean;
import app.collectmoney.ruisr.com.rsb.listeners.MyClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 描述：收益统计的适配器
 */
public class RevenueStatisticsAdapter extends BaseQuickAdapter<RevenueStatisticsBean, BaseViewHolder> {
    /**
     * Host activity, used as the starting context for every detail-screen redirect made by the
     * click listeners below.
     */
    private Activity mActivity;

    public RevenueStatisticsAdapter(Activity activity) {
        super(R.layout.item_revenuestatistics, new ArrayList<RevenueStatisticsBean>());
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RevenueStatisticsBean item) {
        // The title is the settlement date formatted by DateUtils.getTimeFor, followed by a fixed
        // suffix.
        helper.setText(R.id.tvTitle, DateUtils.getTimeFor(item.getSettlementDate()) + "数据");
        final String profit = item.getProfit();
        // The sign is read from the raw text. With "+", the plus is stripped and the value is
        // shown unsigned in the highlight colour. With "-", the minus is stripped before
        // conversion and added back as a prefix, in the non-highlight colour. An unsigned value is
        // treated as positive. E.g. "-1500" is converted from "1500", formatted by saveTwo and
        // shown with a leading "-".
        if (profit.contains("+")) {
            helper.setText(R.id.tvMoney, "" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(profit.replace("+", ""))));
            setColor(helper, true);
        } else if (profit.contains("-")) {
            helper.setText(R.id.tvMoney, "-" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(profit.replace("-", ""))));
            setColor(helper, false);
        } else {
            helper.setText(R.id.tvMoney, "" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(profit)));
            setColor(helper, true);
        }

        //当月且未到20号时，不显示收益金额
        String year = DateUtils.getTimeYear(item.getSettlementDate());
        // This check runs after the amount is written so that it can overwrite it, and the colour
        // chosen above stays. The year is compared as text against the current year and the month
        // as an int. E.g. a current-month record shows "-----" on day 19 and the real amount from
        // day 20.
        int month = DateUtils.getTimeMonth(item.getSettlementDate());
        int day = DateUtils.getCurrentDay();

        if (year.equals(String.valueOf(DateUtils.getCurrentYear())) && month == DateUtils.getCurrentMonth()) {
            if (day < 20) {
                helper.setText(R.id.tvMoney, "-----");
            }
        }

        //订单金额
        helper.setText(R.id.tvOrderMoney, AmountUtils.saveTwo(AmountUtils.changeF2YNoError(item.getGrossAmount())));
        //买宝
        helper.setText(R.id.tvBuy, ItemDataUtils.getNumString(item.getBuyNum()));
        //卖宝
        helper.setText(R.id.tvShell, ItemDataUtils.getNumString(item.getSellNum()));
        //租赁抵扣
        helper.setText(R.id.tvZj, AmountUtils.saveTwo(AmountUtils.changeF2YNoError(item.getDeductTotalAmount())));
        //买租充电宝
        helper.setText(R.id.tvMb, AmountUtils.saveTwo(AmountUtils.changeF2YNoError(item.getBuyAmount())));
        //补宝
        helper.setText(R.id.tvBb, ItemDataUtils.getNumString(item.getApplyNum()));
        //订单金额
        helper.getView(R.id.llOrderMoney).setOnClickListener(new MyClickListener<BaseViewHolder, RevenueStatisticsBean>(helper, item) {
            @Override
            public void onClickItem(View v, BaseViewHolder helper, final RevenueStatisticsBean item, int position) {
                // Listeners are set again on every bind because rows are recycled. Each
                // MyClickListener is built with this bind's holder and bean, and the bean given to
                // onClickItem is forwarded unchanged as "item".
                IntentUtils.redirect(mActivity, OrderAmountActivity.class, new PageParam()
                        .addParam("item", item));
            }
        });

        //租赁抵扣
        helper.getView(R.id.llZj).setOnClickListener(new MyClickListener<BaseViewHolder, RevenueStatisticsBean>(helper, item) {
            @Override
            public void onClickItem(View v, BaseViewHolder helper, final RevenueStatisticsBean item, int position) {
                //租赁明细
                IntentUtils.redirect(mActivity, RentDeductionActivity.class, new PageParam()
                        .addParam("item", item));
            }
        });

        //充电宝买租
        helper.getView(R.id.llMb).setOnClickListener(new MyClickListener<BaseViewHolder, RevenueStatisticsBean>(helper, item) {
            @Override
            public void onClickItem(View v, BaseViewHolder helper, final RevenueStatisticsBean item, int position) {
                //充电宝买租
                IntentUtils.redirect(mActivity, PurchasingTreasureActivity.class, new PageParam()
                        .addParam("item", item));
            }
        });

        //买宝
        helper.getView(R.id.llBuy).setOnClickListener(new MyClickListener<BaseViewHolder, RevenueStatisticsBean>(helper, item) {
            @Override
            public void onClickItem(View v, BaseViewHolder helper, final RevenueStatisticsBean item, int position) {
                // The buy and sell blocks open the same trading-record screen and differ only in
                // the "type" parameter, 1 for buy and 2 for sell.
                IntentUtils.redirect(mActivity, TreasureTradingRecordActivity.class, new PageParam()
                        .addParam("item", item)
                        .addParam("type", 1)); //1-买  2-卖
            }
        });


        //卖宝
        helper.getView(R.id.llShell).setOnClickListener(new MyClickListener<BaseViewHolder, RevenueStatisticsBean>(helper, item) {
            @Override
            public void onClickItem(View v, BaseViewHolder helper, final RevenueStatisticsBean item, int position) {
                IntentUtils.redirect(mActivity, TreasureTradingRecordActivity.class, new PageParam()
                        .addParam("item", item)
                        .addParam("type", 2));//1-买  2-卖
            }
        });


        //补宝
        helper.getView(R.id.llBb).setOnClickListener(new MyClickListener<BaseViewHolder, RevenueStatisticsBean>(helper, item) {
            @Override
            public void onClickItem(View v, BaseViewHolder helper, final RevenueStatisticsBean item, int position) {
                //补宝
                IntentUtils.redirect(mActivity, TreasureRecordActivity.class, new PageParam()
                        .addParam("item", item));
            }
        });


    }


    /**
     * Applies one colour to the profit amount, its unit and its title together so the three match.
     * true selects the highlight colour and false the grey one.
     */
    private void setColor(BaseViewHolder helper, boolean highlight) {
        //收益
        helper.setTextColor(R.id.tvMoney, highlight ? 0xFF13B88A : 0xFF666666);
        //元
        helper.setTextColor(R.id.tvtvMoneyUnit, highlight ? 0xFF13B88A : 0xFF666666);
        //预计入账收益
        helper.setTextColor(R.id.tvtvMoneyTitle, highlight ? 0xFF13B88A : 0xFF666666);
    }


}
