/*
 * Binds each EarnBean into an item_earn row, picking a layout from the integer returned by
 * getRationTypealte() and from whether the record is a staff one. convert first resets the views
 * that some branches change and writes the signed, coloured amount. It then dispatches by type:
 * types up to 6 get the device rental layout with SN, times and a model tag, 16 and 17 go to
 * rationType, and every other type goes to rationTypealteVisiable. Finally the status string picks
 * a warning icon. Rows are recycled, so any view a branch leaves unset keeps the value from the
 * row it last showed.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.EarnBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class EarnAdapter extends BaseQuickAdapter<EarnBean, BaseViewHolder> {

    /**
     * Used only to load the model tag drawables from resources.
     */
    private Activity mActivity;

    /**
     * Starts with an empty list, so no rows appear until data is given to the base adapter.
     */
    public EarnAdapter(Activity activity) {
        super(R.layout.item_earn, new ArrayList());
        this.mActivity = activity;
    }

    /**
     * In BaseQuickAdapter, setGone(id, true) makes a view VISIBLE and false makes it GONE, while
     * setVisible toggles VISIBLE and INVISIBLE. The helpers called below rely on this reset having
     * already run.
     */
    @Override
    protected void convert(BaseViewHolder helper, EarnBean item) {
        helper.setGone(R.id.tvBottomLine, false);//默认是隐藏底部
        helper.setText(R.id.tvRemarks, "");
        // Views that some branches hide are shown again, since the row may be recycled.
        helper.setGone(R.id.tvAmount, true);
        helper.setVisible(R.id.tvShopNameLabel, true);
        helper.setVisible(R.id.tvShopName, true);
        helper.setVisible(R.id.tvReturnLabel, true);
        helper.setVisible(R.id.tvReturn, true);
        // Read once here for the dispatch; both helpers read it again from the item.
        int type = item.getRationTypealte();
        try {
            // The sign of getAmount() picks the prefix and the colour, so 0 falls to the grey
            // branch with no "+". Staff rows swap the text for getIncome() as given but keep the
            // colour chosen from the amount. If anything in this block throws, tvAmount keeps
            // whatever was set before the throw.
            if (item.getAmount() > 0) {
                helper.setText(R.id.tvAmount, "+" + AmountUtils.changeF2Y(item.getAmount()) + "元");
                if (item.isStaff())
                    helper.setText(R.id.tvAmount, "+" + item.getIncome() + "元");

                helper.setTextColor(R.id.tvAmount, Color.parseColor("#20ac7b"));
            } else {
                helper.setText(R.id.tvAmount, AmountUtils.changeF2Y(item.getAmount()) + "元");
                if (item.isStaff())
                    helper.setText(R.id.tvAmount, item.getIncome() + "元");
                helper.setTextColor(R.id.tvAmount, Color.parseColor("#666666"));
            }
        } catch (Exception e) {
        }

        // Worked routes: type 5 reaches the rental layout in default, type 18 reaches default but
        // goes to the generic helper, and type 21 takes the same path and then gets the refund
        // layout inside the helper.
        switch (type) {
            case 7:
            case 8:
            case 10:
            case 13:
                rationTypealteVisiable(false, false, false, helper, item);
                break;
            case 15:
                rationTypealteVisiable(false, false, false, helper, item);
                break;
            // rationType rewrites the amount set above from the income string.
            case 16:
            case 17:
                rationType(false, false, false, helper, item);
                break;
            // Only type 14 keeps the rent row visible, where it shows the withdrawal time.
            case 14:
                rationTypealteVisiable(false, true, true, helper, item);
                break;
            case 12:
            case 11:
                rationTypealteVisiable(false, false, false, helper, item);
                break;
            // Type 9 is always grey, even for a positive amount, because this runs after the
            // amount block.
            case 9:
                rationTypealteVisiable(false, false, false, helper, item);
                helper.setTextColor(R.id.tvAmount, Color.parseColor("#666666"));
                break;
            default:
                // Types above 6 with no case of their own get the generic layout; 6 and below,
                // negatives included, fall through to the rental layout.
                if (type > 6) {
                    rationTypealteVisiable(false, false, false, helper, item);
                    break;
                }

                // The rental layout shows the rent row again, because the helper paths may have
                // hidden it on a recycled row.
                helper.setText(R.id.tvReturnLabel, "归还时间：");
                helper.setGone(R.id.tvRentLabel, true);
                helper.setGone(R.id.tvRent, true);
                helper.setText(R.id.tvShopNameLabel, "商户名称：");
                helper.setText(R.id.tvShopName, item.getShopName());
                helper.setText(R.id.tvOrderTitle, "SN码：");
                String sn = item.getSn();
                // A null or empty SN shows dashes instead.
                if (!TextUtils.isEmpty(sn)) {
                    helper.setText(R.id.tvNo, sn);
                } else {
                    helper.setText(R.id.tvNo, "------");
                }
                // Staff rows show the time strings as received, and other rows format them with
                // DateUtils.getM_D.
                if (item.isStaff()) {
                    helper.setText(R.id.tvRent, item.getPayTime());
                    helper.setText(R.id.tvReturn, item.getReturnTimeStaff());
                } else {
                    helper.setText(R.id.tvRent, DateUtils.getM_D(item.getRentTime()));
                    helper.setText(R.id.tvReturn, DateUtils.getM_D(item.getReturnTime()));
                }

                // The model text is set before branching. Each branch sets visibility itself,
                // because the helper paths hide tvModel.
                String model = item.getModel();
                TextView tvModel = helper.getView(R.id.tvModel);
                helper.setText(R.id.tvModel, model);
                // An L1000 row relabels the return row as payment time, fills it from the pay or
                // rent time, and hides the rent row.
                if ("L1000".equals(model)) {
                    tvModel.setVisibility(View.VISIBLE);
                    tvModel.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_l1000));
                    tvModel.setTextColor(Color.parseColor("#3f73f6"));
                    helper.setText(R.id.tvOrderTitle, "SN码：");
                    helper.setText(R.id.tvReturnLabel, "支付时间：");
                    if (item.isStaff()) {
                        helper.setText(R.id.tvReturn, item.getPayTime());
                    } else {
                        helper.setText(R.id.tvReturn, DateUtils.getM_D(item.getRentTime()));
                    }
                    helper.setGone(R.id.tvRentLabel, false);
                    helper.setGone(R.id.tvRent, false);
                } else if ("MC8000".equals(model)) {
                    tvModel.setVisibility(View.VISIBLE);
                    tvModel.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_m800));
                    tvModel.setTextColor(Color.parseColor("#20ac7b"));
                } else if ("SC5000".equals(model)) {
                    tvModel.setVisibility(View.VISIBLE);
                    tvModel.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_s500));
                    tvModel.setTextColor(Color.parseColor("#f2a23a"));
                } else {
                    // An unknown model is shown with the SC5000 styling when it is non-empty and
                    // hidden when it is empty.
                    if (!TextUtils.isEmpty(model))
                        helper.setGone(R.id.tvModel, true);
                    else
                        helper.setGone(R.id.tvModel, false);

                    tvModel.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_s500));
                    tvModel.setTextColor(Color.parseColor("#f2a23a"));
                }
                break;
        }


        // Only the two known status strings show an icon. Any other or empty status makes it
        // INVISIBLE, which keeps its space in the row.
        String status = item.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "设备损坏":
                    helper.setVisible(R.id.ivIcon, true);
                    helper.setImageResource(R.id.ivIcon, R.drawable.dderror);
                    break;
                case "超时":
                    helper.setVisible(R.id.ivIcon, true);
                    helper.setImageResource(R.id.ivIcon, R.drawable.ddcs);
                    break;
                default:
                    helper.setVisible(R.id.ivIcon, false);
                    break;
            }
        } else {
            helper.setVisible(R.id.ivIcon, false);
        }


    }

    /**
     * 不同类型的收益展示样式
     */
    private void rationTypealteVisiable(boolean typeVis, boolean payRentGone, boolean payRent, BaseViewHolder helper, EarnBean item) {
        // Shared reset: tvModel is cleared and hidden when typeVis is false, the SN is cleared,
        // and the rent row is shown only for flags that are true. convert passes true only for
        // type 14.
        helper.setText(R.id.tvModel, "");
        helper.setGone(R.id.tvModel, typeVis);
        helper.setText(R.id.tvNo, "");
        helper.setGone(R.id.tvRentLabel, payRentGone);
        helper.setGone(R.id.tvRent, payRent);
        // An empty shop name shows 暂无. Refund types and type 15 overwrite it later with the order
        // number.
        String s = item.getShopName();
        helper.setText(R.id.tvShopName, TextUtils.isEmpty(s) ? "暂无" : s);
        int ration = item.getRationTypealte();
        // Every call from convert passes a type above 6, so the title and the time are always set
        // here.
        if (ration > 6) {
            if (item.isStaff())
                helper.setText(R.id.tvOrderTitle, item.getRemarks());
            else
                helper.setText(R.id.tvOrderTitle, item.getRationTypealteStr());
            // Staff rows keep getPayTime() except type 11, which formats getCreateDateStr().
            // Non-staff rows format getDate() with getM_D, or with getYMDHMS above 20, so a
            // non-staff type 21 shows the full date-time.
            String time = item.getPayTime();
            if (item.isStaff()) {
                if (ration == 11) {
                    time = DateUtils.getYMDHMS(item.getCreateDateStr());
                }
            } else {
                time = DateUtils.getM_D(item.getDate());
                if (ration > 20) {
                    time = DateUtils.getYMDHMS(item.getDate());
                }
            }
            helper.setText(R.id.tvReturn, time);
        }

        // Types above 20 get the refund layout with the bottom line shown, then return early, so
        // none of the per-type labels below apply to them.
        if (ration > 20) {
            helper.setGone(R.id.tvBottomLine, true);
            helper.setText(R.id.tvShopNameLabel, "退款订单号：");
            helper.setText(R.id.tvReturnLabel, "时 间：");
            helper.setText(R.id.tvShopName, item.getOrderNumber());
            if (item.isStaff())
                helper.setText(R.id.tvRemarks, item.getSupplementaryNotes());
            else
                helper.setText(R.id.tvRemarks, item.getRemarks());
            return;
        }
        // Sets the labels for types 7 to 15. Types 18 to 20 reach the default and change no
        // labels.
        switch (ration) {
            case 7:
            case 8:
            case 9:
                helper.setText(R.id.tvShopNameLabel, "操作者：");
                helper.setText(R.id.tvReturnLabel, "时   间：");
                break;
            case 10:
                helper.setText(R.id.tvShopNameLabel, "商户名称：");
                helper.setText(R.id.tvReturnLabel, "支付时间：");
                break;
            case 12:
                helper.setText(R.id.tvShopNameLabel, "员工姓名：");
                helper.setText(R.id.tvReturnLabel, "时   间：");
                break;
            case 13:
                helper.setText(R.id.tvShopNameLabel, "员工姓名：");
                helper.setText(R.id.tvReturnLabel, "转入时间：");
                break;
            case 11:
                // A staff transfer hides the shop and return rows with INVISIBLE and instead shows
                // the rent row as the transfer-out time with the raw date. Non-staff rows keep the
                // operator-style labels.
                if (item.isStaff()) {
                    helper.setText(R.id.tvOrderTitle, item.getRemarks());
                    helper.setVisible(R.id.tvShopNameLabel, false);
                    helper.setVisible(R.id.tvShopName, false);
                    helper.setVisible(R.id.tvReturnLabel, false);
                    helper.setVisible(R.id.tvReturn, false);
                    helper.setGone(R.id.tvRentLabel, true);
                    helper.setGone(R.id.tvRent, true);
                    helper.setText(R.id.tvRentLabel, "转出时间：");
                    helper.setText(R.id.tvRent, item.getDate());
                } else {
                    helper.setVisible(R.id.tvShopNameLabel, true);
                    helper.setVisible(R.id.tvShopName, true);
                    helper.setVisible(R.id.tvReturnLabel, true);
                    helper.setVisible(R.id.tvReturn, true);
                    helper.setText(R.id.tvShopNameLabel, "员工姓名：");
                    helper.setText(R.id.tvReturnLabel, "时   间：");
                }
                break;
            // The rent row, left visible by convert for this type, shows the withdrawal time
            // formatted from getRentTime().
            case 14:
                helper.setText(R.id.tvShopNameLabel, "商户名称：");
                helper.setText(R.id.tvReturnLabel, "租借时间：");
                helper.setText(R.id.tvRentLabel, "提现时间：");
                helper.setText(R.id.tvRent, DateUtils.getM_D(item.getRentTime()));
                break;
            // Type 15 replaces both the title and the shop name with order text.
            case 15:
                helper.setText(R.id.tvOrderTitle, "订单退款");
                helper.setText(R.id.tvShopName, item.getOrderNumber());
                helper.setText(R.id.tvShopNameLabel, "订单号：");
                helper.setText(R.id.tvReturnLabel, "退款时间：");
                break;
            default:
                break;
        }
    }

    /**
     * 按收入字段展示金额的收益类型（16、17）
     */
    private void rationType(boolean typeVis, boolean payRentGone, boolean payRent, BaseViewHolder helper, EarnBean item) {
        // Same reset as rationTypealteVisiable. convert passes only false flags, so the model, SN
        // and rent rows are hidden.
        helper.setText(R.id.tvModel, "");
        helper.setGone(R.id.tvModel, typeVis);
        helper.setText(R.id.tvNo, "");
        helper.setGone(R.id.tvRentLabel, payRentGone);
        helper.setGone(R.id.tvRent, payRent);
        try {
            String income = item.getIncome();
            // An empty income collapses the amount. Otherwise a leading "-" sets the colour:
            // "-3.00" shows grey and "3.00" green. Non-staff rows show the formatted getAmount()
            // instead of the income text, still coloured by income.
            if (TextUtils.isEmpty(income)) {
                helper.setGone(R.id.tvAmount, false);
            } else {
                helper.setGone(R.id.tvAmount, true);
                if (!income.startsWith("-")) {
                    helper.setText(R.id.tvAmount, income + "元");
                    if (!item.isStaff())
                        helper.setText(R.id.tvAmount, AmountUtils.changeF2Y(item.getAmount()) + "元");
                    helper.setTextColor(R.id.tvAmount, Color.parseColor("#20ac7b"));
                } else {
                    helper.setText(R.id.tvAmount, income + "元");
                    if (!item.isStaff())
                        helper.setText(R.id.tvAmount, AmountUtils.changeF2Y(item.getAmount()) + "元");
                    helper.setTextColor(R.id.tvAmount, Color.parseColor("#666666"));
                }
            }
        } catch (Exception e) {
        }
        // The default title is overwritten below for type 16 with a prefix plus the order number.
        if (item.isStaff())
            helper.setText(R.id.tvOrderTitle, item.getRemarks());
        else
            helper.setText(R.id.tvOrderTitle, item.getRationTypealteStr());
        // Both types show getDescribe() as the channel and getCreateDateStr() as the time, without
        // formatting.
        switch (item.getRationTypealte()) {
            case 16:
                helper.setText(R.id.tvOrderTitle, "宝买卖订单号:" + item.getOrderNumber());
                helper.setText(R.id.tvShopName, item.getDescribe());
                helper.setText(R.id.tvShopNameLabel, "扣除途径：");
                helper.setText(R.id.tvReturnLabel, "扣除时间：");
                helper.setText(R.id.tvReturn, item.getCreateDateStr());
                break;
            case 17:
                helper.setText(R.id.tvShopName, item.getDescribe());
                helper.setText(R.id.tvShopNameLabel, "汇入途径：");
                helper.setText(R.id.tvReturnLabel, "汇入时间：");
                helper.setText(R.id.tvReturn, item.getCreateDateStr());
                break;
            default:
                break;
        }
    }
}
