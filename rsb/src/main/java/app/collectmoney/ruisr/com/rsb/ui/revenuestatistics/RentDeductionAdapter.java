/*
 * Binds each RentDeductionBean to an item_earn_record2 row. The row shows the order number, an
 * optional SN line, the creation time, a status and title chosen by the record's type code, and a
 * signed amount with a unit label. The isIncome flag, set at construction, controls both the SN
 * line and the sign. With it false, as RentDeductionActivity passes, every non-empty amount shows
 * a minus sign in the neutral colour. Amounts are stripped of their sign by getAmont, converted by
 * changeF2YNoError and cut to two decimals by saveTwo.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.text.TextUtils;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.RentDeductionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RentDeductionAdapter extends BaseQuickAdapter<RentDeductionBean, BaseViewHolder> {
    private Activity mActivity;
    boolean isIncome;

    public RentDeductionAdapter(Activity activity, boolean isIncome) {
        super(R.layout.item_earn_record2, new ArrayList<>());
        this.mActivity = activity;
        this.isIncome = isIncome;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final RentDeductionBean item) {
        helper.setText(R.id.tvOrderTitle, "订单号：" + item.getOrderNumber());

        // Rows are reused, so the tip layout is hidden and tvTitle1 is shown here first. Only
        // cases 2 and 4 turn the tip back on, and only the merchant cases may hide tvTitle1 again.
        helper.setGone(R.id.llTipLayout, false);
        if (isIncome) {
            helper.setText(R.id.tvTitle2, "SN：" + item.getPowerbankSnid());
            helper.setGone(R.id.tvTitle2, !TextUtils.isEmpty(item.getPowerbankSnid()));

        } else {
            helper.setGone(R.id.tvTitle2, false);

        }

        // The time line is hidden when getYMDHM returns an empty string, so the label never shows
        // on its own.
        String ymdhm = DateUtils.getYMDHM(item.getGmtCreate());
        helper.setText(R.id.tvTitle3, "时间：" + ymdhm);
        helper.setGone(R.id.tvTitle3, !TextUtils.isEmpty(ymdhm));

        helper.setTextColor(R.id.tvStatus, 0xFF333333);
        helper.setGone(R.id.tvTitle1, true);
        // The type code picks the status text. Merchant-based types show the merchant name when it
        // is present. The two platform types, 2 and 4, show a fixed operator plus the remarks in
        // the tip layout. Types 8 and 9 label the kind of deduction.
        switch (item.getRationTypealte()) {
            case 1:
            case 10:
                helper.setText(R.id.tvStatus, "订单收益");
                helper.setText(R.id.tvTitle1, "商户：" + item.getMerchantName());
                helper.setGone(R.id.tvTitle1, !TextUtils.isEmpty(item.getMerchantName()));
                break;

            case 2:
                helper.setText(R.id.tvStatus, "平台添加");
                helper.setText(R.id.tvTitle1, "操作者：星桥科技");
                helper.setGone(R.id.llTipLayout, true);
                helper.setGone(R.id.tvTitle2, false);
                helper.setText(R.id.tvTip, "备注：" + item.getRemarks());
                break;

            case 3:
                helper.setText(R.id.tvStatus, "代理商提现分润");
                helper.setText(R.id.tvTitle1, "商户：" + item.getMerchantName());
                helper.setGone(R.id.tvTitle1, !TextUtils.isEmpty(item.getMerchantName()));
                break;
            case 4:
                helper.setText(R.id.tvStatus, "平台扣除");
                helper.setText(R.id.tvTitle1, "操作者：星桥科技");
                helper.setGone(R.id.llTipLayout, true);
                helper.setGone(R.id.tvTitle2, false);
                helper.setText(R.id.tvTip, "备注：" + item.getRemarks());
                break;
            case 5:
                helper.setText(R.id.tvStatus, "员工转移分润");
                helper.setText(R.id.tvTitle1, "商户：" + item.getMerchantName());
                helper.setGone(R.id.tvTitle1, !TextUtils.isEmpty(item.getMerchantName()));
                break;
            case 6:
                helper.setText(R.id.tvStatus, "员工提现分润");
                helper.setText(R.id.tvTitle1, "商户：" + item.getMerchantName());
                helper.setGone(R.id.tvTitle1, !TextUtils.isEmpty(item.getMerchantName()));
                break;
            case 7:
                helper.setText(R.id.tvStatus, "商户提现分润");
                helper.setText(R.id.tvTitle1, "商户：" + item.getMerchantName());
                helper.setGone(R.id.tvTitle1, !TextUtils.isEmpty(item.getMerchantName()));
                break;
            case 8:
                helper.setText(R.id.tvStatus, "订单退款");
                helper.setGone(R.id.tvTitle2, false);
                helper.setText(R.id.tvTitle1, "扣除类型：订单退款");
                break;
            case 9:
                helper.setText(R.id.tvStatus, "联营租金扣除");
                helper.setGone(R.id.tvTitle2, false);
                helper.setText(R.id.tvTitle1, "扣除类型：联营租金扣除");
                break;
        }
        String amount = "";
        helper.setText(R.id.tvAmountUnit, "元");

        if (isIncome) {
            amount = item.getIncome();
        } else {
            amount = item.getIncome();
        }
        // Sign choice, traced: an empty amount shows --- in the neutral colour. With isIncome
        // true, 1200 shows a plus sign in the income colour. With isIncome false, both 1200 and
        // -1200 fall to the last branch and show a minus sign in the neutral colour.
        if (TextUtils.isEmpty(amount)) {
            helper.setText(R.id.tvAmount, "---");
            setColor(helper, false);
        } else if (!amount.contains("-") && isIncome) {
            helper.setText(R.id.tvAmount, "+" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(getAmont(amount))));
            setColor(helper, true);
        } else {
            helper.setText(R.id.tvAmount, "-" + AmountUtils.saveTwo(AmountUtils.changeF2YNoError(getAmont(amount))));
            setColor(helper, false);
        }
    }

    /**
     * Removes every minus and plus character, so -1200 becomes 1200. The displayed sign therefore
     * always comes from the branch in convert and is never doubled.
     */
    private String getAmont(String amont) {
        return amont.replace("-", "").replace("+", "");
    }

    /**
     * The amount and its unit always share one colour: the income colour when highlight is true,
     * the neutral colour otherwise.
     */
    private void setColor(BaseViewHolder helper, boolean highlight) {
        helper.setTextColor(R.id.tvAmount, highlight ? 0xFF13B88A : 0xFF666666);
        helper.setTextColor(R.id.tvAmountUnit, highlight ? 0xFF13B88A : 0xFF666666);
    }


}
