/*
 * Row adapter for EarnNoticeBean items inflated from item_earn_notice, which binds no item data at
 * all.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.EarnNoticeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class EarnNoticeAdapter extends BaseQuickAdapter<EarnNoticeBean, BaseViewHolder> {

    private Activity mActivity;

    public EarnNoticeAdapter(Activity mActivity) {
        super(R.layout.item_earn_notice, new ArrayList<>());
        this.mActivity = mActivity;
    }

    /**
     * Binds nothing, so every row shows the layout's own default content whatever the item holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, EarnNoticeBean item) {

    }
}
