/*
 * Paged grid screen built on BaseActivity. initView looks up the progress bar, texts, empty
 * layout, SmartRefreshLayout and LineGridView by fixed ids, sets the subclass adapter, and
 * attaches pull-to-refresh and load-more listeners. Both listeners adjust mTargetPage and call the
 * subclass's getDatas. That method passes each fetched page to setNewData, which appends, notifies
 * the adapter and updates the empty state and the refresh indicators.
 */
package android.rcjr.com.base.base;

import android.rcjr.com.base.adapter.BaseListAdapter;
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

public abstract class BaseGridActivity extends BaseActivity {

    /**
     * Shared with the adapter returned by initAdapter; setNewData appends to it and setRvStatus
     * reads its size.
     */
    protected ArrayList mDatas = new ArrayList();
    protected BaseAdapter mAdapter;
    /**
     * Pages start at 1: refresh resets to 1 and each load-more adds 1 before getDatas runs.
     */
    protected int mTargetPage = 1;
    protected int mTagetSize = 100;
    protected MaterialProgressBar mProgressBar;
    protected TextView mTvRefreshMore;
    protected LineGridView mGv;
    protected SmartRefreshLayout mRefresh;
    protected LinearLayout mLlEmpty;
    protected TextView mTvLoadMore;


    @Override
    protected void initView() {
        initListView();
        initListListener();
    }

    protected void setNoRefresh() {
        //是否开启下拉刷新功能
        mRefresh.setEnableRefresh(false);
    }

    protected void setNoLoadMore() {
        //是否开启按上拉加载功能
        mRefresh.setEnableLoadmore(false);
    }

    protected void setNoRefreshAndMore() {
        setNoRefresh();
        setNoLoadMore();
    }

    protected void aotoRefresh() {
        mRefresh.autoRefresh();//自动刷新
    }


    private void initListView() {
        mProgressBar = (MaterialProgressBar) findViewById(R.id.progressBar);
        mTvRefreshMore = findViewById(R.id.tvRefreshMore);
        mLlEmpty = findViewById(R.id.llEmpty);
        mTvLoadMore = findViewById(R.id.tvLoadMore);
        mRefresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        mGv = findViewById(R.id.gv);
        setAdapter();
    }

    private void initListListener() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mTargetPage = 1;
                // Set to true on refresh; nothing shown here resets it.
                isRefreshIng = true;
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

    private boolean isRefreshIng = false;

    private void setAdapter() {
        this.mAdapter = initAdapter();
        mGv.setAdapter(mAdapter);
    }

    public abstract BaseListAdapter initAdapter();

    protected void setLoadMoreText(int size) {
        // Example: a page of 0 items shows the no-more-data text, and 20 items keep the loading
        // text.
        if (size == 0)
            mTvLoadMore.setText("没有更多数据");
        else
            mTvLoadMore.setText("加载中...");
    }

    /**
     * Stops both indicators whichever one was running, then swaps in the empty layout only when
     * mDatas holds nothing at all.
     */
    protected void setRvStatus() {
        mLlEmpty.setVisibility(View.GONE);
        mGv.setVisibility(View.VISIBLE);
        mRefresh.finishRefresh();
        mRefresh.finishLoadmore();
        if (mDatas.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mGv.setVisibility(View.GONE);
        }
    }

    protected void setNewData(List datas) {
        // A null or empty page only settles the indicators; mDatas and the adapter are left
        // untouched.
        if (datas == null || datas.size() == 0) {
            setRvStatus();
            return;
        }
        // Appends rather than replaces, so rows fetched earlier stay in mDatas.
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        setLoadMoreText(datas.size());
        setRvStatus();
    }


    public abstract void getDatas();

}
