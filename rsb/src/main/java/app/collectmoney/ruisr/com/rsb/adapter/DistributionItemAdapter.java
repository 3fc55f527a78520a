/*
 * Binds a list of plain serial-number strings into rows, each with a delete icon reported to the
 * hosting screen as an item child click.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DistributionItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Activity mActivity;
    public DistributionItemAdapter(Activity activity) {
        super(R.layout.item_distribution,new ArrayList<>());
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvSn,item);
        // The screen must handle the ivDel child click to remove the matching string; the adapter
        // does not change its own data.
        helper.addOnClickListener(R.id.ivDel);
    }
}
