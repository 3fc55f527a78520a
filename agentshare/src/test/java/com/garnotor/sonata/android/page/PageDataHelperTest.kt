/*
 * Drives PageDataHelper by hand with a loader that answers at once, then checks what the adapter
 * holds and which pages were asked for after a refresh, three load-mores and a second refresh.
 */
package com.garnotor.sonata.android.page

import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageDataHelperTest {

    /** A server with two pages: "a", "b" then "c"; any later page is empty. */
    private class TwoPages : PageDataLoader<String> {
        /**
         * Every page number requested, in call order.
         */
        val asked = mutableListOf<Int>()
        override fun request(page: Int, listener: OnDataResponseListener<List<String>>) {
            asked.add(page)
            // Pages 3 and up are not keys of the map, so the listener gets null for them.
            listener.onResponse(mapOf(1 to listOf("a", "b"), 2 to listOf("c"))[page])
        }
    }

    @Test
    fun refreshThenLoadMoreAppendsBothPagesAndStaysOnTheLast() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val refresh = SmartRefreshLayout(context)
        val loader = TwoPages()
        val helper = PageDataHelper(context, adapter, refresh, loader = loader::request)

        helper.onRefresh(refresh)
        helper.onLoadMore(refresh)
        helper.onLoadMore(refresh)
        helper.onLoadMore(refresh)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        // Trace: the refresh asks for page 1, and the load-mores ask for 2, then 3, then 3 again.
        // So after a page with nothing, the next load-more is expected to ask for the same page.
        assertEquals(listOf(1, 2, 3, 3), loader.asked)

        helper.onRefresh(refresh)
        assertEquals(listOf("a", "b"), adapter.data)
        assertEquals(1, loader.asked.last())
    }
}
