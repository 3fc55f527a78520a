/*
 * Fills each shop row in item_new_shop with merchant, address, an income text, a profit-share text
 * and flags for devices and staff. Income is reformatted only for non-staff viewers. The rate text
 * picks absolute, relative or no profit share from the item's rate, relative rate and profit type.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.StringUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ShopItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ShopAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {


    private Activity mActivity;

    /**
     * When true, a non-empty income string is shown as given, so 0 stays 0 instead of becoming
     * ---.
     */
    private boolean isStaff = false;


    public ShopAdapter(Activity activity, boolean isStaff) {
        super(R.layout.item_new_shop, new ArrayList());
        this.mActivity = activity;
        this.isStaff = isStaff;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItemBean item) {

        ImageView ivDevices = (ImageView) helper.getView(R.id.ivDevices);

        String income = item.getShopIncome();
        String shownIncome = "";
        try {
            if (TextUtils.isEmpty(income)) {
                income = "---";
            } else if (!isStaff) {
                // Non-staff incomes must parse as a whole number: 0 becomes --- and other values
                // go through AmountUtils.changeF2Y. Text such as 12.5 fails Long.valueOf and ends
                // in the catch below.
                Long inc_long = Long.valueOf(income);
                if (inc_long == 0)
                    income = "---";
                else {
                    income = AmountUtils.changeF2Y(inc_long);
                }
            }
            shownIncome = income;
        } catch (Exception e) {
            // 金额无法解析时显示为空
        }


        // The income caption is hidden exactly when the shown income is ---, so an empty
        // shownIncome after a parse failure still keeps the caption.
        helper.setText(R.id.tvMerchantName, item.getMerchantName())
                .setText(R.id.tvAddress, item.getAddress())
                .setText(R.id.tvShopIncome, shownIncome)
                .setGone(R.id.tvShopIncomeLabel, !"---".equals(shownIncome));

        double haveRate = item.getRate();
        String relative = item.getRelativeRate();
        TextView tvRate = (TextView) helper.getView(R.id.tvRate);
        // With a zero rate, a relative rate that is empty or parses to 0 shows 无分润. Any other
        // value shows as a percent, e.g. 0.5 as 50 before StringUtil.decimalFormat formats it.
        if (haveRate == 0) {
            if (!TextUtils.isEmpty(relative) && Double.parseDouble(relative) == 0) {
                tvRate.setText("无分润");
            } else {
                if (!TextUtils.isEmpty(relative))
                    tvRate.setText("相对分润："
                            + StringUtil.decimalFormat(Double.parseDouble(relative) * 100) + "%");
                else
                    tvRate.setText("无分润");
            }
        } else {
            // With a non-zero rate, profit type "1" or a missing type shows the absolute rate,
            // e.g. 0.3 as 30. Any other type shows the relative rate, and shows no profit share
            // when that is empty.
            String type = item.getProitType();
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("1")) {
                    tvRate.setText("绝对分润：" + StringUtil.decimalFormat(haveRate * 100) + "%");
                } else {
                    if (!TextUtils.isEmpty(relative))
                        tvRate.setText("相对分润：" + StringUtil.decimalFormat(Double.parseDouble(relative) * 100) + "%");
                    else
                        tvRate.setText("无分润");
                }
            } else {
                tvRate.setText("绝对分润：" + StringUtil.decimalFormat(haveRate * 100) + "%");
            }
        }

        // haveDevice 1 hides the device icon; any other value shows it.
        if (1 == item.getHaveDevice()) {
            ivDevices.setVisibility(View.GONE);//隐藏
        } else {
            ivDevices.setVisibility(View.VISIBLE);
        }

        // This is the row's own staff flag, separate from the adapter's isStaff; it decides
        // whether the staff name row shows.
        if (item.isStaff()) {
            helper.setText(R.id.tvSelfStaff, item.getStaffName());
            helper.setGone(R.id.llStaff, true);
        } else {
            helper.setGone(R.id.llStaff, false);
        }


    }
}
