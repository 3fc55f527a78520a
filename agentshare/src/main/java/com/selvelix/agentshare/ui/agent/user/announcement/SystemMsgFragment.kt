/*
 * Shows a pull-to-refresh, paged list of announcements for the signed-in user. onViewCreated
 * attaches a MyAdapter to the RecyclerView and hands it, the refresh layout and the empty-state
 * view to PageDataHelper, whose page callback is getData. getData picks one of two
 * AnnouncementViewModel requests by the user's agent flag and reports the page list or an error to
 * the helper's listener. After each response, load-more is switched on or off by page size.
 */
package com.selvelix.agentshare.ui.agent.user.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AnnouncementBean
import com.selvelix.agentshare.databinding.ListItemAnnouncementBinding
import com.selvelix.agentshare.databinding.SystemMsgFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class SystemMsgFragment : Hilt_SystemMsgFragment<SystemMsgFragmentBinding>() {

    /**
     * Scoped to this fragment, so both request paths share one instance that survives
     * configuration changes.
     */
    val viewModel: AnnouncementViewModel by viewModels()

    companion object {
        fun newInstance() = SystemMsgFragment()
    }

    private lateinit var adapter: MyAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SystemMsgFragmentBinding {
        return SystemMsgFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyAdapter {
        }
        adapter.bind(binding.recyclerView)
        // The lambda routes each page request to getData, passing along the listener that receives
        // the result.
        PageDataHelper(
            requireContext(),
            adapter,
            binding.refresh,
            binding.noData.root
        ) { page, listener ->
            getData(page, listener)
        }
        // Starts the first load as soon as the view is ready instead of waiting for a pull
        // gesture.
        binding.refresh.autoRefresh()

    }

    fun getData(page: Int, listener: OnDataResponseListener<List<AnnouncementBean>>) {
        // Agents get the list from getData with a fixed type argument; every other user gets
        // agentStaffMessageList, which takes only the page.
        if (UserStorage.getUserInfo().isAgent) {
            sonata(
                viewModel.getData(2, page)
                    .compose(apiTransformer(requireContext())),
                disposable,
                { response ->
                    // A page with fewer than 20 items is the last one
                    if ((response.data?.list?.size ?: 0) < 20) {
                        // For example, a full page of 20 keeps load-more on, while 19 items or a
                        // null list (counted as 0) turns it off.
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    // The list is passed on as-is and is null when the response has no data or no
                    // list.
                    listener.onResponse(response.data?.list)
                },
                { listener.onError() }
            )
        } else {
            sonata(
                viewModel.agentStaffMessageList(page)
                    .compose(apiTransformer(requireContext())),
                disposable,
                { response ->
                    // A page with fewer than 20 items is the last one
                    if ((response.data?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    listener.onResponse(response.data?.list)
                },
                { listener.onError() }
            )
        }

    }

    /**
     * Binds each AnnouncementBean to a list_item_announcement row through view binding.
     */
    private inner class MyAdapter(
        val onItemClick: (AnnouncementBean) -> Unit
    ) :
        BaseHolderViewBindingAdapter<AnnouncementBean, ListItemAnnouncementBinding>(
            R.layout.list_item_announcement
        ) {
        override fun createBinding(itemView: View): ListItemAnnouncementBinding {
            return ListItemAnnouncementBinding.bind(itemView)
        }

        override fun convert(
            binding: ListItemAnnouncementBinding,
            item: AnnouncementBean
        ) {
            // The bean's content fills the title view and its remark the body view; the time and
            // detail views are hidden on every row.
            binding.tvTitle.text = item.content
            binding.tvContent.text = item.remark
            binding.tvTime.visibility = View.GONE
            binding.goDetail.visibility = View.GONE
        }

    }
}
