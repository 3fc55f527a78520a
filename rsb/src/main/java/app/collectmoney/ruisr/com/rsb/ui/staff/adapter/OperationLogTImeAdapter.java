/*
 * Binds selectable type chips for an operation log from OperationTpyeTopBeen items. Each chip
 * shows its type text, in green on a shaped background when isChoiceType is true and in dark text
 * on white otherwise.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.OperationTpyeTopBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OperationLogTImeAdapter extends BaseQuickAdapter<OperationTpyeTopBeen, BaseViewHolder> {

    public OperationLogTImeAdapter(@Nullable List<OperationTpyeTopBeen> data) {
        super(R.layout.item_operation_log_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationTpyeTopBeen item) {
        helper.setText(R.id.tvType, item.getTypeStr());
        // Both branches set text colour and background, so a recycled chip never keeps a previous
        // highlight.
        if (item.isChoiceType()) {
            helper.setTextColor(R.id.tvType, Color.parseColor("#13B88A"));
            helper.setBackgroundRes(R.id.tvType, R.drawable.shape_rv_staff_operation_log);
        } else {
            helper.setTextColor(R.id.tvType, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.tvType, Color.parseColor("#ffffff"));
        }

        // Makes a tap on the chip reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tvType);
    }
}
