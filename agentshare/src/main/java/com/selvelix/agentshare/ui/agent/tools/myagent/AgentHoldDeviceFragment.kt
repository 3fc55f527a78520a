/*
 * Shows the devices held by one agent as a paged list, filtered by a horizontal row of categories.
 * When the view is created, the fragment reads the agent bean from its arguments and sets up both
 * lists. It hands paging to PageDataHelper, which pulls each page through getData, and then calls
 * getMenu to load the categories. When categories arrive, the first one's name and type become the
 * filter and an auto refresh loads the first page. Tapping another category changes currentName
 * and type and refreshes again, because getData reads these two fields on every request.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.MyDeviceInfo
import com.selvelix.agentshare.databinding.FragmentAgentHoldDeviceBinding
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.DeviceCategoryItemAdapter
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.DeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentHoldDeviceFragment : Hilt_AgentHoldDeviceFragment<FragmentAgentHoldDeviceBinding>() {

    val viewModel: MyAgentModel by viewModels()
    var dataBean: LowAgentBean? = null
    /**
     * currentName and type hold the selected category's filter; when a category has no name or
     * type, they fall back to "" and 1.
     */
    var currentName = ""
    var type = 1

    var categoryAdapter: DeviceCategoryItemAdapter? = null
    var deviceAdapter: DeviceItemAdapter? = null


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentAgentHoldDeviceBinding = FragmentAgentHoldDeviceBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The agent's acode from this bean is sent with both queries; if the bean is missing, an
        // empty code is sent instead.
        dataBean = arguments?.getParcelable("data")
        binding.fragmentAgentHoldDeviceTitle.bindBack(requireActivity())

        categoryAdapter = DeviceCategoryItemAdapter()
        deviceAdapter = DeviceItemAdapter()

        binding.fragmentAgentHoldDeviceCategoryRecy.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.fragmentAgentHoldDeviceCategoryRecy.adapter = categoryAdapter
        binding.fragmentAgentHoldDeviceRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentAgentHoldDeviceRecy.adapter = deviceAdapter
        (binding.fragmentAgentHoldDeviceRecy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Device items have no click action.
        deviceAdapter?.setOnItemClickListener { _, _, _ ->
        }
        // A tap switches category only when it differs from the selected one and the refresh
        // layout is idle, so a running load is not restarted; autoRefresh then refetches with the
        // new filter.
        categoryAdapter?.setOnItemClickListener { _, _, position ->
            if (categoryAdapter!!.position != position && binding.fragmentAgentHoldDeviceRefresh.state == RefreshState.None) {
                categoryAdapter?.setDevicePosition(position)
                currentName = categoryAdapter?.data?.get(position)?.name ?: ""
                type = categoryAdapter?.data?.get(position)?.type ?: 1
                binding.fragmentAgentHoldDeviceRefresh.autoRefresh()
            }
        }


        // The lambda receives a page number and a response listener and forwards both to getData;
        // the helper is also given the refresh layout and the no-data view.
        PageDataHelper(requireContext(),
            deviceAdapter!!, binding.fragmentAgentHoldDeviceRefresh, binding.fragmentAgentHoldDeviceNoData.root
        ) { page, listener ->
            getData(page, listener)
        }


        // No device page is requested here directly; getMenu starts the first load only once
        // categories exist.
        getMenu()
    }

    /**
     * Load-more stays on only while a page returns at least 20 items; a null list counts as 0. For
     * example, 13 items disable it and 20 keep it on. After each response, the device adapter is
     * given the type and name the request used.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<MyDeviceInfo>>) {
        viewModel.agentQueryPbOrEq(dataBean?.acode ?: "", page, currentName, type, "")
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, onNext = {
                listener.onResponse(it.data?.list?.toMutableList())
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.fragmentAgentHoldDeviceRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentAgentHoldDeviceRefresh.setEnableLoadMore(true)
                }
                deviceAdapter?.type = type
                deviceAdapter?.model = currentName
            }, onError = {
                listener.onError()
            })
    }


    /**
     * Returned categories are appended to the adapter's data. If at least one category exists, the
     * row is shown, index 0 becomes the filter and a refresh starts. Otherwise the row is hidden
     * and no automatic load happens.
     */
    private fun getMenu() {
        viewModel.agentQueryMenu(dataBean?.acode ?: "").compose(apiTransformer(requireContext()))
            .sonata(disposable, onNext = {
                if (it.data != null) {
                    categoryAdapter?.data?.addAll(it.data!!)
                }
                categoryAdapter?.notifyDataSetChanged()
                if (null != categoryAdapter?.data && categoryAdapter?.data!!.size > 0) {
                    binding.fragmentAgentHoldDeviceCategoryRecy.visibility = View.VISIBLE
                    currentName = categoryAdapter?.data?.get(0)?.name ?: ""
                    type = categoryAdapter?.data?.get(0)?.type ?: 1
                    binding.fragmentAgentHoldDeviceRefresh.autoRefresh()
                } else {
                    binding.fragmentAgentHoldDeviceCategoryRecy.visibility = View.GONE
                }
            })
    }
}
