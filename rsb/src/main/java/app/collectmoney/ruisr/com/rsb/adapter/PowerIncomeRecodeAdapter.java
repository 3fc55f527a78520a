/*
 * Fills each power application record in item_power_recode_income with order code, receiver, time,
 * quantity, address, express details and a delivery status text.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.text.TextUtils;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.PowerRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PowerIncomeRecodeAdapter extends BaseQuickAdapter<PowerRecordBean,BaseViewHolder> {
    private Activity mActivity;

    public PowerIncomeRecodeAdapter(Activity activity) {
        super(R.layout.item_power_recode_income,new ArrayList());
        this.mActivity= activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, PowerRecordBean item) {
        helper.setText(R.id.tv_power_order_id,item.getOrderCode());
        // Name and phone are joined on one line, with the phone in parentheses after 电话.
        helper.setText(R.id.tv_name,item.getReceiverName()+" (电话："+item.getReceiverPhone()+")");
        helper.setText(R.id.tv_time,""+item.getGmtCreateStr());
        helper.setText(R.id.tv_num,""+item.getTotalNum()+"个");

        // The express row shows only when an express name is present; its text is still set from
        // name and number joined with no separator.
        if (TextUtils.isEmpty(item.getExpressName())){
            helper.setGone(R.id.ll_id,false);
        }else {
            helper.setGone(R.id.ll_id,true);
        }
        helper.setText(R.id.tv_id,item.getExpressName()+item.getExpressNumber());
        helper.setText(R.id.tv_address,""+item.getReceiverAddress());

        // Status 1 is 待发货 and 2 is 已发货; every other value, 0 included, shows 申请失败.
        if (item.getDeliveryStatus()==1){
            helper.setText(R.id.tv_power_order_mm,"待发货");
        }else if (item.getDeliveryStatus()==2){
            helper.setText(R.id.tv_power_order_mm,"已发货");
        }else {
            helper.setText(R.id.tv_power_order_mm,"申请失败");
        }

    }

}
