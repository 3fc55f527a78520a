/*
 * Lists devices of one category, given by the currentType and currentName arguments, and filters
 * them by the text in the search view. PageDataHelper ties the adapter, refresh layout and empty
 * view to getData. getData requests power banks for type 3 and equipment otherwise, then reports
 * rows or an error to its listener. The search button and a keyboard submit both reload through
 * autoRefresh. Tapping a row navigates with that row's snId and the current type.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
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
import com.selvelix.agentshare.bean.MyDeviceInfo
import com.selvelix.agentshare.databinding.FragmentMyDeviceSearchBinding
import com.selvelix.agentshare.ui.agent.tools.mydevice.adapter.MyDeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索设备列表
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class MyDeviceSearchFragment : Hilt_MyDeviceSearchFragment<FragmentMyDeviceSearchBinding>() {

    /**
     * Category code from the arguments: 3 picks the power-bank request, and 2 or 3 send taps to
     * the normal destination.
     */
    var currentType = 0
    var deviceAdapter: MyDeviceItemAdapter? = null
    /**
     * Passed as the model filter on every search request.
     */
    var currentName: String = ""
    val viewModel: MyDeviceModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyDeviceSearchBinding {
        return FragmentMyDeviceSearchBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the type falls back to 0 and the name to empty, which selects the
        // equipment list and the detail route.
        currentType = arguments?.getInt("currentType", 0) ?: 0
        currentName = arguments?.getString("currentName", "") ?: ""

        deviceAdapter = MyDeviceItemAdapter()
        binding.fragmentMyDeviceSearchRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentMyDeviceSearchRecy.adapter = deviceAdapter

        deviceAdapter?.currentType = currentType

        binding.fragmentMyDeviceSearchBack.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            requireActivity().onBackPressed()
        }

        // The loader lambda hands each page number and result listener to getData; deviceAdapter
        // was assigned just above, so !! holds.
        PageDataHelper(requireContext(), deviceAdapter!!,
            binding.fragmentMyDeviceSearchRefresh,
            binding.fragmentMyDeviceSearchNoData.root) { page, listener ->
            getData(page, listener)
        }

        binding.fragmentMyDeviceSearchTvSearch.setOnClickListener {
            binding.fragmentMyDeviceSearchRefresh.autoRefresh()
        }

        binding.fragmentMyDeviceSearchSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false lets the SearchView still run its default submit action after the
            // refresh starts.
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.fragmentMyDeviceSearchRefresh.autoRefresh()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never reloads; only a submit or the search button does.
                return false
            }
        })

        deviceAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }

            val bundle = Bundle()
            bundle.putString("snId", deviceAdapter?.data?.get(position)?.snId)
            bundle.putInt("type", currentType)
            if (currentType == 2 || currentType == 3) {
                findNavController().navigate(R.id.action_my_device_search_to_normal, bundle)
            } else {
                findNavController().navigate(R.id.action_my_device_search_to_detail, bundle)
            }
        }

        // Load-more starts off; getData turns it on only after a page of 20 or more rows.
        binding.fragmentMyDeviceSearchRefresh.setEnableLoadMore(false)

    }

    fun getData(page: Int, listener: OnDataResponseListener<MutableList<MyDeviceInfo>>) {
        val query = binding.fragmentMyDeviceSearchSearchView.query.toString()
        val observable = if (currentType == 3) {
            viewModel.getAgentPowerBankList(
                page,
                query,
                currentName
            )
        } else {
            viewModel.getAgentEquipmentList(
                page,
                query,
                currentName
            )
        }

        sonata(observable.compose(apiTransformer(requireContext())),
            disposable,
            {
                // Fewer than 20 rows is taken as the last page: 12 rows turns load-more off, 20
                // turns it on, and a null list counts as 0.
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.fragmentMyDeviceSearchRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentMyDeviceSearchRefresh.setEnableLoadMore(true)
                }

                // A missing data or list passes null to the listener; otherwise the listener gets
                // a mutable copy of the list.
                listener.onResponse(it.data?.list?.toMutableList())
            }, {
                listener.onError()
            }
        )
    }
}
