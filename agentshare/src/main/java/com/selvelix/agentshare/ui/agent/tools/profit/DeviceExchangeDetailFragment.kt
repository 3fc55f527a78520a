/*
 * Shows a paged list of exchange records, or of purchase records when the "type" argument is "1",
 * in a single RecyclerView. onViewCreated picks the adapter and the loader by type and hands them
 * to a PageDataHelper together with the refresh layout and the empty view. The helper calls
 * getData or getFastData with a page number. Each loader fetches through the view model, turns
 * load-more on or off, and passes the list back through the listener.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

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
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.BatteryExchangePageData
import com.selvelix.agentshare.bean.FastBatteryExchangePageData
import com.selvelix.agentshare.databinding.FragmentDeviceExchangeDetailBinding
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.DeviceExchangeDetailItemAdapter
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.FastDeviceExchangeDetailItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class DeviceExchangeDetailFragment : Hilt_DeviceExchangeDetailFragment<FragmentDeviceExchangeDetailBinding>() {

    /**
     * Scoped to this fragment by viewModels(); it supplies both paged requests used below.
     */
    val viewModel: DeviceExchangeDetailViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeviceExchangeDetailBinding {
        return FragmentDeviceExchangeDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Both adapters are built in onViewCreated, but only the one matching type is attached and
     * paged.
     */
    var adapter: DeviceExchangeDetailItemAdapter? = null
    var adapterFast: FastDeviceExchangeDetailItemAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        binding.fragmentDeviceExchangeDetailRecy.layoutManager =
            LinearLayoutManager(requireContext())
        adapter = DeviceExchangeDetailItemAdapter()
        adapterFast = FastDeviceExchangeDetailItemAdapter()
        binding.fragmentDeviceExchangeDetailRecy.adapter = adapter
        // A missing argument yields "", which falls through to the non-"0" branch below.
        type = arguments?.getString("type") ?: ""
        // Type "1" hides the exchange totals row, replaces the title and shows the purchase
        // adapter instead.
        if (type == "1") {
            binding.exchangeLl.setGone()
            binding.titleBar.title("购买记录")
            binding.fragmentDeviceExchangeDetailRecy.adapter = adapterFast
        }

        // Only "0" pages exchange records via getData; every other value, including "", pages
        // through getFastData with adapterFast.
        if (type == "0") {
            PageDataHelper(
                requireContext(),
                adapter!!,
                binding.refresh,
                binding.noData.root
            ) { page, listener ->
                getData(page, listener)
            }
        } else {
            PageDataHelper(
                requireContext(),
                adapterFast!!,
                binding.refresh,
                binding.noData.root
            ) { page, listener ->
                getFastData(page, listener)
            }
        }

        // Triggers a refresh on the same layout handed to the helper, so the first page is
        // requested without user action.
        binding.refresh.autoRefresh()
    }

    /**
     * Filled from arguments in onViewCreated before either loader can run.
     */
    var type = ""
    /**
     * Fetches one page of exchange records and also fills the exchange and added totals from the
     * same response.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<BatteryExchangePageData>>) {
        viewModel.getRecord(page)
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable,
                onNext = { result ->
                    // Fewer than a full page means there is nothing more to load
                    if ((result.data?.pageVO?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    listener.onResponse(result.data?.pageVO?.list)
                    binding.exchangeNum.text = "兑换数量：${result.data?.exchangeNum}个"
                    binding.addNum.text = "增加数量：${result.data?.addNum}个"

                },
                onError = {
                    listener.onError()
                })
    }

    /**
     * Purchase-record counterpart of getData; the list sits under data.list.list and no totals are
     * shown.
     */
    fun getFastData(
        page: Int,
        listener: OnDataResponseListener<List<FastBatteryExchangePageData>>
    ) {
        viewModel.powerbankbuylist(page)
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable,
                onNext = { result ->
                    if ((result.data?.list?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                    listener.onResponse(result.data?.list?.list)

                },
                onError = {
                    listener.onError()
                })
    }
}
