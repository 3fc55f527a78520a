/*
 * Binds the newer agent summary rows to one layout. The header joins name and phone as
 * 'name(phone)', followed by numbered value and title slots. convert sends pageType 1, 3 and 6 to
 * Renting, Today and All; other types set only the header. Each binder puts the order count in
 * slot 1 and sets a slot's visibility from its value, hiding it when the count is zero or less or
 * the amount is empty or zero.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderNewBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderAgentNewAdapter extends BaseQuickAdapter<AgentOrderNewBean, BaseViewHolder> {
    private Activity mActivity;

    public OrderAgentNewAdapter(Activity mActivity) {
        super(R.layout.item_renting_agent2, new ArrayList<>());
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentOrderNewBean item) {
        helper.setText(R.id.tvItemName, item.getName() + "(" + item.getPhone() + ")");
        int pageType = item.getPageType();
        switch (pageType) {

            case 1://租借中
                Renting(helper, item);
                break;
            case 3://今日订单
                Today(helper, item);
                break;

            case 6://全部订单
                All(helper, item);
                break;
        }

    }

    /**
     * Renting uses three slots: the order count capped at '9999+', the current dock count and the
     * current line-charge count. The last two hide when they are not positive, for example an
     * equipment sum of 0 hides llItem2.
     */
    private void Renting(BaseViewHolder helper, AgentOrderNewBean item) {
        helper.setText(R.id.tvValue1, item.getOrderSum() > 9999 ? "9999+" : (item.getOrderSum() + ""));
        helper.setText(R.id.tvTitle1, "租借订单数");
        //当前底座
        helper.getView(R.id.llItem2).setVisibility(item.getEquipmentSum() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvValue2, String.valueOf(item.getEquipmentSum()));
        helper.setText(R.id.tvTitle2, "当前底座数");
        //当前线充
        helper.getView(R.id.llItem3).setVisibility(item.getLineChargingSum() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvValue3, String.valueOf(item.getLineChargingSum()));
        helper.setText(R.id.tvTitle3, "当前线充数");
    }

    /**
     * Today fills four slots: the order count capped at 9999+, the settlement amount, the dock
     * count and the line-charge count.
     */
    private void Today(BaseViewHolder helper, AgentOrderNewBean item) {
        helper.setText(R.id.tvValue1, item.getOrderSum() > 9999 ? "9999+" : (item.getOrderSum() + ""));
        helper.setText(R.id.tvTitle1, "订单数");
        //今日结算
        if (TextUtils.isEmpty(item.getTotalMoney()) || Double.parseDouble(item.getTotalMoney()) == 0d) {
            helper.getView(R.id.llItem2).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llItem2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvValue2, "¥" + item.getTotalMoney());
            helper.setText(R.id.tvTitle2, "结算订单额");
        }
        //当前底座
        helper.getView(R.id.llItem3).setVisibility(item.getEquipmentSum() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvValue3, String.valueOf(item.getEquipmentSum()));
        helper.setText(R.id.tvTitle3, "当前底座数");
        //当前线充
        helper.getView(R.id.llItem4).setVisibility(item.getLineChargingSum() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvValue4, String.valueOf(item.getLineChargingSum()));
        helper.setText(R.id.tvTitle4, "当前线充数");
    }

    /**
     * The monthly count is shown without the 9999+ cap used by the other two modes. Slot 2 holds
     * the monthly amount and follows the same empty-or-zero hiding rule as Today.
     */
    private void All(BaseViewHolder helper, AgentOrderNewBean item) {
        helper.setText(R.id.tvValue1, item.getOrderSum() + "");
        helper.setText(R.id.tvTitle1, "本月订单数");

        if (TextUtils.isEmpty(item.getTotalMoney()) || Double.parseDouble(item.getTotalMoney()) == 0d) {
            helper.getView(R.id.llItem2).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llItem2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvValue2, "¥" + item.getTotalMoney());
            helper.setText(R.id.tvTitle2, "本月订单额");
        }
        //当前底座
        helper.getView(R.id.llItem3).setVisibility(item.getEquipmentSum() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvValue3, String.valueOf(item.getEquipmentSum()));
        helper.setText(R.id.tvTitle3, "当前底座数");
        //当前线充
        helper.getView(R.id.llItem4).setVisibility(item.getLineChargingSum() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvValue4, String.valueOf(item.getLineChargingSum()));
        helper.setText(R.id.tvTitle4, "当前线充数");
    }
}
