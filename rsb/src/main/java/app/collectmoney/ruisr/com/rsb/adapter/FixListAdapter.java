/*
 * Lists repair items by SN with a status icon and label taken from the item's numeric status.
 * Statuses 1 to 4 map in turn to awaiting return to the factory, under repair, being sent back,
 * and done.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FixItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FixListAdapter extends BaseQuickAdapter<FixItemBean, BaseViewHolder> {

    /**
     * Used only to load the status drawables from resources.
     */
    private Activity mActivity;

    public FixListAdapter(Activity activity) {
        super(R.layout.item_fix_list, new ArrayList<>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FixItemBean item) {

        helper.setText(R.id.tvSnId, item.getSnId());
        ImageView imageView       = helper.getView(R.id.iv);
        TextView  tvHint = helper.getView(R.id.tvHint);
        // A status outside 1 to 4 matches no case and changes neither the icon nor the hint, so
        // they keep the layout's or a reused row's previous values.
        switch (item.getStatus()) {
            case 1:
                imageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.fix_return));
                tvHint.setText("待返厂");
                break;
            case 2:
                imageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.fix_wx));
                tvHint.setText("维修中");
                break;
            case 3:
                imageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.fix_jh));
                tvHint.setText("寄回中");
                break;
            case 4:
                imageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.fix_finish));
                tvHint.setText("完成");
                break;
        }

    }
}
