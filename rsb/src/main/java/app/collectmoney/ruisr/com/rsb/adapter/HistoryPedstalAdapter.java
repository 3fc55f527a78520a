/*
 * Fills each row of item_history_pedstal with a device id and a remark, and greys both texts when
 * the bean is marked as distributed. The base list adapter calls getView with the row's data
 * object, which is cast to HistoryPedstalBean, so the list passed in must hold only that type.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.HistoryPedstalBean;

import java.util.List;

public class HistoryPedstalAdapter extends BaseListAdapter {


    private Activity activity;
    public HistoryPedstalAdapter(Activity context, List data) {
        super(context, data, R.layout.item_history_pedstal);
        this.activity = context;
    }

    @Override
    public void getView(BaseViewHolder holder, Object obj, int position) {
        TextView tvState = holder.getView(R.id.tvChoice);
        TextView tvDevice = holder.getView(R.id.tvDevice);
        HistoryPedstalBean bean = (HistoryPedstalBean) obj;
        tvDevice.setText(bean.getSnId());
        // Distributed rows use color_ababab and other rows use color_666666. Both branches set
        // both views, so a reused row never keeps the previous colour.
        if(bean.isDistribution()){
            tvState.setTextColor(activity.getResources().getColor(R.color.color_ababab));
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_ababab));
        }else {
            tvState.setTextColor(activity.getResources().getColor(R.color.color_666666));
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_666666));
        }
        tvState.setText(bean.getRemarks());
    }

}
