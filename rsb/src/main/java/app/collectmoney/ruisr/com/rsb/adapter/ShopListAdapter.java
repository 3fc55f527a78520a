/*
 * Binds rows of a multi-type list of ChargeBean items, where only the Pedestal type is registered
 * to a layout. For that type, convert fills in the address, model, borrow and return counts, a
 * state icon, and merchant and agent details. It also hides sections whose text is empty.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ShopListAdapter extends BaseMultiItemQuickAdapter<ChargeBean, BaseViewHolder> {

    private Activity activity;

    public ShopListAdapter(Activity activity) {
        // Start with an empty list; data is supplied later
        super(new ArrayList<>());
        this.activity = activity;
        // Item type 0 uses the shop goods layout
        addItemType(ChargeBean.Pedestal, R.layout.item_shopgoods);

    }


    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {

        // Rows are dispatched on the view type the base adapter resolved from each item's type.
        switch (helper.getItemViewType()) {
            case ChargeBean.Pedestal:
                helper.setText(R.id.tvAddress, item.getAddress());
                helper.setText(R.id.tvModel, item.getModel());
                // The counts are joined after a fixed label and two spaces, with no formatting.
                helper.setText(R.id.tvBorrowNum, "可借:  " + item.getBorrowNum());
                helper.setText(R.id.tvReturnNum, "可还:  " + item.getReturnNum());



                ImageView iv = helper.getView(R.id.iv);
                String dropLine = item.getDropLine();
                // A dropLine of "0" or "1" picks one of two icons, and other values leave the
                // image untouched.
                if (!TextUtils.isEmpty(dropLine)) {
                    switch (dropLine) {
                        case "0":
                            iv.setImageResource(R.drawable.zc);
                            break;
                        case "1":
                            iv.setImageResource(R.drawable.dx);
                            break;
                        default:
                            break;
                    }
                }
                // This check runs after the dropLine switch, so an empty code or one that parses
                // to 0 overrides that icon with wph. For example, dropLine "1" with code "0" ends
                // on wph. A non-numeric code makes Integer.valueOf throw NumberFormatException.
                String code = item.getmCode();
                if (TextUtils.isEmpty(code)){
                    iv.setImageResource(R.drawable.wph);
                }else if (Integer.valueOf(code)==0){
                    iv.setImageResource(R.drawable.wph);
                }


                String merchantName = item.getMerchantName();
                helper.setText(R.id.tvShopName, merchantName);
                String address = item.getAddress();

                LinearLayout llShop=helper.getView(R.id.llShop);
                LinearLayout llAddress=helper.getView(R.id.llAddress);
                // The shop and address rows are each hidden with GONE when their text is empty, so
                // they take no space.
                if (TextUtils.isEmpty(merchantName)){
                    llShop.setVisibility(View.GONE);
                }else {
                    llShop.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(address)){
                    llAddress.setVisibility(View.GONE);
                }else {
                    llAddress.setVisibility(View.VISIBLE);
                }



                // The model type text is set first, and its view is then hidden when that text is
                // empty.
                String modelType = item.getModelType();
                TextView tvMerchantType=helper.getView(R.id.tvMerchantType);
                tvMerchantType.setText(modelType);
                if (TextUtils.isEmpty(modelType)){
                    tvMerchantType.setVisibility(View.GONE);
                }else {
                    tvMerchantType.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tvAgentName, item.getAgentName());
                helper.setText(R.id.tvAgentPhone, item.getPhone());

                break;
        }
    }



}
