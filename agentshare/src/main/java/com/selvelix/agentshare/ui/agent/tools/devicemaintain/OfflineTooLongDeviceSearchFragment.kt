/*
 * Shows a searchable, paged list of either OneDayOfflineDeviceBean items or
 * OneWeekNoMerchantOrderBean items, chosen by the "type" argument. onBindView reads the arguments,
 * picks one adapter and hands it to PageDataHelper together with the matching loader method.
 * Tapping the search button or submitting the SearchView calls autoRefresh on the refresh layout.
 * Each loader reads the current search text, asks the view model for a page and passes the list to
 * the listener. It then enables load-more only when a full page of 20 came back. Item clicks open
 * MerchantDetailActivity, and tapping tvAddr passes the item's coordinates to chooseNavigation.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.OneDayOfflineDeviceBean
import com.selvelix.agentshare.bean.OneWeekNoMerchantOrderBean
import com.selvelix.agentshare.databinding.OfflineTooLongDeviceSearchFragmentBinding
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.OfflineAdapter
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.OneWeekNoOrderAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class OfflineTooLongDeviceSearchFragment :
    Hilt_OfflineTooLongDeviceSearchFragment<OfflineTooLongDeviceSearchFragmentBinding>() {

    val viewModel by viewModels<OfflineTooLongDeviceViewModel>()

    lateinit var offlineAdapter: OfflineAdapter
    lateinit var noOrderAdapter: OneWeekNoOrderAdapter

    /**
     * type 1 wires offlineAdapter to getOfflineDevicesData and type 2 wires noOrderAdapter to
     * getNoOrderData; any other value leaves the list without adapter or loader.
     */
    var type = 1
    /**
     * position 1 makes the search text a merchant name, other values make it a device SN; it sets
     * the hint and the offline loader's fields. currentPosition is sent as the sort value.
     */
    var position = 1
    var currentPosition = 1
    /**
     * Empty until onBindView runs, which falls back to "0" when the argument is absent.
     */
    var lat = ""
    var lnt = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OfflineTooLongDeviceSearchFragmentBinding {
        return OfflineTooLongDeviceSearchFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: OfflineTooLongDeviceSearchFragmentBinding) {
        // Bundle.getInt returns 0 for a missing key, so the fallback to 1 applies only when
        // arguments is null; arguments without "type" give 0, and no list is wired.
        type = arguments?.getInt("type") ?: 1
        position = arguments?.getInt("position") ?: 1
        currentPosition = arguments?.getInt("currentPosition") ?: 1
        lat = arguments?.getString("lat") ?: "0"
        lnt = arguments?.getString("lnt") ?: "0"

        offlineAdapter = OfflineAdapter()
        noOrderAdapter = OneWeekNoOrderAdapter()

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        if (position == 1) {
            binding.searchView.queryHint = "请输入商户名称"
        } else {
            binding.searchView.queryHint = "请输入设备SN码"
        }

        if (this.type == 1) {
            //离线设备
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            this@OfflineTooLongDeviceSearchFragment.offlineAdapter.let { adapter ->
                adapter.bind(binding.recyclerView)
                // Registering tvAddr makes taps on that view go to the child click listener below
                // instead of the item click listener.
                adapter.addChildClickViewIds(R.id.tvAddr)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    adapter.data[position].also {
                        it as OneDayOfflineDeviceBean
                        chooseNavigation(
                            it.latitude,
                            it.longitude,
                            it.merchantName
                        )
                    }
                }
                adapter.setOnItemClickListener { adapter, view, position ->
                    MerchantDetailActivity.start(
                        requireContext(),
                        (adapter.data[position] as OneDayOfflineDeviceBean).mcode
                    )
                }
                // The loader reference is called with a page number and a listener;
                // getOfflineDevicesData fills the listener asynchronously.
                PageDataHelper(
                    context = requireContext(),
                    adapter = adapter,
                    refreshLayout = binding.refresh,
                    emptyView = binding.noData.root,
                    loader = ::getOfflineDevicesData
                )
            }
        } else if (this.type == 2) {
            //一周未出单
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            this@OfflineTooLongDeviceSearchFragment.noOrderAdapter.let { adapter ->
                adapter.bind(binding.recyclerView)
                adapter.addChildClickViewIds(R.id.tvAddr)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    adapter.data[position].also {
                        it as OneWeekNoMerchantOrderBean
                        // Coordinates on this bean can be null, so empty strings are passed on to
                        // chooseNavigation.
                        chooseNavigation(
                            it.latitude ?: "",
                            it.longitude ?: "",
                            it.merchantName
                        )
                    }
                }
                adapter.setOnItemClickListener { adapter, view, position ->
                    MerchantDetailActivity.start(
                        requireContext(),
                        (adapter.data[position] as OneWeekNoMerchantOrderBean).mcode
                    )
                }
                // Same wiring as the offline branch, but this branch loads through getNoOrderData.
                PageDataHelper(
                    context = requireContext(),
                    adapter = adapter,
                    refreshLayout = binding.refresh,
                    emptyView = binding.noData.root,
                    loader = ::getNoOrderData
                )
            }
        }

        // Both the button and keyboard submit only trigger a refresh; the loaders read the query
        // text themselves, so the new text is picked up on reload.
        binding.tvSearch.setOnClickListener {
            binding.refresh.autoRefresh()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.refresh.autoRefresh()
                // Returning false leaves the SearchView's default submit handling in place as
                // well.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    fun getOfflineDevicesData(
        page: Int,
        listener: OnDataResponseListener<List<OneDayOfflineDeviceBean>>
    ) {
        var query = ""
        var queryId = ""
        // position 1 searches by merchant name, otherwise by device SN
        if (position == 1) {
            // The text is read on every call, so a load-more page uses whatever is in the box at
            // that moment, not the text of the first search.
            query = binding.searchView.getQuery().toString()
        } else {
            queryId = binding.searchView.getQuery().toString()
        }
        viewModel
            .getOfflineDevices(
                page = page,
                sort = currentPosition,
                latitude = lat,
                longitude = lnt,
                snId = queryId,
                merchantName = query
            )
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable,
                {
                    // A null response or list counts as 0; with a page size of 20, a reply of 12
                    // items disables load-more and a reply of 20 enables it.
                    val size = it.data?.list?.size ?: 0
                    if (size < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    // The list may be null here; how a null list is treated is up to the listener.
                    listener.onResponse(it.data?.list)
                },
                {
                    // On failure the load-more state is left as it was.
                    listener.onError()
                }
            )
    }

    fun getNoOrderData(
        page: Int,
        listener: OnDataResponseListener<List<OneWeekNoMerchantOrderBean>>
    ) {
        // Unlike the offline loader, the text is always sent as a merchant name whatever position
        // is.
        var query = binding.searchView.getQuery().toString()

        viewModel
            .getNoOrder(
                page = page,
                sort = currentPosition,
                latitude = lat,
                longitude = lnt,
                merchantName = query
            )
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable,
                {
                    // The listener is notified before load-more is toggled, the reverse of the
                    // order in getOfflineDevicesData.
                    listener.onResponse(it.data?.list)
                    val size = it.data?.list?.size ?: 0
                    if (size < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                },
                {
                    listener.onError()
                }
            )
    }
}
