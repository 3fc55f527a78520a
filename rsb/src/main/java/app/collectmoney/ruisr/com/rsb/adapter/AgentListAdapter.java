/*
 * Binds agent rows (item_agent_list2) and, inside each row, builds one inflated item_agent_device
 * sub-view per entry of the agent's device map. Rows of type 1 are drawn grey, show the move-in
 * icon instead of the edit button, and ignore sub-view taps. Other rows open PedstalActivity for
 * base or power lists and OnlineNewActivity for revenue records. Taps on the edit, device, base
 * and total areas are registered as child clicks. They therefore reach the list's child-click
 * listener rather than being handled here.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.EqDetails;
import app.collectmoney.ruisr.com.rsb.ui.device.PedstalActivity;
import app.collectmoney.ruisr.com.rsb.ui.online.OnlineNewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 代理商
 *
 */

public class AgentListAdapter extends BaseQuickAdapter<AgentItemBean,com.chad.library.adapter.base.BaseViewHolder> {

    private Activity mActivity;

    public AgentListAdapter(Activity activity) {
        super(R.layout.item_agent_list2, new ArrayList());
        mActivity = activity;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final AgentItemBean item) {
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvPhone,item.getPhone());
        // The total is parsed with Long.valueOf and then passed to AmountUtils.changeF2Y. Any
        // failure clears tvTotal.
        try {
            helper.setText(R.id.tvTotal, AmountUtils.changeF2Y(Long.valueOf(item.getTotal_turnover())) + "");
        }catch (Exception e){
            helper.setText(R.id.tvTotal, "");
        }
        // In this library, setGone(id, true) makes the view visible. Type 1 rows therefore show
        // ivMoveInAgent and hide tvEdit, and all other rows do the reverse.
        if (item.getType()==1){
            helper.setBackgroundColor(R.id.frame_agent, Color.parseColor("#e6e6e6"));
            helper.setGone(R.id.ivMoveInAgent,true);
            helper.setGone(R.id.tvEdit,false);
        }else{
            helper.setBackgroundColor(R.id.frame_agent, Color.parseColor("#ffffff"));
            helper.setGone(R.id.ivMoveInAgent,false);
            helper.setGone(R.id.tvEdit,true);
        }

        helper.setText(R.id.tvAgentNum,item.getSubordinateNum());



        helper.addOnClickListener(R.id.tvEdit); //编辑代理商按钮

        helper.addOnClickListener(R.id.llDevice);

        helper.addOnClickListener(R.id.llPedstal);

        helper.addOnClickListener(R.id.llTotal);


        final LinearLayout llContent = (LinearLayout) helper.getView(R.id.llContent);

        // getMap is used without a null check, so the bean must supply a map, which may be empty.
        HashMap<String, EqDetails> map = item.getMap();


        // An empty map shows the no-device hint and adds no sub-views.
        if (map.keySet().size() == 0) {
            helper.getView(R.id.tv_no_device).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_no_device).setVisibility(View.GONE);
        }

        // The holder is recycled, so clearing is required first; without it, sub-views from a
        // previously bound row would pile up under this one.
        llContent.removeAllViews();

        for (Map.Entry<String, EqDetails> entry : map.entrySet()) {

            // key and eqDetails are final so the listeners below can capture them; key is both the
            // label text and the "model" page parameter.
            final String key = entry.getKey();
            final EqDetails eqDetails = entry.getValue();

            // Prefixing "" turns the type into a string, so type 3 becomes "3" for the check
            // further down.
            String type = "" + eqDetails.getType();

            // Inflated with a null parent, so layout attributes on the root of item_agent_device
            // are not applied; addView later gives it default parameters.
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_agent_device, null);
            final LinearLayout llPower = (LinearLayout) inflate.findViewById(R.id.llPower);

            final TextView tvLabel = (TextView) inflate.findViewById(R.id.tvLabel);
            final ImageView ivPedstal = (ImageView) inflate.findViewById(R.id.ivPedstal);
            final ImageView ivPower = (ImageView) inflate.findViewById(R.id.ivPower);

            ivPedstal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Grey rows (type 1) swallow the tap; each of the three sub-view listeners
                    // repeats this guard.
                    if (item.getType() == 1) return;

                    //进入铺货列表
                    IntentUtils.redirect(mActivity, PedstalActivity.class
                            , new PageParam()
                                    .addParam("isAgent", false)
                                    .addParam("childAgentCode", item.getCode())
                                    .addParam("model", key)
                                    .addParam("isFromAgentList", true));


                }
            });

            ivPower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getType() == 1) return;

                    //进入电源列表
                    IntentUtils.redirect(mActivity, PedstalActivity.class
                            , new PageParam()
                                    .addParam("isAgent", false)
                                    .addParam("childAgentCode", item.getCode())
                                    .addParam("isPower", true)
                                    .addParam("model", key)
                                    .addParam("isFromAgentList", true));
                }
            });

            //具体的某类型设备
            tvLabel.setText(key);

            //铺货的总数
            TextView tvPedstal = (TextView) inflate.findViewById(R.id.tvPedstal);
            // The count gets the unit 个 appended, so 5 shows as "5个".
            tvPedstal.setText(eqDetails.getEqCount() + "个");

            //电源的总数
            TextView tvPower = (TextView) inflate.findViewById(R.id.tvPower);
            tvPower.setText(eqDetails.getPowerCount() + "个");

            final TextView tvShop = (TextView) inflate.findViewById(R.id.tvShop);

            if (item.getType() == 1) {

                // L1000 devices get the line icon and every other device type gets the pedestal
                // icon. Both are grey for type 1 rows and coloured otherwise. getDeviceType must
                // not return null here.
                if (eqDetails.getDeviceType().equals("L1000")) {
                    ivPedstal.setImageResource(R.drawable.icon_hui_x);
                } else {
                    ivPedstal.setImageResource(R.drawable.icon_hui_z);
                }

                ivPower.setImageResource(R.drawable.icon_hui_c);
            } else {
                if (eqDetails.getDeviceType().equals("L1000")) {
                    ivPedstal.setImageResource(R.drawable.agent_line);
                } else {
                    ivPedstal.setImageResource(R.drawable.agent_pedestal);
                }
                ivPower.setImageResource(R.drawable.agent_power);
            }


            // For device type "3", the shop count uses the unit 个 and the power block turns
            // invisible while keeping its space. Other types use 套 and show the power block.
            if ("3".equals(type)) {
                tvShop.setText(eqDetails.getShopCount() + "个");
                llPower.setVisibility(View.INVISIBLE);
            } else {
                tvShop.setText(eqDetails.getShopCount() + "套");
                llPower.setVisibility(View.VISIBLE);
            }

            // Tapping the whole sub-view opens the revenue records for this agent's code and this
            // entry's device type.
            final LinearLayout llItem = (LinearLayout) inflate.findViewById(R.id.ll);
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getType() == 1) return;

                    //进入营收记录
                    IntentUtils.redirect(mActivity, OnlineNewActivity.class
                            , new PageParam()
                                    .addParam("code", item.getCode())
                                    .addParam("deviceType", eqDetails.getDeviceType())
                                    .addParam("isAgent", false));
                }
            });

            // Sub-views are appended in HashMap iteration order, which is unspecified, so their
            // order within a row is not fixed.
            llContent.addView(inflate);
        }
    }
}
