/*
 * Implements an order search screen that reads its search mode, order category and date range from
 * the fragment arguments, then loads matching orders page by page. The PageDataHelper built in
 * onViewCreated gets a callback that forwards each page request to getOrderList. That method reads
 * the current SearchView text at request time and routes it into one query parameter chosen by
 * `type`. The reply fills OrderAdapter through the listener, updates the count and income labels
 * and decides whether more pages may load. Row actions from the adapter lead to server calls, and
 * each success dialog triggers autoRefresh when it is dismissed. onViewCreated must run before
 * anything else, because it creates orderAdapter, which getShowButton and every reply use.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.os.Bundle
import android.util.Log
import android.view.Gravity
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
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.bean.event.OrderRefreshEvent
import com.selvelix.agentshare.databinding.FragmentOrderSearchBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.ui.adapter.OrderAdapter
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class OrderSearchFragment : Hilt_OrderSearchFragment<FragmentOrderSearchBinding>() {

    /**
     * Assigned only in onViewCreated. getShowButton and the paging callbacks read it, so touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderAdapter: OrderAdapter

    /**
     * Compared against the OrderFragment constants to pick the state or status filter and to
     * decide whether date bounds are sent.
     */
    var orderType = 0
    /**
     * Any value outside 1 to 4 leaves the hint unset, and getOrderList then drops the typed text
     * from the request entirely.
     */
    var type = 0//搜索类型 1：订单号 2：商户名称 3：机柜SN 4:宝SN

    val viewModel: OrderViewModel by viewModels()

    /**
     * Kept as date-only text, because getOrderList appends a time of day to each bound.
     */
    var startTime = ""
    var endTime = ""

    val userViewModel by viewModels<UserViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOrderSearchBinding {
        return FragmentOrderSearchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt already yields 0 for a missing key, so the elvis fallbacks only apply when the
        // fragment has no arguments at all.
        type = arguments?.getInt("type") ?: 0
        orderType = arguments?.getInt("orderType") ?: 0
        startTime = arguments?.getString("startTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""

        // Renting orders show no income figure, so that label is hidden for this category.
        if (orderType == OrderFragment.ORDER_TYPE_RENTING) {
            binding.tvOrderCountIncome.setGone()
        }

        binding.orderSearchBack.setOnClickListener {
            // Ignores rapid repeat taps so that back is not handled twice.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            requireActivity().onBackPressed()
        }
        // The order-count row is made visible only for the merchant and SN searches; an
        // order-number search leaves it at its layout default.
        when (type) {
            1 -> {
                binding.orderSearchSearchView.queryHint = "请输入订单号"
            }

            2 -> {
                binding.orderSearchSearchView.queryHint = "请输入商户名称"
                binding.tvOrderCountLl.setVisible()
            }

            3 -> {
                binding.orderSearchSearchView.queryHint = "请输入机柜SN码"
                binding.tvOrderCountLl.setVisible()
            }

            4 -> {
                binding.orderSearchSearchView.queryHint = "请输入宝SN码"
                binding.tvOrderCountLl.setVisible()
            }
        }
        // The adapter callback passes the tapped action index `pos` and the row's data; each
        // branch below handles one action.
        orderAdapter =
            OrderAdapter(orderType, UserStorage.getUserInfo().userType) { pos, data ->
                val orderNo = data.code.takeUnless { it.isNullOrEmpty() }?: data.orderNumber?: ""
                if (orderNo.isEmpty()){
                    ToastUtils.showShort("该订单订单号异常,无法操作")
                    return@OrderAdapter
                }
                when (pos) {
                    // Index 0 opens the detail screen with the order number, the fixed "1" and the
                    // row's refund flag.
                    0 -> {
                        // 订单详情
                        val action =
                            OrderFragmentDirections.actionOrderFragmentToOrderDetailFragment(
                                orderNo, "1", data.orderRefund
                            )
                        findNavController().navigate(action)
                    }
                    // Index 1 asks for confirmation first; only the confirm button calls
                    // transferProfit.
                    1 -> {
                        TipsDialog(requireContext()).apply {
                            setText("提示", "是否确定将全部分润归属于自己?")
                            setClick(object : TipsDialog.ButtonClick{
                                override fun onConfirmClick() {
                                    viewModel.transferProfit(
                                        orderNo
                                    ).compose(apiCommonTransformer(requireContext())).sonata(disposable){
                                        TipsIconDialog(requireContext()).apply {
                                            setTextAndType("设置成功")
                                            show()
                                            setOnDismissListener {
                                                // The reload runs when the success dialog is
                                                // dismissed rather than on arrival, so the list
                                                // refreshes after the user closes it.
                                                binding.orderSearchRefresh.autoRefresh()
                                            }
                                        }
                                    }
                                }

                                override fun onCancelClick() {

                                }

                            })
                        }.show()
                    }

                    // Index 2 hands the order number, psnid and creation date to
                    // FinishOrderActivity.
                    2 -> {
                        // 完租
                        FinishOrderActivity.start(
                            requireContext(
                            ), orderNo, data.psnid, data.createDate
                        )
                    }

                    // Index 3 is two requests in sequence: checkReturnProfit, then returnProfit
                    // only after the user confirms its message. The lambda given to
                    // apiCommonTransformerInterceptor shows the response msg in a centred
                    // TipsListDialog and returns true; when it runs and what true means are
                    // decided by that transformer.
                    3 -> {
                        // 检查归还
                        viewModel.checkReturnProfit(orderNo)
                            .compose(apiCommonTransformerInterceptor(requireContext()) {
                                val list = arrayListOf<TipsBean>().apply {
                                    add(TipsBean("", it.msg, Gravity.CENTER))
                                }
                                TipsListDialog(requireContext()).apply {
                                    setTextAndType(null, null, null, list = list)
                                    show()
                                }
                                return@apiCommonTransformerInterceptor true
                            })
                            .sonata(disposable) {
                                // The check response's msg becomes the confirmation text, so the
                                // user sees the server's wording before returning the profit.
                                TipsDialog(requireContext()).apply {
                                    setText("提示", it.msg)
                                    setClick(object : TipsDialog.ButtonClick{
                                        override fun onConfirmClick() {
                                            viewModel.returnProfit(
                                                orderNo
                                            ).compose(apiCommonTransformer(requireContext())).sonata(
                                                disposable
                                            ) {
                                                TipsIconDialog(requireContext()).apply {
                                                    setTextAndType("已归还")
                                                    show()
                                                    setOnDismissListener {
                                                        binding.orderSearchRefresh.autoRefresh()
                                                    }
                                                }
                                            }

                                        }

                                        override fun onCancelClick() {

                                        }

                                    })

                                }.show()
                            }
                    }

                    // Index 4 first fetches the refund amount with getOrderMonetary and shows it
                    // in a two-button warning. Only confirming sends finishLineOrder with the same
                    // empty first argument and the order number.
                    4 -> {
                        // 退租
                        viewModel.getOrderMonetary("", orderNo)
                            .compose(apiTransformer(requireContext())).sonata(disposable) {
                                TipsIconDialog(
                                    requireContext()
                                ).apply {
                                    setTextAndType(
                                        "退款金额：${it.data?.refundAmount}元",
                                        "确定",
                                        "取消",
                                        "(该订单只能选择全额退款或者不退款)",
                                        TipsIconDialog.TYPE.WARNING,
                                        TipsIconDialog.NUM.TWO
                                    )
                                    setClick(object : TipsIconDialog.ButtonClick {
                                        override fun onConfirmClick() {
                                            viewModel.finishLineOrder(
                                                "",
                                                orderNo
                                            ).compose(apiCommonTransformer(requireContext()))
                                                .sonata(
                                                    disposable
                                                ) {
                                                    TipsIconDialog(requireContext()).apply {
                                                        setTextAndType("退款成功")
                                                        show()
                                                        setOnDismissListener {
                                                            binding.orderSearchRefresh.autoRefresh()
                                                        }
                                                    }
                                                }
                                        }

                                        override fun onCancelClick() {

                                        }

                                    })
                                }.show()
                            }

                    }

                    // Index 5 copies the resolved order number, which may be code or orderNumber,
                    // to the clipboard.
                    5 -> {
                        CommonUtil.copy(requireContext(), orderNo)
                        ToastUtils.showShort("复制成功")
                    }
                }
            }
        // The trailing lambda is the page loader: the helper supplies a page number and a
        // listener, and getOrderList must answer through that listener.
        PageDataHelper(
            requireContext(),
            orderAdapter,
            binding.orderSearchRefresh,
            binding.orderNoData.root
        ) { page, listener ->
            getOrderList(page, listener)
        }

        binding.orderSearchRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.orderSearchRecy.adapter = orderAdapter

        // Both the search button and keyboard submit only trigger a refresh; the query text is
        // read later inside getOrderList.
        binding.orderSearchTvSearch.setOnClickListener {
            binding.orderSearchRefresh.autoRefresh()
        }

        binding.orderSearchSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.orderSearchRefresh.autoRefresh()
                // Returning false leaves the SearchView to run its default submit handling after
                // the refresh request.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never searches; only submit or the button does.
                return false
            }

        })


        // Runs after orderAdapter exists, since the reply writes the button flag into it.
        getShowButton()
    }

    private fun getOrderList(page: Int, listener: OnDataResponseListener<List<OrderListBean>>) {
        // Outside the renting category, each bound is widened to a whole day: a date D becomes "D
        // 00:00:00" and "D 23:59:59". Renting orders send both bounds empty.
        val mStartTime = if (orderType != OrderFragment.ORDER_TYPE_RENTING) "$startTime 00:00:00" else ""
        val mEndTime = if (orderType != OrderFragment.ORDER_TYPE_RENTING) "$endTime 23:59:59" else ""
        Log.d("okhttp", "mStartTime=$mStartTime")
        Log.d("okhttp", "mEndTime=$mEndTime")
        var code = ""
        var userName = ""
        var machineCode = ""
        var vpsn = ""

        // Only one of code, userName, machineCode and vpsn receives the text; the other three stay
        // empty.
        val key = binding.orderSearchSearchView.query.toString()
        when (type) {
            1 -> {
                code = key
            }

            2 -> {
                userName = key
            }

            3 -> {
                machineCode = key
            }

            4 -> {
                vpsn = key
            }
        }

        // Renting maps to state "1" and overtime to "3"; every other category sends "" as the
        // state.
        val state = when (orderType) {
            OrderFragment.ORDER_TYPE_RENTING -> {
                "1"
            }

            OrderFragment.ORDER_TYPE_OVERTIME -> {
                "3"
            }

            else -> {
                ""
            }
        }
        // The arguments are positional. The empty strings fill parameters this screen never
        // filters on, and the second lambda turns any failure into listener.onError.
        viewModel.getOrderList(
            page,
            state,
            "",
            userName,
            code,
            machineCode,
            mStartTime,
            mEndTime,
            "",
            vpsn
        ).compose(apiTransformer(requireContext())).sonata(this.disposable, {
            // Every returned row is flagged isStaffOrSelfOrder before the list reaches the
            // adapter.
            it.data?.orderItemForListPageInfo?.list?.forEach {
                it.isStaffOrSelfOrder = true
            }
            listener.onResponse(it.data?.orderItemForListPageInfo?.list?.toMutableList())
            binding.tvOrderCount.text = "订单数：${it.data?.orderCount}"
            // A missing orderAmount falls back to "0.00" so the label never shows null for income.
            binding.tvOrderCountIncome.text = "收益：${it.data?.orderAmount?: "0.00"}"
            // A full page is taken as a sign that more may follow. For example, 20 rows enables
            // load-more, while 7 rows disables it.
            binding.orderSearchRefresh.setEnableLoadMore(
                (it.data?.orderItemForListPageInfo?.list?.size
                    ?: 0) >= 20
            )
        }, { listener.onError() })
    }

    /**
     * 出租中或今日完成的订单
     */
    fun getRentingOrTodayOrderList(
        page: Int,
        listener: OnDataResponseListener<List<OrderListBean>>
    ) {
        // The typed text is routed the same way as in getOrderList, but only for types 1 to 3.
        var userName = ""
        var code = ""
        var machineCode = ""
        val key = binding.orderSearchSearchView.query.toString()
        when (type) {
            1 -> {
                code = key
            }

            2 -> {
                userName = key
            }

            3 -> {
                machineCode = key
            }

        }
        // Every category except today's sends status "1".
        val status = if (orderType != OrderFragment.ORDER_TYPE_TODAY) "1" else ""
        // Login userType 1 uses the paged endpoint and allows load-more once a page reaches 60
        // rows. Other users get a flat list from the staff endpoint, with load-more always off.
        if (UserStorage.getLoginInfo().userType == 1){
            viewModel.getRentingOrTodayOrderList(
                page,
                code,
                userName,
                null,
                machineCode,
                "2",
                status
            ).compose(apiTransformer(requireContext())).sonata(disposable, {
                it.data?.list?.forEach {
                    it.isStaffOrSelfOrder = true
                }
                listener.onResponse(it.data?.list?.toMutableList())
                binding.orderSearchRefresh.setEnableLoadMore(
                    (it.data?.list?.size ?: 0) >= 60
                )
            },
                {
                    listener.onError()
                })
        }else{
            viewModel.getStaffRentingOrTodayOrderList(
                page,
                code,
                userName,
                null,
                machineCode,
                "2",
                status
            ).compose(apiTransformer(requireContext())).sonata(disposable, {
                it.data?.forEach {
                    it.isStaffOrSelfOrder = true
                }
                // The staff endpoint's data is the row list itself, with no page wrapper around
                // it.
                listener.onResponse(it.data?.toMutableList())
                binding.orderSearchRefresh.setEnableLoadMore(false)
            },
                {
                    listener.onError()
                })
        }

    }

    /**
     * 所有的订单
     */
    fun getAll(page: Int, listener: OnDataResponseListener<List<OrderListBean>>) {
        // Overtime maps to status "4" in this request; other categories send "".
        val status = if (orderType == OrderFragment.ORDER_TYPE_OVERTIME) "4" else ""
        var userName = ""
        var code = ""
        var machineCode = ""
        val key = binding.orderSearchSearchView.query.toString()
        when (type) {
            1 -> {
                code = key
            }

            2 -> {
                userName = key
            }

            3 -> {
                machineCode = key
            }
        }
        // The dates go through as stored, without time suffixes, alongside the fixed 2.
        viewModel.getAll(
            page,
            2,
            startTime,
            endTime,
            status,
            userName,
            machineCode,
            code
        ).compose(apiTransformer(requireContext())).sonata(disposable, {
            it.data?.list?.forEach {
                it.isStaffOrSelfOrder = true
            }
            listener.onResponse(it.data?.list?.toMutableList())
            // Load-more stays enabled only while a page returns at least 60 rows.
            binding.orderSearchRefresh.setEnableLoadMore(
                (it.data?.list?.size ?: 0) >= 60
            )
        },
            {
                listener.onError()
            })
    }

    /**
     * Handles OrderRefreshEvent on the main thread, so the refresh touches the views safely
     * wherever the event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderRefresh(event: OrderRefreshEvent) {
        binding.orderSearchRefresh.autoRefresh()
    }

    /**
     * Only a data value of exactly true enables the adapter's extra button; false or null hides
     * it.
     */
    fun getShowButton() {
        userViewModel.showAdjustBtn().compose(apiTransformer(requireContext())).sonata(disposable){
            orderAdapter.setMShowBt(it.data == true)
        }
    }
}
