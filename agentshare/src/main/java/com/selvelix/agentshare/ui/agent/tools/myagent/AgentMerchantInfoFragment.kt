/*
 * Shows merchant statistics and a paged merchant list for the agent passed in the "data" argument.
 * onViewCreated reads that argument, sets up the adapter and hands it to PageDataHelper along with
 * the refresh layout, the empty view and getData as the page loader. It then calls getSumData for
 * the summary texts and triggers autoRefresh on the layout. Both requests use dataBean's acode,
 * and send an empty string when the argument is missing.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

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
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.databinding.FragmentAgentMerchantInfoBinding
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.AgentMerchantInfoItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentMerchantInfoFragment :
    Hilt_AgentMerchantInfoFragment<FragmentAgentMerchantInfoBinding>() {

    /**
     * This single view model provides both the statistics request and the paged merchant request.
     */
    val viewModel: MyAgentModel by viewModels()

    var dataBean: LowAgentBean? = null

    var adapter: AgentMerchantInfoItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentMerchantInfoBinding =
        FragmentAgentMerchantInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be set before getSumData and getData run, because both read acode from it.
        dataBean = arguments?.getParcelable<LowAgentBean>("data")
        adapter = AgentMerchantInfoItemAdapter()
        binding.fragmentAgentMerchantInfoRecy.layoutManager =
            LinearLayoutManager(this.requireContext())
        binding.fragmentAgentMerchantInfoRecy.adapter = adapter
        binding.fragmentAgentMerchantInfoTitle.run {
            bindBack(requireActivity())
        }
        // Placed after the adapter is assigned so that adapter!! cannot fail here.
        PageDataHelper<MerchantNewBean>(
            requireContext(), adapter!!, binding.fragmentAgentMerchantInfoRefresh,
            binding.fragmentAgentMerchantInfoNoData.root, this::getData
        )
        getSumData()
        binding.fragmentAgentMerchantInfoRefresh.autoRefresh()
    }

    /**
     * The merchant count is totalNumber minus noDeviceNumber, with a null field counting as 0. For
     * example, totalNumber 12 and noDeviceNumber 3 show "铺货商户: 9家". The cabinet and line texts
     * append deviceNumber and lineNumber as they are.
     */
    fun getSumData() {
        viewModel.getStaffMerchantStatistics(dataBean?.acode ?: "")
            .compose(apiTransformer(requireContext())).sonata(disposable, onNext = {
                binding.fragmentAgentMerchantInfoShopAmount.text = StringBuilder("铺货商户: ")
                    .append((it.data?.totalNumber ?: 0) - (it.data?.noDeviceNumber ?: 0))
                    .append("家").toString()
                binding.fragmentAgentMerchantInfoBaseAmount.text =
                    StringBuilder("铺货机柜: ").append(it.data?.deviceNumber).append("台")
                        .toString()
                binding.fragmentAgentMerchantInfoLineAmount.text =
                    StringBuilder("铺货线充：").append(it.data?.lineNumber).append("条")
                        .toString()
            })

    }

    /**
     * This is the page callback for PageDataHelper. The list goes to the listener as a mutable
     * copy, or as null when the response has none. A failed request calls onError so the helper
     * can end its loading state.
     */
    fun getData(page: Int, onDataResponseListener: OnDataResponseListener<List<MerchantNewBean>>) {
        viewModel.getMerchantList(page, dataBean?.acode ?: "")
            .compose(apiTransformer(requireContext())).sonata(disposable, onNext = {
                onDataResponseListener.onResponse(it.data?.list?.toMutableList())
                // A short page means there is nothing more to load
                if ((it.data?.list?.size ?: 0) < 20) {
                    // A page of 7 items, or a null list counted as 0, is below 20 and turns
                    // load-more off.
                    binding.fragmentAgentMerchantInfoRefresh.setEnableLoadMore(false)
                } else {
                    // A full page of 20 or more items keeps load-more on for the next page.
                    binding.fragmentAgentMerchantInfoRefresh.setEnableLoadMore(true)
                }
            }, onError = {
                onDataResponseListener.onError()
            })
    }

}
