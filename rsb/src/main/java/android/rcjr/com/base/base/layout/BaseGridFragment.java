/*
 * Base for fragments that show a paged grid inside a pull-to-refresh layout. initView binds the
 * views, attaches the subclass's adapter, then wires the refresh and load-more gestures. Both
 * gestures end in the subclass's getDatas, which reports each fetched page back through
 * setNewData. setNewData merges pages into the shared mDatas list and notifies the adapter.
 * setRvStatus then ends the refresh and load animations and switches between the grid and the
 * empty view.
 */
package android.rcjr.com.base.base.layout;

import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.view.LineGridView;
import android.rsr.base.R;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class BaseGridFragment extends BaseFragment {

    protected SmartRefreshLayout mRefresh;
    protected TextView mTvLoadMore;
    protected TextView mTvRefreshMore;
    protected LinearLayout mLlEmpty;
    /**
     * Set by doRefresh and cleared once the next reply has emptied mDatas, so old rows stay on
     * screen until that reply arrives.
     */
    private boolean isRefreshIng = false;
    protected MaterialProgressBar mProgressBar;
    protected LineGridView mGv;
    protected TextView mTvEmptyHint;
    protected BaseAdapter mAdapter;
    protected ArrayList mDatas = new ArrayList();

    /**
     * One-based page number that getDatas is expected to request; load-more increments it before
     * fetching.
     */
    protected int mTargetPage = 1;
    protected int mTargetSize = 20;

    public abstract void getDatas();

    @Override
    protected void initView(View v) {
        // Views must be bound first because initListListener dereferences mRefresh.
        initListView(v);
        initListListener();
    }

    private void initListView(View v) {
        mProgressBar = (MaterialProgressBar) v.findViewById(R.id.progressBar);
        mTvRefreshMore = (TextView) v.findViewById(R.id.tvRefreshMore);
        mLlEmpty = (LinearLayout) v.findViewById(R.id.llEmpty);
        mTvLoadMore = (TextView) v.findViewById(R.id.tvLoadMore);
        mRefresh = (SmartRefreshLayout) v.findViewById(R.id.refresh);
        mGv = (LineGridView) v.findViewById(R.id.gv);

        // Runs after the lookups because setAdapter needs mGv to be non-null.
        setAdapter();
    }

    protected void setEmptyHint(String hit) {
        if (mTvEmptyHint != null) {
            mTvEmptyHint.setText(hit);
        }
    }

    /**
     * Stores the hint view so that later one-argument calls can reach it; until this finds it, the
     * one-argument overload does nothing.
     */
    protected void setEmptyHint(View v, String hit) {
        mTvEmptyHint = (TextView) v.findViewById(R.id.tvEmptyHint);
        if (mTvEmptyHint != null) {
            mTvEmptyHint.setText(hit);
        }
    }

    private void initListListener() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh();//刷新
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after page 1 has loaded, a load-more gesture requests page 2.
                mTargetPage++;
                getDatas();
            }
        });

    }

    protected void doRefresh() {
        // Resets paging but leaves mDatas intact; clearing happens when the reply is handled.
        mTargetPage = 1;
        isRefreshIng = true;
        getDatas();
    }


    private void setAdapter() {
        mAdapter = initAdapter();//初始化adapter
        mGv.setAdapter(mAdapter);
    }

    public abstract BaseListAdapter initAdapter();

    /**
     * A zero size means the latest fetch returned nothing, so the footer reports no more data.
     */
    protected void setLoadMoreText(int size) {
        if (size == 0) {
            mTvLoadMore.setText("没有更多数据");
        } else {
            mTvLoadMore.setText("加载中...");
        }
    }

    protected void setRvStatus() {
        // A refresh that returns no rows still clears the stale rows, so the empty view replaces
        // the old data.
        if (isRefreshIng) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            isRefreshIng = false;
        }
        mLlEmpty.setVisibility(View.GONE);
        mGv.setVisibility(View.VISIBLE);
        mRefresh.finishRefresh();
        mRefresh.finishLoadmore();
        // This check comes after the visibility reset, so an empty list overrides it and shows
        // llEmpty.
        if (mDatas.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mGv.setVisibility(View.GONE);
        }
    }

    private void clearEmptyByRefresh() {
        if (isRefreshIng) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            isRefreshIng = false;
        }
    }

    protected void setNewData(List list) {
        // An empty or null page only updates the status and leaves mTargetPage unchanged; for
        // example, an empty page 3 keeps it at 3.
        if (list == null || list.size() == 0) {
            setRvStatus();
        } else {
            // page 1 replaces: a screen that rebuilds its pages (AllotShopActivity) loads it twice
            if (isRefreshIng || mTargetPage == 1) {
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                isRefreshIng = false;
            }
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            // The list is non-empty on this branch, so the footer shows the loading text.
            setLoadMoreText(list.size());
            setRvStatus();
        }
    }
}
