/*
 * Shows an order-statistics screen: it reads filter arguments, loads paged merchant rows through
 * the view model, and fills four summary figures plus a list. PageDataHelper ties the adapter,
 * refresh layout and empty view together and calls getDataList with a page number. Each response
 * updates the totals, hands the page list to the listener, and may then insert the
 * differentLocation row at position 0. Tapping an item's action sends its merchant code, status
 * and name, with the same type and time range, to the detail screen.
 */
package com.selvelix.agentshare.ui.agent.home.module.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.OrderStatisticsBean
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.databinding.FragmentHomeOrderBinding
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.ui.agent.home.module.order.adapter.HomeOrderListItemAdapter
import com.selvelix.agentshare.ui.agent.main.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class HomeOrderFragment : Hilt_HomeOrderFragment<FragmentHomeOrderBinding>() {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * These filter values are read from arguments in onViewCreated and reused by getDataList and
     * by the action click, so they must be set before the first refresh.
     */
    var type = 0
    var title = ""
    var timeStart = ""
    var timeEnd = ""
    var mCode = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeOrderBinding {
        return FragmentHomeOrderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = arguments?.getString("title", "") ?: ""
        mCode = arguments?.getString("mCode") ?: ""
        type = arguments?.getInt("type", 0) ?: 0
        timeStart = arguments?.getString("timeStart", "") ?: ""
        timeEnd = arguments?.getString("timeEnd", "") ?: ""
        binding.titleBar.bindBack(requireActivity())
        binding.titleBar.title(title)

        // The adapter must exist before PageDataHelper is built, because it is passed there with
        // !!.
        adapter = HomeOrderListItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.ivExplain)
        adapter?.addChildClickViewIds(R.id.tvAction)
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.rsr.xiudian.R.id.ivExplain -> {
                    val dialog = TipsListDialog(requireContext())
                    val list = mutableListOf<TipsBean>()
                    list.add(TipsBean("", "本人充电宝归还到他人机柜上,产生的租借订单。"))
                    dialog.setTextAndType("异地订单", null, null, list = list)
                    dialog.show()
                }

                R.id.tvAction -> {
                    val bundle = Bundle()
                    // position indexes adapter.data, which may hold the inserted summary row at 0,
                    // so tapping that row sends the summary row's own fields.
                    bundle.putString("mCode", adapter?.data?.get(position)?.merchantCode)
                    bundle.putInt("type", type)
                    bundle.putString("timeStart", timeStart)
                    bundle.putString("timeEnd", timeEnd)
                    bundle.putString("status", adapter?.data?.get(position)?.merStatus)
                    bundle.putString("title", adapter?.data?.get(position)?.merchantName)
                    findNavController().navigate(
                        R.id.action_homeOrderFragment_to_homeOrderDetailFragment,
                        bundle
                    )
                }
            }
        }
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.refresh,
            binding.noData.root
        ) { page, listener ->
            getDataList(page, listener)
        }
        binding.refresh.autoRefresh()
    }

    var adapter: HomeOrderListItemAdapter? = null
    /**
     * Holds the last inserted summary row so a reload adds it again only when adapter.data no
     * longer starts with that exact instance.
     */
    private var summaryRow: OrderStatisticsBean? = null
    private fun getDataList(page: Int, listener: OnDataResponseListener<List<OrderStatisticsBean>>) {
        val observable = viewModel.getOrderStatisticsList(page, type, mCode, timeStart, timeEnd)
            .compose(apiTransformer(requireContext()))
        sonata(observable, disposable, {
            // String templates turn a missing field into the text "null" rather than a number.
            binding.payOrderNum.setNumber("${it.data?.payedOrderCount}")
            binding.payAmount.setNumber("${it.data?.payedOrderAmount}")
            binding.unitPrice.setNumber("${it.data?.payedOrderAvgAmount}")
            binding.orderProfit.setNumber("${it.data?.orderIncomeAmount}")
            listener.onResponse(it.data?.merchantOrderListItemPageInfo?.list)
            // The off-site order summary is shown as the first row of the list
            if(it.data?.differentLocation != null && (summaryRow == null || adapter?.data?.firstOrNull() !== summaryRow)){
                // The !== check compares references, so an equal but new object from a later
                // response is still inserted when the stored instance is not first.
                summaryRow = it.data?.differentLocation
                adapter?.data?.add(0, it.data?.differentLocation!!)
                adapter?.notifyDataSetChanged()
                // The inserted row makes the list non-empty, so the empty view is hidden even when
                // the page list itself was empty.
                binding.noData.root.setGone()
            }
            // Fewer than a full page of 20 items means there is nothing more to load
            if ((it.data?.merchantOrderListItemPageInfo?.list?.size ?: 0) < 20) {
                binding.refresh.setEnableLoadMore(false)
            } else {
                binding.refresh.setEnableLoadMore(true)
            }
        }, {
            // On failure only the listener is told, and the totals and summary row keep their
            // previous values.
            listener.onError()
        })
    }
}
