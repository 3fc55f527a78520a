/*
 * Shows a paged list of mobile-number change records for one merchant. The view sets up the
 * recycler list, reads the merchant code from the fragment arguments, and hands paging to
 * PageDataHelper. The helper's callback calls getData with a page number and a listener. getData
 * fetches that page, sets load-more by page size, and reports the list or an error back to the
 * listener.
 */
package com.selvelix.agentshare.ui.agent.merchant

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
import com.selvelix.agentshare.bean.PhoneAuditItem
import com.selvelix.agentshare.databinding.FragmentModifyMobileRecordBinding
import com.selvelix.agentshare.ui.agent.merchant.adapter.ModifyMobileRecordAdapter
import com.selvelix.agentshare.ui.agent.tools.examine.ExamineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class ModifyMobileRecordFragment :
    Hilt_ModifyMobileRecordFragment<FragmentModifyMobileRecordBinding>() {

    val viewModel by viewModels<ExamineViewModel>()

    var adapter: ModifyMobileRecordAdapter? = null
    /**
     * Stays empty until onViewCreated reads the "merchantCode" argument; a missing argument leaves
     * it empty, and that empty code is still sent with each request.
     */
    var merchantCode = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentModifyMobileRecordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ModifyMobileRecordAdapter()
        binding.titleBar.bindBack(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Set before the refresh is triggered below, so the first request already carries this
        // merchant.
        merchantCode = arguments?.getString("merchantCode") ?: ""
        // The adapter was created just above, so the non-null assertion holds here; the lambda
        // routes each page request from the helper into getData.
        PageDataHelper(requireContext(), adapter!!, binding.refresh, binding.noData.root){page, listener ->
            getData(page, listener)
        }
        binding.refresh.autoRefresh()
    }

    fun getData(page:Int, listener: OnDataResponseListener<List<PhoneAuditItem>?>){
        // Each branch ends with one call on the listener, either onResponse or onError.
        viewModel.getModifyMobileRecordInfo(page, merchantCode).compose(apiTransformer(requireContext())).sonata(disposable, {
            // a page shorter than 20 items is the last one
            if ((it.data?.list?.size ?: 0) < 20){
                binding.refresh.setEnableLoadMore(false)
            }else{
                // With exactly 20 items load-more stays on, so the following request decides
                // whether more pages exist.
                binding.refresh.setEnableLoadMore(true)
            }
            // A null list is passed on as null rather than as an empty list.
            listener.onResponse(it.data?.list?.toMutableList())
        }){
            listener.onError()
        }
    }
}
