/*
 * Builds the home dashboard: a header with withdrawable balance and profit, an order-statistics
 * panel with date-range tabs, a device-statistics panel and a shop-alert panel, each shown only
 * when the user holds its permission key. Data enters through viewModel requests run by sonata
 * with the shared disposable, and the success lambdas bind the results into the custom views on
 * binding. The time range for orders lives in orderDataView.timeStart and timeEnd; setTime or
 * timeChoose must write it before getOrderChartData reads it. Device tabs load through a chain of
 * getDeviceData calls in which each response triggers the next request. Pull-to-refresh and an
 * EventBus withdrawal event reload the data.
 */
package com.selvelix.agentshare.ui.agent.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.HomeStoreData
import com.selvelix.agentshare.bean.HomeStoreLackBatteryItemBean
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.bean.event.TimeHomeChooseEvent
import com.selvelix.agentshare.bean.event.WithdrawalRefreshEvent
import com.selvelix.agentshare.databinding.FragmentHomeBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.PaymentHistoryActivity
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawalActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainActivity
import com.selvelix.agentshare.ui.agent.tools.profit.CustomTimeActivity
import com.selvelix.agentshare.widget.AppCheckTextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home screen fragment; the agent/staff split comes from UserStorage.userInfo.isAgent and is read
 * again in many handlers, so the same screen shows different texts, requests and buttons for the
 * two roles.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and not just
     * its view.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Inflates without attaching (false), since the fragment system adds the returned root view to
     * the container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Wires every click, tab and refresh listener first, then sets today's range and loads the
     * data, so the first order request already has a time range.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.btnWithdrawal.setOnClickListener {
            // Repeated taps that CommonUtil.isFastClick() flags are dropped here, so only one
            // activity is started; the other buttons use the same guard.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            //提现
            WithdrawalActivity.start(requireContext())
        }
        binding.header.paymentHistory.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            //回款记录
            PaymentHistoryActivity.start(requireContext())
        }
        // Builds the explanation rows for the order panel; agents and others get different first
        // and income lines, and the remaining rows are the same for both.
        binding.titleOrderData.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val list = ArrayList<TipsBean>()
            if (UserStorage.userInfo.isAgent) {
                list.add(TipsBean("", "订单数根据分润时间统计；"))
            } else {
                list.add(TipsBean("", "订单数根据创建时间统计；"))
            }
            list.add(
                TipsBean(
                    "已支付订单数：", "时间段内创建且已支付的订单"
                )
            )
            list.add(
                TipsBean(
                    "已支付金额：", "时间段内创建且已支付的订单；"
                )
            )
            if (UserStorage.userInfo.isAgent) {
                list.add(TipsBean("订单收益：", "时间段内已支付订单金额里所产生的收益；"))
            } else {
                list.add(TipsBean("订单收益：", "时间段内已创建的订单金额里所产生的收益；"))
            }
            list.add(TipsBean("笔单价：", "已支付订单金额/已支付订单数；"))
            showExplainDialog(list)
        }
        // The explanation depends on which device tab is selected, read from
        // deviceDataView.currentPosition at tap time.
        binding.titleDeviceData.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            var list = ArrayList<TipsBean>()
            // -1 gives a single "no devices" row; 0, 1 and 2 are the cabinet, power-bank and cable
            // tabs; any other value leaves the list empty and an empty dialog is shown.
            when (val i = binding.deviceDataView.currentPosition) {
                -1 -> {
                    list.add(
                        TipsBean(
                            "", "暂无设备"
                        )
                    )
                }

                0 -> {
                    // The total-count row is added for agents only, on this tab and on tabs 1 and
                    // 2.
                    if (UserStorage.userInfo.isAgent) {
                        list.add(
                            TipsBean(
                                "设备总数：", "包含已铺货和未铺货的机柜总数；"
                            )
                        )
                        list.add(
                            TipsBean(
                                "铺货率：", "已铺货机柜数/机柜总数；"
                            )
                        )
                    }
                    list.add(
                        TipsBean(
                            "在线率：", "在线机柜/已铺货机柜；"
                        )
                    )
                    list.add(
                        TipsBean(
                            "缺宝率：", "缺宝机柜/已铺货机柜。"
                        )
                    )
                }

                1->{
                    if (UserStorage.userInfo.isAgent) {
                        list.add(
                            TipsBean(
                                "设备总数：", "当前拥有的充电宝数量；"
                            )
                        )
                    }
                    list.add(
                        TipsBean(
                            "租借中：", "当前正在租借中的充电宝数；"
                        )
                    )
                    list.add(
                        TipsBean(
                            "已锁定：", "当前被锁定的充电宝数；"
                        )
                    )
                    list.add(
                        TipsBean(
                            "疑似故障宝：", "当前被系统判定为故障的充电宝。"
                        )
                    )
                }

                2->{
                    if (UserStorage.userInfo.isAgent) {
                        list.add(
                            TipsBean(
                                "设备总数：", "当前拥有线充的数量；"
                            )
                        )
                    }
                    list.add(
                        TipsBean(
                            "已铺货：", "当前已铺货的线充数量；"
                        )
                    )
                    list.add(
                        TipsBean(
                            "产生过租借：", "当前已铺货线充，且产生过租借的线充数量。"
                        )
                    )
                }
            }
            showExplainDialog(list)
        }
        // The shop-alert explanation is a fixed list of four rows, the same for every role and
        // tab.
        binding.titleShopData.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            var list = ArrayList<TipsBean>()
            list.add(
                TipsBean(
                    "超7天低流水：", "近7天内订单流水低于7元（不包含今天）；"
                )
            )
            list.add(
                TipsBean(
                    "长时间掉线：", "连续掉线超过24小时；"
                )
            )
            list.add(
                TipsBean(
                    "缺宝：", "每个设备根据型号，触发缺宝状态U300 =0   U600≤2   U800 ≤3  U12 ≤4     U24 ≤6    U40 ≤10   U48 ≤12;设备掉线后时间照常计算。"
                )
            )
            list.add(
                TipsBean(
                    "故障宝：", "由系统判断并自动锁定的充电宝；"
                )
            )
            showExplainDialog(list)
        }
        // Opens the custom date picker from the fifth order tab (position 4).
        binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextCustom).setOnClickListener {
            // Unless the custom tab is already selected, its box is unchecked at once; it gets
            // checked only in timeChoose, after a range has been chosen.
            if (binding.orderDataView.currentPosition == 4) {

            } else {
                binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextCustom).isChecked = false
            }
            CustomTimeActivity.start(requireContext(), "2023-12-14")
        }
        // setTime has cases for 0 to 3 only, so for position 4 (custom) it leaves timeStart and
        // timeEnd unchanged and the request reuses the range timeChoose stored.
        binding.orderDataView.setOnCheckChangedListener {
            //设置选择的startTime和endTime
            setTime(it)
            getOrderChartData(it, binding.orderDataView.timeStart, binding.orderDataView.timeEnd)
        }
        // A tab switch passes setCheck = true and isSingle = true, so getDeviceData fetches only
        // that tab and binds it without moving the check.
        binding.deviceDataView.setOnCheckChangedListener {
            getDeviceData(it, true, true)
        }
        // Shows the list for the tapped alert tab, using the counts already bound by
        // getHomeDataTag.
        binding.shopDataView.setOnCheckChangedListener {
            getHomeStoreData(it)
        }
        binding.tvDeviceFix.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            //设备维修
            DeviceMaintainActivity.start(requireContext())
        }
        // Refresh only; load-more is off and the header hides its last-refresh time.
        binding.refresh.setEnableLoadMore(false)
        val headerView = ClassicsHeader(requireContext())
        headerView.setEnableLastTime(false)
        binding.refresh.setRefreshHeader(headerView)
        // The spinner is finished only in getWithdrawInfo's callbacks, so it stops when the
        // balance request returns, whatever happens to the other requests.
        binding.refresh.setOnRefreshListener {
            getHomeData()
            getWithdrawInfo()
        }

        // The withdraw button is shown only with this permission and isAutarky equal to 0; for
        // staff, getWithdrawInfo later sets its visibility again from isWithdraw.
        if (UserStorage.isHasPermission("console:sys:company:add2") && UserStorage.userInfo.isAutarky == 0) {
            binding.header.btnWithdrawal.setVisible()
        }
        // Fills the order range with today before getHomeData issues the first order request.
        setTime(0)
        getHomeData()
        getWithdrawInfo()
    }

    /**
     * Reveals and loads each panel only if the user has its permission key; panels without
     * permission keep the visibility set elsewhere.
     */
    fun getHomeData() {
        if (UserStorage.isHasPermission("console:sys:company:add4")) {
            binding.titleOrderDataView.setVisible()
            binding.titleOrderData.setVisible()
            binding.orderDataView.setVisible()
            // Refresh reuses the range stored on orderDataView; it is not recomputed, so a "today"
            // range set earlier stays as it was.
            getOrderChartData(binding.orderDataView.currentPosition, binding.orderDataView.timeStart, binding.orderDataView.timeEnd)
        }
        if (UserStorage.isHasPermission("console:sys:company:add5")) {
            getDeviceInfo()
            binding.deviceDataView.setVisible()
            binding.titleDeviceData.setVisible()
            binding.titleDeviceDataView.setVisible()
        }
        if (UserStorage.isHasPermission("console:sys:company:add9")) {
            binding.titleShopData.setVisible()
            binding.titleShopDataView.setVisible()
            binding.shopDataView.setVisible()
            // The repair entry needs a second permission on top of the shop-panel one.
            if (UserStorage.isHasPermission("console:sys:company:add39")) {
                binding.tvDeviceFix.setVisible()
            }
            getHomeDataTag()
        }
    }

    /**
     * Turns an order tab index into a start and end string of the form year-month-day
     * hour:minute:second; 0 is today, 1 yesterday, 2 this month up to today, 3 the whole previous
     * month.
     */
    fun setTime(type: Int) {
        when (type) {
            0 -> {
                val calendar: Calendar = Calendar.getInstance()
                val mYear: Int = calendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from 0, so January reads 0 and becomes 1 here; every case
                // repeats this shift.
                val mMonth: Int = calendar.get(Calendar.MONTH) + 1
                val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
                binding.orderDataView.timeStart = "$mYear-${CommonUtil.addZero(mMonth)}-${CommonUtil.addZero(mDay)} 00:00:00"
                binding.orderDataView.timeEnd = "$mYear-${CommonUtil.addZero(mMonth)}-${CommonUtil.addZero(mDay)} 23:59:59"
            }

            1 -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(Calendar.DATE, -1) // 当前日期减一，即昨天
                val mYear: Int = calendar.get(Calendar.YEAR)
                val mMonth: Int = calendar.get(Calendar.MONTH) + 1
                val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
                binding.orderDataView.timeStart = "$mYear-${CommonUtil.addZero(mMonth)}-${CommonUtil.addZero(mDay)} 00:00:00"
                binding.orderDataView.timeEnd = "$mYear-${CommonUtil.addZero(mMonth)}-${CommonUtil.addZero(mDay)} 23:59:59"
            }

            // Starts at day 01 of the current month and ends at 23:59:59 today.
            2 -> {
                val mYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                val mMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
                val mDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                binding.orderDataView.timeStart = "$mYear-${CommonUtil.addZero(mMonth)}-01 00:00:00"
                binding.orderDataView.timeEnd = "$mYear-${CommonUtil.addZero(mMonth)}-${CommonUtil.addZero(mDay)} 23:59:59"
            }

            // Month subtraction through Calendar also moves the year, so in January MONTH 0
            // becomes 11 of the prior year and mMonth becomes 12.
            3 -> {
                val lastMonth = Calendar.getInstance()
                lastMonth.time = Date()
                lastMonth.add(Calendar.MONTH, -1)
                val mYear = lastMonth.get(Calendar.YEAR)
                val mMonth = lastMonth.get(Calendar.MONTH) + 1
                // The end day comes from DateUtils.getCalendar's DAY_OF_MONTH; dayEnd1 and the log
                // lines only report values and do not affect the range.
                val dayEnd: Int = DateUtils.getCalendar(mYear, mMonth).get(Calendar.DAY_OF_MONTH)
                val dayEnd1 = lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
                Log.d("okhttp", "mYear=$mYear")
                Log.d("okhttp", "mMonth=$mMonth")
                Log.d("okhttp", "dayEnd=$dayEnd")
                Log.d("okhttp", "dayEnd1=$dayEnd1")
                binding.orderDataView.timeStart = "$mYear-${CommonUtil.addZero(mMonth)}-01 00:00:00"
                binding.orderDataView.timeEnd = "$mYear-${CommonUtil.addZero(mMonth)}-${dayEnd} 23:59:59"
            }
        }
    }

    /**
     * Loads the shop-alert counts into shopDataView; getHomeStoreData later reads these counts
     * from shopDataView.data to choose between the empty view and a list request.
     */
    fun getHomeDataTag() {
        sonata(
            viewModel.getHomeStoreTag().compose(apiTransformer(requireContext())), disposable,
            {
                // A response without data leaves the previous binding in place; the error lambda
                // is empty, so a failure changes nothing on screen.
                if (it.data != null) {
                    binding.shopDataView.bind(it.data!!)
                }
            }, { }
        )
    }

    /**
     * Tabs 0 to 3 are low turnover, long offline, missing power banks and faulty power banks; each
     * shows the no-data view when its count is 0, otherwise requests the list and binds it.
     */
    private fun getHomeStoreData(i: Int) {
        when (i) {
            0 -> {
                // When shopDataView.data is null, null == 0 is false, so the list branch runs and
                // the request is sent with a count of 0.
                if (binding.shopDataView.data?.sevenDaysOrderLess == 0) {
                    binding.shopDataView.binding.noData.visibility = View.VISIBLE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.GONE
                } else {
                    binding.shopDataView.binding.noData.visibility = View.GONE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.VISIBLE
                    sonata(
                        viewModel.getHomeStoreNearly7OfLowWater(
                            1,
                            if (binding.shopDataView.data != null) binding.shopDataView.data!!.sevenDaysOrderLess else 0
                        ).compose(apiTransformer(requireContext())), disposable,
                        {
                            // Each row is wrapped in HomeStoreData whose first argument matches
                            // the tab index, so one adapter can tell the four row kinds apart.
                            val toData = ArrayList<HomeStoreData>()
                            it?.data?.list?.forEach { data ->
                                toData.add(HomeStoreData(0, lowWater = data))
                            }
                            binding.shopDataView.bindStoreData(toData)
                        }
                    )
                }
            }

            1 -> {
                if (binding.shopDataView.data?.offLineNumber == 0) {
                    binding.shopDataView.binding.noData.visibility = View.VISIBLE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.GONE
                } else {
                    binding.shopDataView.binding.noData.visibility = View.GONE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.VISIBLE
                    sonata(
                        viewModel.homeStoreOfflineTooLongDeviceItem(
                            1,
                            if (binding.shopDataView.data != null) binding.shopDataView.data!!.offLineNumber else 0
                        ).compose(apiTransformer(requireContext())), disposable,
                        {
                            val toData = ArrayList<HomeStoreData>()
                            it?.data?.list?.forEach { data ->
                                toData.add(HomeStoreData(1, offline = data))
                            }
                            binding.shopDataView.bindStoreData(toData)
                        }
                    )
                }
            }

            2 -> {
                if (binding.shopDataView.data?.capacityNumber == 0) {
                    binding.shopDataView.binding.noData.visibility = View.VISIBLE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.GONE
                } else {
                    binding.shopDataView.binding.noData.visibility = View.GONE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.VISIBLE
                    sonata(
                        viewModel.getFullOrLostDeviceList(
                            1,
                            if (binding.shopDataView.data != null) binding.shopDataView.data!!.capacityNumber else 0
                        ).compose(apiTransformer(requireContext())), disposable,
                        {
                            // Each device becomes a HomeStoreLackBatteryItemBean holding one
                            // merchant entry with duration and snId; null strings become "", so
                            // the row never gets null text.
                            val toData = ArrayList<HomeStoreData>()
                            it?.data?.list?.forEach { data ->
                                val merchants = ArrayList<HomeStoreLackBatteryItemBean.Merchant>()
                                merchants.add(HomeStoreLackBatteryItemBean.Merchant(0, 0, data.duration ?: "", data.snId ?: ""))
                                val lackItem = HomeStoreLackBatteryItemBean(merchants, data.mcode, data.merchantName ?: "")
                                toData.add(HomeStoreData(2, lackBattery = lackItem))
                            }
                            binding.shopDataView.bindStoreData(toData)
                        }
                    )
                }
            }

            3 -> {
                if (binding.shopDataView.data?.faultNumber == 0) {
                    binding.shopDataView.binding.noData.visibility = View.VISIBLE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.GONE
                } else {
                    binding.shopDataView.binding.noData.visibility = View.GONE
                    binding.shopDataView.binding.recyclerViewLl.visibility = View.VISIBLE
                    sonata(
                        viewModel.getUnusualDevices(
                            1,
                            if (binding.shopDataView.data != null) binding.shopDataView.data!!.faultNumber else 0
                        ).compose(apiTransformer(requireContext())), disposable,
                        {
                            // Same shape as tab 2, but the text slot holds abnormalRemark and the
                            // code comes from merchantCode instead of mcode.
                            val toData = ArrayList<HomeStoreData>()
                            it?.data?.list?.forEach { data ->
                                val merchants = ArrayList<HomeStoreLackBatteryItemBean.Merchant>()
                                merchants.add(HomeStoreLackBatteryItemBean.Merchant(0, 0, data.abnormalRemark ?: "", data.snId ?: ""))
                                val lackItem = HomeStoreLackBatteryItemBean(merchants, data.merchantCode, data.merchantName ?: "")
                                toData.add(HomeStoreData(3, lackBattery = lackItem))
                            }
                            binding.shopDataView.bindStoreData(toData)
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows the explanation rows in a new TipsListDialog under a fixed title; each tap builds a
     * new dialog.
     */
    fun showExplainDialog(list: ArrayList<TipsBean>) {
        val mTipsDialog: TipsListDialog = TipsListDialog(requireContext())
        mTipsDialog.setTextAndType("说明", list = list)
        mTipsDialog.show()
    }

    /**
     * Plays the balance count-up and swaps the profit text on a timeline: at 500 ms the count
     * starts and the increment slides in, at 1000 ms the final profit slides in, at 1100 ms the
     * increment slides up and stays.
     */
    private fun initAnimation(startBalance: String, endBalance: String, startProfit: String, endProfit: String) {
        //初始化初始数值
        binding.header.tvBalance.setNumber(startBalance)
        // The intermediate values between the two balances come from CommonUtil.initShowList and
        // are stepped through by incrementNum.
        val list = CommonUtil.initShowList(startBalance, endBalance)
        binding.header.tvProfitValue.text = startProfit
        binding.header.tvBalance.postDelayed({
            incrementNum(0, list)
            //收益文字上移消失动画
            val moveAnimation = TranslateAnimation(0f, 0f, 0f, -50f)
            moveAnimation.duration = 500
            binding.header.tvProfitValue.startAnimation(moveAnimation)
            //收益增量上移显示动画
            val moveAnimation2 = TranslateAnimation(0f, 0f, 50f, 0f)
            moveAnimation2.duration = 500
            // Shows the balance gain; callers always pass "0.00" as the start, so an end of 12.50
            // shows +12.50, not the gain over the stored balance.
            binding.header.tvProfitAdd.text = "+" + CommonUtil.saveTwo(endBalance.toDouble() - startBalance.toDouble())
            binding.header.tvProfitAdd.startAnimation(moveAnimation2)
        }, 500)
        // The profit label changes to the final value only after the first slide-out has had its
        // 500 ms.
        binding.header.tvBalance.postDelayed({
            binding.header.tvProfitValue.text = endProfit
            //收益文字上移显示动画
            val moveAnimation2 = TranslateAnimation(0f, 0f, 50f, 0f)
            moveAnimation2.duration = 500
            binding.header.tvProfitValue.startAnimation(moveAnimation2)
        }, 1000)
        // fillAfter keeps the increment in its moved-up position after the animation ends instead
        // of snapping it back.
        binding.header.tvBalance.postDelayed({
            val moveAnimation = TranslateAnimation(0f, 0f, 0f, -60f)
            moveAnimation.duration = 500
            moveAnimation.fillAfter = true
            binding.header.tvProfitAdd.startAnimation(moveAnimation)
        }, 1100)
    }

    /**
     * Loads balance and profit from the agent or the staff endpoint, chosen by role; both
     * callbacks finish the refresh header on success and on error.
     */
    private fun getWithdrawInfo() {
        if (UserStorage.userInfo.isAgent) {
            sonata(
                viewModel.getAgentWithdrawInfo().compose(apiTransformer(requireContext())), disposable,
                {
                    binding.refresh.finishRefresh()
                    // Animates only when the new balance is above 0 and above the stored one:
                    // stored 10.0 and new 12.5 animate, while a repeat refresh returning 12.5 is
                    // shown directly.
                    if ((it.data?.currAmount ?: 0f) > 0f && (it.data?.currAmount ?: 0f) > UserStorage.balance) {
                        initAnimation("0.00", CommonUtil.saveTwo(it.data?.currAmount.toString().toDouble()), "0.00", CommonUtil.saveTwo(it.data?.totalAmount.toString().toDouble()))
                    } else {
                        binding.header.tvBalance.setNumber(CommonUtil.saveTwo(it.data?.currAmount.toString().toDouble()))
                        binding.header.tvProfitValue.text = CommonUtil.saveTwo(it.data?.totalAmount.toString().toDouble())
                    }
                    // Storing the shown values here is what keeps the next refresh from animating
                    // again unless the balance rises.
                    UserStorage.balance = it.data?.currAmount ?: 0f
                    UserStorage.profit = it.data?.totalAmount ?: 0f
                    // The payment-history entry shows when either leftoverDeviceAmount or
                    // deviceReturnAmount is above 0 and is hidden only when both are 0 or less.
                    if (it.data?.leftoverDeviceAmount.toString().toDouble() > 0) {
                        binding.header.paymentHistory.setVisible()
                    } else {
                        if (it.data?.deviceReturnAmount.toString().toDouble() > 0) {
                            binding.header.paymentHistory.setVisible()
                        } else {
                            binding.header.paymentHistory.setGone()
                        }
                    }
                    binding.header.tvRepaidValue.text = it.data?.deviceReturnAmount
                },
                { binding.refresh.finishRefresh() },
            )
        } else {
            // The staff branch has the same balance logic but no payment-history handling; instead
            // it drives the withdraw button.
            sonata(
                viewModel.getStaffWithdrawInfo().compose(apiTransformer(requireContext())), disposable,
                {
                    binding.refresh.finishRefresh()
                    if ((it.data?.currAmount ?: 0f) > 0f && (it.data?.currAmount ?: 0f) > UserStorage.balance) {
                        initAnimation("0.00", CommonUtil.saveTwo(it.data?.currAmount.toString().toDouble()), "0.00", CommonUtil.saveTwo(it.data?.totalAmount.toString().toDouble()))
                    } else {
                        binding.header.tvBalance.setNumber(CommonUtil.saveTwo(it.data?.currAmount.toString().toDouble()))
                        binding.header.tvProfitValue.text = CommonUtil.saveTwo(it.data?.totalAmount.toString().toDouble())
                    }
                    UserStorage.balance = it.data?.currAmount ?: 0f
                    UserStorage.profit = it.data?.totalAmount ?: 0f
                    // Only isWithdraw equal to 0 hides the button; any other value, null included,
                    // shows it, even if the permission check in onViewCreated left it hidden.
                    if (it.data?.isWithdraw == 0) {
                        binding.header.btnWithdrawal.visibility = View.GONE
                    } else {
                        binding.header.btnWithdrawal.visibility = View.VISIBLE
                    }
                },
                { binding.refresh.finishRefresh() },
            )
        }
    }

    /**
     * Steps the balance view through list one pair at a time, calling itself after a delay until
     * the last index; lists of 0 or 1 items do nothing.
     */
    private fun incrementNum(a: Int, list: ArrayList<String>) {
        if (a < list.size - 1) {
            binding.header.tvBalance.setNumber(list[a])
            binding.header.tvBalance.increment(list[a + 1])
            // The delay is 1000 / list.size milliseconds in integer division, so 5 values give 200
            // ms steps and the whole count-up takes about one second.
            binding.header.tvBalance.postDelayed({
                incrementNum(a + 1, list)
            }, (1000 / list.size).toLong())
        }
    }

    /**
     * Runs on the main thread by ThreadMode.MAIN, so it can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChoose(event: TimeHomeChooseEvent) {
        // Events that arrive while this fragment is not visible are ignored, so only the home
        // screen on display applies a picked range.
        if (!isVisible) return
        binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextToday).isChecked = false
        binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextYesterday).isChecked = false
        binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextMonth).isChecked = false
        binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextLastMonth).isChecked = false
        // Selects the custom tab by hand and sets currentPosition to 4, the same index the custom
        // click listener and setTime use.
        binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextCustom).isChecked = true
        binding.orderDataView.type = "2"
        binding.orderDataView.currentPosition = 4
        // For a start Y-M-D and an end Y-M-E the label reads Y/M/D~E; the end must hold at least
        // two dashes or split("-")[2] throws.
        binding.orderDataView.findViewById<AppCheckTextView>(R.id.checkTextCustom).text = "${event.timeStart.replace("-", "/")}~${event.timeEnd.split("-")[2]}"
        binding.orderDataView.timeStart = event.timeStart + " 00:00:00"
        binding.orderDataView.timeEnd = event.timeEnd + " 23:59:59"
        // Passes the whole-day bounds directly, matching what was just stored on orderDataView.
        getOrderChartData(4, event.timeStart + " 00:00:00", event.timeEnd + " 23:59:59")
    }

    /**
     * Requests the chart and summary for a range and, when data is present, binds the chart list
     * first, then the four totals.
     */
    private fun getOrderChartData(dateType: Int, startTime: String, endTime: String) {
        // The server type is the tab index plus one, so tabs 0 to 4 are sent as 1 to 5.
        sonata(viewModel.getOrderChartData(dateType + 1, startTime = startTime, endTime = endTime).compose(apiTransformer(requireContext())), disposable, {
            it.data?.let { data ->
                binding.orderDataView.bindChart(data.list)
                binding.orderDataView.bind(data.payedCount, data.payedAmount, data.orderPriceAvg, data.income)
            }
        })
    }

    /**
     * First device load: starts the chain at tab 0 with nothing checked and chaining enabled.
     */
    fun getDeviceInfo() {
        getDeviceData(0, setCheck = false, isSingle = false)
    }

    /**
     * Fetches one device tab and, unless isSingle, goes on to the next; the first tab with a
     * non-zero count gets checked and bound, later tabs only show or hide their check box.
     */
    private fun getDeviceData(i: Int, setCheck: Boolean, isSingle: Boolean) {
        Log.d("okhttp", "i=$i")
        Log.d("okhttp", "isSingle=$isSingle")
        // set once a tab has been checked, passed on to the following requests
        var mSetCheck = setCheck

        // A tab without its permission key is skipped to the next one (0 to 1, 1 to 2, 2 ends);
        // the skip passes isSingle as false, so even a tab switch then runs the rest of the chain.
        when (i) {
            0 -> {
                if (!UserStorage.isHasPermission("console:sys:company:add6")) {
                    getDeviceData(1, mSetCheck, false)
                    return
                }
            }

            1 -> {
                if (!UserStorage.isHasPermission("console:sys:company:add7")) {
                    getDeviceData(2, mSetCheck, false)
                    return
                }
            }

            2 -> {
                if (!UserStorage.isHasPermission("console:sys:company:add8")) {
                    return
                }
            }
        }
        when (i) {
            0 -> {
                // On error code 8888 the tab's box is hidden and, in chain mode, the next tab is
                // still requested; the interceptor returns true for any code.
                sonata(viewModel.getDeviceStatistics().compose(apiTransformer(requireContext(), errorCodeInterceptor = { task ->
                    when (task.code) {
                        "8888" -> {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextDevice).visibility = View.GONE
                            if (!isSingle) {
                                if (UserStorage.userInfo.isAgent) {
                                    getDeviceData(1, mSetCheck, false)
                                } else {
                                    getDeviceData(2, mSetCheck, false)
                                }
                            }
                        }
                    }
                    return@apiTransformer true
                })), disposable,
                    {
                        // A count of 0 hides this tab's box; a positive count shows it and swaps
                        // the no-data view for the container.
                        if ((it.data?.eqCount ?: 0) > 0) {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextDevice).visibility = View.VISIBLE
                            binding.deviceDataView.binding.homeDeviceContainer.visibility = View.VISIBLE
                            binding.deviceDataView.binding.homeDeviceNoData.visibility = View.GONE
                            // Only the first tab with devices in a chain gets here with setCheck
                            // false; it checks itself, binds its data and sets mSetCheck so later
                            // requests skip this step.
                            if (!setCheck) {
                                mSetCheck = true
                                binding.deviceDataView.setCheck(0, true)
                                it.data?.let { data -> binding.deviceDataView.bind(data) }
                            }
                        } else {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextDevice).visibility = View.GONE
                        }
                        // In chain mode agents continue to the battery tab, while others jump
                        // straight to the cable tab; in single mode the data is bound because no
                        // check was set.
                        if (!isSingle) {
                            if (UserStorage.userInfo.isAgent) {
                                getDeviceData(1, mSetCheck, false)
                            } else {
                                getDeviceData(2, mSetCheck, false)
                            }
                        } else {
                            it.data?.let { data -> binding.deviceDataView.bind(data) }
                        }
                    })
            }

            // The battery tab is reached in the chain only for agents, or through the permission
            // skip from tab 0.
            1 -> {
                sonata(viewModel.getBatteryStatistics().compose(apiTransformer(requireContext(), errorCodeInterceptor = { task ->
                    when (task.code) {
                        "8888" -> {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextBattery).visibility = View.GONE
                            if (!isSingle) {
                                getDeviceData(2, mSetCheck, false)
                            }
                        }
                    }
                    return@apiTransformer true
                })), disposable,
                    {
                        if ((it.data?.pbCount ?: 0) > 0) {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextBattery).visibility = View.VISIBLE
                            binding.deviceDataView.binding.homeDeviceContainer.visibility = View.VISIBLE
                            binding.deviceDataView.binding.homeDeviceNoData.visibility = View.GONE
                            if (!setCheck) {
                                mSetCheck = true
                                binding.deviceDataView.setCheck(1, true)
                                it.data?.let { data -> binding.deviceDataView.bind(data) }
                            }
                        } else {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextBattery).visibility = View.GONE
                        }
                        // Always continues to the cable tab in chain mode, with the updated
                        // mSetCheck.
                        if (!isSingle) {
                            getDeviceData(2, mSetCheck, false)
                        } else {
                            it.data?.let { data -> binding.deviceDataView.bind(data) }
                        }
                    })
            }

            // The cable tab ends the chain, so it neither updates mSetCheck nor starts another
            // request.
            2 -> {
                sonata(viewModel.getLineStatistics().compose(apiTransformer(requireContext(), errorCodeInterceptor = { task ->
                    when (task.code) {
                        "8888" -> {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextLine).visibility = View.GONE
                        }
                    }
                    return@apiTransformer true
                })), disposable,
                    {
                        if ((it.data?.eqCount ?: 0) > 0) {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextLine).visibility = View.VISIBLE
                            binding.deviceDataView.binding.homeDeviceContainer.visibility = View.VISIBLE
                            binding.deviceDataView.binding.homeDeviceNoData.visibility = View.GONE
                            if (!setCheck) {
                                binding.deviceDataView.setCheck(2, true)
                                it.data?.let { data -> binding.deviceDataView.bind(data) }
                            }
                        } else {
                            binding.deviceDataView.binding.homeDeviceContainer.findViewById<AppCheckTextView>(R.id.checkTextLine).visibility = View.GONE
                        }
                        // Binding outside the first-check case happens only for a direct tab
                        // switch.
                        if (isSingle) {
                            it.data?.let { data -> binding.deviceDataView.bind(data) }
                        }
                    })
            }
        }
    }

    /**
     * Reloads balance and profit whenever a WithdrawalRefreshEvent is posted; unlike timeChoose it
     * does not check isVisible, so it also runs while another screen is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withdrawalRefreshEvent(event: WithdrawalRefreshEvent) {
        getWithdrawInfo()
    }
}
