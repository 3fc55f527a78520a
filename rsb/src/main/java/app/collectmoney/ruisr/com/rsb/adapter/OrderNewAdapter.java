/*
 * Fills the order list's rows from NewOrderBean items, mapping six item types onto four layouts.
 * convert dispatches on the view type. Device and line rows first pass through convertOrder for
 * the shared fields and the status color. Renting, device and line rows all finish in setButton,
 * which sets the model and caption texts and decides whether the rlEnd area with its end or refund
 * button shows. The staff and subordinate-agent flags given to the constructor change the merchant
 * name, the income caption and who sees that button.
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

public class OrderNewAdapter extends BaseMultiItemQuickAdapter<NewOrderBean, BaseViewHolder> {

    /**
     * When true, renting rows show getGetMerchName instead of the merchant name, and setButton
     * shows the end or refund area on eligible rows even when they are not the user's own orders.
     */
    private boolean isStaff = false;
    /**
     * When true, device and line rows get their tvShouYi caption replaced with 我的收益; renting rows
     * keep theirs.
     */
    boolean orderIsSubordinateAgent = false;
    private Activity mActivity;

    public OrderNewAdapter(Activity activity, boolean isStaff, boolean orderIsSelf, boolean orderIsSubordinateAgent) {

        super(new ArrayList());
        // The TODAY_ and plain device types share item_order, and the two line types share
        // item_order_line, so convert binds each pair the same way.
        addItemType(NewOrderBean.RENTING, R.layout.item_renting);//正在租借的设备
        addItemType(NewOrderBean.WAIT_RENT, R.layout.item_wait_rent);//待租借的设备
        addItemType(NewOrderBean.TODAY_ORDER_DEVICE, R.layout.item_order);
        addItemType(NewOrderBean.TODAY_ORDER_LINE, R.layout.item_order_line);
        addItemType(NewOrderBean.ORDER_DEVICE, R.layout.item_order);
        addItemType(NewOrderBean.ORDER_LINE, R.layout.item_order_line);
        this.mActivity = activity;
        this.orderIsSubordinateAgent = orderIsSubordinateAgent;
        this.isStaff = isStaff;
    }


    @Override
    protected void convert(BaseViewHolder helper, NewOrderBean item) {
        //根据条目类型选择绑定方式
        switch (helper.getItemViewType()) {
            case NewOrderBean.RENTING:
                convertRenting(helper, item);
                break;
            case NewOrderBean.WAIT_RENT:
                convertWaitRent(helper, item);
                break;
            case NewOrderBean.TODAY_ORDER_DEVICE:
            case NewOrderBean.ORDER_DEVICE:
                convertOrderDevice(helper, item);
                break;
            case NewOrderBean.TODAY_ORDER_LINE:
            case NewOrderBean.ORDER_LINE:
                convertOrderLine(helper, item);
                break;
            default:
                break;
        }


    }

    //正在租借的设备
    private void convertRenting(BaseViewHolder helper, NewOrderBean bean) {
        String tvRentMerchant;
        if (isStaff)
            tvRentMerchant = bean.getGetMerchName();
        else
            tvRentMerchant = bean.getMerchantName();
        String tvMerchantAddress = bean.getAddress();
        String rentimme = bean.getCreateDate();
        String pSnid = bean.getpSnid();
        // rlEnd is made visible here, but setButton runs afterwards, hides it first and then
        // decides on its own whether to show it.
        helper.setText(R.id.tvSnId, TextUtils.isEmpty(pSnid) ? "------" : pSnid)
                .setText(R.id.tvOrderNo, bean.getCode())
                .setText(R.id.tvMerchantName, TextUtils.isEmpty(tvRentMerchant) ? "暂无信息" : tvRentMerchant)
                .setText(R.id.tvMerchantAddress, TextUtils.isEmpty(tvMerchantAddress) ? "暂无信息" : tvMerchantAddress)
                .setText(R.id.tvRentTime, TextUtils.isEmpty(rentimme) ? "--:--:--" : rentimme)
                .setText(R.id.tvOrderNo, bean.getCode())
                .setText(R.id.tv_type, bean.getStatus())
                .setGone(R.id.rlEnd, true)
                .addOnClickListener(R.id.tvEnd);

        showFreeType(helper, bean);
        setButton(helper, bean);
    }

    /**
     * Shared order fields come from convertOrder first; this step adds the pSnid, the close time
     * with a --:--:-- placeholder and the return merchant.
     */
    private void convertOrderDevice(BaseViewHolder helper, NewOrderBean bean) {
        convertOrder(helper, bean);

        String status = bean.getStatus();

        helper.setText(R.id.tvSnId, bean.getpSnid())
                .setText(R.id.tvCloseTime, TextUtils.isEmpty(bean.getCloseDate()) ? "--:--:--" : bean.getCloseDate())
                .setText(R.id.tvReturnMerchant, TextUtils.isEmpty(bean.getRepayMerchName()) ? "暂无信息" : bean.getRepayMerchName());
        showFreeType(helper, bean);
        setButton(helper, bean);
    }

    private void convertOrderLine(BaseViewHolder helper, NewOrderBean bean) {
        convertOrder(helper, bean);

        // Line rows show eSnid instead of pSnid, and the llExt block holding getExt is visible
        // only for consume type 2, the same type that shows the free time.
        helper.setText(R.id.tvSnId, bean.geteSnid()).setText(R.id.tvExt, bean.getExt())
                .addOnClickListener(R.id.tvEnd);

        showFreeType(helper, bean);
        helper.setGone(R.id.llExt, !"2".equals(bean.getConsumeType()));

        setButton(helper, bean);
    }

    //待租借的设备
    private void convertWaitRent(BaseViewHolder helper, NewOrderBean bean) {
        // Waiting rows show only merchant, address, SN and model, and never run setButton, so they
        // have no end-button logic.
        String tvMerchantName = bean.getMerchantName();
        String tvAddress = bean.getAddress();
        helper.setText(R.id.tvMerchantName, TextUtils.isEmpty(tvMerchantName) ? "暂无信息" : tvMerchantName)
                .setText(R.id.tvMerchantAddress, TextUtils.isEmpty(tvAddress) ? "暂无信息" : tvAddress)
                .setText(R.id.tvSnNO, bean.getSnid());
        helper.setText(R.id.tvMerchantType, bean.geteModel());
    }


    private Resources getResources() {
        return mActivity.getResources();
    }

    //显示免费时间
    private void showFreeType(BaseViewHolder helper, NewOrderBean item) {
        LinearLayout llFreeTime = helper.getView(R.id.llFreeTime);
        TextView tvFreeTime = helper.getView(R.id.tvFreeTime);
        String consumeType = item.getConsumeType();
        String freeType = item.getFreeType();
        // Both branches set visibility, so a reused row never keeps a free-time block shown for an
        // earlier item; a null consume type hides it.
        if ("2".equals(consumeType)) {
            llFreeTime.setVisibility(View.VISIBLE);
            tvFreeTime.setText(freeType);
        } else {
            llFreeTime.setVisibility(View.GONE);
        }
    }

    //设置收益，及颜色
    private void convertOrder(BaseViewHolder helper, NewOrderBean bean) {

        String status = bean.getStatus();

        helper.setText(R.id.tvOrderId, bean.getCode())
                .setText(R.id.tvStatus, status)
                .setText(R.id.tvCreateTime, bean.getCreateDate())
                .setText(R.id.tvTotal, bean.getIncomeSum() + "元")
                .setText(R.id.tvRentMerchant, TextUtils.isEmpty(bean.getGetMerchName()) ? "暂无信息" : bean.getGetMerchName())
                .addOnClickListener(R.id.tvEnd);

        // Every status gets an explicit color, so a recycled row never keeps the color of the
        // order it showed before.
        if ("已完成".equals(status))
            helper.setTextColor(R.id.tvStatus, getResources().getColor(R.color.color_blue));
        else if ("异常".equals(status))
            helper.setTextColor(R.id.tvStatus, getResources().getColor(R.color.color_f96969));
        else
            helper.setTextColor(R.id.tvStatus, getResources().getColor(R.color.color_333333));
    }

    /**
     * Runs last for renting, device and line rows and overwrites rlEnd and tvEnd, so it must stay
     * after the other bind steps.
     */
    private void setButton(BaseViewHolder helper, NewOrderBean bean) {
        if ((orderIsSubordinateAgent)) {
            if (helper.getItemViewType() != NewOrderBean.RENTING) {
                helper.setText(R.id.tvShouYi, "我的收益");
            }
        }


        // The power bank model wins unless it is empty or 0, in which case eModel is used; for
        // example pModel 0 with eModel L1000 gives L1000.
        String model = bean.getpModel();
        if (TextUtils.isEmpty(model) || "0".equalsIgnoreCase(model)) {
            model = bean.geteModel();
        }

        helper.setGone(R.id.tvModel, TextUtils.isEmpty(model) ? false : true);
        helper.setText(R.id.tvModel, model);

        // The layout's original time caption is saved in a tag the first time this view is bound,
        // so non-L1000 rows can restore it after a reused L1000 row changed it to 支付时间.
        TextView tvTimeLabel = helper.getView(R.id.tvTimeLabel);
        if (tvTimeLabel != null && tvTimeLabel.getTag(R.id.tvTimeLabel) == null) {
            tvTimeLabel.setTag(R.id.tvTimeLabel, tvTimeLabel.getText());
        }
        if ("L1000".equals(model)) {
            helper.setText(R.id.tvDeviceSn, "线充SN码");
            helper.setText(R.id.tvTimeLabel, "支付时间");
        } else {
            helper.setText(R.id.tvDeviceSn, "充电宝SN码");
            if (tvTimeLabel != null) {
                tvTimeLabel.setText((CharSequence) tvTimeLabel.getTag(R.id.tvTimeLabel));
            }
        }


        // rlEnd starts hidden on each bind, and agent orders return here, so they never show the
        // end or refund button.
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rlEnd);
        relativeLayout.setVisibility(View.GONE);
        if (bean.isAgent()) {
            return;
        }
        TextView tvEnd = (TextView) helper.getView(R.id.tvEnd);
        // The button's original background (index 0) and text colors (index 1) are cached once, so
        // the 结束订单 branch can restore them after refund styling from an earlier item.
        if (tvEnd.getTag(R.id.tvEnd) == null) {
            tvEnd.setTag(R.id.tvEnd, new Object[]{tvEnd.getBackground(), tvEnd.getTextColors()});
        }


        String consumeType = bean.getConsumeType();

        // For models starting with L, only consume type 1 can show a button; any other consume
        // type leaves rlEnd hidden.
        if (model != null && model.startsWith("L")) {

            if ("1".equals(consumeType)) {
                String currentYMD = DateUtils.getCurrentYMD();
                // The value marginBig returns for the creation date and today sets the cutoff:
                // above 30 the area stays hidden.
                long day = DateUtils.marginBig(bean.getCreateDate(), currentYMD);
                if (day > 30) {
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    // Staff and staff orders always see the button within the cutoff; others see
                    // it only on their own orders, though tvEnd is styled either way.
                    if (isStaff || bean.isStaffOrder()) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (bean.isSelf())
                            relativeLayout.setVisibility(View.VISIBLE);
                    }

                    // isrefund 1 gives an enabled 退款 button with the green shape; any other value,
                    // null included, gives a disabled 已退款 with the grey shape.
                    if ("1".equals(bean.getIsrefund())) {
                        tvEnd.setText("退款");
                        tvEnd.setEnabled(true);
                        tvEnd.setBackgroundResource(R.drawable.shape_green);
                        tvEnd.setTextColor(mActivity.getResources().getColor(R.color.color_blue));
                    } else {
                        tvEnd.setText("已退款");
                        tvEnd.setEnabled(false);
                        tvEnd.setBackgroundResource(R.drawable.shape_aaaaaa);
                        tvEnd.setTextColor(mActivity.getResources().getColor(R.color.color_hint));
                    }
                }

            }
        } else {
            // Models not starting with L restore the cached look and enable 结束订单; rlEnd shows only
            // while the status is 租借中 and the viewer is staff, the order is a staff order, or it
            // is the user's own order.
            tvEnd.setText("结束订单");
            Object[] look = (Object[]) tvEnd.getTag(R.id.tvEnd);
            tvEnd.setEnabled(true);
            tvEnd.setBackgroundDrawable((Drawable) look[0]);
            tvEnd.setTextColor((ColorStateList) look[1]);
            if ("租借中".equals(bean.getStatus())) {
                if (isStaff || bean.isStaffOrder())
                    helper.setGone(R.id.rlEnd, true);
                else {
                    if (bean.isSelf())
                        helper.setGone(R.id.rlEnd, true);
                }

            }
        }
    }
}
