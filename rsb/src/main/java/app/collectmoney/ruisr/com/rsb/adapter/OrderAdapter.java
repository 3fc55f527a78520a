/*
 * Binds order rows of six view types: renting and waiting rows each get their own layout, while
 * today's and older orders share one layout for power-bank devices and one for line-charge
 * devices. convert dispatches on the view type. The device and line binders both run convertOrder
 * for the shared header fields and showFreeType for the consumption-type row, then decide whether
 * the rlEnd action area is visible. That decision mixes the isStaff flag fixed at construction
 * with per-item flags and dates. Clicks on tvEnd are registered as child clicks, so a child-click
 * listener set on the adapter receives the end-order and refund taps.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.rcjr.com.base.util.DateUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 订单列表适配器
 */

public class OrderAdapter extends BaseMultiItemQuickAdapter<NewOrderBean, BaseViewHolder> {
    /**
     * Supplies the resources used to look up colors and drawables.
     */
    private Activity mActivity;
    //商户类型
    private boolean isStaff = false, orderIsSelf = false;

    public OrderAdapter(Activity mActivity, boolean isStaff, boolean orderIsSelf) {
        super(new ArrayList<>());
        // Each type constant picks a layout. Both device types use item_order and both line types
        // use item_order_line, which is why convert sends each pair to one binder.
        addItemType(NewOrderBean.RENTING, R.layout.item_renting);
        addItemType(NewOrderBean.WAIT_RENT, R.layout.item_wait_rent);
        addItemType(NewOrderBean.TODAY_ORDER_DEVICE, R.layout.item_order);
        addItemType(NewOrderBean.TODAY_ORDER_LINE, R.layout.item_order_line);
        addItemType(NewOrderBean.ORDER_DEVICE, R.layout.item_order);
        addItemType(NewOrderBean.ORDER_LINE, R.layout.item_order_line);
        this.mActivity = mActivity;
        this.isStaff = isStaff;
        this.orderIsSelf = orderIsSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderBean item) {
        switch (helper.getItemViewType()) {
            case NewOrderBean.RENTING://租借中
                convertRenting(helper, item);
                break;
            case NewOrderBean.WAIT_RENT://待租借

                convertWaitRent(helper, item);
                break;
            case NewOrderBean.TODAY_ORDER_DEVICE:
            case NewOrderBean.ORDER_DEVICE://退尝设备
                convertOrderDevice(helper, item);
                break;
            case NewOrderBean.TODAY_ORDER_LINE:
            case NewOrderBean.ORDER_LINE://线充订单
                convertOrderLine(helper, item);
                break;
        }
    }

