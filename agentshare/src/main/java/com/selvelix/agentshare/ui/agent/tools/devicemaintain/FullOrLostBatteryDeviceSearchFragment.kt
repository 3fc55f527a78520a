/*
 * Shows a paged, searchable list of merchant/device entries whose query is read as a merchant name
 * or an SN code, depending on the "type" argument. Arguments are read once in onViewCreated. They
 * set the search hint and the adapter's type, and they fill the fixed fields of every page
 * request. PageDataHelper calls the loader lambda with a page number and a listener, and the
 * lambda fetches that page from the view model. Tapping a row opens the merchant detail screen.
 * Tapping its distance view or call view starts navigation or a call dialog.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FragmentFullOrLostBatteryDeviceSearchBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.FullOrLoseDeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FullOrLostBatteryDeviceSearchFragment : Hilt_FullOrLostBatteryDeviceSearchFragment<FragmentFullOrLostBatteryDeviceSearchBinding>() {
    /**
     * Scoped to this fragment by viewModels(); only its getData is used, once per page load.
     */
    val viewModel: FullOrLostBatteryDeviceViewModel by viewModels()

    /**
     * Read from the "full" argument, then given both to the adapter and to every request.
     */
    var fullOrLoseType = 1
    lateinit var adapter: FullOrLoseDeviceItemAdapter
    /**
     * A value of 1 means the query is a merchant name; any other value means it is an SN code.
     */
    var type = 1
    /**
     * Sent unchanged with every page request; an empty string when the argument is missing.
     */
    var lat = ""
    var lnt = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, saveInstanceState: Bundle?) =
        FragmentFullOrLostBatteryDeviceSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // A bundle that lacks a key still yields 0 from getInt, so the fallback 1 applies only
        // when there are no arguments at all.
        fullOrLoseType = arguments?.getInt("full") ?: 1
        type = arguments?.getInt("type") ?: 1
        lat = arguments?.getString("lat") ?: ""
        lnt = arguments?.getString("lnt") ?: ""
        // The hint follows the same type check that the page loader uses to read the query.
        if (type == 1) {
            binding.searchView.queryHint = "请输入商户名称"
        } else {
            binding.searchView.queryHint = "请输入设备SN码"
        }
        adapter = FullOrLoseDeviceItemAdapter()
        this.adapter.fullOrLoseType = fullOrLoseType
        // Registered ids go to the child click listener instead of opening the merchant detail.
        adapter.addChildClickViewIds(R.id.tvDistance)
        adapter.addChildClickViewIds(R.id.callMobile)
        // Repeated taps that CommonUtil.isFastClick flags are dropped, so one tap opens one detail
        // screen for that row's mcode.
        adapter.setOnItemClickListener { _, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            MerchantDetailActivity.start(requireContext(), adapter.data?.get(position)!!.mcode)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemChildClickListener
            // Null coordinates or a null name become empty strings before chooseNavigation is
            // called. Any other registered child, the call view, opens a confirm dialog with the
            // row's phone.
            if (view.id == R.id.tvDistance) {
                val latitude = adapter.data?.get(position)?.latitude
                val longitude = adapter.data?.get(position)?.longitude
                val merchantName = adapter.data?.get(position)?.merchantName ?: ""
                chooseNavigation(latitude ?: "", longitude ?: "", merchantName ?: "")
            } else {
                TipsDialog(requireContext()).apply {
                    setText(
                        "联系商户",
                        "电话：${adapter.data[position].phone}",
                        "取消",
                        "呼叫"
                    )
                    // Only the confirm button dials; cancel runs no code here.
                    setClick(object : TipsDialog.ButtonClick {
                        override fun onConfirmClick() {
                            CommonUtil.callPhone(requireContext(), adapter.data[position].phone)
                        }

                        override fun onCancelClick() {

                        }
                    })
                    show()
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The query is read each time a page is loaded, so every refresh uses the current search
        // text.
        PageDataHelper(
            requireActivity(),
            adapter,
            binding.refresh,
            binding.noData.root
        ) { page, listener ->
            val snCode: String
            val merchantName: String
            // Type 1 sends the query as the merchant name and leaves the SN code blank; any other
            // type does the reverse.
            if (type == 1) {
                merchantName = binding.searchView.query.toString()
                snCode = ""
            } else {
                snCode = binding.searchView.query.toString()
                merchantName = ""
            }
            viewModel.getData(
                page,
                1,
                fullOrLoseType,
                merchantName,
                snCode,
                lat,
                lnt
            )
                .compose(apiTransformer(requireActivity()))
                .sonata(disposable, {
                    // The list may be null when the response has no data.
                    listener.onResponse(it.data?.list)
                    // a page with fewer than 20 items is the last one
                    val size = it.data?.list?.size ?: 0
                    // For example, a page of 20 items keeps load-more on, while a page of 7 turns
                    // it off until the next load.
                    if (size < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                }, {
                    // Any request failure is passed to the listener.
                    listener.onError()
                })
        }
        // The search button and keyboard submit both go through autoRefresh, so the loader reruns
        // with the current text.
        binding.tvSearch.setOnClickListener {
            binding.refresh.autoRefresh()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.refresh.autoRefresh()
                // Returning false leaves the SearchView's own submit handling in place after the
                // refresh starts.
                return false
            }

            // Typing alone never starts a request; only submit or the search button does.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }



}
