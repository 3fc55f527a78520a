/*
 * Binds timeout rental records into rows of the item_time_out layout. Each bind greys a row and
 * shows its centre image when the record's give-back flag is "1", then copies the merchant, order
 * and device text fields. It ends with showFreeType, which shows the free-time block only when a
 * free type is present. Each toggle sets both states, so a reused row never keeps the last
 * record's look.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.TimeoutBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TimeoutAdapter extends BaseQuickAdapter<TimeoutBean, BaseViewHolder> {
    private Activity mActivity;
    public TimeoutAdapter(Activity activity) {
        // Starts with an empty list, so rows appear only after data is given to the base adapter.
        super(R.layout.item_time_out, new ArrayList<TimeoutBean>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeoutBean item) {
        RelativeLayout mLayout = (RelativeLayout) helper.getView(R.id.rlBg);
        ImageView ivCenter = (ImageView) helper.getView(R.id.ivCenter);

        // isGiveBack 为 "1" 时 灰色
        if ("1".equals(item.getIsGiveBack())) {
            // Calling equals on the constant means a null flag never throws; it falls to the white
            // branch.
            mLayout.setBackgroundColor(Color.parseColor("#ededed"));
            ivCenter.setVisibility(View.VISIBLE);
        } else {
            mLayout.setBackgroundColor(Color.WHITE);
            ivCenter.setVisibility(View.GONE);
        }
        //设置字体
        helper.setText(R.id.tvMerchantName, item.getMerchantName())
                .setText(R.id.tvMerchantAddress, item.getMerchantAddress())
                .setText(R.id.tvRentTime, item.getRentTime())
                .setText(R.id.tvSnNO, item.getSnId())
                .setText(R.id.tvOrderNo, item.getOrderCode())
                .setText(R.id.tvModel, item.getModel());
        // 显示 免费类型 标识
        showFreeType(helper, item);
    }

    /**
     * freeType（免费时长）不为空时显示免费时间
     */
    private void showFreeType(BaseViewHolder helper, TimeoutBean item) {
        LinearLayout llFreeTime = (LinearLayout) helper.getView(R.id.llFreeTime);
        TextView tvFreeTime = (TextView) helper.getView(R.id.tvFreeTime);
        String s = item.getFreeType();
        // A free time shows the free-time block with it; an empty or null one hides it.
        if (!TextUtils.isEmpty(s)) {
            llFreeTime.setVisibility(View.VISIBLE);
            tvFreeTime.setText(s);
        } else {
            // The old free-time text stays in tvFreeTime but is hidden with the block.
            llFreeTime.setVisibility(View.GONE);
        }
    }
}