    /**
     * 线充订单
     */
    private void convertOrderLine(BaseViewHolder helper, NewOrderBean item) {
        convertOrder(helper, item);
        String eModel = item.geteModel();
        helper.setText(R.id.tvModel, eModel);
        helper.setGone(R.id.tvModel, !TextUtils.isEmpty(eModel));
        helper.setText(R.id.tvSnId, item.geteSnid()).
                setText(R.id.tvExt, item.getExt()).
                        addOnClickListener(R.id.tvEnd);
        //判断消费类型
        showFreeType(helper, item);
        //退款和已退款
        final TextView tvEnd = helper.getView(R.id.tvEnd);
        // An isrefund value of "1" means a refund is still available, so the button is green and
        // reads '退款'. Any other value, including null, shows the grey '已退款' state.
        if ("1".equals(item.getIsrefund())) {//1-退款
            tvEnd.setText("退款");
            tvEnd.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.shape_green));
            tvEnd.setTextColor(mActivity.getResources().getColor(R.color.color_blue));

        } else {
            tvEnd.setText("已退款");
            tvEnd.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.shape_aaaaaa));
            tvEnd.setTextColor(mActivity.getResources().getColor(R.color.color_hint));

        }
        // rlEnd and llExt show only for consumeType "2". Every branch of the date check below sets
        // rlEnd again, so only the llExt result here lasts.
        helper.setGone(R.id.rlEnd, !"2".equals(item.getConsumeType()));
        helper.setGone(R.id.llExt, !"2".equals(item.getConsumeType()));
        //判断一个月内
        if (DateUtils.marginBig(item.getCreateDate(), DateUtils.getCurrentYMD()) > 30) {//超过一个月
            //超过一个月隐藏
            helper.setGone(R.id.rlEnd, false);
        } else//未超过一个月
        {
            if (isStaff || item.isStaffOrder())
            {
                //如果是员工就直接显示
                helper.setGone(R.id.rlEnd, true);
            } else {
                helper.setGone(R.id.rlEnd, false);
                if (item.isSelf() && "1".equals(item.getConsumeType())
                        ) {
                    helper.setGone(R.id.rlEnd, true);
                }

                if(item.isAgent()){
                    helper.setGone(R.id.rlEnd, false);
                }
            }
        }
    }

    /**
     * 退尝设备
     */
    private void convertOrderDevice(BaseViewHolder helper, NewOrderBean item) {
        // The header fields come from convertOrder. This binder adds the device model, SN, close
        // time and return merchant, using placeholders when the close time or merchant is empty.
        convertOrder(helper, item);
        String status = item.getStatus();
        String pModel = item.getpModel();
        helper.setGone(R.id.tvModel,!TextUtils.isEmpty(pModel));
        helper.setText(R.id.tvModel,pModel);
        helper.setText(R.id.tvSnId, item.getpSnid()).
                setText(R.id.tvCloseTime, TextUtils.isEmpty(item.getCloseDate()) ? "--:--:--" : item.getCloseDate()).
                setText(R.id.tvReturnMerchant, TextUtils.isEmpty(item.getRepayMerchName()) ? "暂无信息" : item.getRepayMerchName());

        //判断消费类型
        showFreeType(helper, item);

        ((RelativeLayout) helper.getView(R.id.rlEnd)).setVisibility(View.GONE);
        //自己的订单并且是在租借中
        if (item.isSelf() && "租借中".equals(status)
                ) {
            // The area starts hidden and opens only for the user's own order whose status text is
            // '租借中'. The agent check after it wins, so an agent order stays hidden even then.
            helper.setGone(R.id.rlEnd, true);
        }
        if(item.isAgent()){
            helper.setGone(R.id.rlEnd, false);
        }
    }

    /**
     * 订单详情
     */
    private void convertOrder(BaseViewHolder helper, NewOrderBean item) {
        // Income gets the 元 suffix, so 12.5 shows '12.5元'. The status color is blue for '已完成', red
        // for '异常' and dark grey otherwise. Every branch sets a color, so a reused row never keeps
        // the previous row's color.
        String status = item.getStatus();
        helper.setText(R.id.tvOrderId, item.getCode()).
                setText(R.id.tvStatus, status)
                .setText(R.id.tvCreateTime, item.getCreateDate())
                .setText(R.id.tvTotal, item.getIncomeSum() + "元")
                .setText(R.id.tvRentMerchant,TextUtils.isEmpty(item.getGetMerchName())?"暂无信息":item.getGetMerchName())
                .addOnClickListener(R.id.tvEnd);
        if ("已完成".equals(status)) {
            helper.setTextColor(R.id.tvStatus, getResources().getColor(R.color.color_blue));
        } else if ("异常".equals(status)) {
            helper.setTextColor(R.id.tvStatus, getResources().getColor(R.color.color_f96969));
        } else {
            helper.setTextColor(R.id.tvStatus, getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * 待租借
     */
    private void convertWaitRent(BaseViewHolder helper, NewOrderBean item) {
        // An empty merchant name or address falls back to '暂无信息'. The SN and model are shown as
        // given.
        String merchantName = item.getMerchantName();
        String address = item.getAddress();
        helper.setText(R.id.tvMerchantName, TextUtils.isEmpty(merchantName) ? "暂无信息" : merchantName)
                .setText(R.id.tvMerchantAddress, TextUtils.isEmpty(address) ? "暂无信息" : address)
                .setText(R.id.tvSnNO, item.getSnid())
                .setText(R.id.tvMerchantType, item.geteModel());
    }

    private Resources getResources() {
        return mActivity.getResources();
    }


    /**
     * 显示消费类型
     */
    private void showFreeType(BaseViewHolder helper, NewOrderBean item) {
        // Only consumeType "2" shows the free-time row with the freeType text. Any other value,
        // including null, hides it. Both branches set the visibility, so a reused row does not
        // carry over the last state.
        LinearLayout llFreeTime = helper.getView(R.id.llFreeTime);
        TextView tvFreeTime = helper.getView(R.id.tvFreeTime);
        String consumeType = item.getConsumeType();
        String freeType = item.getFreeType();
        if ("2".equals(consumeType)) {
            llFreeTime.setVisibility(View.VISIBLE);
            tvFreeTime.setText(freeType);
        } else {
            llFreeTime.setVisibility(View.GONE);
        }

    }

    /**
     * 租借中
     */
    private void convertRenting(BaseViewHolder helper, NewOrderBean item) {
        // Staff see the rent merchant and pModel, while others see merchantName and eModel. The
        // chosen eModel also decides the line-charge or power-bank styling further down.
        String merchantName;
        String eModel;
        if (isStaff) {
            merchantName = item.getGetMerchName();
            eModel = item.getpModel();
        } else {
            merchantName = item.getMerchantName();
            eModel = item.geteModel();
        }
        String address = item.getAddress();
        String rentTime = item.getCreateDate();
        String sn = item.getpSnid();
        //设备型号
        helper.setGone(R.id.tvModel,!TextUtils.isEmpty(eModel));
        helper.setText(R.id.tvSnNO, TextUtils.isEmpty(sn) ? "------" : sn)
                .setText(R.id.tvOrderNo, item.getCode())
                .setText(R.id.tvMerchantName, TextUtils.isEmpty(merchantName) ? "暂无信息" : merchantName)
                .setText(R.id.tvMerchantAddress, TextUtils.isEmpty(address) ? "暂无信息" : address)
                .setText(R.id.tvRentTime, TextUtils.isEmpty(rentTime) ? "--:--:--" : rentTime)
                .setText(R.id.tvOrderNo, item.getCode())
                .setText(R.id.tvModel, eModel)
                .setText(R.id.tv_type, item.getStatus())
                .setGone(R.id.rlEnd, true)
                .addOnClickListener(R.id.tvEnd);//结束订单、退款(线充)
        TextView tvEnd = helper.getView(R.id.tvEnd);
        TextView tvTimeLabel = helper.getView(R.id.tvTimeLabel);
        // On the first bind of this view, the layout's original button background, text colors and
        // time label are stored in a tag. Non-L1000 rows restore them later, which undoes L1000
        // styling left on a view that is being reused.
        if (tvEnd.getTag(R.id.tvEnd) == null) {
            tvEnd.setTag(R.id.tvEnd, new Object[]{tvEnd.getBackground(), tvEnd.getTextColors(), tvTimeLabel.getText()});
        }
        Object[] defaults = (Object[]) tvEnd.getTag(R.id.tvEnd);
        // 'L1000' switches the row to line-charge wording: a green '退款' button and a '支付时间' label.
        // Any other model gets '结束订单' and the stored defaults back. For example, a view last used
        // for an L1000 row regains its original button background.
        if ("L1000".equals(eModel)) {
            helper.setText(R.id.tvDeviceSn, "线充SN码");
            helper.setText(R.id.tvEnd, "退款").setBackgroundRes(R.id.tvEnd, R.drawable.shape_green).setTextColor(R.id.tvEnd, getResources().getColor(R.color.color_blue)).setText(R.id.tvTimeLabel, "支付时间");
        } else {
            helper.setText(R.id.tvDeviceSn, "充电宝SN码");
            helper.setText(R.id.tvEnd, "结束订单");
            tvEnd.setBackgroundDrawable((Drawable) defaults[0]);
            tvEnd.setTextColor((ColorStateList) defaults[1]);
            tvTimeLabel.setText((CharSequence) defaults[2]);
        }
        showFreeType(helper, item);

        // Staff always see the action area, while others see it only on their own orders. This
        // overrides the setGone(rlEnd, true) in the chain above.
        if (isStaff) {
            helper.setGone(R.id.rlEnd, true);
        } else {
            helper.setGone(R.id.rlEnd, item.isSelf());
        }

    }
}
