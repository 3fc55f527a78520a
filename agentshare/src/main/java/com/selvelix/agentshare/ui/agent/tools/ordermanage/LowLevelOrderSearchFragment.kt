/*
 * Lets the user search sub-agent orders by agent name or phone number and shows the results as a
 * paged list. onViewCreated reads the type, searchType and time-range arguments, then hands the
 * adapter, refresh layout and no-data view to a PageDataHelper whose loader lambda calls getData.
 * The search button and search-view submission only start a refresh, so every load goes through
 * that helper into getData. In mode 1, tapping a direct (non-indirect) row opens the agent order
 * screen for that agent.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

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
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.LowLevelOrderJsonBean
import com.selvelix.agentshare.databinding.FragmentLowLevelOrderSearchBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.agent.tools.ordermanage.adapter.LowLeveAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class LowLevelOrderSearchFragment : Hilt_LowLevelOrderSearchFragment<FragmentLowLevelOrderSearchBinding>() {
    val viewModel: LowerLevelOrderViewModel by viewModels()
    private lateinit var adapter: LowLeveAdapter
    /**
     * Chooses the status filter in getData: 0 sends "1", anything else sends an empty status.
     */
    var type = 0
    /**
     * A value of 1 treats the query as a name, and any other value treats it as a phone number;
     * this also picks the hint text.
     */
    var searchType = 0
    /**
     * The start and end times are passed unchanged to every request and stay empty when the
     * argument is absent.
     */
    var startTime = ""
    var endTime = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLowLevelOrderSearchBinding {
        return FragmentLowLevelOrderSearchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so a missing key and a null bundle both give 0.
        type = arguments?.getInt("type") ?: 0
        searchType = arguments?.getInt("searchType") ?: 0
        startTime = arguments?.getString("startTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
        if (searchType == 1) {
            binding.orderSearchSearchView.queryHint = "请输入代理商姓名"
        } else {
            binding.orderSearchSearchView.queryHint = "请输入代理商手机号"
        }
        adapter = LowLeveAdapter()
        binding.orderSearchRecy.layoutManager = LinearLayoutManager(requireContext())
        adapter.bind(binding.orderSearchRecy)
        binding.orderSearchBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        adapter.setOnItemClickListener { _, view, position ->
            val bean = adapter.data?.get(position)
            // Taps do nothing unless the user mode is 1 and the row is not indirect.
            if (UserStorage.userInfo.mode == 1) {
                if (!bean!!.isIndirect) {
                    // Only the code, name and phone are filled in, and every numeric field is
                    // zero; the bean is passed under the key "data".
                    val lowAgentBean = LowAgentBean(bean.acode.toString(), bean.name, bean.phone,
                        0.0, 0.0, 0, 0,
                        0, 0, 0,
                        0, 0, 0,
                        0.0, 0, 0)
                    val bdl = Bundle()
                    bdl.putParcelable("data", lowAgentBean)

                    findNavController().navigate(
                        R.id.action_lowLevelOrderSearchFragment_to_agentLowLevelOrderFragment,
                        bdl
                    )
                }

            }
        }
        // The lambda forwards each page request and its listener to getData.
        PageDataHelper(
            requireContext(),
            adapter,
            binding.orderSearchRefresh,
            binding.orderNoData.root
        ) { page, listener ->
            getData(page, listener)
        }
        binding.orderSearchTvSearch.setOnClickListener {
            // This starts a refresh instead of calling getData directly, so paging state stays
            // with the helper.
            binding.orderSearchRefresh.autoRefresh()
        }
        binding.orderSearchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.orderSearchRefresh.autoRefresh()
                // Returning false keeps the SearchView's default handling of the submit.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<LowLevelOrderJsonBean>>) {
        var mobile = ""
        var name = ""
        // Only one of name or mobile is filled, and the other is sent empty.
        if (searchType == 1) {
            name = binding.orderSearchSearchView.query.toString()
            mobile = ""
        } else {
            mobile = binding.orderSearchSearchView.query.toString()
            name = ""
        }
        var status = ""
        // type 0 sends status as "1"; every other type sends an empty string.
        if (type == 0) {
            status = "1"
        }
        viewModel.lowLevelOrderToji(
            page, status,
            "0", startTime, endTime, name, mobile
        ).compose(apiTransformer(requireContext()))
            .sonata(disposable, { bean ->
                listener.onResponse(bean.data?.subAgentOrderList?.list)
                // This assumes a page size of 20. A page of 20 keeps load-more on, a page of 7
                // turns it off, and a null list counts as 0, which also turns it off.
                val size = bean.data?.subAgentOrderList?.list?.size ?: 0
                if (size < 20) {
                    binding.orderSearchRefresh.setEnableLoadMore(false)
                } else {
                    binding.orderSearchRefresh.setEnableLoadMore(true)
                }
            }, { listener.onError() })
    }
}
