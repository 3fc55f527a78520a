// Stand-in for SmartRefreshLayout 1.0.x's api.RefreshLayout: the layout handed to refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable);
}
