/*
 * Shows a paged list of device payment return records under a label with the cumulative device
 * fee. onViewCreated builds the adapter and hands it to a page helper, whose callback forwards
 * each page number and listener to getData. The total is fetched once through getDeviceValue, and
 * then a refresh is started. Both requests go through the shared view model and are bound to the
 * fragment's disposable.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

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
import com.selvelix.agentshare.bean.PaymentReturnRecordBean
import com.selvelix.agentshare.databinding.FragmentDevicePaymentBinding
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter.DevicePaymentItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class DevicePaymentFragment : Hilt_DevicePaymentFragment<FragmentDevicePaymentBinding>() {

    val viewModel: WithdrawByBankViewModel by viewModels()

    /**
     * Stays null until onViewCreated assigns it. The page helper takes it with !!, so the
     * assignment must come first.
     */
    var adapter: DevicePaymentItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentDevicePaymentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DevicePaymentItemAdapter()
        binding.devicePaymentRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.devicePaymentRecy.adapter = adapter
        binding.titleBar.bindBack(requireActivity())
        // The helper is not kept in a field. Its lambda routes every page request, with its
        // listener, to getData.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.devicePaymentRefresh,
            binding.devicePaymentNoMoreData.root
        ) { page, listener ->
            getData(page, listener)
        }
        getDeviceValue()
        // Only the record list is tied to this refresh. The total is requested once on the line
        // above and is not reloaded by it.
        binding.devicePaymentRefresh.autoRefresh()
    }

    fun getDeviceValue() {
        // Sends an empty string as the argument. A null data or deviceAmount is shown as 0.00.
        viewModel.selectTotalDeviceFee("").compose(apiTransformer(requireContext())).sonata(disposable){
            binding.devicePaymentTotalValue.text = "累计设备款：${it.data?.deviceAmount ?: "0.00"}"
        }
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<PaymentReturnRecordBean>>) {
        viewModel.selectDeviceRecord(page).compose(apiTransformer(requireContext())).sonata(disposable){
            // A page with fewer than 20 records is the last one
            if ((it.data?.list?.size?:0) < 20){
                // For example, a page of 12 records or an empty or null list (counted as 0) turns
                // auto load-more off. A full page of 20 turns it back on.
                binding.devicePaymentRefresh.setEnableAutoLoadMore(false)
            }else binding.devicePaymentRefresh.setEnableAutoLoadMore(true)
            // The flag is updated before the list, which may be null, is handed to the helper's
            // listener.
            listener.onResponse(it.data?.list)
        }
    }
}
