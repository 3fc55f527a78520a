/*
 * Shows each PowerBankSnBean serial in an item_pw_sn_center row. The text is red when the serial
 * is not under the current agent.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.content.Context;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.PowerBankSnBean;

import java.util.List;

public class SnNewAdapter extends BaseListAdapter<PowerBankSnBean> {

    private Context mContext;

    public SnNewAdapter(Context context, List lists) {
        super(context, lists, R.layout.item_pw_sn_center);
        this.mContext = context;
    }

    @Override
    public void getView(BaseViewHolder viewHolder, PowerBankSnBean objBean, int position) {
        TextView snId = (TextView) viewHolder.getView(R.id.snId);
        snId.setText(objBean.getPowerBankSn());
        // Only an exact 0 gives red; every other value gives color_333333. Setting a color in both
        // branches resets recycled rows.
        if(objBean.getIsCurrentAgent() == 0){//非当前代理->标红
            snId.setTextColor(mContext.getResources().getColor(R.color.color_red_ff0000));
        }else{
            snId.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
