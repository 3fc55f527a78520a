/*
 * Shows a searchable, paged list of income records for a date range passed in through the fragment
 * arguments. onViewCreated copies the arguments into fields, attaches the adapter and hands
 * PageDataHelper a loader that picks getAgentData or getStaffData by user type. Each loader sends
 * the current search text and the range to the view model, wraps every returned row in an
 * IncomeDetailsBean and reports the list or an error to the helper's listener. Both search
 * triggers start the refresh layout's auto refresh instead of calling a loader directly.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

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
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.IncomeDetailsBean
import com.selvelix.agentshare.databinding.FragmentIncomeSearchBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.IncomeDetailsItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class IncomeSearchFragment : Hilt_IncomeSearchFragment<FragmentIncomeSearchBinding>() {
    val viewModel: IncomeDetailViewModel by viewModels()
    var adapter: IncomeDetailsItemAdapter? = null
    /**
     * These four fields are filled from the arguments in onViewCreated and read again by every
     * request, so they must be set before the first page loads.
     */
    var startTime: String = ""
    var endTime: String = ""
    /**
     * A value of 1 loads the power bank list through getBmm; any other value is sent as is to
     * getAgentProfitList. Either way it becomes each bean's itemType.
     */
    var type: Int = 1
    var powerBankType: String = ""
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentIncomeSearchBinding {
        return FragmentIncomeSearchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = arguments?.getString("startTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
        type = arguments?.getInt("type") ?: 1
        powerBankType = arguments?.getString("powerBankType") ?: ""
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        // The adapter must exist before PageDataHelper is built, because it is passed there with a
        // non-null assertion.
        adapter = IncomeDetailsItemAdapter()
        binding.recyclerView.adapter = adapter
        // Every load, first page or later, goes through getAgentData (getStaffData for a staff
        // member) with the page index the helper supplies.
        PageDataHelper(
            requireContext(), adapter!!, binding.refresh, binding.noData.root
        ) { pageIndex, onDataResponseListener ->
            UserStorage.dispatchUserTypeAction({ getAgentData(pageIndex, onDataResponseListener) }, { getStaffData(pageIndex, onDataResponseListener) })
        }
        // The query is read from searchView when the request is built, so a refresh here picks up
        // whatever text is in the box.
        binding.tvSearch.setOnClickListener {
            binding.refresh.autoRefresh()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.refresh.autoRefresh()
                // Returning false lets SearchView also run its own default submit handling after
                // the refresh starts.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never reloads; only a submit or a tap on tvSearch does.
                return false
            }
        })
    }

    /**
     * Loads one page for a non-staff user; type decides which endpoint is called and which field
     * of IncomeDetailsBean holds each row.
     */
    private fun getAgentData(
        pageIndex: Int,
        onDataResponseListener: OnDataResponseListener<List<IncomeDetailsBean>>
    ) {
        // If startTime cannot be parsed, its time falls back to 0, which is below the cutoff, so
        // the request is sent with "1".
        if (type == 1) {
            // "1" when the range starts before 2021-08-16, otherwise "0"
            val isOldVersion = (DateUtils.parseServerTime(startTime, "")?.time ?: 0L) <
                    (DateUtils.parseServerTime("2021-08-16", "")?.time ?: 0L)
            viewModel.getBmm(
                pageIndex,
                if (isOldVersion) "1" else "0",
                startTime,
                endTime,
                binding.searchView.query.toString(),
                powerBankType
            ).compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                    val list = mutableListOf<IncomeDetailsBean>()
                    // A page shorter than 20 rows is taken as the last one. For example, 13 rows
                    // turn load-more off and 20 rows leave it on. A missing list counts as 0 rows.
                    if ((it.data?.vo?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    it.data?.vo?.list?.forEach {
                        list.add(
                            IncomeDetailsBean(
                                itemType = type, isStaff = false, powerBank = it
                            )
                        )
                    }
                    onDataResponseListener.onResponse(list)
                }, {
                    // On failure the load-more state is left as it was, and the listener decides
                    // how the list reacts.
                    onDataResponseListener.onError()
                })
        } else {
            // Unlike the getBmm call, this request does not send powerBankType.
            viewModel.getAgentProfitList(
                pageIndex,
                type,
                binding.searchView.query.toString(),
                startTime,
                endTime
            ).compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                    val list = mutableListOf<IncomeDetailsBean>()
                    if ((it.data?.incomeDetailList?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    it.data?.incomeDetailList?.list?.forEach {
                        list.add(
                            IncomeDetailsBean(
                                itemType = type, isStaff = false, agentData = it
                            )
                        )
                    }
                    onDataResponseListener.onResponse(list)
                }, {
                    onDataResponseListener.onError()
                })
        }
    }

    /**
     * Loads one page for a staff user; type is not sent here, and the same 20-row rule controls
     * load-more.
     */
    fun getStaffData(
        pageIndex: Int,
        onDataResponseListener: OnDataResponseListener<List<IncomeDetailsBean>>
    ) {
        viewModel.getStaffProfitList(
            pageIndex,
            binding.searchView.query.toString(),
            startTime,
            endTime
        ).compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                val list = mutableListOf<IncomeDetailsBean>()
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
                // Rows are marked isStaff = true but still carry the fragment's type as itemType,
                // so the adapter receives both.
                it.data?.list?.forEach {
                    list.add(
                        IncomeDetailsBean(
                            itemType = type, isStaff = true, staffData = it
                        )
                    )
                }
                onDataResponseListener.onResponse(list)
            }, {
                onDataResponseListener.onError()
            })
    }
}
