/*
 * Shows charge time options from FreChargeBeen, each as text with a left icon that reflects
 * whether the option is chosen.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.content.Context;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.FreChargeBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FreChargeAdapter extends BaseQuickAdapter<FreChargeBeen, BaseViewHolder> {

    /**
     * Used only to load the two choice icons.
     */
    private Context mContext;

    /**
     * Passes only the layout, so the data comes from the base adapter's defaults until a list is
     * supplied.
     */
    public FreChargeAdapter(Context mContext) {
        super(R.layout.item_charge_fre_type);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreChargeBeen item) {
        helper.setText(R.id.tvOneHour, item.getTimeInfo());
        TextView textView = helper.getView(R.id.tvOneHour);
        // Both branches set the left drawable, so a reused row always matches the current item's
        // choice state.
        if (item.isChoice()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.icon_choice_charge_able), null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.icon_choice_charge_enable), null, null, null);
        }
    }

}
