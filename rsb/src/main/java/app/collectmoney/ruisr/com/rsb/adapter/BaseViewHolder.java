/*
 * A view holder for ListView-style adapters. getInstance either inflates the layout and stores the
 * holder as the root view's tag, or recovers the holder from a recycled convertView's tag and
 * updates its position. getView caches findViewById results per id, and the fluent setters build
 * on it to set text, visibility, images, listeners, grid adapters and heights. The text and
 * listener setters skip the change when passed null, so a recycled view keeps its previous
 * content.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.util.GrideViewUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class BaseViewHolder {
    /**
     * Maps view ids to found views and is filled lazily by getView. An id that finds nothing is
     * stored as null and searched again on the next call.
     */
    private SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    private BaseViewHolder(Context context, ViewGroup parent, int position, int layoutId) {
        mPosition = position;
        mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag lets getInstance recover this holder from a recycled convertView;
        // AutoUtils.autoSize then scales the inflated views.
        mConvertView.setTag(this);
        AutoUtils.autoSize(mConvertView);
    }

    /**
     * 如果convertView不为空就复用其中的holder，为空则新建一个
     *
     * @param context
     * @param parent
     * @param position
     * @param layoutId
     * @param convertView
     * @return
     */
    public static BaseViewHolder getInstance(Context context, ViewGroup parent, int position, int layoutId, View convertView) {
        if (convertView == null) {
            return new BaseViewHolder(context, parent, position, layoutId);
        } else {
            // On reuse, layoutId is ignored and the tag is cast without a check, so any
            // convertView passed in must have come from this class with the same layout.
            BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }


    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    public <T extends View> T getView(int viewId) {
        // Repeat calls for the same id return the cached view without searching the tree. The cast
        // to T is unchecked, so a wrong type fails where the caller assigns the result.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        // Null text leaves the current text in place rather than clearing it.
        if (text != null) {
            view.setText(text);
        }
        return this;
    }

    public BaseViewHolder setHeight(int viewId, ArrayList<String> images) {
        View view = getView(viewId);
        if (view != null) {
            // Replaces the view's layout params with LinearLayout params of full width and a
            // height computed by GrideViewUtil from the image list. The view must therefore sit
            // inside a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getGridViewHight(images));
            view.setLayoutParams(params);
        }
        return this;
    }

    /*
    * 适配长度
    * */
    private int getGridViewHight(ArrayList<String> imgList) {

        GrideViewUtil grideViewUtil = new GrideViewUtil(imgList);

        return grideViewUtil.getGridViewHeight();
    }


    public BaseViewHolder setAdapter(int viewId, BaseAdapter adapter) {
        // The view is assigned to a GridView, so the id must name a GridView;
        // setOnItemClickListener relies on the same rule.
        GridView view = getView(viewId);
        if (view != null) {
            view.setAdapter(adapter);
        }
        return this;
    }

    /**
     * 设置点击监听
     */
    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        return this;
    }


    public BaseViewHolder setOnItemClickListener(int viewId, AdapterView.OnItemClickListener onItemClickListener) {
        GridView view = getView(viewId);
        if (onItemClickListener != null) {
            view.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    public BaseViewHolder setVisibled(int viewId, int visiabled) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visiabled);
        }
        return this;
    }

    public BaseViewHolder setText(int viewId, SpannableString ss) {
        TextView view = getView(viewId);
        if (ss != null) {
            view.setText(ss);
        }
        return this;

    }

    public BaseViewHolder setText(int viewId, Spanned spanned) {
        TextView view = getView(viewId);
        if (spanned != null) {
            view.setText(spanned);
        }
        return this;

    }

    public BaseViewHolder setImageView(int viewId, int drawableResId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(drawableResId);
        }
        return this;

    }

    public BaseViewHolder setChecked(int viewId, boolean state) {
        CheckBox view = getView(viewId);
        if (view != null) {
            view.setChecked(state);
        }
        return this;

    }

    public BaseViewHolder setTextColor(Context context, int viewId, int color) {
        TextView view = getView(viewId);
        // color is a color resource id resolved through the given context, not an ARGB value.
        view.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public BaseViewHolder setImageView(int viewId, String url,Activity activity) {

        ImageView imageView = getView(viewId);
        PictureUtil.loadImg(imageView,url,activity);
        return this;
    }

    /**
     * Besides setting the background resource, this also forces the view visible.
     */
    public void setBackground(int viewId, int backgroud) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroud);
        view.setVisibility(View.VISIBLE);
    }
    /*设置是否可用、可点击*/
    public void setCanDown(int viewId, boolean scoll) {
        // Enabled and clickable are always set together from the same flag.
        View view = getView(viewId);
        view.setEnabled(scoll);
        view.setClickable(scoll);
    }



}
