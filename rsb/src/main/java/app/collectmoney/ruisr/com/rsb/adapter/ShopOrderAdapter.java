/*
 * Declares an adapter for ShopItemBean rows using the item_shop_order layout. convert writes
 * nothing to the views, so each row shows the layout as inflated.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ShopItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ShopOrderAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {

    private Activity mActivity;
    private boolean isStaff = false;

    public ShopOrderAdapter(Activity activity, boolean staff) {
        // The base list starts as a new empty ArrayList, so rows appear only after data is added
        // through the base adapter.
        super(R.layout.item_shop_order,new ArrayList<ShopItemBean>());
        this.mActivity = activity;
        this.isStaff = staff;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItemBean item) {
    }
}
