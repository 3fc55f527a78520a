package android.rcjr.com.base.base;

import android.rsr.base.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import ezy.ui.layout.LoadingLayout;

/**
 * A paged list screen. The layout must contain refresh (SmartRefreshLayout) around recy
 * (RecyclerView). Pull-down loads page 1 again, pull-up the next page; getDatas reads mTargetPage
 * and mTagetSize and hands the rows to setNewData. Page 1 replaces the rows, later pages add to
 * them; with refresh off (setNotRefresh) every setNewData adds to the rows. With no rows the list
 * shows its empty view: base_empty, or the layout given to setEmpty.
 */
public abstract class NewBaseListActivity extends BaseActivity {

    protected SmartRefreshLayout mRefresh;
    protected RecyclerView mListView;
    protected BaseQuickAdapter mAdapter;
    protected int mTargetPage = 1;
    protected int mTagetSize = 20;
    private View mEmptyView;
    private LoadingLayout.OnInflateListener mEmptyInflateListener;
    private boolean loadMore = true;
    private boolean refresh = true;

    @Override
    protected void initView() {
        mRefresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        mListView = (RecyclerView) findViewById(R.id.recy);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = initAdapter();
        mListView.setAdapter(mAdapter);
        setEmpty(R.layout.base_empty);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mTargetPage = 1;
                mRefresh.setEnableLoadmore(loadMore);
                getDatas();
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mTargetPage++;
                getDatas();
            }
        });
    }

    public abstract BaseQuickAdapter initAdapter();

    public abstract void getDatas();

    /**
     * True while page 1 is being loaded (a refresh), false for the pages after it and for a list
     * whose refresh is off.
     */
    protected boolean isRefreshIng() {
        return refresh && mTargetPage == 1;
    }

    /**
     * Ends the pull indicators and shows the page's rows; null or empty keeps the rows of earlier
     * pages and empties a refreshed list.
     */
    protected void setNewData(List list) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadmore();
        if (isRefreshIng()) {
            mAdapter.setNewData(list == null ? new ArrayList() : list);
        } else if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
        }
    }

    protected void setNewData() {
        setNewData(null);
    }

    /**
     * No page follows: pull-up is off until the next refresh.
     */
    protected void setNewDataRemoveEnd() {
        mRefresh.finishLoadmore();
        mRefresh.setEnableLoadmore(false);
    }

    /**
     * The view the list shows when it has no rows.
     */
    protected void setEmpty(int layoutId) {
        mEmptyView = LayoutInflater.from(this).inflate(layoutId, mListView, false);
        if (mEmptyInflateListener != null) {
            mEmptyInflateListener.onInflate(mEmptyView);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Told about the empty view now and whenever setEmpty replaces it.
     */
    protected void setOnEmptyInflateListener(LoadingLayout.OnInflateListener listener) {
        mEmptyInflateListener = listener;
        listener.onInflate(mEmptyView);
    }

    protected void setNotRefresh() {
        refresh = false;
        mRefresh.setEnableRefresh(false);
    }

    protected void setNotLoadMore() {
        loadMore = false;
        mRefresh.setEnableLoadmore(false);
    }

    protected void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    protected void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        mAdapter.setOnItemChildClickListener(listener);
    }
}
