/*
 * Binds one merchant row of a statistics list, filling in the name, address, device serial,
 * amount, a status marker and a profession icon. The base adapter starts with an empty list and
 * calls convert for each visible row, reusing view holders as rows scroll.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.PictureUtil;
import android.text.TextUtils;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ShopCountItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ShopCountAdapter extends BaseQuickAdapter<ShopCountItemBean, BaseViewHolder> {
    private Activity mActivity;

    /**
     * The activity is kept only to pass to PictureUtil when loading the profession icon.
     */
    public ShopCountAdapter(Activity activity) {
        super(R.layout.item_shop_count, new ArrayList<>());
        this.mActivity = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopCountItemBean shopItemBean) {
        helper.setText(R.id.tvMerchantName, shopItemBean.getMerchantName());
        helper.setText(R.id.tvAddress, shopItemBean.getAddress());
        String snId = shopItemBean.getSnId();
        // A null or empty serial shows the placeholder "---", so the cell is never left blank.
        if (TextUtils.isEmpty(snId)){
            helper.setText(R.id.tvSnId, "---");
        }else {
            helper.setText(R.id.tvSnId, snId);
        }

        // The amount is joined to the 元 suffix without any formatting or rounding.
        helper.setText(R.id.tvAmount, shopItemBean.getAmount() + "元");

        ImageView iv = helper.getView(R.id.iv);
        String professionCode = shopItemBean.getProfessionCode();
        // The right icon shows only when status equals "1". Calling equals on the literal means a
        // null status hides the icon instead of throwing.
        helper.setVisible(R.id.ivRightIcon, "1".equals(shopItemBean.getStatus()));
        // With a null profession code no icon is loaded at all, and the switch never sees null,
        // which would throw on a String switch.
        if (professionCode != null) {
            // Pick the icon for the merchant's profession code
            switch (professionCode) {
                case "1001":
                    PictureUtil.loadImg(iv, R.drawable.dyjb, mActivity);
                    break;
                case "1002":
                    PictureUtil.loadImg(iv, R.drawable.hsbj, mActivity);
                    break;
                case "1003":
                    PictureUtil.loadImg(iv, R.drawable.ktv, mActivity);
                    break;
                case "1004":
                    PictureUtil.loadImg(iv, R.drawable.ypxx, mActivity);
                    break;
                case "1005":
                    PictureUtil.loadImg(iv, R.drawable.jd, mActivity);
                    break;
                case "1006":
                    PictureUtil.loadImg(iv, R.drawable.ls, mActivity);
                    break;
                case "1007":
                    PictureUtil.loadImg(iv, R.drawable.cl, mActivity);
                    break;
                case "1008":
                    PictureUtil.loadImg(iv, R.drawable.qcfw, mActivity);
                    break;
                case "1009":
                    PictureUtil.loadImg(iv, R.drawable.cy, mActivity);
                    break;
                case "1010":
                    PictureUtil.loadImg(iv, R.drawable.yl, mActivity);
                    break;
                case "1011":
                    PictureUtil.loadImg(iv, R.drawable.qt, mActivity);
                    break;
                // Codes not listed fall back to the same drawable as "1011", so every non-null
                // code gets an icon.
                default:
                    PictureUtil.loadImg(iv, R.drawable.qt, mActivity);
                    break;
            }
        }



    }
}
