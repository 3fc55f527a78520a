/*
 * Binds power-bank purchase and trade records into one record layout in one of two modes fixed at
 * construction. In record mode, each item is labelled buy or sell by its deal type. It shows
 * either a ±1 count or a money amount, depending on the payment type and the screen type, builds a
 * remark from the before and after replenish counts, and opens a buy/sell detail screen on tap. In
 * the other mode, every item is shown as a grey money deduction with a matching remark. Both modes
 * use getAmont for sign-free amounts and setColor for the status and amount colours.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.app.Activity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.ItemDataUtils;
import android.rcjr.com.base.util.PageParam;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.pool.PurchasingTreasureBean;
import app.collectmoney.ruisr.com.rsb.listeners.MyClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StatisticListTreasureAdapter extends BaseQuickAdapter<PurchasingTreasureBean, BaseViewHolder> {
    /**
     * Chooses the binding mode in convert. It stays false unless a constructor passes true.
     */
    boolean isRecord = false;
    private Activity mActivity;
    /**
     * Screen type from the three-argument constructor. It stays 0 with the two-argument one, so
     * the sell branch that needs type 1 then always shows the "+1" count.
     */
    int type;

    public StatisticListTreasureAdapter(Activity activity, boolean _isRecord) {
        super(R.layout.item_earn_record, new ArrayList<PurchasingTreasureBean>());
        mActivity = activity;
        isRecord = _isRecord;
    }

    /**是充电宝买卖记录，购买哪个*/
    public StatisticListTreasureAdapter(Activity activity, boolean _isRecord,int type) {
        super(R.layout.item_earn_record, new ArrayList<PurchasingTreasureBean>());
        mActivity = activity;
        isRecord = _isRecord;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PurchasingTreasureBean item) {
        if (isRecord) {
            //是充电宝买卖 记录
            convertForTreasureTrading(helper, item);
        } else {
            //充电宝金额消费记录
            convertForPurchasingTreasure(helper, item);
        }
    }

    /**
     * 去除绝对值 和+-显示
     */
    private String getAmont(String fee) {
        // Returns "--" for empty text or the literal "null". Otherwise it removes every minus and
        // plus sign, e.g. "-12.50" becomes "12.50", and callers add their own sign.
        if (TextUtils.isEmpty(fee) || "null".equalsIgnoreCase(fee)) {
            return "--";
        } else {
            return fee.replace("-", "").replace("+", "");
        }
    }

    /**
     * @param highlight 是否收益+  true：用高亮色处理   false：用灰色处理
     */
    private void setColor(BaseViewHolder helper, boolean highlight) {
        //状态
        helper.setTextColor(R.id.tvStatus, highlight ? 0xFF13B88A : 0xFF666666);
        //金额
        helper.setTextColor(R.id.tvAmount, highlight ? 0xFF13B88A : 0xFF666666);
        //金额单位
        helper.setTextColor(R.id.tvAmountUnit, highlight ? 0xFF13B88A : 0xFF666666);
    }


    private void convertForPurchasingTreasure(BaseViewHolder helper, PurchasingTreasureBean item) {
        //订单号
        helper.setText(R.id.tvOrderTitle, "订单号：" + ItemDataUtils.getStr(item.getConsumerOrder()));

        TextView tvAmount = (TextView) helper.getView(R.id.tvAmount); //金额
        // The price is formatted by saveTwo directly, without the changeF2YNoError step the
        // revenue adapter applies.
        String jine = AmountUtils.saveTwo(item.getPowerPrice());


        //金额
        tvAmount.setText("-" + getAmont(jine));
        // This mode always presents a purchase: a "-" prefix, a fixed status label, the 元 unit and
        // the non-highlight colour.
        helper.setText(R.id.tvStatus, "买入");
        helper.setText(R.id.tvAmountUnit, "元");

        setColor(helper, false);


        // The remark embeds the before-count and the same sign-free amount shown in the amount
        // cell.
        String string = "备注：可用补宝次数为" + item.getBeforeApplyNum() + "，无法使用次数抵扣买入充电宝，扣除" + getAmont(jine) + "元买入充电宝。";

        //商户
        helper.setText(R.id.tvTitle1, "商户：" + item.getMerchName());
        //商户的取决于是否有数据
        helper.setGone(R.id.tvTitle1, !TextUtils.isEmpty(item.getMerchName()));
        //SN码
        helper.setText(R.id.tvTitle2, "SN码：" + ItemDataUtils.getStr(item.getpSnId()));
        //时间
        helper.setText(R.id.tvTitle3, "时间：" + ItemDataUtils.getStr(DateUtils.getYMDHM(item.getGmtCreate())));
        // Each title row is hidden when its source is empty or the timestamp is 0. The texts are
        // set first, so a hidden row still holds its prefix.
        helper.setGone(R.id.tvTitle2, !TextUtils.isEmpty(item.getpSnId()));
        helper.setGone(R.id.tvTitle3, item.getGmtCreate() != 0);

        //备注
        helper.setText(R.id.tvTip, ItemDataUtils.getStr(string));


    }


    private void convertForTreasureTrading(BaseViewHolder helper, final PurchasingTreasureBean item) {
        //订单号
        helper.setText(R.id.tvOrderTitle, "订单号：" + ItemDataUtils.getStr(item.getConsumerOrder()));

        //金额
        TextView tvAmount = (TextView) helper.getView(R.id.tvAmount); //金额
        String jine = AmountUtils.saveTwo(item.getPowerPrice());
        String string;
        // Only dealType 2 counts as a sale. Any other value, not just 1, is shown as a buy.
        int dealType = item.getDealType();
        //交易类型： '1：买入，2：卖出';
        if (dealType == 2) { //卖出
            helper.setText(R.id.tvStatus, "卖出");
            setColor(helper, true);

            // A sale shows a money gain only for payment type 3 on a type-1 screen. Every other
            // sale shows "+1" with unit 次, and its remark quotes the bean's before and after
            // counts.
            if (item.getPaymentType() == 3 && type == 1) { //购买充电宝的 显示收益金额
                tvAmount.setText("+" + getAmont(jine));
                helper.setText(R.id.tvAmountUnit, "元");
                string = "备注：可用补宝次数为" + item.getBeforeApplyNum() + "，无法使用次数抵扣买入充电宝，增加" + getAmont(jine) + "元买入充电宝。";
            } else {
                tvAmount.setText("+1");
                //收益次数
                helper.setText(R.id.tvAmountUnit, "次");
                string = "备注：可用补宝次数为" + item.getBeforeApplyNum() + "次，增加一次补宝次数，当前补宝次数为" + item.getRearApplyNum() + "次。";
            }
        } else { // 买入
            //买
            setColor(helper, false);
            helper.setText(R.id.tvStatus, "买入");
            // The unit defaults to 次 and is overwritten with 元 when payment type is 3, where the
            // amount cell shows money instead of "-1".
            helper.setText(R.id.tvAmountUnit, "次");

            if (item.getPaymentType() == 3) {
                tvAmount.setText("-" + getAmont(jine));
                helper.setText(R.id.tvAmountUnit, "元");
                string = "备注：可用补宝次数为" + item.getBeforeApplyNum() + "，无法使用次数抵扣买入充电宝，扣除" + getAmont(jine) + "元买入充电宝。";
            } else {
                tvAmount.setText("-1");
                string = "备注：可用补宝次数为" + item.getBeforeApplyNum() + "次，扣除一次补宝次数，当前补宝次数为" + item.getRearApplyNum() + "次。";
            }
        }


        //商户
        helper.setText(R.id.tvTitle1, "商户：" + ItemDataUtils.getStr(item.getMerName()));
        //商户的取决于是否有数据
        helper.setGone(R.id.tvTitle1, !TextUtils.isEmpty(item.getMerName()));
        //SN码
        helper.setText(R.id.tvTitle2, "SN码：" + ItemDataUtils.getStr(item.getpSnId()));
        //时间
        helper.setText(R.id.tvTitle3, "时间：" + ItemDataUtils.getStr(DateUtils.getYMDHM(item.getGmtCreate())));
        helper.setGone(R.id.tvTitle2, !TextUtils.isEmpty(item.getpSnId()));
        // The same hide rules as in the purchase mode apply: an empty SN or a zero timestamp
        // collapses the row.
        helper.setGone(R.id.tvTitle3, item.getGmtCreate() != 0);

        //备注
        helper.setText(R.id.tvTip, ItemDataUtils.getStr(string));

        //点击查看买卖详情
        helper.itemView.setOnClickListener(new MyClickListener<BaseViewHolder, PurchasingTreasureBean>(helper, item) {
            @Override
            public void onClickItem(View v, BaseViewHolder helper, final PurchasingTreasureBean item, int position) {
                // Only record-mode rows get a tap handler. It opens the buy/sell detail screen
                // with the bound bean as "item".
                IntentUtils.redirect(mActivity, BuyAndSellActivity.class, new PageParam()
                        .addParam("item", item));
            }
        });

    }


}
