/*
 * Abstract base for multi-type list adapters: after passing data to the library's
 * BaseMultiItemQuickAdapter, it calls setItemTypes during construction so subclasses register
 * layouts per item type.
 */
package android.rcjr.com.base.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class MyMultiItemQuickAdapter<T extends MultiItemEntity, K extends com.chad.library.adapter.base.BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public MyMultiItemQuickAdapter(List data) {
        super(data);
        // Runs inside the super-constructor chain, so subclass field initializers have not run yet
        // when setItemTypes executes.
        setItemTypes();
    }

    protected abstract void setItemTypes();

}
