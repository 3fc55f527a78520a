/*
 * Searches one lower agent's orders by order number or merchant name and shows the results in a
 * paged, pull-to-refresh list. onViewCreated reads the navigation arguments into fields: search
 * mode, date range, order kind and agent. getData reads those fields again on every page request.
 * PageDataHelper ties the adapter, refresh layout and empty view to getData, and both the search
 * button and keyboard submit start a refresh through the layout. Row actions come back through a
 * lambda that either opens the order detail or copies the order code.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.databinding.FragmentAgentOrderSearchBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.adapter.OrderAdapter
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt plugin generates Hilt_AgentOrderSearchFragment, which extends BaseBindingFragment, so
 * this class inherits binding and disposable through it.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentOrderSearchFragment :
    Hilt_AgentOrderSearchFragment<FragmentAgentOrderSearchBinding>() {
    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: MyAgentModel by viewModels()
    /**
     * Assigned in onViewCreated before PageDataHelper is built, which is what keeps the later
     * adapter!! from failing.
     */
    private var adapter: OrderAdapter? = null
    var type = 0
    var dataBean: LowAgentBean? = null
    /**
     * startTime and endTime stay empty when the arguments are absent and are passed unchanged to
     * getOrderList.
     */
    var startTime = ""
    var endTime = ""
    var orderType = 1

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentAgentOrderSearchBinding {
        return FragmentAgentOrderSearchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 1 searches by order number; any other value, including a missing argument, searches
        // by merchant name.
        type = arguments?.getInt("type") ?: 0
        // Bundle.getInt returns 0 for a missing key, so the initial value of 1 is always replaced
        // here.
        orderType = arguments?.getInt("orderType") ?: 0
        startTime = arguments?.getString("startTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
        // When no data argument is present this stays null, and getData then sends an empty acode.
        dataBean = arguments?.getParcelable("data")
        if (type == 1) {
            // 按订单编号搜索
            binding.fragmentAgentOrderSearchSearchView.queryHint = "请输入订单号"
        } else {
            //按商户名搜索
            binding.fragmentAgentOrderSearchSearchView.queryHint = "请输入商户名称"
        }
        binding.fragmentAgentOrderSearchBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Read from stored user info once per view creation, so a change of user type shows up
        // only after the view is recreated.
        val userType = UserStorage.getUserInfo().userType
        // This type parameter shadows the field and picks the action; only 0 (detail) and 5 (copy)
        // do anything.
        val listener = { type: Int, item: OrderListBean ->
            if (!CommonUtil.isFastClick()) {
                // 订单编号为空时改用订单号
                val code = item.code.takeUnless { it.isNullOrEmpty() } ?: item.orderNumber ?: ""
                // Both actions are blocked when code and orderNumber are both null or empty.
                if (code.isNullOrEmpty()) {
                    ToastUtils.showShort("该订单订单号异常,无法操作")
                } else {
                    when (type) {
                        0 -> {
                            //跳转订单详情
                            val action =
                                OrderFragmentDirections.actionOrderFragmentToOrderDetailFragment(
                                    code, "2", item.orderRefund
                                )
                            // Navigation throws IllegalArgumentException if the current
                            // destination has no such action, so this relies on the graph defining
                            // it where this fragment is shown.
                            findNavController().navigate(action)
                        }

                        5 -> { //复制
                            CommonUtil.copy(requireContext(), code)
                            ToastUtils.showShort("复制成功")
                        }
                    }
                }
            }
        }
        // orderType and userType are fixed into the adapter when it is built, so later changes to
        // these fields do not reach it.
        adapter = OrderAdapter(orderType, userType, listener)
        binding.fragmentAgentOrderSearchRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentAgentOrderSearchRecy.adapter = adapter
        // Paging goes through getData; getRentingOrTodayOrderList is not wired here.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.fragmentAgentOrderSearchRefresh,
            binding.fragmentAgentOrderNoData.root,
            this::getData
        )
        // autoRefresh shows the refresh header and fires the layout's refresh callback, which is
        // the layout PageDataHelper was given along with getData.
        binding.fragmentAgentOrderSearchTvSearch.setOnClickListener {
            binding.fragmentAgentOrderSearchRefresh.autoRefresh()
        }
        binding.fragmentAgentOrderSearchSearchView
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    binding.fragmentAgentOrderSearchRefresh.autoRefresh()
                    // Returning false leaves SearchView's default submit handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
    }

    /**
     * Uses the same split between order number and merchant name as getData but calls a different
     * endpoint with fixed filter values and the agent's acode. It also sets isStaffOrSelfOrder to
     * false on every row before passing the list on.
     */
    fun getRentingOrTodayOrderList(
        page: Int,
        listener: OnDataResponseListener<List<OrderListBean>>,
    ) {
        var orderNo = ""
        var merName = ""
        if (type == 1) {
            // The query is read on every request, so a refresh or later page uses whatever text is
            // in the box at that moment.
            orderNo = binding.fragmentAgentOrderSearchSearchView.query.toString()
        } else {
            merName = binding.fragmentAgentOrderSearchSearchView.query.toString()
        }
        viewModel.getRentingOrTodayOrderList(
            page,
            orderNo,
            merName,
            null,
            null,
            "2",
            "1",
            null,
            dataBean?.acode
        )
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, onNext = {
                it.data?.list?.forEach { list ->
                    list.isStaffOrSelfOrder = false
                }
                listener.onResponse(it.data?.list?.toMutableList())
                if ((it.data?.list?.size ?: 0) < 60) {
                    binding.fragmentAgentOrderSearchRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentAgentOrderSearchRefresh.setEnableLoadMore(true)
                }
            }, onError = {
                listener.onError()
            })
    }

    /**
     * PageDataHelper calls this through a method reference, passing the page and the listener that
     * fills the adapter or reports failure.
     */
    fun getData(
        page: Int,
        listener: OnDataResponseListener<List<OrderListBean>>,
    ) {
        var orderNo = ""
        var merName = ""
        if (type == 1) {
            orderNo = binding.fragmentAgentOrderSearchSearchView.query.toString()
        } else {
            merName = binding.fragmentAgentOrderSearchSearchView.query.toString()
        }
        // acode becomes an empty string when no data argument was passed, and the last filter is
        // "1" only when orderType is 3.
        viewModel.getOrderList(
            page, dataBean?.acode ?: "", startTime, endTime, merName, orderNo, "",
            if (orderType == 3) "1" else ""
        )
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, onNext = {
                listener.onResponse(it.data?.orderItemForListPageInfo?.list?.toMutableList())
                if ((it.data?.orderItemForListPageInfo?.list?.size ?: 0) < 20) {
                    // The page-size threshold here is 20. A final page of exactly 20 rows leaves
                    // load-more on, so the next request may come back empty.
                    binding.fragmentAgentOrderSearchRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentAgentOrderSearchRefresh.setEnableLoadMore(true)
                }
            }, onError = {
                listener.onError()
            })
    }
}
