/*
 * Base for BaseQuickAdapter subclasses: it takes the item layout, starts with an empty mutable
 * list, and keeps the Activity passed to the constructor in a private field.
 */
package app.collectmoney.ruisr.com.rsb.ui.revenuestatistics;

import android.app.Activity;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public abstract class CommontAdapter<T extends Object> extends BaseQuickAdapter<T, BaseViewHolder> {
    private Activity mActivity;
    public CommontAdapter(Activity activity, @LayoutRes int layoutResId) {
        super(layoutResId, new ArrayList<T>());
        this.mActivity = activity;
    }
}
