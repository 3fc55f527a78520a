/*
 * Shows a paged list of orders for one lower-level agent, whose data arrives as the "data"
 * argument, in one of three modes chosen by the "type" argument. onViewCreated sets the title,
 * hides rows according to the mode, builds the adapter, works out a start and end day and wires up
 * the search and month-picker dialogs. PageDataHelper then calls getOrderList with page numbers.
 * The startTime and endTime fields are shared state: the month picker rewrites them before forcing
 * a reload, and the search dialog passes them on.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.databinding.FragmentAgentLowLevelOrderBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ChooseMonthDialog
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.ui.adapter.OrderAdapter
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentLowLevelOrderFragment : Hilt_AgentLowLevelOrderFragment<FragmentAgentLowLevelOrderBinding>() {
    val viewModel by viewModels<MyAgentModel>()
    private var adapter: OrderAdapter? = null
    var dataBean: LowAgentBean? = null
    /**
     * Plain "year-month-day" strings; getOrderList appends the times of day when it sends them.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Mode: 0 is orders currently being rented with no date range, 1 is today only, 2 (the
     * default) is a whole month.
     */
    var type = 2
    /**
     * Created on the first tap and kept, so its listener is attached only once.
     */
    var dialog: ChooseMonthDialog? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentLowLevelOrderBinding {
        return FragmentAgentLowLevelOrderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBean = arguments?.getParcelable<LowAgentBean>("data")
        // getInt returns 0 when arguments exist but lack "type", so that case lands in the renting
        // mode; the value 2 applies only when there are no arguments at all.
        type = arguments?.getInt("type") ?: 2
        // Passed to both the adapter and the search screen: 1 for the monthly mode, 2 for today
        // and 3 for renting.
        var orderType = 1
        // Set first so that the renting mode can overwrite it below.
        binding.fragmentAgentLowLevelOrderTitle.title((dataBean?.name ?: "") + "代理")
        if (type == 0) {
            orderType = 3
            binding.fragmentAgentLowLevelOrderTitle.title("租借中订单")
            binding.fragmentAgentLowLevelOrderDateRl.visibility = View.GONE
            binding.fragmentAgentLowLevelOrderProfitRl.visibility = View.GONE
        } else if (type == 1) {
            binding.fragmentAgentLowLevelOrderDateRl.visibility = View.GONE
            orderType = 2
        }
        // The callback receives an action index and the tapped item; only index 0 (details) and
        // index 5 (copy) do anything.
        adapter = OrderAdapter(orderType, UserStorage.getUserInfo().userType) { i: Int, orderListBean: OrderListBean ->
            if (CommonUtil.isFastClick()) {
                return@OrderAdapter
            }
            // The order code is preferred and orderNumber is the fallback; if both are empty, a
            // toast is shown and nothing else happens.
            var ordercode = orderListBean.code
            if (orderListBean.code.isNullOrEmpty()) {
                ordercode = orderListBean.orderNumber ?: ""
            }
            if (ordercode.isNullOrEmpty()) {
                ToastUtils.showShort("该订单订单号异常,无法操作")
                return@OrderAdapter
            }
            when (i) {
                0 -> {
                    //订单详情
                    val action =
                            OrderFragmentDirections.actionOrderFragmentToOrderDetailFragment(
                                ordercode,
                                "2",
                                orderListBean.orderRefund
                            )
                    // The details screen receives the resolved code, a fixed "2" and the item's
                    // refund flag.
                    findNavController().navigate(action)
                }

                5 -> {
                    //复制订单号
                    CommonUtil.copy(requireContext(), ordercode)
                    ToastUtils.showShort("复制成功")
                }
            }
        }
        binding.fragmentAgentLowLevelOrderTitle.bindBack(requireActivity())
        // The default range runs from the first of the current month to today; one is added
        // because Calendar.MONTH counts from zero.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        var month = Calendar.getInstance().get(Calendar.MONTH) + 1
        var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        binding.fragmentAgentLowLevelOrderDate.text = "$year/" + CommonUtil.addZero(month)
        startTime = "$year-" + CommonUtil.addZero(month) + "-01"
        endTime = "$year-" + CommonUtil.addZero(month) + "-" + CommonUtil.addZero(day)
        // In the today mode the range shrinks to today's date alone.
        if (type == 1) {
            startTime = endTime
        }
        if (type == 2) {
            val date = arguments?.getString("date") ?: ""
            // The "date" argument is expected as "year-month", and both parts are parsed as
            // integers.
            if (date.isNotEmpty()) {
                // Day 0 of the following month gives the last day of the chosen month
                val cal = Calendar.getInstance()
                cal[date.split("-")[0].toInt(), date.split("-")[1].toInt()] = 0
                // For a month part of 4, set() picks zero-based month 4 (May) with day 0, which
                // rolls back to April 30, so monthDay is 30 and endTime ends in "-30".
                val monthDay = cal[Calendar.DAY_OF_MONTH]
                startTime = "${date.split("-")[0]}-${date.split("-")[1]}-01"
                endTime = "${date.split("-")[0]}-${date.split("-")[1]}-$monthDay"
                binding.fragmentAgentLowLevelOrderDate.text =
                        "${date.split("-")[0]}/${date.split("-")[1]}"
            }
        }
        binding.fragmentAgentLowLevelOrderRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentAgentLowLevelOrderRecy.adapter = adapter
        binding.fragmentAgentLowLevelOrderSearch.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val dialog = SearchConditionDialog(requireContext())
            dialog.setClick(object : SearchConditionDialog.ButtonClick {
                // This type parameter hides the field; the search screen gets the dialog's choice
                // together with this screen's orderType, current range and agent.
                override fun onConfirmClick(type: Int) {
                    val bundle = Bundle()
                    bundle.putInt("type", type)
                    bundle.putInt("orderType",orderType)
                    bundle.putString("startTime", startTime)
                    bundle.putString("endTime", endTime)
                    bundle.putParcelable("data", dataBean)
                    findNavController().navigate(
                        R.id.action_orderFragment_to_agentOrderSearchFragment,
                        bundle
                    )
                }

                override fun onCancelClick() {}
            })
            dialog.setText("订单号", "商户名称")
            dialog.show()
        }
        binding.fragmentAgentLowLevelOrderDate.setOnClickListener {
            if (dialog == null) {
                dialog = ChooseMonthDialog(requireContext())
                dialog?.setClick(object : ChooseMonthDialog.ButtonClick {
                    override fun onConfirmClick(date: String) {
                        val cal = Calendar.getInstance()
                        cal[date.split("-")[0].toInt(), date.split("-")[1].toInt()] = 0
                        val monthDay = cal[Calendar.DAY_OF_MONTH]
                        // The picked string is used as it arrives, and the range is updated before
                        // autoRefresh so that the reload sends the new dates.
                        startTime = "$date-01"
                        endTime = "$date-$monthDay"
                        binding.fragmentAgentLowLevelOrderRefresh.autoRefresh()
                        binding.fragmentAgentLowLevelOrderDate.text = "${date.split("-")[0]}/${date.split("-")[1]}"
                    }

                    override fun onCancelClick() {}
                });
            }
            dialog?.show()
        }

        //数据加载
        PageDataHelper(requireContext(), adapter!!, binding.fragmentAgentLowLevelOrderRefresh, binding.fragmentAgentLowLevelOrderNoData.root, this::getOrderList)
        // Starts the first load.
        binding.fragmentAgentLowLevelOrderRefresh.autoRefresh()
    }

    private fun getOrderList(pageNo: Int, listener: OnDataResponseListener<MutableList<OrderListBean>>) {
        // Modes other than renting stretch the day range to full days with times; the renting mode
        // sends no range and puts "1" in the last slot.
        val observale = if (type != 0) viewModel.getOrderList(pageNo,
                dataBean?.acode ?: "",
                "$startTime 00:00:00",
                "$endTime 23:59:59",
                "",
                "",
                "",
                ""
            ) else viewModel.getOrderList(pageNo,
            dataBean?.acode ?: "",
            "",
            "",
            "",
            "",
            "",
            "1"
        )
        observale.compose(apiTransformer(requireContext())).sonata(disposable, {
            // Every returned item has isStaffOrSelfOrder cleared before it reaches the adapter.
            it.data?.orderItemForListPageInfo?.list?.forEach { item->
                item.isStaffOrSelfOrder=false
            }
            val result = it.data?.orderItemForListPageInfo?.list?.toMutableList()
            listener.onResponse(result)
            binding.fragmentAgentLowLevelOrderNum.text = "订单数：${it.data?.orderCount}条"
            // Profit falls back to "0.00" when it is missing. A page with fewer than 20 items is
            // treated as the last one, so 12 items turn load-more off and 20 leave it on.
            binding.fragmentAgentLowLevelOrderProfit.text = "收益：${it.data?.orderAmount ?: "0.00"}"
            (if ((it.data?.orderItemForListPageInfo?.list?.size?:0) < 20) binding.fragmentAgentLowLevelOrderRefresh.setEnableLoadMore(false) else binding.fragmentAgentLowLevelOrderRefresh.setEnableLoadMore(true))
        },{
            // Any failure is only passed on to the listener.
            listener.onError()
        })
    }

    /**
     * Loads renting or today's orders through a separate model call; the local type is "" when the
     * mode is 1 and "1" otherwise, and the count comes from the total field.
     */
    fun getRentingOrTodayOrderList(pageNo: Int, listener: OnDataResponseListener<MutableList<OrderListBean>>) {
        var type=if (type==1) "" else "1"
        viewModel.getRentingOrTodayOrderList(pageNo, null, "", "", null, "1", type, null, dataBean?.acode).compose(apiTransformer(requireContext())).sonata(disposable, {
            it.data?.list?.forEach { item->
                item.isStaffOrSelfOrder=false
            }
            listener.onResponse(it.data?.list?.toMutableList())
            binding.fragmentAgentLowLevelOrderNum.text = "订单数：${it.data?.total}"
            // The cut-off here is 60 items per page: 45 items turn load-more off and 60 leave it
            // on.
            if ((it.data?.list?.size?:0)<60){
                binding.fragmentAgentLowLevelOrderRefresh.setEnableLoadMore(false)
            }else{
                binding.fragmentAgentLowLevelOrderRefresh.setEnableLoadMore(true)
            }
        },{
            listener.onError()
        })
    }
}
