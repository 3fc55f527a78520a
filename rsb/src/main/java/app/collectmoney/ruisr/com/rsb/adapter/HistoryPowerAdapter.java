/*
 * Binds each HistoryPowerBean into item_history_power: device id, count and remark text, then one
 * of two colour schemes chosen by isDistribution. Each chained setter on the view holder returns
 * the holder, so a single chain sets every view of a row. The Activity is kept only to read
 * colours.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.HistoryPowerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HistoryPowerAdapter extends BaseQuickAdapter<HistoryPowerBean,BaseViewHolder> {

    private Activity mActivity;

    public HistoryPowerAdapter(Activity activity) {
        super(R.layout.item_history_power, new ArrayList<HistoryPowerBean>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryPowerBean s) {
        baseViewHolder.setText(R.id.tvSnId,s.getSnId())
                .setText(R.id.tvNum,s.getNums())
                .setText(R.id.tvStatus,s.getRemarks());

        // Distributed rows turn all four texts, the static count label included, to color_ababab
        // and give the status a grey background shape. Other rows use color_666666 and the normal
        // shape. Because both branches set every one of these views, a recycled row does not show
        // the previous scheme.
        if(s.isDistribution()){
            baseViewHolder.setTextColor(R.id.tvSnId,mActivity.getResources().getColor(R.color.color_ababab))
                    .setTextColor(R.id.tvNum,mActivity.getResources().getColor(R.color.color_ababab))
                    .setTextColor(R.id.tvStatus,mActivity.getResources().getColor(R.color.color_ababab))
                    .setTextColor(R.id.tvNumLabel,mActivity.getResources().getColor(R.color.color_ababab))
                    .setBackgroundRes(R.id.tvStatus,R.drawable.shape_history_power_gray);
        }else {

            baseViewHolder.setTextColor(R.id.tvSnId,mActivity.getResources().getColor(R.color.color_666666))
                    .setTextColor(R.id.tvNum,mActivity.getResources().getColor(R.color.color_666666))
                    .setTextColor(R.id.tvStatus,mActivity.getResources().getColor(R.color.color_666666))
                    .setTextColor(R.id.tvNumLabel,mActivity.getResources().getColor(R.color.color_666666))
                    .setBackgroundRes(R.id.tvStatus,R.drawable.shape_history_power);

        }
    }

}
