/*
 * Binds each collected-shop record into one row of a list, showing merchant name, contact name and
 * phone, a status badge and yesterday's amount. convert picks the badge background from the status
 * string and decides whether the amount cell shows the amount text or a placeholder. The row's
 * update and delete icons are registered as child clicks, so the hosting screen handles them
 * through the adapter's child-click callback.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.CollectShopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CollectShopAdapter extends BaseQuickAdapter<CollectShopBean,BaseViewHolder> {
    /**
     * Used only to reach resources when loading the badge drawables.
     */
    private Activity mActivity;
    public CollectShopAdapter(Activity activity) {
        super(R.layout.item_collect_shop,new ArrayList<>());
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectShopBean item) {
        RelativeLayout rlStatus=helper.getView(R.id.rlStatus);
        helper.setText(R.id.tvMerchantName,item.getMerchantName());
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvPhone,item.getPhone());
        // The double is only used to test for zero; the text shown is the separate string from
        // getAmount().
        double dayMoney=item.getAmountD();
        // Switching on a String throws NullPointerException if getStatus() returns null; a status
        // not listed falls through to the green default badge.
        switch (item.getStatus()){
            case "未认证":
                rlStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.c_wrz));
                // A magnitude below 0.000001 counts as zero, so an amountD of 0.0000004 shows "--"
                // rather than the amount text.
                if (Math.abs(dayMoney)<0.000001) {
                    helper.setText(R.id.tvYesterdayAmount, "--");
                }else{
                    helper.setText(R.id.tvYesterdayAmount,item.getAmount());
                }
                break;
            case "认证中":
                rlStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.c_rzz));
                if (Math.abs(dayMoney)<0.000001) {
                    helper.setText(R.id.tvYesterdayAmount, "--");
                }else{
                    helper.setText(R.id.tvYesterdayAmount,item.getAmount());
                }
                break;
            case "认证失败":
                rlStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.c_rzsb));
                if (Math.abs(dayMoney)<0.000001) {
                    helper.setText(R.id.tvYesterdayAmount, "--");
                }else{
                    helper.setText(R.id.tvYesterdayAmount,item.getAmount());
                }
                break;
            case "拒绝进件":
                rlStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.c_jjjj));
                if (Math.abs(dayMoney)<0.000001) {
                    helper.setText(R.id.tvYesterdayAmount, "--");
                }else{
                    helper.setText(R.id.tvYesterdayAmount,item.getAmount());
                }
                break;
            case "认证通过":
                rlStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.c_rztg));
                // Only the "认证通过" status shows "0.00" for a zero amount; every other status,
                // including the default, shows "--".
                if (Math.abs(dayMoney)<0.000001) {
                    helper.setText(R.id.tvYesterdayAmount, "0.00");
                }else{
                    helper.setText(R.id.tvYesterdayAmount,item.getAmount());
                }
                break;
            default:
                rlStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_green));
                if (Math.abs(dayMoney)<0.000001) {
                    helper.setText(R.id.tvYesterdayAmount, "--");
                }else{
                    helper.setText(R.id.tvYesterdayAmount,item.getAmount());
                }
        }
        // Both icons are reported through the adapter's item child-click listener, so the screen
        // must register one to react to edit or delete.
        helper.addOnClickListener(R.id.ivUpdate);
        helper.addOnClickListener(R.id.ivDel);
    }
}
