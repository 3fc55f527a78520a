/*
 * Fills each power income row in item_power_income with order number, merchant, SN and creation
 * time, then styles the row as a purchase or a sale.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.PowerIncomeListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PowerIncomeAdapter extends BaseQuickAdapter<PowerIncomeListBean,BaseViewHolder> {

    private Activity mActivity;

    public PowerIncomeAdapter(Activity activity) {
        super(R.layout.item_power_income,new ArrayList());
        this.mActivity= activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, PowerIncomeListBean item) {

        helper.setText(R.id.tv_power_order_id,item.getOrderNum());
        helper.setText(R.id.tv_power_order_name,item.getMerchName());
        helper.setText(R.id.tv_power_order_Sn,item.getPSnId());
        helper.setText(R.id.tv_power_order_time,item.getGmtCreateStr());
        // buyOrSell 0 shows 买 and a minus-signed amount; any other value shows 卖 and a plus sign,
        // e.g. price 12 gives +12元. Each branch sets the label and the amount to one shared color
        // on every bind, so reused rows never keep the other color.
        if (item.getBuyOrSell()==0){
            helper.setText(R.id.tvAmonut,"买");
            helper.setTextColor(R.id.tvAmonut,0xff666666);
            helper.setText(R.id.tv_power_order_mm,"-"+item.getPowerPrice()+"元");
            helper.setTextColor(R.id.tv_power_order_mm,0xff666666);
        }else {
            helper.setText(R.id.tvAmonut,"卖");
            helper.setTextColor(R.id.tvAmonut,0xff13b88a);
            helper.setText(R.id.tv_power_order_mm,"+"+item.getPowerPrice()+"元");
            helper.setTextColor(R.id.tv_power_order_mm,0xff13b88a);
        }

    }
}
