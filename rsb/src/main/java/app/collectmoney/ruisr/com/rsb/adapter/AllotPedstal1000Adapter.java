/*
 * A BaseListAdapter that shows each AllotPedstalBean's serial id in item_pedstal_1000 rows. Each
 * row is styled as deployed, selected or free. Selection is read from the bean's choice flag, and
 * this class never changes that flag.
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
 * 从机器中调拨基座
 */

public class AllotPedstal1000Adapter extends BaseListAdapter{

    private Activity activity;

    public AllotPedstal1000Adapter(Activity activity, List list) {
        super(activity, list, R.layout.item_pedstal_1000);

        this.activity = activity;

    }

    @Override
    public void getView(android.rcjr.com.base.adapter.BaseViewHolder helper, Object item, int position) {

        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
        ImageView ivOne = (ImageView) helper.getView(R.id.ivBottom);
        TextView tvChoice = (TextView) helper.getView(R.id.tvChoice);
        TextView tvDevice = (TextView) helper.getView(R.id.tvDevice);

        // The list is untyped, so every item must be an AllotPedstalBean or this cast throws.
        AllotPedstalBean bean = (AllotPedstalBean) item;

        tvDevice.setText(bean.getSnid());


        // Status "3" means already deployed: the row is greyed, labelled 已铺货 and shows no tick,
        // whatever the choice flag holds.
        if ("3".equals(bean.getStatus())) {
            //已铺货
            tvChoice.setText("已铺货");
            tvChoice.setTextColor(activity.getResources().getColor(R.color.color_hint));
            tvChoice.setVisibility(View.VISIBLE);
            rl.setBackgroundColor(Color.parseColor("#f5f5f5"));
            ivOne.setVisibility(View.INVISIBLE);
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_hint));

        } else {
            //可选

            if (bean.isChoice()) {
                rl.setBackgroundColor(Color.parseColor("#e9f4f6"));
                ivOne.setVisibility(View.VISIBLE);
                tvChoice.setVisibility(View.GONE);
                tvDevice.setTextColor(activity.getResources().getColor(R.color.color_blue));
            } else {
                rl.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                ivOne.setVisibility(View.INVISIBLE);
                tvChoice.setVisibility(View.GONE);
                tvDevice.setTextColor(activity.getResources().getColor(R.color.color_333333));
            }

        }
    }

}
