/*
 * Shows one staff member's orders, picked by the staffCode argument, in a paged pull-to-refresh
 * list filtered by status, date range and merchant. Each filter is a mutable field (status,
 * timeStart/timeEnd, merCode). A filter change writes its field and then calls autoRefresh on the
 * refresh layout that PageDataHelper drives, and PageDataHelper sends page requests to
 * getOrderList. Per-order actions from OrderAdapter call OrderViewModel, mostly behind a
 * confirmation dialog, and reload the list when the success dialog is dismissed. Both drop-down
 * filters share the mPop field, and date ranges arrive as a TimeChooseEvent.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.MerchantInfoBean
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.bean.event.OrderRefreshEvent
import com.selvelix.agentshare.bean.event.TimeChooseEvent
import com.selvelix.agentshare.databinding.FragmentStaffOrderBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.ui.adapter.OrderAdapter
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.agent.tools.ordermanage.FinishOrderActivity
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderFragmentDirections
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint(BaseFragment::class)
class StaffOrderFragment : Hilt_StaffOrderFragment() {
    lateinit var binding: FragmentStaffOrderBinding
    val viewModel: MyStaffViewModel by viewModels()
    val orderViewModel by viewModels<OrderViewModel>()
    /**
     * Read from the "staffCode" argument in onCreateView, or left empty when there is none; it is
     * sent with every order and merchant query.
     */
    var staffCode = ""

    /**
     * Position in listDate, held as a string and set by the status popup; getOrderList maps it to
     * the service-status and order-type parameters.
     */
    var status: String = "0"
    var merCode: String = ""
    /**
     * Holds only the year-month-day part; getOrderList adds the time of day. The defaults come
     * from onCreateView and timeChoose replaces them.
     */
    var timeStart: String = ""
    var timeEnd: String = ""

    /**
     * merchantList and listType run in parallel: listType[i] is the name of merchantList[i], so
     * one popup position indexes both.
     */
    var merchantList = mutableListOf<MerchantInfoBean>()

    /**
     * An entry's position here becomes status, so the order of entries must match the mapping in
     * getOrderList.
     */
    var listDate = arrayListOf("全部", "租借中", "待支付", "已完成", "已超时")
    private var listType: ArrayList<String> = arrayListOf()

    private var adapter: OrderAdapter? = null
    /**
     * Shared by both filter popups; each popup's dismiss listener clears it, and so does onPause.
     */
    private var mPop: ShowSelectConditionPop? = null
    val userViewModel by viewModels<UserViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStaffOrderBinding.inflate(inflater, container, false)
        binding.fragmentStaffOrderTitle.bindBack(this.requireActivity())
        staffCode = arguments?.getString("staffCode") ?: ""

        binding.fragmentStaffOrderRecy.layoutManager = LinearLayoutManager(requireContext())
        // The user type goes to OrderAdapter along with the fixed first argument 1.
        val type = UserStorage.getUserInfo().userType
        adapter = OrderAdapter(1, type) { i, data ->
            if (CommonUtil.isFastClick()) {
                return@OrderAdapter
            }
            // Uses data.code and falls back to orderNumber. For example, a null code with an
            // orderNumber set gives orderNumber; if both are empty the result is "" and the action
            // stops with a toast.
            val code =
                if (data.code.isNullOrEmpty()) {
                    data.orderNumber ?: ""
                } else {
                    data.code ?: ""
                }
            if (code.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort("该订单订单号异常,无法操作")
                return@OrderAdapter
            }
            when (i) {
                // 订单详情
                0 -> {
                    // Passes the order code, the literal "1" and the order's refund field to the
                    // detail destination.
                    val directions =
                        OrderFragmentDirections.actionOrderFragmentToOrderDetailFragment(
                            code,
                            "1", data.orderRefund
                        )
                    findNavController().navigate(directions)
                }
                //归属自己
                1 -> {
                    val tipsDialog = TipsDialog(requireContext())
                    tipsDialog.setText("提示", "是否确定将全部分润归属于自己?")
                    tipsDialog.setClick(object : TipsDialog.ButtonClick {
                        override fun onConfirmClick() {
                            // The success dialog appears only after transferProfit succeeds, and
                            // the list reloads when that dialog is dismissed rather than at once.
                            orderViewModel.transferProfit(code).compose(apiCommonTransformer(requireContext())).sonata(disposable, {
                                val iconDialog = TipsIconDialog(requireContext())
                                iconDialog.setTextAndType("设置成功")
                                iconDialog.show()
                                iconDialog.setOnDismissListener {
                                    binding.fragmentStaffOrderRefresh.autoRefresh()
                                }
                            })
                        }

                        override fun onCancelClick() {}
                    })
                    tipsDialog.show()
                }
                //结束订单
                2 -> {
                    //跳转结束订单页面
                    FinishOrderActivity.start(requireContext(), code, data.psnid, data.createDate)                }
                //归还设备
                3 -> {
                    // Returning a device takes two steps. checkReturnProfit runs first; on an
                    // error code the interceptor shows its msg in a TipsListDialog and returns
                    // true. On success its msg becomes the confirmation text, and returnProfit
                    // runs only if the user confirms.
                    orderViewModel.checkReturnProfit(
                        code
                    ).compose(apiCommonTransformerInterceptor(requireContext(),
                        errorCodeInterceptor = {
                            val list = arrayListOf<TipsBean>()
                            list.add(TipsBean("", it.msg, Gravity.CENTER))
                            val listDialog = TipsListDialog(requireContext())
                            listDialog.setTextAndType(list = list)
                            listDialog.show()
                            true
                        })
                    ).sonata(disposable, {
                        val tipsDialog = TipsDialog(requireContext())
                        tipsDialog.setText("提示", it.msg)
                        tipsDialog.setClick(object : TipsDialog.ButtonClick {
                            override fun onConfirmClick() {
                                //归还设备
                                orderViewModel.returnProfit(code).compose(apiCommonTransformer(requireContext())).sonata(disposable, {
                                    val iconDialog = TipsIconDialog(requireContext())
                                    iconDialog.setTextAndType("已归还")
                                    iconDialog.show()
                                    iconDialog.setOnDismissListener {
                                        binding.fragmentStaffOrderRefresh.autoRefresh()
                                    }
                                })
                            }

                            override fun onCancelClick() {}
                        })
                        tipsDialog.show()
                    })
                }
                //退款
                4 -> {
                    // Fetches the refund amount first so the warning dialog can show it;
                    // finishLineOrder runs only on confirm. Both calls pass "" as the first
                    // argument.
                    orderViewModel.getOrderMonetary("", code).compose(apiTransformer(requireContext()))
                        .sonata(disposable, {
                            val iconDialog = TipsIconDialog(requireContext())
                            iconDialog.setTextAndType(
                                "退款金额：${it.data?.refundAmount}元",
                                "确定",
                                "取消",
                                "(该订单只能选择全额退款或者不退款)",
                                TipsIconDialog.TYPE.WARNING,
                                TipsIconDialog.NUM.TWO
                            )
                            iconDialog.setClick(object : TipsIconDialog.ButtonClick {
                                override fun onConfirmClick() {
                                    orderViewModel.finishLineOrder("", code).compose(apiCommonTransformer(requireContext()))
                                        .sonata(disposable, {
                                            val resultDialog = TipsIconDialog(requireContext())
                                            resultDialog.setTextAndType("退款成功")
                                            resultDialog.show()
                                            resultDialog.setOnDismissListener {
                                                binding.fragmentStaffOrderRefresh.autoRefresh()
                                            }
                                        })
                                }

                                override fun onCancelClick() {}
                            })
                            iconDialog.show()
                        })
                }
                //复制单号
                5 -> {
                    CommonUtil.copy(requireContext(), code)
                    com.blankj.utilcode.util.ToastUtils.showShort("复制成功")
                }
            }
        }
        binding.fragmentStaffOrderRecy.adapter = adapter

        //筛选按钮事件监听
        binding.fragmentStaffOrderDateChooseRl.setOnClickListener {
            // Tapping the row only flips the checkbox; the checked-change listener below opens or
            // closes the popup.
            binding.fragmentStaffOrderDateChoose.isChecked =
                !binding.fragmentStaffOrderDateChoose.isChecked
        }

        // The default range runs from the first of the current month to today, while the label
        // shows only year/month. Calendar.MONTH counts from zero, hence the +1.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        binding.fragmentStaffOrderChooseTime.text = "${year}/${CommonUtil.addZero(month)}"
        timeStart = "$year-${CommonUtil.addZero(month)}-01"
        timeEnd = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)}"

        binding.fragmentStaffOrderDateChoose.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // This unchecks the other filter before the new popup is assigned to mPop, so the
                // other toggle's listener dismisses the old popup, not the new one.
                binding.fragmentStaffOrderTypeChoose.isChecked = false
                mPop = ShowSelectConditionPop(requireActivity(), onItemClick = object :
                    ShowSelectConditionPop.OnItemClick {
                    override fun onClick(position: Int) {
                        binding.fragmentStaffOrderDateChoose.text = listDate[position]
                        binding.fragmentStaffOrderDateChoose.isChecked = false
                        // For example, picking the fourth entry (position 3) sets status to "3".
                        status = position.toString()
                        binding.fragmentStaffOrderRefresh.autoRefresh()
                    }
                }, list = listDate, position = listDate.indexOf(binding.fragmentStaffOrderDateChoose.text)).apply {
                    setOnDismissListener {
                        binding.fragmentStaffOrderDateChoose.isChecked = false
                        mPop = null
                    }
                }
                mPop?.showAsDropDown(button)
            } else {
                // Unchecking the toggle, whether from the row, the other filter or a pick, closes
                // the popup if it is still showing.
                if (mPop != null && mPop!!.isShowing) mPop?.dismiss()
            }
        }

        //选择订单时间
        binding.fragmentStaffOrderChooseTimeRl.setOnClickListener {
            findNavController().navigate(R.id.action_staff_order_to_time)
        }

        binding.fragmentStaffOrderTypeChooseRl.setOnClickListener {
            binding.fragmentStaffOrderTypeChoose.isChecked =
                !binding.fragmentStaffOrderTypeChoose.isChecked
        }

        binding.fragmentStaffOrderTypeChoose.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.fragmentStaffOrderDateChoose.isChecked = false
                // The merchant popup is built only after getMerchant's request answers, so its
                // list matches the current date range and staffCode.
                getMerchant()
            } else {
                if (mPop != null && mPop!!.isShowing) mPop?.dismiss()
            }
        }

        //下拉刷新
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.fragmentStaffOrderRefresh,
            binding.fragmentStaffOrderNoData.root,
        ) { page, listener ->
            getOrderList(page, listener)
        }

        // Runs alongside the first load; the adapter's button flag changes whenever this request
        // answers.
        getShowButton()

        // Starts the first load through the refresh layout instead of calling getOrderList
        // directly.
        binding.fragmentStaffOrderRefresh.autoRefresh()
        return binding.root
    }

    /**
     * 获取数据
     */
    fun getData(page: Int, listener: OnDataResponseListener<MutableList<OrderListBean>>) {
        // Queries getStaffOrder with the raw status string and the fixed "2". It marks each item
        // isStaffOrSelfOrder and hands the list, or null when data is missing, to the listener;
        // failures call listener.onError.
        viewModel.getStaffOrder(page, "2", timeStart, timeEnd, merCode, staffCode, status)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                binding.fragmentStaffOrderStatisticsOrderNum.text =
                    "，订单数：${it.data?.total}条"
                it.data?.list?.forEach {  item->
                    item.isStaffOrSelfOrder = true
                }
                listener.onResponse(it.data?.list?.toMutableList())
            }, {
                listener.onError()
            })
    }

    private fun getOrderList(page: Int, listener: OnDataResponseListener<MutableList<OrderListBean>>) {
        // Widens the date-only fields to whole days, so the end day is included: start at
        // 00:00:00, end at 23:59:59.
        val startTime = "$timeStart 00:00:00"
        val endTime = "$timeEnd 23:59:59"
        Log.d("okhttp", "mStartTime=$startTime")
        Log.d("okhttp", "mEndTime=$endTime")
        // Maps status to (serviceStatus, orderType). For example, "2" sends only orderType "2",
        // "3" sends serviceStatus "2", and "0" or any unknown value sends neither.
        val (serviceStatusParams, orderTypeParams) = when (status) {
            "0" -> "" to ""
            "1" -> "1" to ""
            "2" -> "" to "2"
            "3" -> "2" to ""
            "4" -> "3" to ""
            else -> "" to ""
        }
        viewModel.getOrderList(
            page, serviceStatusParams, merCode, "",
            "", "", startTime, endTime, orderTypeParams, staffCode
        )
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                // Sets the flag before the listener passes the items to the adapter.
                it.data?.orderItemForListPageInfo?.list?.forEach { item ->
                    item.isStaffOrSelfOrder = true
                }
                listener.onResponse(it.data?.orderItemForListPageInfo?.list?.toMutableList())
                binding.fragmentStaffOrderStatisticsOrderNum.text =
                    "，订单数：${it.data?.orderCount}条"
                binding.fragmentStaffOrderStatistics.text =
                    "收益：${it.data?.orderAmount ?: "0.00"}"
                val size = it.data?.orderItemForListPageInfo?.list?.size ?: 0
                // A page with fewer than 20 items counts as the last and turns off load-more. A
                // null list gives size 0 and does the same.
                if (size < 20) {
                    binding.fragmentStaffOrderRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentStaffOrderRefresh.setEnableLoadMore(true)
                }
            }, {
                listener.onError()
            })
    }

    /**
     * 获取商户信息列表
     */
    private fun getMerchant() {
        // Clears both lists first so reopening rebuilds them rather than appending. If the
        // response data is null, no popup opens and the lists stay empty.
        listType.clear()
        merchantList.clear()
        viewModel.getAllAdviceormer("4", timeStart, timeEnd, staffCode).compose(apiCommonTransformer(requireContext())).sonata(disposable, {
            Log.d("okhttp", "it.data=${it.data == null}")
            if (it.data != null) {
                // A made-up first entry with an empty merchantCode stands for all merchants, which
                // moves the server's entries to positions 1 and up.
                val bean = MerchantInfoBean()
                bean.merchantName = "全部商户"
                bean.name = "全部商户"
                bean.merchantCode = ""
                merchantList.add(bean)
                merchantList.addAll(it.data!!)
                merchantList.forEach { item ->
                    listType.add(item.name)
                }
                // When no merchants come back, the merchant filter and its label are reset, so a
                // merCode picked for an earlier range does not stay in use.
                if (it.data?.size == 0) {
                    merCode = ""
                    binding.fragmentStaffOrderTypeChoose.text = "全部商户"
                }
                showMerchantPop()
            }
        })
    }

    /**
     * 展示商户弹窗
     */
    private fun showMerchantPop() {
        mPop = ShowSelectConditionPop(requireActivity(), onItemClick = object :
            ShowSelectConditionPop.OnItemClick {
            override fun onClick(position: Int) {
                // The same position indexes listType for the label and merchantList for the code.
                binding.fragmentStaffOrderTypeChoose.text = listType[position]
                binding.fragmentStaffOrderTypeChoose.isChecked = false
                merCode = merchantList[position].code
                binding.fragmentStaffOrderRefresh.autoRefresh()
            }
        }, list = listType, position = listType.indexOf(binding.fragmentStaffOrderTypeChoose.text)).apply {
            setOnDismissListener {
                binding.fragmentStaffOrderTypeChoose.isChecked = false
                mPop = null
            }
        }

        mPop?.showAsDropDown(binding.fragmentStaffOrderTypeChoose)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any open popup when the fragment pauses; the popup's dismiss listener also
        // unchecks its toggle.
        mPop?.dismiss()
        mPop = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChoose(event: TimeChooseEvent) {
        timeStart = event.timeStart
        timeEnd = event.timeEnd
        Log.d("staff_debug", "timeChoose=$timeStart*****$timeEnd")
        // A range of a single day shows just that date with slashes.
        if (timeStart == timeEnd) {
            binding.fragmentStaffOrderChooseTime.text = timeStart.replace("-", "/")
        } else {
            binding.fragmentStaffOrderChooseTime.text =
                timeStart.replace("-", "/") + "~" + timeEnd.split("-")[2]
        }
        binding.fragmentStaffOrderRefresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderRefresh(event: OrderRefreshEvent) {
        //刷新
        binding.fragmentStaffOrderRefresh.autoRefresh()
    }

    /**
     * 获取是否显示调账按钮
     */
    fun getShowButton() {
        // Compares with == true, so a null or false answer hides the adjustment button in the
        // adapter.
        userViewModel.showAdjustBtn().compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                adapter?.setMShowBt(it.data == true)
            })
    }

}
