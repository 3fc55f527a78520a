/*
 * Lists devices for unbinding in item_unbind rows, showing each UnbindBean's snId and marking
 * chosen rows. The list is raw, so each item is cast to UnbindBean when drawn.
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

public class UnbindAdapter extends BaseListAdapter {

    private Activity activity;

    public UnbindAdapter(Activity activity, List list) {
        super(activity, list, R.layout.item_unbind);
        this.activity = activity;
    }


    @Override
    public void getView(BaseViewHolder viewHolder, Object o, int position) {
        RelativeLayout rl = (RelativeLayout) viewHolder.getView(R.id.rl);
        ImageView ivBottom = (ImageView) viewHolder.getView(R.id.ivBottom);
        TextView tvDevice = (TextView) viewHolder.getView(R.id.tvDevice);
        // The list must hold only UnbindBean objects; any other type fails this cast with a
        // ClassCastException.
        UnbindBean bean = (UnbindBean) o;
        tvDevice.setText(bean.getSnId());
        //pos 为 0 时 不显示选中状态
        if(bean.getPos()!=0){
            // A chosen row gets a tinted background, a visible bottom image and color_blue text.
            // An unchosen row, or any pos 0 row even if chosen, gets white, an INVISIBLE image
            // that still holds its space, and color_333333. All three views are set in every
            // branch, so recycled rows reset.
            if(bean.isChoice()){
                rl.setBackgroundColor(Color.parseColor("#e9f4f6"));
                ivBottom.setVisibility(View.VISIBLE);
                tvDevice.setTextColor(activity.getResources().getColor(R.color.color_blue));
            }else{
                rl.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                ivBottom.setVisibility(View.INVISIBLE);
                tvDevice.setTextColor(activity.getResources().getColor(R.color.color_333333));
            }
        }else{
            rl.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
            ivBottom.setVisibility(View.INVISIBLE);
            tvDevice.setTextColor(activity.getResources().getColor(R.color.color_333333));
        }
    }
}
