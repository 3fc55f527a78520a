/*
 * Shows a searchable, paged list of zero-order devices, searching by merchant name when the type
 * argument is 1 and by device SN code otherwise. onViewCreated reads the arguments, sets the hint
 * and builds a PageDataHelper whose loader passes the page number, the query and lat/lnt to the
 * view model's getData. Results fill a shared adapter, and tapping a row opens the merchant detail
 * for its mcode. The search button and keyboard submit only call autoRefresh, which re-runs the
 * loader with the current query.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.bean.TooManyZeroOrderDeviceBean
import com.selvelix.agentshare.databinding.FragmentZeroOrderSearchBinding
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.ZeroOrderItemAdapter

import dagger.hilt.android.AndroidEntryPoint

/**
 * 零订单设备搜索界面
 * type = 1 商户搜索，其他 SN码搜索
 */
@AndroidEntryPoint(BaseVmVbFragment::class)
class ZeroOrderSearchFragment :
    Hilt_ZeroOrderSearchFragment<FragmentZeroOrderSearchBinding, ZeroOrderTooMuchViewModel>() {
    override val viewModel: ZeroOrderTooMuchViewModel by viewModels()
    /**
     * Overwritten from the arguments in onViewCreated before any load runs, so the default only
     * applies until then.
     */
    var type = 1
    /**
     * Passed as strings, unchanged, into every getData call.
     */
    var lat = ""
    var lnt = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentZeroOrderSearchBinding =
        FragmentZeroOrderSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Any value other than 1, including 0 or 2, selects SN search.
        type = arguments?.getInt("type", 1) ?: 1
        // A missing lat or lnt argument becomes "0", not the empty field default.
        lat = arguments?.getString("lat") ?: "0"
        lnt = arguments?.getString("lnt") ?: "0"
        if (type == 1) {
            binding.searchView.queryHint = "请输入商户名称"
        } else {
            binding.searchView.queryHint = "请输入设备SN码"
        }
        // The same instance is given to PageDataHelper, which fills it, and to the RecyclerView,
        // which shows it.
        val adapter = ZeroOrderItemAdapter()
        // The query is read each time this loader runs, so every refresh uses the current search
        // text.
        PageDataHelper(requireContext(), adapter, binding.refresh, binding.noData.root) {
            page: Int,
            listener: OnDataResponseListener<List<TooManyZeroOrderDeviceBean>> ->
            val shopName: String = if (type == 1) {
                binding.searchView.query.toString()
            } else ""
            val sn: String = if (type == 1) {
                ""
            } else {
                binding.searchView.query.toString()
            }
            viewModel.getData(page, shopName, sn, lat, lnt).compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                    val size = it.data?.list?.size ?: 0
                    // A page with fewer than 20 items is treated as the last one, so load-more is
                    // turned off. A null list counts as 0 and also turns it off. For example, 13
                    // results means no further pages are requested.
                    if (size < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    // The list is passed on even when it is null.
                    listener.onResponse(it.data?.list)
                }, {
                    // Failed requests are reported to PageDataHelper through onError, with no
                    // response data.
                    listener.onError()
                })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            MerchantDetailActivity.start(
                requireContext(),
                adapter.data?.get(position)?.mcode
            )
        }
        binding.tvSearch.setOnClickListener {
            // This triggers the loader above, which re-reads the current query text.
            binding.refresh.autoRefresh()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.refresh.autoRefresh()
                // Returning false leaves the SearchView's default submit handling in place after
                // the refresh.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never searches; only submit or the search button start a refresh.
                return false
            }
        })
    }
}
