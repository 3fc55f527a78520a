package android.rcjr.com.base.base;

import android.rsr.base.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import ezy.ui.layout.LoadingLayout;

/**
 * A paged list screen. The layout must contain refresh (SmartRefreshLayout) holding loading
 * (LoadingLayout) around recyclerview. Pull-down loads page 1 again, pull-up the next page;
 * getDatas reads mTargetPage and mTagetSize and hands the rows to setNewData. Page 1 replaces the
 * rows, later pages add to them, and an empty list shows the empty layout (base_empty unless
 * setEmpty gives another).
 */
public abstract class NewBaseListActivity extends BaseActivity {

    protected SmartRefreshLayout mRefresh;
    protected RecyclerView mListView;
    protected BaseQuickAdapter mAdapter;
    protected int mTargetPage = 1;
    protected int mTagetSize = 20;
    private LoadingLayout mLoading;
    private boolean loadMore = true;

    @Override
    protected void initView() {
        mRefresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        mLoading = (LoadingLayout) findViewById(R.id.loading);
        mListView = (RecyclerView) findViewById(R.id.recyclerview);
        mLoading.setEmpty(R.layout.base_empty);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = initAdapter();
        mListView.setAdapter(mAdapter);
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
     * True while page 1 is being loaded (a refresh), false for the pages after it.
     */
    protected boolean isRefreshIng() {
        return mTargetPage == 1;
    }

    /**
     * Ends the pull indicators and shows the page's rows; null or empty keeps what later pages
     * already showed and empties a refreshed list.
     */
    protected void setNewData(List list) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadmore();
        if (isRefreshIng()) {
            mAdapter.setNewData(list == null ? new ArrayList() : list);
        } else if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
        }
        if (mAdapter.getData().isEmpty()) {
            mLoading.showEmpty();
        } else {
            mLoading.showContent();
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

    protected void setEmpty(int layoutId) {
        mLoading.setEmpty(layoutId);
    }

    protected void setOnEmptyInflateListener(LoadingLayout.OnInflateListener listener) {
        mLoading.setOnEmptyInflateListener(listener);
    }

    protected void setNotRefresh() {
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
