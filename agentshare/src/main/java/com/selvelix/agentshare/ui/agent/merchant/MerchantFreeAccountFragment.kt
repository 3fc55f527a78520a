/*
 * Shows the free experience accounts of one merchant and lets the user delete or edit each one.
 * onViewCreated reads the merchant code, wires the item adapter and hands loading to a
 * PageDataHelper, whose loader calls getData. Each refresh goes through getData, which asks
 * FreeAccountDataViewModel for the list and fills both the header count and the adapter. Deleting
 * needs confirmation in a dialog and then reloads the list and posts MerchantInfoUpdateEvent.
 * Editing navigates to the duration screen with the row's fields, and a FreeAccountRefreshEvent
 * reloads the list as well.
 */
package com.selvelix.agentshare.ui.agent.merchant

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
import com.garnotor.sonata.network.PageData
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.bean.FreeAccountListBean
import com.selvelix.agentshare.bean.event.FreeAccountRefreshEvent
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentMerchantFreeAccountBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.merchant.adapter.MerchantFreeAccountCustomerItemAdapter
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class MerchantFreeAccountFragment :
    Hilt_MerchantFreeAccountFragment<FragmentMerchantFreeAccountBinding>() {
    /**
     * Assigned in onViewCreated and null before that, which is why the click handlers reach it
     * through safe calls.
     */
    var adapter: MerchantFreeAccountCustomerItemAdapter? = null
    val viewModel by viewModels<FreeAccountDataViewModel>()
    /**
     * Passed as the filter on every list request, and left empty when the arguments carry no
     * merchantCode.
     */
    var merchantCode: String = ""
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMerchantFreeAccountBinding {
        return FragmentMerchantFreeAccountBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        merchantCode = arguments?.getString("merchantCode") ?: ""
        adapter = MerchantFreeAccountCustomerItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Child views must be registered here before setOnItemChildClickListener receives clicks
        // on the delete and edit views.
        adapter?.addChildClickViewIds(R.id.free_account_customer_delete)
        adapter?.addChildClickViewIds(R.id.free_account_customer_edit)
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.free_account_customer_delete -> {
                    val dialog = TipsDialog(requireContext())
                    dialog.setText(null,"是否确认删除该体验用户?")
                    // The delete request is sent only from onConfirmClick; cancelling does nothing
                    // and leaves the list unchanged.
                    dialog.setClick(object : TipsDialog.ButtonClick { override fun onConfirmClick() {
                        // Sends the row's id and merchId as strings; on success the list is
                        // reloaded through autoRefresh, and MerchantInfoUpdateEvent is posted so
                        // its subscribers can update merchant data.
                        viewModel.freeAccountDelete(
                            adapter?.data?.get(position)?.id.toString(),
                            adapter?.data?.get(position)?.merchId.toString()
                        ) .compose(apiCommonTransformer(requireContext()))
                            .sonata(disposable) {
                                binding.refresh.autoRefresh()
                                EventBus.getDefault().post(MerchantInfoUpdateEvent())
                            }}; override fun onCancelClick() { } }); dialog.show()  }
                R.id.free_account_customer_edit -> {
                    // The model key is filled with eqSn, the same value as the eqSn key, and
                    // isModify is set true so the target screen receives an edit flag.
                    val bundle = Bundle()
                    bundle.putString("id", adapter?.data?.get(position)?.id.toString())
                    bundle.putString("model", adapter?.data?.get(position)?.eqSn)
                    bundle.putString("eqSn", adapter?.data?.get(position)?.eqSn)
                    bundle.putString("mcode", adapter?.data?.get(position)?.merchId)
                    bundle.putString("schemeId", adapter?.data?.get(position)?.schemeId)
                    bundle.putBoolean("isModify", true)
                    findNavController().navigate(R.id.action_merchantFreeAccountFragment_to_freeAccountSetDurationFragment, bundle)
                }
            } }
        // The lambda is the loader PageDataHelper calls with a page number and a listener;
        // adapter!! holds because the adapter was assigned a few lines above.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.refresh,
            binding.noData.root
        ) { page, listener ->
            getData(page, listener)
        }
        // Starts the first load through the refresh layout, which in turn runs getData.
        binding.refresh.autoRefresh()
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<FreeAccountApplyBean>>) {
        // The second argument is always empty, so only the page and merchantCode shape the
        // request.
        viewModel.getFreeAccountList(page, "", merchantCode)
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable,
                { baseResponse: ApiResult<PageData<FreeAccountListBean>> ->
                    // The whole result is delivered in the first entry, so paging stays off
                    if (baseResponse.data?.list != null &&  (baseResponse.data?.list?.size
                            ?: 0) > 0
                    ) {
                        // For example, a first entry with freeNum 3 puts 3 into the header text,
                        // and that entry's inner list becomes the rows; any later entries are
                        // ignored.
                        val freeAccountNumber =
                            baseResponse.data?.list?.get(0)?.freeNum
                        binding.accountNum.text =
                            "体验人数：" + freeAccountNumber + "人"
                        listener.onResponse(baseResponse.data?.list?.get(0)?.list)
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        // A null or empty list still answers the listener with an empty list and
                        // resets the header count to zero.
                        binding.accountNum.text = "体验人数：0人"
                        listener.onResponse(arrayListOf())
                        binding.refresh.setEnableLoadMore(false)
                    }
                },
                {
                    // Failures go to the listener only; the header keeps whatever count it showed
                    // before.
                    listener.onError()
                }
            )
    }

    /**
     * Delivered on the main thread because it touches the refresh view; every
     * FreeAccountRefreshEvent received here reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeAccountRefreshEvent(refreshEvent: FreeAccountRefreshEvent) {
        binding.refresh.autoRefresh()
    }
}
