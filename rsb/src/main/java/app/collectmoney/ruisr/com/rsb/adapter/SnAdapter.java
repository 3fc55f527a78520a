/*
 * Shows each PowerBankSnBean serial in an item_pw_sn row. The text color marks whether the serial
 * belongs to the current agent.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.content.Context;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.PowerBankSnBean;

import java.util.List;

public class SnAdapter extends BaseListAdapter<PowerBankSnBean> {

    private Context mContext;

    public SnAdapter(Context context, List lists) {
        super(context, lists, R.layout.item_pw_sn);
        this.mContext = context;
    }

    @Override
    public void getView(BaseViewHolder viewHolder, PowerBankSnBean objBean, int position) {
        TextView snId = (TextView) viewHolder.getView(R.id.snId);
        // getIsCurrentAgent,=0表示不是当前代理
        snId.setText(objBean.getPowerBankSn());
        // Only an exact 0 turns the text red; any other value uses color_333333. Both branches set
        // a color so a recycled row never keeps the previous serial's color.
        if(objBean.getIsCurrentAgent() == 0){//非当前代理->标红
            snId.setTextColor(mContext.getResources().getColor(R.color.color_red_ff0000));
        }else{
            snId.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
