/*
 * Shows AllotPedstalBean entries in item_pedstal rows with their serial id, an availability label
 * and a selection highlight. Status and choice are applied independently. Status sets the label
 * text and the top badge, and then the choice flag sets the background, tick and colours. A chosen
 * bean with status "3" is therefore still drawn highlighted.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AllotPedstalBean;

import java.util.List;

/**
 * 从机器中调拨选择设备
 */

public class AllotPedstalAdapter extends BaseListAdapter {

    private Activity activity;

    public AllotPedstalAdapter(Activity activity, List list) {
        super(activity, list, R.layout.item_pedstal);
        this.activity = activity;
    }

    @Override
    public void getView(android.rcjr.com.base.adapter.BaseViewHolder helper, Object item, int position) {

        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
        ImageView ivOne = (ImageView) helper.getView(R.id.ivBottom);
        ImageView ivTwo = (ImageView) helper.getView(R.id.ivTop);
        TextView tvChoice = (TextView) helper.getView(R.id.tvChoice);
        TextView tvDeviceLabel = (TextView) helper.getView(R.id.tvDeviceLabel);
        TextView tvDevice = (TextView) helper.getView(R.id.tvDevice);

        AllotPedstalBean bean = (AllotPedstalBean) item;

        tvDevice.setText(bean.getSnid());

        // Status "3" gives a grey 不可选 label and the item_yph badge. Any other status gives a blue
        // 可选 label and clears the badge, so a recycled row does not keep it.
        if ("3".equals(bean.getStatus())) {
            tvChoice.setText("不可选");
            tvChoice.setTextColor(activity.getResources().getColor(R.color.color_hint));
            ivTwo.setImageDrawable(activity.getResources().getDrawable(R.drawable.item_yph));
        } else {
            tvChoice.setText("可选");
            tvChoice.setTextColor(activity.getResources().getColor(R.color.color_blue));
            ivTwo.setImageDrawable(null);
        }


        // When chosen, the label is made invisible rather than gone, so it keeps its space while
        // the tick and blue text mark the selection.
        if (bean.isChoice()) {
            rl.setBackgroundColor(Color.parseColor("#e9f4f6"));
            ivOne.setVisibility(View.VISIBLE);
            tvChoice.setVisibility(View.INVISIBLE);
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_blue));
            tvDeviceLabel.setTextColor(activity.getResources().getColor(R.color.color_blue));
        } else {
            rl.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
            ivOne.setVisibility(View.INVISIBLE);
            tvChoice.setVisibility(View.VISIBLE);
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tvDeviceLabel.setTextColor(activity.getResources().getColor(R.color.color_333333));
        }

    }
}
