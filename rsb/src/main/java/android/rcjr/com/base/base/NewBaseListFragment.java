/*
 * Runs a paged list inside a fragment. initView binds refresh and recy, installs the subclass
 * adapter with the base_empty view, and wires pull-down to page 1 and pull-up to the next page,
 * each followed by getDatas. The subclass loads mTargetPage with mTagetSize rows and hands the
 * result to setNewData, which ends both indicators and then replaces or appends the rows.
 */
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

/**
 * The fragment form of NewBaseListActivity: the same layout ids (refresh around recy), the same
 * paging and the base_empty view for no rows.
 */
public abstract class NewBaseListFragment extends BaseFragment {

    protected SmartRefreshLayout mRefresh;
    protected RecyclerView mListView;
    protected BaseQuickAdapter mAdapter;
    /**
     * The page getDatas should load. It starts at 1, and in this class only the two pull listeners
     * change it.
     */
    protected int mTargetPage = 1;
    protected int mTagetSize = 20;
    /**
     * Each refresh turns pull-up on or off again from this flag, undoing any change made to
     * mRefresh in between.
     */
    private boolean loadMore = true;

    @Override
    protected void initView(View view) {
        mRefresh = (SmartRefreshLayout) view.findViewById(R.id.refresh);
        mListView = (RecyclerView) view.findViewById(R.id.recy);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = initAdapter();
        mListView.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.base_empty, mListView, false));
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
                // Incremented before getDatas, so the request already reads the next page number:
                // after page 1, pull-up asks for page 2.
                mTargetPage++;
                getDatas();
            }
        });
    }

    public abstract BaseQuickAdapter initAdapter();

    public abstract void getDatas();

    /**
     * Page 1 replaces the rows, later pages add to them. True when the page brought rows.
     */
    protected boolean setNewData(List list) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadmore();
        if (mTargetPage == 1) {
            // Null on page 1 becomes an empty list, so the old rows go and the empty view shows.
            mAdapter.setNewData(list == null ? new ArrayList() : list);
        } else if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
        }
        // Page 1 with no rows still clears the list, yet this returns false.
        return list != null && !list.isEmpty();
    }

    /**
     * Turns pull-up paging on or off, also for later refreshes.
     */
    protected void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        mRefresh.setEnableLoadmore(loadMore);
    }
}
