/*
 * Shows device repayment history as a paged list under four summary totals. On view creation the
 * fragment sets up the list adapter and hands it, the refresh layout and an empty view to
 * PageDataHelper, whose callback calls getData with a page number and a listener. Each getData
 * call sends two requests through the view model: one fills the totals, the other returns a page
 * of records passed to the listener. Both subscriptions are tied to the fragment's disposable. The
 * detail button opens the device payment screen.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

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
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.PaymentReturnRecordBean
import com.selvelix.agentshare.databinding.FragmentPaymentHistoryBinding
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter.PaymentHistoryItemAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class PaymentHistoryFragment:Hilt_PaymentHistoryFragment<FragmentPaymentHistoryBinding>() {

    /**
     * Assigned in onViewCreated before PageDataHelper reads it with !!, so that assertion depends
     * on this order.
     */
    var adapter: PaymentHistoryItemAdapter? = null

    val viewModel:WithdrawByBankViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaymentHistoryBinding {
        return FragmentPaymentHistoryBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PaymentHistoryItemAdapter()
        binding.paymentHistoryRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentHistoryRecy.adapter = adapter

        binding.titleBar.bindBack(activity = requireActivity())

        binding.detail.setOnClickListener {
            // A tap that CommonUtil reports as a fast click is dropped, which keeps a double tap
            // from navigating twice.
            if(!CommonUtil.isFastClick()){
                val data = Bundle()
                findNavController().navigate(R.id.action_paymentHistoryFragment_to_devicePaymentFragment, data)
            }
        }

        PageDataHelper(
            context = requireContext(),
            adapter = adapter!!,
            refreshLayout = binding.paymentHistoryRefresh,
            emptyView = binding.paymentHistoryNoMoreData.root
        ) { page, listener ->
            getData(page, listener)
        }
        // Runs only after PageDataHelper has been given this refresh layout, so the first refresh
        // can reach the helper's callback.
        binding.paymentHistoryRefresh.autoRefresh()

    }

    /**
     * The totals request is sent again with every page, so the summary is reloaded on each
     * load-more as well as on refresh.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<PaymentReturnRecordBean>?>) {
        viewModel.selectTotalDeviceFee("")
            .compose(apiTransformer(requireContext()))
            .sonata(disposable) { result ->
                binding.totalDeviceValue.setText(result.data?.deviceAmount?:"0.00")
                binding.toBeRepaidValue.setText(result.data?.leftoverDeviceAmount?:"0.00")
                binding.deviceFreezingValue.setText(result.data?.profitDeviceReturnAmount?:"0.00")
                binding.offlineRepaymentValue.setText(result.data?.offlineReturnAmount?:"0.00")
            }
        viewModel.selectDeviceReturnRecord(page)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable) { result ->
                val listSize = result.data?.list?.size ?: 0
                // A page with fewer than 20 items turns auto-load-more off: 15 items gives off and
                // 20 gives on. A missing list counts as 0, so it also turns it off.
                if (listSize < 20) {
                    binding.paymentHistoryRefresh.setEnableAutoLoadMore(false)
                } else {
                    binding.paymentHistoryRefresh.setEnableAutoLoadMore(true)
                }
                // A null list is passed to the listener unchanged.
                listener.onResponse(result.data?.list)
            }

    }

}
