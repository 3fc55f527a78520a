/*
 * Caches child views of one inflated list-item row and offers chained setters for a
 * BaseAdapter-style getView. getInstance either inflates a new row, or reuses the holder stored in
 * a recycled convertView's tag and updates its position. Each setter calls getView(viewId), which
 * does findViewById once per id and then reads the SparseArray cache. So repeated binds of a
 * recycled row skip the hierarchy walk. Most setters return this, so calls can be chained.
 */
package android.rcjr.com.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.rcjr.com.base.util.PictureUtil;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseViewHolder {
    /**
     * Maps view id to the found child; it is filled lazily by getView and lives as long as the row
     * view it came from.
     */
    private SparseArray<View> mViews;//存放已经find的View
    private View mConvertView;
    private int mPosition;

    /**
     * Inflates without attaching to parent so the adapter's ListView/GridView can add the row
     * itself, then stores this holder in the row's tag for getInstance to find on reuse.
     */
    private BaseViewHolder(Context context, ViewGroup parent, int position, int layoutId) {
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
        // Passes the new row to AutoUtils.autoSize, the AutoLayout library also used by
        // BaseActivity.
        AutoUtils.autoSize(mConvertView);
    }

    /**
     * A non-null convertView must have been made by this class, since its tag is cast to
     * BaseViewHolder; only mPosition is refreshed, and cached children are kept.
     */
    public static BaseViewHolder getInstance(Context context, ViewGroup parent, int position, int layoutId, View convertView) {
        BaseViewHolder holder = null;

        if (convertView == null) {
            return new BaseViewHolder(context, parent, position, layoutId);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
            holder.mPosition = position;
        }

        return holder;
    }

    public View getConvertView() {
        return this.mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * 获取convertView中的子View，已找到的会被缓存
     */
    public <T extends View> T getView(int viewId) {
        // SparseArray.get returns null for an absent id, so an id whose lookup found nothing is
        // searched again on each call.
        View view = mViews.get(viewId);//判断是否由此View
        if (view == null) {
            view = mConvertView.findViewById(viewId);//否，层级查找
            mViews.put(viewId, view);//将已经找到的View存起来
        }
        // Unchecked cast: the caller's expected type must match the real view, or a
        // ClassCastException is thrown at the call site.
        return (T) view;
    }

    /**
     * 设置TextView的值
     */
    public BaseViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        // A null text leaves the previous row's text in place when the row is recycled.
        if (text != null)
            tv.setText(text);
        return this;
    }

    /**
     * 关联adapter
     */
    public BaseViewHolder setAdapter(int viewId, BaseAdapter adapter) {
        GridView gv = getView(viewId);
        // Despite the parameter type, the view is cast to GridView, so the id must name a
        // GridView.
        if (gv != null)
            gv.setAdapter(adapter);
        return this;
    }

    /**
     * 关联onClickListener
     */
    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        // A null listener keeps any listener set during an earlier bind of this recycled row.
        if (listener != null)
            view.setOnClickListener(listener);
        return this;
    }

    /**
     * 关联onItemClickListener
     */
    public BaseViewHolder setOnItemClickListener(int viewId, AdapterView.OnItemClickListener listener) {
        GridView gv = getView(viewId);
        if (listener != null)
            gv.setOnItemClickListener(listener);
        return this;
    }

    /**
     * 设置visible
     */
    public BaseViewHolder setVisibled(int viewId, int visible) {
        View view = getView(viewId);
        // visible takes View.VISIBLE, View.INVISIBLE or View.GONE.
        if (view != null)
            view.setVisibility(visible);
        return this;
    }

    /**
     * 设置TextView的颜色样式
     */
    public BaseViewHolder setText(int viewId, SpannableString text) {
        TextView tv = getView(viewId);
        if (text != null)
            tv.setText(text);
        return this;
    }

    /**
     * 设置TextView的颜色样式
     */
    public BaseViewHolder setText(int viewId, Spanned text) {
        TextView tv = getView(viewId);
        if (text != null)
            tv.setText(text);
        return this;
    }

    /**
     * 设置ImageView的图片
     */
    public BaseViewHolder setImageView(int viewId, int resId) {
        ImageView tv = getView(viewId);
        if (tv != null)
            tv.setImageResource(resId);
        return this;
    }

    /**
     * 设置ImageView的图片
     */
    public BaseViewHolder setImageView(Activity mActivity, int viewId, String url) {
        // Hands the image loading and the Activity to PictureUtil.loadImg.
        PictureUtil.loadImg((ImageView) getView(viewId), url, mActivity);
        return this;
    }

    /**
     * 设置Checked
     */
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        CheckBox cb = getView(viewId);
        if (cb != null)
            cb.setChecked(checked);
        return this;
    }

    /**
     * 设置TextView的颜色
     */
    public BaseViewHolder setTextColor(Context ctx, int viewId, int color) {
        TextView tv = getView(viewId);
        // color is a color resource id that is resolved through the context's resources, not a
        // packed ARGB int.
        tv.setTextColor(ctx.getResources().getColor(color));

        return this;
    }

    /**
     * 设置TextView的颜色
     */
    public BaseViewHolder setTextColor(int viewId, String color) {
        TextView tv = getView(viewId);
        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException for an unknown string.
        tv.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Also forces the view to VISIBLE, so a view hidden by setVisibled is shown again.
     */
    public void setBackground(int viewId, int resId) {
        View tv = getView(viewId);
        tv.setBackgroundResource(resId);
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * Sets enabled and clickable together, so false both greys the view and stops click handling.
     */
    public void setCanDown(int viewId, boolean canDown) {
        View mView = getView(viewId);
        mView.setEnabled(canDown);

        mView.setClickable(canDown);
    }

}
