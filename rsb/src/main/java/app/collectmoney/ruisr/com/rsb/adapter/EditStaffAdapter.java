/*
 * Shows EditStaffBeen items in a caller-chosen layout, each as an icon plus a name.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.support.annotation.LayoutRes;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.EditStaffBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditStaffAdapter extends BaseQuickAdapter<EditStaffBeen, BaseViewHolder> {
    /**
     * The caller supplies both the layout and the backing list.
     */
    public EditStaffAdapter(@LayoutRes int layoutResId, List<EditStaffBeen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditStaffBeen item) {
        // getId() is used as a drawable resource id, so it must name an existing drawable.
        helper.setImageResource(R.id.ivIcon, item.getId());
        helper.setText(R.id.tvName, item.getName());
    }
}
