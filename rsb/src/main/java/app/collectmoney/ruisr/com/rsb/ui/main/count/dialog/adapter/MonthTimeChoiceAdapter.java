/*
 * Renders each month option of a choice list as one row and styles it by state. A chosen month
 * gets the blue search background and white text, and a month flagged by isSixLimit gets no
 * background and the faintest text. Any other month gets the plain search background and grey
 * text. Taps on the row container go out through the adapter's child-click callback.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.dialog.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MonthChoiceTimeBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MonthTimeChoiceAdapter extends BaseQuickAdapter<MonthChoiceTimeBeen, BaseViewHolder> {
    private List<String> listTime =new ArrayList<>();
    public MonthTimeChoiceAdapter() {
        super(R.layout.item_business_statistics_choice_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthChoiceTimeBeen item) {
        helper.setText(R.id.tvTime,item.getMonth());
        LinearLayout llChoice = helper.getView(R.id.llChoiceMonth);
        TextView tvTime = helper.getView(R.id.tvTime);
        if(item.isChoice()){
            llChoice.setBackgroundResource(R.drawable.shape_search_blue);
            tvTime.setTextColor(Color.parseColor("#ffffff"));
        }else{
            if(item.isSixLimit()){
                llChoice.setBackground(null);
                tvTime.setTextColor(Color.parseColor("#e6e6e6"));
            }else{
                llChoice.setBackgroundResource(R.drawable.shape_search);
                tvTime.setTextColor(Color.parseColor("#aaaaaa"));
            }
        }
        // Registered in every state, limited months included, so the child-click listener also
        // receives taps on those rows.
        helper.addOnClickListener(R.id.llChoiceMonth);
    }


}
