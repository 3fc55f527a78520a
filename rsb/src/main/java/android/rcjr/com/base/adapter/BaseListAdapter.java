package android.rcjr.com.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * An adapter for ListView/GridView rows inflated from one layout; subclasses fill a row through
 * its BaseViewHolder. The list is the caller's own, so notifyDataSetChanged shows its changes.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> datas;
    private final int layoutId;

    public BaseListAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = BaseViewHolder.getInstance(context, parent, position, layoutId, convertView);
        getView(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void getView(BaseViewHolder viewHolder, T item, int position);
}
