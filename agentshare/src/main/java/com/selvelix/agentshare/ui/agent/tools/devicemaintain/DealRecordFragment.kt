/*
 * Shows a paged list of handling records. On view creation it wires the title bar's back action,
 * puts DealRecordItemAdapter in a vertical RecyclerView, and builds a PageDataHelper around the
 * refresh layout and the empty-state view, then starts a refresh. The helper calls back with a
 * page number and a listener. getData asks DealRecordViewModel for that page, passes the record
 * list to the listener, and turns load-more on or off by how many records came back. Failures go
 * to the listener's onError.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.HandleRecordBean
import com.selvelix.agentshare.databinding.DealRecordFragmentBinding
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.DealRecordItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class DealRecordFragment : Hilt_DealRecordFragment<DealRecordFragmentBinding>() {

    /**
     * Scoped to this fragment through viewModels(); it builds the paged request that getData
     * subscribes to.
     */
    val viewModel: DealRecordViewModel by viewModels()

    var adapter: DealRecordItemAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        // Created before PageDataHelper so the non-null assertion there holds; the RecyclerView
        // and the helper share this one instance.
        adapter = DealRecordItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.refresh,
            binding.noData.root
        ) { page, res ->
            getData(page, res)
        }
        // Called only after the helper has been built on this same refresh layout.
        binding.refresh.autoRefresh()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DealRecordFragmentBinding {
        return DealRecordFragmentBinding.inflate(inflater, container, false)
    }

    fun getData(page: Int, onDataResponseListener: OnDataResponseListener<List<HandleRecordBean>>) {
        viewModel.getHandleRecordList(page)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, { response ->
                onDataResponseListener.onResponse(response.data?.list)
                // 返回条数不足一页时关闭加载更多
                val size = response.data?.list?.size ?: 0
                // A null data or list counts as 0 and turns load-more off. For example, 12 records
                // gives 12 < 20, so load-more is switched off; exactly 20 keeps it on for the next
                // page.
                if (size < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
            }, {
                onDataResponseListener.onError()
            })
    }
}
