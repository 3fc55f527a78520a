package android.rcjr.com.base.base;

import android.rsr.base.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView form of BaseGridActivity. The layout must contain refresh around recy. mDatas
 * is the adapter's own list, so positions index it; with no rows the list shows base_empty.
 */
public abstract class BaseListActivity extends BaseActivity {

    protected ArrayList mDatas = new ArrayList();
    protected BaseQuickAdapter mAdapter;
    protected int mTargetPage = 1;
    protected int mTagetSize = 20;
    protected SmartRefreshLayout mRefresh;
    protected RecyclerView mRecy;
    /**
     * Set by a pull-down refresh and cleared when its answer arrives, so the old rows stay until
     * then and are replaced rather than added to.
     */
    private boolean isRefreshIng = false;

    @Override
    protected void initView() {
        mRefresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        mRecy = (RecyclerView) findViewById(R.id.recy);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = initAdapter();
        mAdapter.setNewData(mDatas);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.base_empty, mRecy, false));
        mRecy.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mTargetPage = 1;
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

    public abstract BaseQuickAdapter initAdapter();

    public abstract void getDatas();

    /**
     * Ends both indicators after any answer, and clears the old rows if a refresh is pending.
     */
    protected void setRvStatus() {
        if (isRefreshIng) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            isRefreshIng = false;
        }
        mRefresh.finishRefresh();
        mRefresh.finishLoadmore();
    }

    protected void setNewData(List datas) {
        if (datas != null && !datas.isEmpty()) {
            if (isRefreshIng) {
                mDatas.clear();
                isRefreshIng = false;
            }
            mDatas.addAll(datas);
            mAdapter.notifyDataSetChanged();
        }
        setRvStatus();
    }
}
