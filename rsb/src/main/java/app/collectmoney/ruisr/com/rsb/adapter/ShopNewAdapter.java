/*
 * Fills each item_new_shop2 row from a ShopItemBean with a device-status label, the store income,
 * the creation date, either a remark or a line-charge count, and a profit-share label. The list
 * starts empty in the constructor, and convert runs for each row the base adapter binds. The staff
 * flag given at construction changes only how the income string is turned into an amount.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.StringUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ShopItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 门店Adapter
 */

public class ShopNewAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {

    private Activity mActivity;
    private boolean isStaff = false;

    public ShopNewAdapter(Activity activity, boolean staff) {
        super(R.layout.item_new_shop2,new ArrayList<ShopItemBean>());
        this.mActivity = activity;
        this.isStaff = staff;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItemBean item) {
        TextView ivDevices = (TextView) helper.getView(R.id.ivDevices);

        // 设备状态（0：无设备，1：掉线，2：在线，3：不显示）
        int onLineCount = item.getOnLine();
        // Status 3 hides the label. Any other value keeps it visible, and a value outside 0 to 2
        // shows empty text.
        ivDevices.setVisibility(onLineCount==3?View.GONE:View.VISIBLE);
        if(1 == onLineCount) {
            ivDevices.setText("掉线");
            ivDevices.setTextColor(Color.parseColor("#ffff4d24"));
        }else if(2 == onLineCount) {
            ivDevices.setText("在线");
            ivDevices.setTextColor(Color.parseColor("#ff13b88a"));
        }else if(0 == onLineCount) {
            ivDevices.setText("无设备");
            ivDevices.setTextColor(Color.parseColor("#ffff4d24"));
        }else{
            ivDevices.setText("");
        }

        String shopIncome = item.getShopIncome();

        try{
            if(TextUtils.isEmpty(shopIncome)){//为空 -> 0.00
                shopIncome = "0.00";
            }else{
                // For non-staff adapters the income must be a whole-number string. "0" becomes
                // 0.00, and other values go through AmountUtils.changeF2Y. A string such as "12.5"
                // makes Long.valueOf throw, so the catch shows only "¥". Staff adapters show the
                // income string unchanged.
                if(!isStaff){
                    // 金额为0时显示 0.00
                    Long aLong = Long.valueOf(shopIncome);
                    if(aLong == 0){
                        shopIncome = "0.00";
                    }else{
                        shopIncome = AmountUtils.changeF2Y(aLong);
                    }
                }
            }
            helper.setText(R.id.tvMerchantName,item.getMerchantName())
                    .setText(R.id.tvShopIncome,"¥" +shopIncome);
        }catch (Exception ex){
            // The merchant name is set in both paths, so a parse failure still fills it.
            helper.setText(R.id.tvMerchantName,item.getMerchantName())
                    .setText(R.id.tvShopIncome,"¥" +"");
        }
        helper.setText(R.id.tvCreateTime,"创建时间：" + item.getCreateDate());
        // 展示 备注 或 线充数量
        helper.setGone(R.id.tvStyle,true);
        // The remark wins over the line count: the count appears only when the remark is empty,
        // and with neither the tag is hidden. The setGone(true) just above makes a recycled row's
        // tag visible again first.
        if(TextUtils.isEmpty(item.getExtRemark()) && !TextUtils.isEmpty(item.getLineCounts())){// 没有备注形式 且 线充数量有
            helper.setText(R.id.tvStyle,"线充：" +item.getLineCounts()+"条");
        }else if(!TextUtils.isEmpty(item.getExtRemark())){ //展示备注内容
            helper.setText(R.id.tvStyle,item.getExtRemark());
        }else{
            helper.setGone(R.id.tvStyle,false);
        }
        // 返回0 展示 相对分润  否则 按类型展示
        double rate = item.getRate();
        String relativeRate = item.getRelativeRate();
        TextView tvRate =(TextView) helper.getView(R.id.tvRate);

        // With rate 0 the relative rate decides. "0" gives 无分润, a value like "0.35" is multiplied
        // by 100 and formatted to give 相对分润 with 35, and an empty value gives 无分润. The zero check
        // exists only here: with a non-zero rate and a type other than "1", a "0" relative rate is
        // shown as a percentage.
        if(rate == 0){//无绝对分润 看相对分润
            //相对分润展示
            if(!TextUtils.isEmpty(relativeRate) && Double.parseDouble(relativeRate)==0){
                tvRate.setText("无分润");
            }else if(!TextUtils.isEmpty(relativeRate)){
                tvRate.setText("相对分润：" + StringUtil.decimalFormat(Double.parseDouble(relativeRate)*100) +"%");
            }else{//无相对分润 也 展示 无分润
              tvRate.setText("无分润");
            }
        }else{//按分润类型展示
            String proitType = item.getProitType();
            if(!TextUtils.isEmpty(proitType)){
                // Type "1" shows the absolute rate. Any other non-empty type shows the relative
                // rate, and with an empty relative rate it shows 无分润.
                if(proitType.equals("1")){//绝对分润展示
                    tvRate.setText("绝对分润："+ StringUtil.decimalFormat(rate*100) +"%");
                }else{//相对分润展示
                    if(!TextUtils.isEmpty(relativeRate)){
                        tvRate.setText("相对分润：" +  StringUtil.decimalFormat(Double.parseDouble(relativeRate)*100) +"%");
                    }else{
                        tvRate.setText("无分润");
                    }
                }
            }else{//无分润类型 展示绝对分润
                // An empty profit type falls back to the absolute rate, so rate 0.2 shows 绝对分润
                // with 20.
                tvRate.setText("绝对分润："+ StringUtil.decimalFormat(rate*100) +"%");
            }
        }
    }
}
