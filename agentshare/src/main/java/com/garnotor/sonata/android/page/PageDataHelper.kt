/*
 * Drives paged list loading for a SmartRefreshLayout. Pull-to-refresh asks the loader for
 * firstPage and replaces the adapter's items, while load-more asks for the next page and appends
 * it. The helper registers itself as both listeners in its constructor and keeps currentPage as
 * its only paging state, rolling it back when a load-more page fails or comes back empty. The
 * loader reports through an OnDataResponseListener, and the empty view is shown only when a
 * refresh responds with no items.
 */
package com.garnotor.sonata.android.page

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PageDataHelper<T> @JvmOverloads constructor(
    context: Context,
    val adapter: BaseQuickAdapter<T, *>,
    private val refreshLayout: SmartRefreshLayout,
    val emptyView: View? = null,
    var loader: ((page: Int, listener: OnDataResponseListener<List<T>?>) -> Unit)? = null
) : OnRefreshListener, OnLoadMoreListener {

    var firstPage: Int = 1

    /**
     * This starts from firstPage's default of 1. Setting firstPage later only takes effect on the
     * next refresh, which resets currentPage to it.
     */
    private var currentPage: Int = firstPage

    init {
        refreshLayout.setRefreshHeader(ClassicsHeader(context).apply {
            setEnableLastTime(false)//不显示时间
        })
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = firstPage
        loader?.invoke(currentPage, object : OnDataResponseListener<List<T>?> {
            override fun onResponse(src: List<T>?, onNext: ((isReplace: Boolean) -> Unit)?) {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                if (src.isNullOrEmpty()) {
                    adapter.setNewInstance(null)
                    emptyView?.apply { setVisible(this) }
                } else {
                    adapter.setNewInstance(src.toMutableList())
                    emptyView?.apply { setGone(this) }
                }
                // true tells the loader that the adapter's content was replaced, whereas load-more
                // passes false for an append.
                onNext?.invoke(true)
            }

            override fun onEmpty() {
            }

            override fun onError() {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(false)
                }
            }
        })


    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        loader?.invoke(currentPage, object : OnDataResponseListener<List<T>?> {
            override fun onResponse(src: List<T>?, onNext: ((isReplace: Boolean) -> Unit)?) {
                refreshLayout.finishLoadMore()
                if (src.isNullOrEmpty()) {
                    // An empty page moves currentPage back, so the next load-more asks for the
                    // same page again. For example, if page 3 returns nothing, the next request is
                    // for page 3 again.
                    currentPage--
                } else {
                    adapter.addData(src)
                }
                onNext?.invoke(false)
            }

            override fun onEmpty() {
            }

            override fun onError() {
                currentPage--
                if (refreshLayout.isLoading) {
                    refreshLayout.finishLoadMore(false)
                }
            }
        })
    }
}
