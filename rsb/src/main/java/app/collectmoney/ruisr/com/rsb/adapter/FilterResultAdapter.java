/*
 * Renders the filtered device list, where each row shows a device SN and is highlighted when its
 * UnbindBean is marked as chosen. Selection state lives in the bean, so toggling isChoice() and
 * refreshing the list redraws the highlight.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.UnbindBean;

import java.util.List;

/**
 * @desc 筛选设备列表adapter
 */

public class FilterResultAdapter extends BaseListAdapter {

    private Activity activity;

    public FilterResultAdapter(Activity activity, List list) {
        super(activity, list, R.layout.item_unbind);
        this.activity = activity;
    }

    @Override
    public void getView(BaseViewHolder helper, Object item, int position) {
        // Every item is cast to UnbindBean, so the list may hold only that type or the cast
        // throws.
        RelativeLayout rl = helper.getView(R.id.rl);
        ImageView viewById = helper.getView(R.id.ivBottom);
        TextView tvDevice = helper.getView(R.id.tvDevice);
        UnbindBean info = (UnbindBean) item;
        tvDevice.setText(info.getSnId());

        // Both branches set the background, the marker and the text colour, so a reused row never
        // keeps the previous row's highlight. INVISIBLE keeps the marker's space, so the row does
        // not shift when it is selected.
        if (info.isChoice()) {
            rl.setBackgroundColor(Color.parseColor("#e9f4f6"));
            viewById.setVisibility(View.VISIBLE);
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_blue));
        } else {
            rl.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
            viewById.setVisibility(View.INVISIBLE);
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_333333));
        }

    }


}
