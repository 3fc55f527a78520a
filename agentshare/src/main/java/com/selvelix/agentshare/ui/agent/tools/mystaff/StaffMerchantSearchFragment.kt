/*
 * Shows a searchable, paged list of merchants belonging to one staff member, and opens a
 * merchant's detail screen when a row is tapped. The staff code comes from the fragment arguments.
 * Submitting the search box or tapping the search button stores the query and starts a refresh on
 * the refresh layout. That layout, the adapter and the no-data view are handed to PageDataHelper,
 * whose page callback calls getData. getData fetches the page through MyStaffViewModel and reports
 * the list or the error back through the helper's listener.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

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
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.databinding.ActivityMerchantSearchBinding
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.mystaff.adapter.StaffMerchantItemNewAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StaffMerchantSearchFragment : Hilt_StaffMerchantSearchFragment() {

    private lateinit var binding: ActivityMerchantSearchBinding
    val viewModel by viewModels<MyStaffViewModel>()
    /**
     * Created in onCreateView before PageDataHelper is built, which reads it with !!, so that
     * order must stay.
     */
    var adapter: StaffMerchantItemNewAdapter? = null

    /**
     * Sent with every request, but nothing in this fragment assigns it.
     */
    var dataStr: String = ""

    var staffCode = ""

    /**
     * Holds the last submitted text, not the live text, so typing alone never changes what is
     * requested.
     */
    private var searchQuery = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ActivityMerchantSearchBinding.inflate(inflater, container, false)

        adapter = StaffMerchantItemNewAdapter()
        adapter?.setOnItemClickListener { adp, _, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            // The type check lets getItem(position).code be read as this adapter's merchant item.
            if (adp is StaffMerchantItemNewAdapter) {
                //门店详情
                MerchantDetailActivity.start(requireContext(), adp.getItem(position).code)
            }
        }

        binding.merchantSearchBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // A missing "staffCode" argument becomes an empty string, which is still sent with each
        // request.
        staffCode = arguments?.getString("staffCode") ?: ""

        binding.merchantSearchTvSearch.setOnClickListener {
            searchQuery = binding.merchantSearchSearchView.query.toString()
            // The reload goes through the refresh layout rather than a direct getData call.
            binding.merchantChooseSearchRefresh.autoRefresh()
        }
        binding.merchantSearchSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchQuery = binding.merchantSearchSearchView.query.toString()
                binding.merchantChooseSearchRefresh.autoRefresh()
                // Returning false leaves the SearchView's own submit handling in place after the
                // refresh starts.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        binding.merchantChooseSearchRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.merchantChooseSearchRecy.adapter = adapter

        // The callback reads staffCode when it runs, not when it is created, so the value set
        // above is used for every page.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.merchantChooseSearchRefresh,
            binding.merchantChooseSearchNoData.root
        ) { page: Int, onDataResponseListener: OnDataResponseListener<List<MerchantNewBean>> ->
            getData(page, staffCode, onDataResponseListener)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The code parameter is the staff code; a successful result goes to onResponse and a failure
     * goes to onError.
     */
    fun getData(
        page: Int, code: String,
        onDataResponseListener: OnDataResponseListener<List<MerchantNewBean>>
    ) {
        // The search text is taken when a search is submitted, so refresh and load-more both use the
        // last submitted query; dataStr is sent as it stands, empty unless set elsewhere.
        val observable =
            viewModel.getStaffMerchantList(
                page,
                dataStr,
                code,
                searchQuery
            )
                .compose(apiTransformer(requireContext()))
        observable.sonata(disposable, {
            // A missing data or list counts as size 0, so load-more is turned off and onResponse
            // receives null.
            val size = it?.data?.list?.size ?: 0
            // a page shorter than 20 items means there is nothing more to load
            if (size < 20) {
                binding.merchantChooseSearchRefresh.setEnableLoadMore(false)
            } else {
                binding.merchantChooseSearchRefresh.setEnableLoadMore(true)
            }
            onDataResponseListener.onResponse(it?.data?.list)
        }, {
            onDataResponseListener.onError()
        })
    }

}
