/*
 * Shows a paged, filterable list of orders, with the screen's mode chosen by the orderType
 * argument read from the host activity's intent. Filter state lives in fragment fields: the date
 * range, status, merchantCode and merchantName. The filter popups, the month dialog and the
 * EventBus handlers change these fields and then call refreshView.autoRefresh(), so PageDataHelper
 * reloads through its loader into getOrderList. The merchant list mlist is filled once by
 * getAllAdviceormer or getRentAllAdviceormer and feeds the merchant popup. orderAdapter is
 * lateinit and must be created in onViewCreated before getShowButton or the paging helper use it.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MerchantInfoBean
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.bean.event.OrderRefreshEvent
import com.selvelix.agentshare.bean.event.TimeHomeChooseEvent
import com.selvelix.agentshare.databinding.OrderFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ChooseMonthDialog
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.adapter.OrderAdapter
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.agent.tools.profit.CustomTimeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class OrderFragment : Hilt_OrderFragment<OrderFragmentBinding>() {
    /**
     * Integer codes for the four screen modes; orderType holds one of them, and dispatchOrderType
     * branches on it.
     */
    companion object {
        const val ORDER_TYPE_ALL = 1
        const val ORDER_TYPE_TODAY = 2
        const val ORDER_TYPE_RENTING = 3
        const val ORDER_TYPE_OVERTIME = 4

        /**
         * 根据订单类型分发处理
         * @param orderType 当前订单类型
         * @param onTypeAll 全部订单处理逻辑
         * @param onTypeToday 今日订单处理逻辑
         * @param onTypeRenting 租赁中订单处理逻辑
         * @param onTypeOverTime 超时订单处理逻辑
         */
        fun dispatchOrderType(
            orderType: Int,
            onTypeAll: () -> Unit,
            onTypeToday: () -> Unit,
            onTypeRenting: () -> Unit,
            onTypeOverTime: () -> Unit
        ) {
            // Any value other than the four codes runs none of the callbacks.
            when (orderType) {
                ORDER_TYPE_ALL -> onTypeAll()
                ORDER_TYPE_TODAY -> onTypeToday()
                ORDER_TYPE_RENTING -> onTypeRenting()
                ORDER_TYPE_OVERTIME -> onTypeOverTime()
            }
        }
    }

    /**
     * Stays 0 until onViewCreated reads it from the navigation arguments.
     */
    var orderType: Int = 0

    /**
     * Index into mStateList: 0 all, 1 renting, 2 awaiting payment, 3 completed, 4 overtime.
     * getOrderList turns it into the orderStatus and transactionStatus request values. The renting
     * and overtime modes preset it to 1 and 4.
     */
    var status = 0//订单状态

    /**
     * Date only, in year-month-day form; getOrderList and getAllAdviceormer append the time of day
     * when they build requests.
     */
    var startTime: String = ""

    var endTime: String = ""

    /**
     * Merchant dropdown; null means it is not open, so the next click on the filter builds a new
     * one.
     */
    var mPop: ShowSelectConditionPop? = null

    /**
     * Status dropdown, handled like mPop; only one of the two stays open at a time.
     */
    var mStatePop: ShowSelectConditionPop? = null

    /**
     * Empty string means no merchant filter ("all merchants").
     */
    var merchantCode: String = ""

    var merchantName: String = ""

    var dialog: ChooseMonthDialog? = null

    val viewModel by viewModels<OrderViewModel>()

    val userViewModel by viewModels<UserViewModel>()

    /**
     * The merchant popup lists "全部商户" first and then these names in order, so popup position p > 0
     * maps to mlist[p - 1].
     */
    var mlist: MutableList<MerchantInfoBean> = mutableListOf()

    var isStaff = false//是否是员工

    //订单适配器
    lateinit var orderAdapter: OrderAdapter

    /**
     * Flags the adapter to show the adjust button only when the response data is exactly true;
     * null or false hides it. This needs orderAdapter to be initialised, so it runs only after the
     * adapter is built.
     */
    fun getShowButton() {
        userViewModel.showAdjustBtn().compose(
            apiTransformer(
                this@OrderFragment.requireContext()
            )
        ).sonata(disposable,
            {
                val data = it.data
                if (data == true) {
                    orderAdapter.setMShowBt(true)
                } else {
                    orderAdapter.setMShowBt(false)
                }
            })

    }

    /**
     * The order of these labels must match the status codes, because a popup selection assigns its
     * position straight to status.
     */
    var mStateList: ArrayList<String> =
        arrayListOf("全部", "租借中", "待支付", "已完成", "已超时")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the host activity was started without extras.
        val args = requireActivity().intent.extras!!
        orderType = OrderFragmentArgs.fromBundle(args).orderType
        //获取当前日期
        val calendar = Calendar.getInstance()
        val mYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so the +1 gives the calendar month: index 2 becomes month
        // 3.
        val mMonth = calendar[Calendar.MONTH] + 1
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        binding.orderChooseTime.text = "$mYear/${CommonUtil.addZero(mMonth)}"
        //请求参数部分默认数据处理
        startTime = "$mYear-${CommonUtil.addZero(mMonth)}-01"
        if (orderType == ORDER_TYPE_TODAY) {
            startTime = "$mYear-${CommonUtil.addZero(mMonth)}-${CommonUtil.addZero(mDay)}"
            endTime = startTime
        } else {
            endTime = "$mYear-${CommonUtil.addZero(mMonth)}-${CommonUtil.addZero(mDay)}"
        }
        // Decides whether getAll shows the staff income total or the agent income total.
        isStaff = !UserStorage.getUserInfo().isAgent

        binding.ivSearch.setOnClickListener {
            //点击搜索
            SearchConditionDialog(requireContext()).apply {
                setText("订单号", "商户名称", "机柜SN码", "宝SN码")
                setClick(SearchConfirmListener(this@OrderFragment))
            }.show()
        }
        val userType = UserStorage.getUserInfo().userType
        //设置订单适配器
        orderAdapter = OrderAdapter(orderType, userType) { operationType, listBean ->
            if (CommonUtil.isFastClick()) return@OrderAdapter
            //订单号（为code）为空时，取后台返回值
            val orderNo = if (listBean.code.isNullOrEmpty()) {
                listBean.orderNumber ?: ""
            } else {
                listBean.code
            }
            // With neither field set, no operation can address the order, so the user gets a toast
            // and nothing else happens.
            if (orderNo.isEmpty()) {
                ToastUtils.showShort("该订单订单号异常,无法操作")
                return@OrderAdapter
            }
            // Operation codes come from the adapter: 0 opens details, 1 claims the full profit
            // share, 2 finishes the order, 3 checks the returned profit, 4 queries the order
            // amount, 5 copies the order number.
            when (operationType) {
                0 -> {
                    //跳转详情
                    findNavController().navigate(
                        OrderFragmentDirections.actionOrderFragmentToOrderDetailFragment(
                            orderNo, "1", listBean.orderRefund
                        )
                    )
                }
                1 -> {
                    //调整比例
                    TipsDialog(requireContext()).apply {
                        setText("提示", "是否确定将全部分润归属于自己?")
                        // The order number goes to the confirm listener wrapped in a
                        // Ref.ObjectRef.
                        setClick(TransferProfitConfirmListener(this@OrderFragment, Ref.ObjectRef<String>().apply { element = orderNo }))
                    }.show()
                }
                2 -> {
                    //完成订单
                    FinishOrderActivity.start(requireContext(), orderNo, listBean.psnid, listBean.createDate)
                }
                3 -> {
                    //查看分润
                    viewModel.checkReturnProfit(orderNo).compose(apiCommonTransformerInterceptor(requireContext()) {
                        binding.refreshView.autoRefresh()
                    }).sonata(disposable, {
                    })
                }
                4 -> {
                    // The first argument is sent empty, and the success handler does nothing with
                    // the result.
                    viewModel.getOrderMonetary("", orderNo).compose(apiTransformer(requireContext()))
                        .sonata(disposable, {
                        })
                }
                5 -> {
                    //复制
                    CommonUtil.let {
                        it.copy(requireContext(), orderNo)
                        ToastUtils.showShort("复制成功")
                    }
                }
            }
        }
        //根据订单类型,初始化不同的UI
        when (orderType) {
            // Each mode sets its title and hides the widgets it does not use. Renting and overtime
            // also preset status here, so the first load is already filtered.
            ORDER_TYPE_ALL -> {
                binding.titleBar.title("全部订单")
                binding.containerHeaderForAll.visibility = View.VISIBLE
                binding.tvOrderCountInCenterLl.visibility = View.GONE
                binding.containerFilter.visibility = View.GONE
                binding.orderChooseTime.setOnClickListener {
                    if (CommonUtil.isFastClick()) return@setOnClickListener
                    // The date range chosen there comes back through the TimeHomeChooseEvent
                    // handler timeChoose.
                    CustomTimeActivity.start(requireContext(), "")
                }
            }
            ORDER_TYPE_TODAY -> {
                binding.titleBar.title("今日订单")
                binding.containerFilter.visibility = View.GONE
            }
            ORDER_TYPE_RENTING -> {
                status = 1
                binding.titleBar.title("租借中订单")
                binding.stateLl.visibility = View.GONE
                binding.tvOrderCountIncome.setGone()
            }
            ORDER_TYPE_OVERTIME -> {
                status = 4
                binding.titleBar.title("超时订单")
                binding.containerStateFilter.visibility = View.GONE
                // In overtime mode the merchant filter label shows the current month instead,
                // because that container opens the month dialog.
                binding.tvFilter.text = "$mYear/${CommonUtil.addZero(mMonth)}"
            }
        }
        //选择时间
        if (orderType == ORDER_TYPE_OVERTIME) {
            binding.containerFilter.setOnClickListener {
                if (dialog == null) {
                    dialog = ChooseMonthDialog(requireContext()).apply {
                        setClick(MonthSelectedCallback(this@OrderFragment))
                    }
                }
                dialog?.show()
            }
        } else {
            //选择商户
            binding.containerFilter.setOnClickListener {
                // Closing the status popup first keeps only one dropdown open.
                if (mStatePop?.isShowing == true) {
                    mStatePop?.dismiss()
                    mStatePop = null
                }
                binding.tvStateFilter.isSelected = false
                // Each click toggles: with no popup, one is built from the current mlist and
                // shown; otherwise the open popup is dismissed and cleared.
                if (mPop == null) {
                    val dataList = arrayListOf<String>()
                    dataList.add("全部商户")
                    for (i in mlist) {
                        dataList.add(i.name)
                    }
                    mPop = ShowSelectConditionPop(
                        requireActivity(),
                        object : ShowSelectConditionPop.OnItemClick {
                            // The clicked name is mapped back to a code through indexOf. With two
                            // merchants A and B the list is [全部商户, A, B]; picking B gives index 2
                            // and mlist[1].code. Index 0 clears the code. Duplicate names resolve
                            // to the first match.
                            override fun onClick(position: Int) { val name = dataList[position]
                                if ("全部商户" == name) {
                                    binding.tvFilter.text = "全部商户"
                                } else {
                                    binding.tvFilter.text = name
                                }
                                if (dataList.indexOf(name) < 1) {
                                    merchantCode = ""
                                } else {
                                    merchantCode = mlist[dataList.indexOf(name) - 1].code
                                }
                                binding.refreshView.autoRefresh()
                            }
                        },
                        dataList,
                        dataList.indexOf(binding.tvFilter.text)
                    )
                    // Clearing mPop on dismiss means the next open rebuilds the list, so names
                    // loaded into mlist later still appear.
                    mPop?.setOnDismissListener {
                        binding.tvFilter.isSelected = false
                        mPop = null
                    }
                    binding.tvFilter.isSelected = true
                    mPop?.showAsDropDown(it)
                } else {
                    if (mPop?.isShowing == true) {
                        mPop?.dismiss()
                    }
                    mPop = null
                    binding.tvFilter.isSelected = false
                }
            }
        }



        //选择状态
        binding.containerStateFilter.setOnClickListener {
            // Mirrors the merchant filter: close the merchant popup, then toggle the status popup.
            if (mPop?.isShowing == true) {
                mPop?.dismiss()
                mPop = null
            }
            binding.tvFilter.isSelected = false
            if (mStatePop == null) {
                mStatePop = ShowSelectConditionPop(
                    requireActivity(),
                    object : ShowSelectConditionPop.OnItemClick {
                        override fun onClick(position: Int) { val state = mStateList[position]
                            binding.tvStateFilter.text = state
                            // The position doubles as the status code; this relies on mStateList's
                            // order.
                            status = position
                            binding.refreshView.autoRefresh()
                        }
                    },
                    mStateList,
                    mStateList.indexOf(binding.tvStateFilter.text)
                )
                mStatePop?.setOnDismissListener {
                    binding.tvStateFilter.isSelected = false
                    mStatePop = null
                }
                binding.tvStateFilter.isSelected = true
                mStatePop?.showAsDropDown(it)
            } else {
                if (mStatePop?.isShowing == true) {
                    mStatePop?.dismiss()
                }
                mStatePop = null
                binding.tvStateFilter.isSelected = false
            }
        }

        //初始化 RecyclerView
        orderAdapter.bind(binding.recyclerView)
        binding.titleBar.bindBack(requireActivity())

        // Opens lower-level orders with a type argument: today mode sends 1, renting sends 0, and
        // every other mode sends 2.
        binding.cardLowLevelOrder.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                "type", when (orderType) {
                    ORDER_TYPE_TODAY -> 1
                    ORDER_TYPE_RENTING -> 0
                    else -> 2
                }
            )
            findNavController().navigate(
                R.id.action_orderFragment_to_lowerLevelOrderFragment,
                bundle
            )
        }

        //初始化分页数据
        PageDataHelper(
            requireContext(),
            orderAdapter,
            binding.refreshView,
            emptyView = binding.emptyView.root,
            loader = { page, listener ->
                when (orderType) {
                    ORDER_TYPE_ALL, ORDER_TYPE_TODAY -> {
                        getOrderList(page, listener)
                        hasSubAgent()
                    }

                    ORDER_TYPE_RENTING -> {
                        getOrderList(page, listener)
                        hasSubAgent()
                    }

                    ORDER_TYPE_OVERTIME -> {
                        getOrderList(page, listener)
                    }
                }
            }
        )

        getShowButton()
        //加载数据
        dispatchOrderType(orderType, ::getAllAdviceormer, ::getAllAdviceormer, ::getRentAllAdviceormer, {})
        // Starts the first page load through the PageDataHelper loader.
        binding.refreshView.autoRefresh()
    }

    /**
     * 存在子用户才显示低层订单入口，并且有权限
     */
    private fun hasSubAgent() {
        // Staff accounts never reach the request, so the card keeps its layout visibility for
        // them.
        if (!UserStorage.getUserInfo().isAgent) return
        viewModel.hasSubAgent().compose(apiTransformer(requireContext())).sonata(disposable, {
            // The card shows only when the returned count is above 1 and the user holds the
            // permission; a null count counts as 0.
            if ((it.data ?: 0)>1&&UserStorage.isHasPermission("console:sys:company:add58")){
                binding.cardLowLevelOrder.visibility = View.VISIBLE
            }else{
                binding.cardLowLevelOrder.visibility = View.GONE
            }
        })
    }

    /**
     * 根据不同的订单类型获取数据
     * @param listener PageDataHelper回调
     */
    fun getAll(page: Int, listener: OnDataResponseListener<List<OrderListBean>>) {
        viewModel.getAll(
            page,
            2,
            startTime,
            endTime,
            status.toString(),
            merchantName,
            null,
            null,
            merchantCode,
        ).compose(apiTransformer(requireContext())).sonata(disposable, { baseResponse ->
            baseResponse?.let {
                // A null response body skips the listener, while a request error passes null to
                // it.
                listener.onResponse(baseResponse.data?.list?.toMutableList())
            }
        }, {
            listener.onResponse(null)
        })
        // Totals are fetched only with the first page, so loading more pages does not refetch
        // them.
        if (page == 1) {
            viewModel.getAllOrderSum(
                page, status.toString(), startTime, endTime, merchantName,
                merchantCode
            ).compose(apiTransformer(requireContext())).sonata(disposable,
                { baseResponse ->
                    val value =
                        if (!isStaff) baseResponse.data?.totalAgentIncome else baseResponse.data?.totalStaffIncome
                    // A missing income value shows as 0.0.
                    val parseDouble = value?.toString()?.toDouble() ?: 0.0
                    binding.orderStatistics.text =
                        "收益：${CommonUtil.saveTwo(parseDouble)}"
                })

        }
    }

    private fun getOrderList(page: Int, listener: OnDataResponseListener<List<OrderListBean>>) {
        // The local startTime and endTime shadow the fields and receive the time-of-day suffixes.
        var financeStatus = ""
        var orderStatus = ""
        var startTime = ""
        var endTime = ""
        //获取请求的结束时间和开始时间
        if (orderType != ORDER_TYPE_RENTING) {
            startTime = "${this.startTime} 00:00:00"
            endTime = "${this.endTime} 23:59:59"
        }
        Log.d("okhttp", "mStartTime=$startTime")
        Log.d("okhttp", "mEndTime=$endTime")
        //根据状态赋值
        when (status) {
            0 -> {
                //全部订单
                orderStatus = ""
            }
            1 -> {
                //租借中订单
                orderStatus = "1"
            }
            2 -> {
                financeStatus = "2"
                orderStatus = ""
            }
            3 -> {
                financeStatus = ""
                orderStatus = "2"
            }
            4 -> {
                financeStatus = ""
                orderStatus = "3"
            }
        }
        viewModel.getOrderList(
            page = page,
            status = orderStatus,
            merchantCode = merchantCode,
            merchantName = merchantName,
            orderTimeStart = startTime,
            orderTimeEnd = endTime,
            transactionStatus = financeStatus
        ).compose(apiTransformer(requireContext()))
            .sonata(disposable, { baseResponse ->
                binding.tvOrderCountInCenter.text =
                    "订单数：${baseResponse.data?.orderCount}"
                // Income is hidden whenever the renting status is requested, including when it was
                // chosen from the status popup.
                if (orderStatus == "1") {
                    //租借中订单不显示金额
                    binding.tvOrderCountIncome.setGone()
                }
                // The page items are nested under orderItemForListPageInfo; a missing level yields
                // null for the listener.
                listener.onResponse(baseResponse.data?.orderItemForListPageInfo?.list?.toMutableList())
            }, {
                listener.onResponse(null)
            })
    }

    /**
     * mlist is replaced only when data is non-null, so a null result keeps the previous merchant
     * list.
     */
    fun getRentAllAdviceormer() {
        viewModel.getRentAllAdviceormer()
            .compose(apiTransformer(requireContext())).sonata(disposable,
                { baseResponse ->
                    baseResponse.data?.let {
                        mlist.clear()
                        mlist.addAll(it)
                    }
                })
    }

    /**
     * 获取某个时间段的租金归属商户列表
     */
    fun getAllAdviceormer() {
        // Widens the stored dates to whole-day bounds, the same way getOrderList does for
        // non-renting modes.
        val startTime = "$startTime 00:00:00"
        val endTime = "$endTime 23:59:59"
        viewModel.getAllAdviceormer("2", startTime, endTime, "")
            .compose(apiTransformer(requireContext())).sonata(disposable,
                { baseResponse ->
                    baseResponse.data?.let {
                        mlist.clear()
                        mlist.addAll(it)
                    }
                })
    }

    /**
     * The branch depends on the login's userType: the value 1 uses the paged list endpoint and
     * sends the status, while any other value uses the staff endpoint without a status.
     */
    fun getRentingOrTodayOrderList(
        page: Int,
        listener: OnDataResponseListener<List<OrderListBean>>,
    ) {

        // An empty functionalType is sent for today's orders, and "1" is sent for every other type.
        val functionalType = if (orderType == ORDER_TYPE_TODAY) "" else "1"

        if(UserStorage.getLoginInfo().userType == 1){
            viewModel.getRentingOrTodayOrderList(
                page,
                null,
                merchantName,
                merchantCode,
                null,
                "1",
                functionalType,
                status.toString()
            )
                .compose(apiTransformer(requireContext())).sonata(disposable, { baseResponse ->
                    baseResponse.let {
                        listener.onResponse(baseResponse.data?.list?.toMutableList())
                    }
                }, {
                    listener.onResponse(null)
                })
        }else{
            viewModel.getStaffRentingOrTodayOrderList (
                page,
                null,
                merchantName,
                merchantCode,
                null,
                "1",
                functionalType,
                null
            )
                .compose(apiTransformer(requireContext())).sonata(disposable, { baseResponse ->
                    binding.tvOrderCountInCenter.text =
                        "订单数：${baseResponse.data?.size}"
                    // Every item from the staff endpoint is marked so the adapter can treat it as
                    // a staff or self order.
                    baseResponse.data?.forEach { it.isStaffOrSelfOrder = true }
                    listener.onResponse(baseResponse.data?.toMutableList())
                    // The staff response is a plain list rather than a page, so loading more is
                    // turned off after it arrives.
                    binding.refreshView.setEnableLoadMore(false)
                }, {
                    listener.onResponse(null)
                })
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChoose(event: TimeHomeChooseEvent) {
        startTime = event.timeStart
        endTime = event.timeEnd
        binding.orderChooseTime.text =
            startTime.replace("-", "/") + "~" + endTime.split("-")[2]
        binding.refreshView.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderRefresh(event: OrderRefreshEvent) {
        binding.refreshView.autoRefresh()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): OrderFragmentBinding {
        // The false argument leaves attaching the view to the fragment framework.
        return OrderFragmentBinding.inflate(inflater, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Closes open popups and the month dialog so they do not outlive the visible screen.
        setDismiss()
    }

    /**
     * Each dismissed window is also nulled, so the next click creates a fresh one instead of
     * reopening a stale one.
     */
    fun setDismiss() {
        mPop?.let {
            it.dismiss()
            mPop = null
        }
        mStatePop?.let {
            it.dismiss()
            mStatePop = null
        }
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }
}
