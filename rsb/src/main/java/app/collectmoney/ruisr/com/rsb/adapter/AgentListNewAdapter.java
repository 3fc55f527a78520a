/*
 * A card-style agent list (item_agent_list4) that shows totals instead of a per-device breakdown.
 * It shows subordinate, base and line counts, each with its already-deployed count, plus the
 * turnover with 元 appended. Type 1 rows are dimmed to half alpha with grey backgrounds and show
 * the move-in icon in place of edit. Edit and device taps are reported as child clicks, and the
 * base and power icons get MyClickListener instances bound to this holder and item.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.listeners.MyClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 代理商
 */

public class AgentListNewAdapter extends BaseQuickAdapter<AgentItemBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Activity mActivity;

    public AgentListNewAdapter(Activity activity) {
        super(R.layout.item_agent_list4, new ArrayList());
        mActivity = activity;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final AgentItemBean item) {

        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvPhone, item.getPhone());
        helper.setText(R.id.tvAgentNum, item.getSubordinateNum()+"个");

        helper.setText(R.id.tvBaseNum,item.getEqCounts()+"台");
        // The deployed hint appears only for a nonzero total. For example, 10 bases with 4
        // deployed show "10台" and "(已铺货4台)"; with 0 bases the hint is gone.
        if (item.getEqCounts()!=0){
            helper.setGone(R.id.tvBaseHasUseNum,true);
            helper.setText(R.id.tvBaseHasUseNum,"(已铺货"+item.getDownEqCounts()+"台)");
        }else{
            helper.setGone(R.id.tvBaseHasUseNum,false);
        }

        helper.setText(R.id.tvLineNum, item.getLineCounts()+"条");
        if (item.getLineCounts()!=0){
            helper.setGone(R.id.tvLineHasUseNum,true);
            helper.setText(R.id.tvLineHasUseNum,"(已铺货"+item.getDownLineCounts()+"条)");
        }else{
            helper.setGone(R.id.tvLineHasUseNum,false);
        }

        // Any exception while setting the turnover is swallowed, and tvTotal keeps whatever text
        // it had.
        try {
            helper.setText(R.id.tvTotal, addUnit(item.getTotal_turnover()));
        } catch (Exception e) {
        }
        // Alpha and both backgrounds are set in each branch, so a recycled holder never carries
        // over the other state's look.
        if (item.getType() == 1) {
            helper.getView(R.id.frame_agent).setAlpha(0.5f);
            helper.setBackgroundColor(R.id.frame_agent, Color.parseColor("#E6E6E6"));
            helper.setBackgroundColor(R.id.agentLine1,Color.parseColor("#D1D1D1"));
            helper.setGone(R.id.ivMoveInAgent, true);
            helper.setGone(R.id.tvEdit, false);
            // A disabled view takes no clicks, so only type 1 rows respond to taps on the row
            // itself; other rows react only through their child views.
            helper.itemView.setEnabled(true);
        } else {
            helper.getView(R.id.frame_agent).setAlpha(1f);
            helper.setBackgroundColor(R.id.frame_agent, Color.parseColor("#ffffff"));
            helper.setBackgroundColor(R.id.agentLine1,Color.parseColor("#E6E6E6"));
            helper.itemView.setEnabled(false);
            helper.setGone(R.id.ivMoveInAgent, false);
            helper.setGone(R.id.tvEdit, true);
        }

        helper.addOnClickListener(R.id.tvEdit); //编辑代理商按钮
        helper.addOnClickListener(R.id.llDevice);

        helper.getView(R.id.ivPedstal).setOnClickListener(
                new MyClickListener<com.chad.library.adapter.base.BaseViewHolder, AgentItemBean>(helper, item) {

            @Override
            public void onClickItem(View v, com.chad.library.adapter.base.BaseViewHolder helper, AgentItemBean t, int position) {
            }
        });
        helper.getView(R.id.ivPower).setOnClickListener(
                new MyClickListener<com.chad.library.adapter.base.BaseViewHolder, AgentItemBean>(helper, item) {

            @Override
            public void onClickItem(View v, com.chad.library.adapter.base.BaseViewHolder helper, AgentItemBean t, int position) {
            }
        });


    }

    /**
     * Appends 元 without any formatting, so "1200" becomes "1200元" and null becomes "null元".
     */
    private String addUnit(String s) {
        return s + "元";

    }
}
