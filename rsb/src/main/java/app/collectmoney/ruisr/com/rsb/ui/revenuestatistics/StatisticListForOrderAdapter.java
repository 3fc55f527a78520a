/*
 * Binds rental-deduction records into a shared record layout, showing the order number, power-bank
 * SN, creation time and optional remarks. The SN line and the tip block are collapsed when their
 * values are empty.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.app.Activity;
import android.rcjr.com.base.util.ItemDataUtils;
import android.text.TextUtils;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.RentDeductionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StatisticListForOrderAdapter extends BaseQuickAdapter<RentDeductionBean, BaseViewHolder> {
    private Activity mActivity;

    public StatisticListForOrderAdapter(Activity activity) {
        super(R.layout.item_earn_record2, new ArrayList<RentDeductionBean>());
        mActivity = activity;
    }


    /**
     * The tip layout is first collapsed and later made visible only when remarks are non-empty, so
     * the later call decides its final state.
     */
    @Override
    protected void convert(BaseViewHolder helper, final RentDeductionBean item) {
        //订单号
        helper.setText(R.id.tvOrderTitle, "订单号：" + ItemDataUtils.getStr(item.getOrderNumber()));
        //提示信息布局
        helper.setGone(R.id.llTipLayout, false);
        //第一行信息
        helper.setText(R.id.tvTitle2, "SN：" + item.getPowerbankSnid());
        // setGone keeps the SN line visible only when the SN is non-empty. Its text is still set
        // above with the "SN：" prefix either way.
        helper.setGone(R.id.tvTitle2, !TextUtils.isEmpty(item.getPowerbankSnid()));
        //时间
        helper.setText(R.id.tvTitle3, "时间：" + item.getGmtCreate());
        //状态
        helper.setTextColor(R.id.tvStatus, 0xFF333333);
        //有提示信息
        helper.setGone(R.id.llTipLayout, !TextUtils.isEmpty(item.getRemarks()));

        //提示的信息
        helper.setText(R.id.tvTip, item.getRemarks());
    }


}
