/*
 * Fills a pop-up list of OperationBeen entries, with each row showing the item's text and its icon
 * drawable.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.OperationBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OperationStaffPopAdapter extends BaseQuickAdapter<OperationBeen, BaseViewHolder> {

    /**
     * The caller supplies both the data list and the layout, and that layout must contain
     * tvMoreText and ivMore.
     */
    public OperationStaffPopAdapter(@LayoutRes int layoutResId, @Nullable List<OperationBeen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationBeen item) {
        //员工管理
        helper.setText(R.id.tvMoreText, item.getText());
        helper.setImageResource(R.id.ivMore, item.getImageDrawable());
    }
}
