/*
 * Shows the user's submitted feedback as a paged list. On view creation it puts a FeedbackAdapter
 * into the RecyclerView, then hands the adapter, the refresh layout, the empty-state view and
 * getData to a PageDataHelper, and starts a refresh. getData fetches one page through the view
 * model. It turns load-more on or off by the page size, then passes the list or an error back to
 * the helper's listener. A FeedbackRefreshEvent, posted after a new feedback is submitted,
 * triggers another refresh, and the add button navigates to the submission screen.
 */
package com.selvelix.agentshare.ui.agent.user.feedback

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.FeedbackBean
import com.selvelix.agentshare.bean.event.FeedbackRefreshEvent
import com.selvelix.agentshare.databinding.FragmentFeedBackListBinding
import com.selvelix.agentshare.ui.agent.user.feedback.adapter.FeedbackAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:我的意见反馈列表
 *
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FeedBackListFragment : Hilt_FeedBackListFragment<FragmentFeedBackListBinding>() {
    val viewModel: FeedbackViewModel by viewModels()

    /**
     * Stays null until onViewCreated assigns it, and the adapter!! passed to the helper relies on
     * that assignment coming first.
     */
    var adapter: FeedbackAdapter? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFeedBackListBinding {
        return FragmentFeedBackListBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = FeedbackAdapter()
        binding.recyclerView.adapter = adapter
        // The helper is not kept in a field. It receives the loader lambda, which forwards each
        // requested page number and its response listener to getData.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.refresh,
            binding.noData.root,
        ) { page, listener ->
            getData(
                page,
                listener
            )
        }
        // Starts the first load as soon as the view is ready, without waiting for a pull gesture.
        binding.refresh.autoRefresh()
        binding.addLl.setOnClickListener {
            // Drops rapid repeat taps so the navigation action is not fired twice.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_adFragment_to_feedbackFragment)

        }
    }


    fun getData(page: Int, listener: OnDataResponseListener<List<FeedbackBean>?>) {
        viewModel.getFeedBackList(page).compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                // Null response data or a null list counts as 0 items. For example, a page of 12
                // items turns load-more off, while a page of 20 keeps it on.
                val size = it.data?.list?.size ?: 0
                // fewer than a full page means there is nothing more to load
                if (size < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
                // Passes the list as it is, including null when the response has none.
                listener.onResponse(
                    it.data?.list
                )
            }, { listener.onError() })
    }

    /**
     * Handled on the main thread, so it can touch the refresh layout. FeedbackAddSuccessFragment
     * posts this event when the user leaves its screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event:FeedbackRefreshEvent){
        binding.refresh.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("okhttp", "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("okhttp", "onDestroy")
    }

}
