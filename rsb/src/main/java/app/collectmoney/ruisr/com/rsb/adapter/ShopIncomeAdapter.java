/*
 * Binds one shop income record, showing the merchant name, shop amount, time and a signed amount.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.text.TextUtils;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ShopIncomeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ShopIncomeAdapter extends BaseQuickAdapter<ShopIncomeBean, BaseViewHolder> {
    private Activity mActivity;

    public ShopIncomeAdapter(Activity activity) {
        super(R.layout.item_shop_income, new ArrayList<>());
        this.mActivity = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopIncomeBean shopItemBean) {
        helper.setText(R.id.tvMerchantName, shopItemBean.getMerchantName());

        String shopAmount = shopItemBean.getShopAmount();
        // An empty shop amount shows "0.00元" instead of the bare suffix.
        if (TextUtils.isEmpty(shopAmount)){
            helper.setText(R.id.tvShopAmonut, "0.00元");
        }else {
            helper.setText(R.id.tvShopAmonut, shopAmount + "元");
        }


        helper.setText(R.id.tvTime, shopItemBean.getTime());
        // The sign comes from the numeric getAmountD, while the text comes from getAmount. Only
        // values above zero get "+", so an amountD of 0 is shown with "-".
        if (shopItemBean.getAmountD()>0){
            helper.setText(R.id.tvAmonut, "+" + shopItemBean.getAmount() + "元");
        }else {
            helper.setText(R.id.tvAmonut, "-" + shopItemBean.getAmount() + "元");
        }




    }
}
