package android.rcjr.com.base.base;

import android.rsr.base.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView form of BaseGridFragment. The layout must contain refresh around recy. mDatas
 * is the adapter's own list, so positions index it; with no rows the list shows base_empty, whose
 * hint and image setEmptyHint and setEmptyImage change.
 */
public abstract class BaseListFragment extends BaseFragment {

    protected ArrayList mDatas = new ArrayList();
    protected BaseQuickAdapter mAdapter;
    protected int mTargetPage = 1;
    protected int mTargetSize = 20;
    protected SmartRefreshLayout mRefresh;
    protected RecyclerView mRecy;
    private View mEmptyView;
    /**
     * Set by a pull-down refresh and cleared when its answer arrives, so the old rows stay until
     * then and are replaced rather than added to.
     */
    private boolean isRefreshIng = false;

    @Override
    protected void initView(View v) {
        mRefresh = (SmartRefreshLayout) v.findViewById(R.id.refresh);
        mRecy = (RecyclerView) v.findViewById(R.id.recy);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = initAdapter();
        mAdapter.setNewData(mDatas);
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.base_empty, mRecy, false);
        mAdapter.setEmptyView(mEmptyView);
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

    protected void setEmptyHint(String hint) {
        ((TextView) mEmptyView.findViewById(R.id.tvEmptyHint)).setText(hint);
    }

    protected void setEmptyImage(int drawableId) {
        ((ImageView) mEmptyView.findViewById(R.id.ivEmpty)).setImageResource(drawableId);
    }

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

    /**
     * setRvStatus for a list whose adapter has a header and its own empty view.
     */
    protected void setRvStatusWithHead() {
        setRvStatus();
    }

    protected void setNewData(List datas) {
        if (datas != null && !datas.isEmpty()) {
            // page 1 replaces: a screen that rebuilds its pages may load a list twice at once
            if (isRefreshIng || mTargetPage == 1) {
                mDatas.clear();
                isRefreshIng = false;
            }
            mDatas.addAll(datas);
            mAdapter.notifyDataSetChanged();
        }
        setRvStatus();
    }
}
