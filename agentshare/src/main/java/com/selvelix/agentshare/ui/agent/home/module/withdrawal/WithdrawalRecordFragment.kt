/*
 * Lists withdrawal records page by page and shows the total amount withdrawn and the record count.
 * onViewCreated builds the adapter and hands it, with the refresh layout and empty view, to
 * PageDataHelper, which calls getData for each page and gets the rows back through an
 * OnDataResponseListener. The total is fetched once each time the view is created, while a refresh
 * event or pull-to-refresh reloads the list. Tapping an item's invoice view opens the invoice
 * screen with that record attached.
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
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.WithdrawRecordItemBeanForStaff
import com.selvelix.agentshare.bean.event.WithdrawRecordRefreshEvent
import com.selvelix.agentshare.databinding.FragmentWithdrawalRecordBinding
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter.WithdrawalRecordAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class WithdrawalRecordFragment :
    Hilt_WithdrawalRecordFragment<FragmentWithdrawalRecordBinding>() {
    /**
     * Supplies both the total-amount request and the paged record request.
     */
    val viewModel: WithdrawByBankViewModel by viewModels()

    var adapter: WithdrawalRecordAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WithdrawalRecordAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Only this registered child view triggers the click listener set below.
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.withdrawal_record_item_invoice_info)
        adapter?.setOnItemChildClickListener { _, view, position ->
            val bundle = Bundle()
            val dataBean = adapter?.data?.get(position)
            // The tapped record is passed as a Parcelable under the "data" key.
            bundle.putParcelable("data", dataBean)
            findNavController().navigate(
                R.id.action_withdrawalRecordFragment_to_invoiceInfoFragment,
                bundle
            )
        }
        binding.titleBar.bindBack(requireActivity())
        // The helper is not kept in a field, and the adapter was assigned just above, so the
        // non-null assertion holds.
        PageDataHelper(
            requireContext(), adapter!!, binding.refresh, binding.noData.root,
            { page, onResponse -> getData(page, onResponse) }
        )
        getWithdrawInfo()
        // The first page is loaded by this refresh, not by a direct call to getData.
        binding.refresh.autoRefresh()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWithdrawalRecordBinding {
        return FragmentWithdrawalRecordBinding.inflate(inflater, container, false)
    }

    private fun getWithdrawInfo() {
        viewModel.withdrawListAmountStatistic().compose(
            apiTransformer(requireContext())
        ).sonata(disposable, {
            binding.withdrawalRecordValue.text = "累计提现：" + it.data.toString() + "元"
        })
    }

    fun getData(
        page: Int,
        onResponse: OnDataResponseListener<List<WithdrawRecordItemBeanForStaff>>
    ) {
        viewModel.getWithdrawalRecord(page).compose(
            apiTransformer(requireContext())
        ).sonata(disposable, {
            binding.withdrawalRecordNum.text = "记录条数：" + it.data?.total + "条"
            onResponse.onResponse(it.data?.list)
            // A page with fewer than 20 rows turns off load-more: 13 rows turns it off, 20 rows
            // keeps it on, and a missing list counts as 0.
            if ((it.data?.list?.size ?: 0) < 20) {
                binding.refresh.setEnableLoadMore(false)
            } else {
                binding.refresh.setEnableLoadMore(true)
            }
        }, { onResponse.onError() })
    }

    /**
     * Runs on the main thread because the handler works on the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: WithdrawRecordRefreshEvent) {
        binding.refresh.autoRefresh()
    }

    // Shows the total withdrawn amount, converting the value from cents to yuan
    private inner class WithdrawInfoCallback : (ApiResult<Int>) -> Unit {
        override fun invoke(it: ApiResult<Int>) {
            binding.withdrawalRecordValue.text =
                "累计提现：" + CommonUtil.saveTwo(it.data.toString().toDouble()/100.toDouble()) + "元"


        }
    }
}
