/*
 * Binds one expandable merchant card in a business-statistics list. It shows device-line status,
 * creation date, agent and merchant income, order counts, four growth indicators, contacts, profit
 * rate and a device summary. convert reads the nested eqFlagMap, agentIncome, merchantIncome and
 * eqMap beans with no null checks, so all of them must be present. Expansion state lives in the
 * bean's openMore flag and is redrawn on each bind. Taps on the total icon and the phone field go
 * to the owner's item-child click listener.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.rcjr.com.base.util.DateUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ShopCountEqMapBeen;
import app.collectmoney.ruisr.com.rsb.bean.ShopCountMerchantIncomeBeen;
import app.collectmoney.ruisr.com.rsb.bean.ShopCountNewItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

public class ShopCountNewAdapter extends BaseQuickAdapter<ShopCountNewItemBean, BaseViewHolder> {
    private Activity mActivity;

    /**
     * The activity supplies resources for the expand and collapse arrow drawables.
     */
    public ShopCountNewAdapter(Activity activity) {
        super(R.layout.item_business_statistics, new ArrayList<>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCountNewItemBean shopItemBean) {
        helper.setText(R.id.tvMerchantName, shopItemBean.getMerchantName());

        // An eqFlag of 1 gets #13B88A and every other value gets #FF4D24. The color is set
        // regardless of whether a message follows.
        if (shopItemBean.getEqFlagMap().getEqFlag() == 1) {
            helper.setTextColor(R.id.tvDeviceLine, Color.parseColor("#13B88A"));
        } else {
            helper.setTextColor(R.id.tvDeviceLine, Color.parseColor("#FF4D24"));
        }
        String message = shopItemBean.getEqFlagMap().getMessage();

        // An empty message clears the label so a reused row does not keep old text. Otherwise the
        // message is wrapped in parentheses, so "abc" becomes "(abc)".
        if (TextUtils.isEmpty(message)) {
            helper.setText(R.id.tvDeviceLine, "");
        } else {
            helper.setText(R.id.tvDeviceLine, "(" + message + ")");
        }


        helper.setText(R.id.tvCreateData, "创建时间：" + DateUtils.getYYMD(shopItemBean.getCreateDate()));

        // Empty agent or merchant income falls back to "0.00", and non-empty values are shown
        // exactly as received.
        if (TextUtils.isEmpty(shopItemBean.getAgentIncome().getAgentIncomeYuan())) {
            helper.setText(R.id.tvMyIncome, "0.00");
        } else {
            helper.setText(R.id.tvMyIncome, shopItemBean.getAgentIncome().getAgentIncomeYuan() + "");
        }


        String merchantIncomeYuan = shopItemBean.getMerchantIncome().getMerchantIncomeYuan();

        if (TextUtils.isEmpty(merchantIncomeYuan)) {
            helper.setText(R.id.tvMerchantIncome, "0.00");
        } else {
            helper.setText(R.id.tvMerchantIncome, merchantIncomeYuan + "");
        }

        helper.setText(R.id.tvOrderTotal, shopItemBean.getMerchantIncome().getMerchantAllOrder() + "");
        helper.setText(R.id.tvPayOrder, shopItemBean.getMerchantIncome().getMerchantValidOrder() + "");


        // Growth type: 3 = unchanged, 1 = up, otherwise down
        int agentIncomeGrowthType = shopItemBean.getAgentIncome().getAgentIncomeGrowthType();
        // Each growth block has the same shape. Type 3 shows "— —" in #333333 on the value label
        // only. Type 1 prefixes "+" and any other type prefixes "-", and in both cases the value
        // and tip labels get the same color. The rate is printed as received, so a rate of 12.5
        // with type 2 shows "-12.5%".
        if (agentIncomeGrowthType == 3) {
            helper.setText(R.id.tvAgentIncomeGrowth, "— —");
            helper.setTextColor(R.id.tvAgentIncomeGrowth, Color.parseColor("#333333"));
        } else if (agentIncomeGrowthType == 1) {
            helper.setText(R.id.tvAgentIncomeGrowth, "+" + shopItemBean.getAgentIncome().getAgentIncomeGrowthRate() + "%");
            helper.setTextColor(R.id.tvAgentIncomeGrowth, Color.parseColor("#FF4D24"));
            helper.setTextColor(R.id.tvAgentIncomeGrowthTip, Color.parseColor("#FF4D24"));
        } else {
            helper.setText(R.id.tvAgentIncomeGrowth, "-" + shopItemBean.getAgentIncome().getAgentIncomeGrowthRate() + "%");
            helper.setTextColor(R.id.tvAgentIncomeGrowth, Color.parseColor("#13B88A"));
            helper.setTextColor(R.id.tvAgentIncomeGrowthTip, Color.parseColor("#13B88A"));
        }


        ShopCountMerchantIncomeBeen merchantIncome = shopItemBean.getMerchantIncome();

        // The merchant income, all-order and valid-order blocks repeat the agent-income logic
        // against the merchantIncome bean fetched once above.
        int merchantIncomeGrowthType = merchantIncome.getMerchantIncomeGrowthType();
        if (merchantIncomeGrowthType == 3) {
            helper.setText(R.id.tvMerchantIncomeGrowth, "— —");
            helper.setTextColor(R.id.tvMerchantIncomeGrowth, Color.parseColor("#333333"));
        } else if (merchantIncomeGrowthType == 1) {
            helper.setText(R.id.tvMerchantIncomeGrowth, "+" + merchantIncome.getMerchantIncomeGrowthRate() + "%");
            helper.setTextColor(R.id.tvMerchantIncomeGrowth, Color.parseColor("#FF4D24"));
            helper.setTextColor(R.id.tvMerchantIncomeGrowthTip, Color.parseColor("#FF4D24"));
        } else {
            helper.setText(R.id.tvMerchantIncomeGrowth, "-" + merchantIncome.getMerchantIncomeGrowthRate() + "%");
            helper.setTextColor(R.id.tvMerchantIncomeGrowth, Color.parseColor("#13B88A"));
            helper.setTextColor(R.id.tvMerchantIncomeGrowthTip, Color.parseColor("#13B88A"));
        }


        int merchantAllOrderGrowthType = merchantIncome.getMerchantAllOrderGrowthType();
        if (merchantAllOrderGrowthType == 3) {
            helper.setText(R.id.tvMerchantAllOrderGrowth, "— —");
            helper.setTextColor(R.id.tvMerchantAllOrderGrowth, Color.parseColor("#333333"));
        } else if (merchantAllOrderGrowthType == 1) {
            helper.setText(R.id.tvMerchantAllOrderGrowth, "+" + merchantIncome.getMerchantAllOrderGrowthRate() + "%");
            helper.setTextColor(R.id.tvMerchantAllOrderGrowth, Color.parseColor("#FF4D24"));
            helper.setTextColor(R.id.tvMerchantAllOrderGrowthTip, Color.parseColor("#FF4D24"));
        } else {
            helper.setText(R.id.tvMerchantAllOrderGrowth, "-" + merchantIncome.getMerchantAllOrderGrowthRate() + "%");
            helper.setTextColor(R.id.tvMerchantAllOrderGrowth, Color.parseColor("#13B88A"));
            helper.setTextColor(R.id.tvMerchantAllOrderGrowthTip, Color.parseColor("#13B88A"));
        }


        int merchantValidOrderGrowthType = merchantIncome.getMerchantValidOrderGrowthType();
        if (merchantValidOrderGrowthType == 3) {
            helper.setText(R.id.tvMerchantValidOrderGrowth, "— —");
            helper.setTextColor(R.id.tvMerchantValidOrderGrowth, Color.parseColor("#333333"));
        } else if (merchantValidOrderGrowthType == 1) {
            helper.setText(R.id.tvMerchantValidOrderGrowth, "+" + merchantIncome.getMerchantValidOrderGrowthRate() + "%");
            helper.setTextColor(R.id.tvMerchantValidOrderGrowth, Color.parseColor("#FF4D24"));
            helper.setTextColor(R.id.tvMerchantValidOrderGrowthTip, Color.parseColor("#FF4D24"));
        } else {
            helper.setText(R.id.tvMerchantValidOrderGrowth, "-" + merchantIncome.getMerchantValidOrderGrowthRate() + "%");
            helper.setTextColor(R.id.tvMerchantValidOrderGrowth, Color.parseColor("#13B88A"));
            helper.setTextColor(R.id.tvMerchantValidOrderGrowthTip, Color.parseColor("#13B88A"));
        }


        helper.setText(R.id.tvContacts, shopItemBean.getContacts());

        helper.setText(R.id.tvContactsPhone, shopItemBean.getPhone());

        // An empty phone hides this view with GONE, so the child click registered for it below
        // cannot fire.
        AutofitTextView tvContactsPhone = helper.getView(R.id.tvContactsPhone);
        if (TextUtils.isEmpty(shopItemBean.getPhone())) {
            tvContactsPhone.setVisibility(View.GONE);
        } else {
            tvContactsPhone.setVisibility(View.VISIBLE);
        }


        helper.setText(R.id.tvMerchantAddress, shopItemBean.getAddress());


        int profitType = shopItemBean.getProfitType();
        String rate = shopItemBean.getRate();

        // A profitType of -1 shows "— —" and clears the type label.
        if (profitType == -1) {
            helper.setText(R.id.tvRate, "— —");
            helper.setText(R.id.tvRateType, "");
        } else {
            if (!TextUtils.isEmpty(rate)) {
                // The rate string is scaled to a percent, floored to one decimal, then truncated
                // to an int. For example, "0.356" becomes 35.6, then 35, and shows as "35%". A
                // non-numeric string makes BigDecimal throw NumberFormatException.
                helper.setText(R.id.tvRate, new BigDecimal(rate).multiply(new BigDecimal("100")).setScale(1, BigDecimal.ROUND_FLOOR).intValue() + "%");
            }

            // Only types 1 and 2 set the type label text.
            if (profitType==1){
                helper.setText(R.id.tvRateType, "绝对分润比例");
            }

            if (profitType==2){
                helper.setText(R.id.tvRateType, "相对分润比例");
            }

        }


        // The device summary takes one of four paths: a non-empty device list comes first, then
        // normalEqCount, then lineEqCount, then the "— —" placeholder.
        ShopCountEqMapBeen eqMap = shopItemBean.getEqMap();
        int lineEqCount = eqMap.getLineEqCount();
        int normalEqCount = eqMap.getNormalEqCount();

        if (eqMap.getEqList() != null && !TextUtils.isEmpty(eqMap.getEqList())) {
            // setGone with true makes the secondary label visible again after an earlier hide on a
            // reused row. The hides below use setVisible(false), which keeps the label's space.
            helper.setGone(R.id.tvDeviceLineNum, true);
            String eqList = eqMap.getEqList();

            // Show one device per line
            if (!TextUtils.isEmpty(eqList) && eqList.contains(",")) {
                // For example, "A,B,C" becomes three lines, and a list without commas is shown
                // unchanged.
                eqList = eqList.replace(",", "\n");
            }

            helper.setText(R.id.tvDevicePower, eqList + "");

            // Inside the list path the secondary label prefers lineEqCount over normalEqCount.
            if (lineEqCount > 0) {
                helper.setText(R.id.tvDeviceLineNum, "线充：" + lineEqCount + "条");
            } else if (normalEqCount > 0) {
                helper.setText(R.id.tvDeviceLineNum, "底座：" + normalEqCount + "台");
            } else {
                helper.setVisible(R.id.tvDeviceLineNum, false);
            }

        } else if (normalEqCount > 0) {
            // With no list but a nonzero normalEqCount, that count becomes the main text and any
            // line count moves to the secondary label.
            helper.setText(R.id.tvDevicePower, "底座：" + normalEqCount + "台");

            if (lineEqCount > 0) {
                helper.setText(R.id.tvDeviceLineNum, "线充：" + lineEqCount + "条");
                helper.setVisible(R.id.tvDeviceLineNum, true);
            } else {
                helper.setVisible(R.id.tvDeviceLineNum, false);
            }

        } else if (lineEqCount > 0) {
            helper.setText(R.id.tvDevicePower, "线充：" + lineEqCount + "条");
            helper.setVisible(R.id.tvDeviceLineNum, false);
        } else {
            // With no list and both counts zero, the main text shows the placeholder and the
            // secondary label is hidden.
            helper.setText(R.id.tvDevicePower, "— —");
            helper.setVisible(R.id.tvDeviceLineNum, false);
        }


        LinearLayout llMerchantInfo = helper.getView(R.id.llMerchantInfo);
        TextView tvGetMoreData = helper.getView(R.id.tvGetMoreData);
        // openMore decides the expanded or collapsed state on every bind, so the section, arrow
        // and label match the bean even after view reuse.
        if (shopItemBean.isOpenMore()) {
            llMerchantInfo.setVisibility(View.VISIBLE);
            tvGetMoreData.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity.getResources().getDrawable(R.drawable.question_top), null);
            tvGetMoreData.setText("收起");
        } else {
            llMerchantInfo.setVisibility(View.GONE);
            tvGetMoreData.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity.getResources().getDrawable(R.drawable.question_bottom), null);
            tvGetMoreData.setText("更多数据");
        }


        // A new listener is set on each bind so it captures this row's bean, not the bean the
        // holder showed before. notifyDataSetChanged then rebinds every row so the flipped flag is
        // drawn.
        tvGetMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopItemBean.setOpenMore(!shopItemBean.isOpenMore());

                notifyDataSetChanged();
            }
        });


        // These ids are registered so their taps reach the owner's item-child click listener
        // instead of being handled here.
        helper.addOnClickListener(R.id.ivMerchantTotal);
        helper.addOnClickListener(R.id.tvContactsPhone);

    }
}
