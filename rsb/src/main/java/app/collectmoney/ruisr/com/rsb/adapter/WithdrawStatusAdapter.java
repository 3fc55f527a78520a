/*
 * Binds each WithdrawBean to an item_withdraw_status row showing the order number, the time, three
 * money amounts and a status label. The amounts are formatted first. The status branch then
 * restyles the status and amount views, and for pending and failed withdrawals it replaces the
 * amount just written with dashes. Because of that, the two blocks must run in this order.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.WithdrawBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class WithdrawStatusAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {
    private Activity mActivity;
    public WithdrawStatusAdapter(Activity activity) {
        super(R.layout.item_withdraw_status, new ArrayList<WithdrawBean>());
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean item) {
        helper.setText(R.id.tvCode,item.getOrderNo());
        helper.setText(R.id.tvWithdrawTime, DateUtils.getYMDHM(item.getTime()));
        String status=item.getStatus();
        TextView tvStatus=helper.getView(R.id.tvStatus);
        TextView tvAmount=helper.getView(R.id.tvAmount);

        // If formatting any of the three amounts throws, all three fields show dashes rather than
        // a partial mix. A failure on the second call also overwrites the first amount already
        // written.
        try {
            helper.setText(R.id.tvAmount, AmountUtils.changeF2Y(item.getRealAmount())+"元");
            helper.setText(R.id.tvServiceChargeText, AmountUtils.changeF2Y(item.getFee())+"元");
            helper.setText(R.id.tvWithdrawMoney,AmountUtils.changeF2Y(item.getAmount())+"元");
        }catch (Exception e){
            helper.setText(R.id.tvAmount, "-----");
            helper.setText(R.id.tvServiceChargeText, "-----");
            helper.setText(R.id.tvWithdrawMoney, "-----");
        }


        // Status codes are compared as strings: "1" means in progress, "2" succeeded and "3"
        // failed. Any other value, null included, matches no branch, so this method changes
        // neither the status text nor the colors for it.
        if ("1".equals(status)){
            tvStatus.setText("提现中");
            tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_blue));
            tvAmount.setTextColor(mActivity.getResources().getColor(R.color.color_blue));
            // While the withdrawal is pending, the real amount is hidden by overwriting the value
            // set in the try block.
            tvAmount.setText("-----");
        }else if ("2".equals(status)){
            tvStatus.setText("提现成功");
            tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_333333));
            // Only a successful withdrawal keeps the formatted real amount on screen.
            tvAmount.setTextColor(mActivity.getResources().getColor(R.color.color_blue));

        }else if ("3".equals(status)){
            tvStatus.setText("提现失败");
            tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_f96969));
            tvAmount.setTextColor(mActivity.getResources().getColor(R.color.color_666666));
            // A failed withdrawal also hides the amount, shown in grey.
            tvAmount.setText("-----");
        }
    }
}
