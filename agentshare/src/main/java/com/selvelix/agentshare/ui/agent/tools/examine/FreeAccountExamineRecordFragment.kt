/*
 * Shows a paged list of free-account apply records in a RecyclerView whose refresh view supports
 * loading more pages. onBindView hands the adapter, refresh view and empty view to a
 * PageDataHelper, whose loader callback is getWaitData. getWaitData asks
 * FreeAccountExamineRecordViewModel for one page and passes the list or an error back through the
 * listener. It also switches load-more off once a short page arrives.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.databinding.FragmentFreeAccountExamineRecordBinding
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.FreeAccountExamineRecordItemAdapterRecord

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FreeAccountExamineRecordFragment :
    Hilt_FreeAccountExamineRecordFragment<FragmentFreeAccountExamineRecordBinding>() {
    val viewModel by viewModels<FreeAccountExamineRecordViewModel>()
    /**
     * Assigned in onBindView before the PageDataHelper is built, so the helper never sees it
     * uninitialised.
     */
    lateinit var adapter: FreeAccountExamineRecordItemAdapterRecord

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFreeAccountExamineRecordBinding {
        return FragmentFreeAccountExamineRecordBinding.inflate(inflater, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onBindView(binding: FragmentFreeAccountExamineRecordBinding) {
        super.onBindView(binding)
        binding.fragmentFreeAccountExamineRecordRecy.layoutManager =
            LinearLayoutManager(requireContext())
        adapter = FreeAccountExamineRecordItemAdapterRecord().apply {
            bind(binding.fragmentFreeAccountExamineRecordRecy)
        }
        binding.titleBar.bindBack(requireActivity())
        // The helper is created for its wiring and no reference to it is kept; its loader lambda
        // forwards each requested page and listener to getWaitData.
        PageDataHelper(requireContext(),
            adapter,
            binding.refresh,
            binding.noData.root,
            { page, listener ->
                getWaitData(page, listener)
            })
        // This is called last, so the first load runs with the adapter, helper and loader already
        // in place.
        binding.refresh.autoRefresh()
    }

    fun getWaitData(page: Int, listener: OnDataResponseListener<List<FreeAccountApplyBean>>) {
        viewModel.getFreeAccountApplyRecordList(page)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                // A null list is passed on as it is. For the size check below, a null data or list
                // counts as 0, so 7 items or none turn load-more off while 20 leave it on.
                listener.onResponse(it.data?.list)
                // a page shorter than 20 items is the last one
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
            }, {
                // A failure is only reported to the listener; the load-more flag keeps whatever
                // value the last successful page set.
                listener.onError()
            })
    }
}
