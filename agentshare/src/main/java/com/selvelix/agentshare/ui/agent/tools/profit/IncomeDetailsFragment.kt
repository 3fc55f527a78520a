/*
 * Shows an agent's or staff member's income list with paging and pull-to-refresh, switching its
 * query and header views on the selected income category. Categories come from getSelectionItems,
 * which also sets the initial type; the category picker, the order-type popup, the power bank type
 * row and the calendar range (returned through timeChoose) each change fields and then call
 * autoRefresh. Loading runs through the PageDataHelper bound to refreshView, which routes to
 * getAgentData or getStaffData via UserStorage. Type 1 (purchase) keeps its own range in
 * buyStartTime/buyEndTime, apart from startTime/endTime, which every other type uses.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AgentProfitSelectionBean
import com.selvelix.agentshare.bean.IncomeDetailsBean
import com.selvelix.agentshare.bean.event.TimeChooseEvent
import com.selvelix.agentshare.databinding.FragmentIncomeDetailsBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.IncomeDetailsItemAdapter
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.PowerBankTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * fileName       : IncomeDetailsFragment
 * des            : 收益
 */
const val SELECTION_CODE_ORDER_PROFIT: Int = 1
const val SELECTION_CODE_BMM: Int = 2
const val SELECTION_CODE_ADJUST_PROFIT_SHARE: Int = 4

@AndroidEntryPoint(BaseBindingFragment::class)
class IncomeDetailsFragment :
    Hilt_IncomeDetailsFragment<FragmentIncomeDetailsBinding>() {
    val viewModel by viewModels<IncomeDetailViewModel>()
    var adapter: IncomeDetailsItemAdapter? = null
    /**
     * Category names in the same order as selectionList, so one picker position indexes both.
     */
    var texts = arrayListOf<String>()

    /**
     * Code of the selected income category; 1 switches queries and views to the purchase mode, and
     * 5 hides search and opens the calendar with isLimitYear.
     */
    var type = 0
    var selectionList: List<AgentProfitSelectionBean>? = null
    /**
     * General range as yyyy-MM-dd strings; empty until the first onViewCreated, which uses that
     * emptiness to decide whether to fill in defaults.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Labels for the two date buttons, kept across view recreation so that onViewCreated can
     * restore them.
     */
    var timeText: CharSequence = ""
    var recordTimeText: CharSequence = ""
    /**
     * Order filter sent as incomeQueryType on non-purchase agent queries: "0", "1" or "2", set by
     * the popup in showPopViw.
     */
    var queryType = "0"
    /**
     * Null whenever the order popup is not showing; showPopViw and onStop both rely on this.
     */
    var popWindow: PopupWindow? = null
    /**
     * Category picker popup, set when it is shown and cleared by its dismiss listener.
     */
    internal var mPop: ShowSelectConditionPop? = null
    var adapterType: PowerBankTypeAdapter? = null

    /**
     * Range used only while type is 1; it starts equal to startTime/endTime.
     */
    var buyStartTime = ""
    var buyEndTime = ""
    /**
     * Code of the selected power bank type; setPowerBankView treats "0" as the normal device view
     * and any other value as the fast one.
     */
    var powerBankType = ""

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindView(
        binding: FragmentIncomeDetailsBinding
    ) {
        // onViewCreated passes adapter!! to PageDataHelper, so this must have run before then or
        // that line throws.
        adapter = IncomeDetailsItemAdapter()
        binding.fragmentIncomeDetailsRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentIncomeDetailsRecy.adapter = adapter
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())

        adapterType = PowerBankTypeAdapter()
        binding.powerBankTypeRecy.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.powerBankTypeRecy.adapter = adapterType
        // Starts highlighted on the first entry, which getPowerBankType also picks as
        // powerBankType.
        adapterType?.setMPosition(0)
        adapterType?.setOnItemClickListener { adapter, view, position ->
            adapterType?.setMPosition(position)
            powerBankType = adapterType?.data?.get(position)?.code ?: ""
            binding.refreshView.autoRefresh()
            setPowerBankView()
        }

        // Acts as a toggle: with no popup it builds and shows one, otherwise it dismisses and
        // forgets it. The dismiss listener also clears mPop, so after an outside tap closes the
        // popup, the next click builds a fresh one instead of taking the else branch.
        binding.fragmentIncomeDetailsChooseType.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (mPop == null) {
                mPop = ShowSelectConditionPop(
                    requireActivity(),
                    object : ShowSelectConditionPop.OnItemClick {
                        override fun onClick(position: Int) {
                            // texts and selectionList are filled together from one response, so
                            // position points at the same category in both.
                            binding.fragmentIncomeDetailsChooseTypeText.text = texts[position]
                            binding.fragmentIncomeDetailsChooseTypeText.isSelected = false
                            type = selectionList?.get(position)?.code ?: 0
                            if (type == 5) {
                                //不要时间
                                binding.fragmentIncomeDetailsSearch.setGone()
                            } else {
                                //查询条件
                                binding.fragmentIncomeDetailsSearch.setVisible()
                            }
                            if (type == 1) {
                                //购买
                                binding.fragmentIncomeDetailsChooseTimeRl.visibility = View.GONE
                                binding.fragmentIncomeDetailsDeviceTransactionLl.visibility = View.VISIBLE
                                // The power bank type row appears only once getPowerBankType has
                                // filled the adapter.
                                if ((adapterType?.data?.size ?: 0) > 0){
                                    binding.powerBankTypeLl.setVisible()
                                }
                                // Reloads the category list for the purchase range; isFirst false
                                // keeps the type just chosen instead of resetting it to the first
                                // entry.
                                getSelectionItems(buyStartTime, buyEndTime, false)
                            } else {
                                binding.fragmentIncomeDetailsChooseTimeRl.visibility = View.VISIBLE
                                binding.fragmentIncomeDetailsDeviceTransactionLl.visibility = View.GONE
                                binding.powerBankTypeLl.setGone()
                            }
                            // Runs for every choice, including picking the current category again.
                            binding.refreshView.autoRefresh()
                        }
                    },
                    texts,
                    texts.indexOf(
                        binding.fragmentIncomeDetailsChooseTypeText.text
                    ),
                )
                mPop?.setOnDismissListener {
                    binding.fragmentIncomeDetailsChooseTypeText.isSelected = false
                    mPop = null
                }
                binding.fragmentIncomeDetailsChooseTypeText.isSelected = true
                mPop?.showAsDropDown(it)
            } else {
                if (mPop?.isShowing == true) {
                    mPop?.dismiss()
                }
                mPop = null
                binding.fragmentIncomeDetailsChooseTypeText.isSelected = false
            }
        }

        binding.fragmentIncomeDetailsOrderTypeText.setOnClickListener {
            // showPopViw toggles the order-type popup the same way the category picker toggles.
            showPopViw()
        }
        binding.fragmentIncomeDetailsExchangeDetailLl.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            // This row and fastRecord both open the exchange detail screen with the current power
            // bank code under "type".
            bundle.putString("type", powerBankType)
            findNavController().navigate(R.id.action_income_details_to_exchange_detail, bundle)
        }
        binding.fastRecord.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("type", powerBankType)
            findNavController().navigate(R.id.action_income_details_to_exchange_detail, bundle)
        }
        binding.fragmentIncomeDetailsRecordChooseTime.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Opens the calendar with no arguments; the chosen range comes back through
            // timeChoose, which writes it to the buy range while type is 1.
            findNavController().navigate(R.id.action_income_details_to_custom_time)
        }
        binding.fragmentIncomeDetailsChooseTime.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            // Only category 5 restricts the calendar, through isLimitYear.
            if (type == 5) {
                bundle.putBoolean("isLimitYear", true)
            }
            findNavController().navigate(R.id.action_income_details_to_custom_time,bundle)
        }
        // Type 1 passes its own range and power bank code; every other type passes the general
        // range, along with the category code.
        binding.fragmentIncomeDetailsSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", type)
            if (type == 1) {
                bundle.putString("startTime", buyStartTime)
                bundle.putString("endTime", buyEndTime)
                bundle.putString("powerBankType", powerBankType)
            } else {
                bundle.putString("startTime", startTime)
                bundle.putString("endTime", endTime)
            }
            findNavController().navigate(
                R.id.action_incomeDetailsFragment_to_incomeSearchFragment, bundle
            )
        }
        // Builds a new TipsListDialog with a fixed three-item explanation on each click.
        binding.fragmentIncomeDetailsExplain.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val mDialog = TipsListDialog(requireContext())
            val list = ArrayList<TipsBean>()
            list.add(TipsBean("", "1、充电宝归还到其他机柜上并买卖成功，您加1次宝次数，该充电宝将归属于归还机柜的拥有者；"))
            list.add(
                TipsBean(
                    "", "2、其他代理归还到您的机柜上，您扣除1次次数，若无次数，则扣除60元余额，若次数、余额都不足，则买卖失败，充电宝将不归属于您；"
                )
            )
            list.add(TipsBean("", "3、充电宝次数可向平台兑换充电宝，如需兑换请打客服电话400-000-0000。"))
            mDialog.setTextAndType(
                confirm = "已知晓", list = list
            )
            mDialog.show()
        }
        // Same pattern with a single explanation item and a title of its own.
        binding.fragmentIncomeDetailsOweExplain.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val mDialog = TipsListDialog(requireContext())
            val list = ArrayList<TipsBean>()
            list.add(
                TipsBean(
                    "", "已赊宝为您当前没有可兑换次数，平台为不影响您的收益，特为您授信几个宝，当已赊宝达到最高值时，则后续的宝归还到您的底座，收益将不归属与您！"
                )
            )
            mDialog.setTextAndType("已赊宝说明", "已知晓", list = list)
            mDialog.show()
        }
        val dates = SimpleDateFormat("yyyy-MM")
        val cd = Calendar.getInstance()
        var optDate = cd.get(Calendar.DATE)
        // The default range runs from the first of the current month to today, set on the first
        // view only: a range chosen in the calendar (timeChoose, while this view is gone) and its
        // label stay when the view is made again on the way back. The day is padded to two
        // digits, so on the 7th endTime is "yyyy-MM-07" and on the 15th it is "yyyy-MM-15".
        if (startTime.isEmpty()) {
            startTime = TimeUtils.getNowString(dates) + "-01"
            endTime =
                TimeUtils.getNowString(dates) + "-" + if (optDate < 10) "0$optDate" else optDate

            buyStartTime = startTime
            buyEndTime = endTime
            // Both labels start as the current month in yyyy/MM, although the range only runs up
            // to today.
            timeText = DateUtils.getDateString(Date(), "yyyy/MM")
            recordTimeText = timeText
        }
        binding.fragmentIncomeDetailsChooseTime.text = timeText
        binding.fragmentIncomeDetailsRecordChooseTime.text = recordTimeText
        // isFirst true makes the response set the picker label and type to the first category and
        // trigger the first refresh.
        getSelectionItems(startTime, endTime, true)
        // Fills the power bank type row and picks its first code; the row is made visible only
        // when category 1 is chosen while the adapter holds data.
        getPowerBankType()
        //网络请求
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.refreshView,
            binding.fragmentIncomeDetailsNoData.root
        ) { i: Int, onDataResponseListener: OnDataResponseListener<List<IncomeDetailsBean>> ->
            UserStorage.dispatchUserTypeAction({ getAgentData(i, onDataResponseListener) }, { getStaffData(i, onDataResponseListener) })
        }
    }

    /**
     * Only the exact code "0" shows the normal transaction block; any other code shows the fast
     * block.
     */
    fun setPowerBankView(){
        if (powerBankType == "0"){
            binding.normalDeviceTransactionLl.setVisible()
            binding.fastDeviceTransactionLl.setGone()
        }else{
            binding.normalDeviceTransactionLl.setGone()
            binding.fastDeviceTransactionLl.setVisible()
        }
    }
    /**
     * A response without types leaves the adapter, powerBankType and views untouched, so
     * powerBankType stays empty and setPowerBankView is not called from here.
     */
    private fun getPowerBankType(){
        viewModel.powerBankTypes()
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                if (it.data?.types != null){
                    adapterType?.setNewInstance(it.data?.types!!)
                    // The first code matches the entry highlighted by setMPosition(0) in
                    // onViewCreated.
                    powerBankType = it.data?.types!![0].code ?: ""
                    setPowerBankView()
                }
            })
    }

    @SuppressLint("SuspiciousIndentation")
    fun getSelectionItems(
        startTime: String,
        endTime: String,
        isFirst: Boolean
    ) {
        // The parameters shadow the startTime/endTime fields, so the purchase category can pass
        // the buy range. A null data returns early and leaves selectionList and texts as they
        // were.
        viewModel.getSelectionItems(startTime, endTime, "")
            .compose(apiTransformer(requireContext())).sonata(disposable, {
                val itemData = it.data ?: return@sonata
                selectionList = itemData
                texts.clear()
                texts.addAll(itemData.map { it.typeName })
                if (isFirst) {//只用于第一次的时候赋值
                    binding.fragmentIncomeDetailsChooseTypeText.text = texts[0]
                    type = selectionList?.get(0)?.code ?: 0
                    binding.refreshView.autoRefresh()
                }

            })
    }

    /**
     * Dropping the popup here means showPopViw builds a fresh one next time; mPop is not touched
     * here and is dismissed in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (popWindow != null) {
            popWindow?.dismiss()
        }
        if (popWindow != null) {
            popWindow = null
        }
    }

    /**
     * Each of the three options stores its code in queryType, updates the label, closes the popup
     * and reloads. The dismiss listener nulls popWindow, so a tap while the popup shows closes it
     * and the next tap rebuilds it.
     */
    private fun showPopViw() {
        if (popWindow == null) {
            val layoutInflater = LayoutInflater.from(context)
            val popView: View = layoutInflater.inflate(R.layout.order_income_list, null)
            // Width and height are raw pixels (320 by 500), not dp.
            popWindow = PopupWindow(popView, 320, 500)
            popWindow!!.isFocusable = true
            popWindow!!.isOutsideTouchable = true
            popWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val adjust = popView.findViewById<TextView>(R.id.adjust)
            val notAdjust = popView.findViewById<TextView>(R.id.notAdjust)
            val adjustThree = popView.findViewById<TextView>(R.id.adjustThree)
            adjust.setOnClickListener {
                queryType = "0"
                binding.fragmentIncomeDetailsOrderTypeText.text = "全部订单"
                popWindow!!.dismiss()
                binding.refreshView.autoRefresh()
            }
            notAdjust.setOnClickListener {
                queryType = "1"
                binding.fragmentIncomeDetailsOrderTypeText.text = "本人订单"
                popWindow!!.dismiss()
                binding.refreshView.autoRefresh()
            }
            adjustThree.setOnClickListener {
                queryType = "2"
                binding.fragmentIncomeDetailsOrderTypeText.text = "下级订单"
                popWindow!!.dismiss()
                binding.refreshView.autoRefresh()
            }
            popWindow!!.setOnDismissListener {
                popWindow = null
                binding.fragmentIncomeDetailsOrderTypeText.isSelected = false
            }
            binding.fragmentIncomeDetailsOrderTypeText.isSelected = true
            // Offset 20 px to the left of the label's left edge.
            popWindow!!.showAsDropDown(
                binding.fragmentIncomeDetailsOrderTypeText,
                -20,
                0
            )
        } else {
            if (popWindow!!.isShowing) {
                popWindow!!.dismiss()
            }
        }
    }

    /**
     * Purchase (type 1) queries getBmm with the buy range and power bank code and fills several
     * header views besides the list; every other type queries getAgentProfitList with the general
     * range and queryType and sets tvTotal from that response.
     */
    @SuppressLint("SetTextI18n")
    private fun getAgentData(
        page: Int,
        onDataResponseListener: OnDataResponseListener<List<IncomeDetailsBean>>
    ) {
        if (type == 1) {//购买
            var isNewestVersion = "0"
            // The flag sent as querySource is "1" when buyStartTime is earlier than the fixed
            // cutoff date, otherwise "0". A null parse counts as 0: a null for buyStartTime gives
            // 0 < cutoff and so "1", while if the cutoff is null as well, 0 < 0 is false and the
            // flag stays "0".
            val buyTime = DateUtils.parseServerTime(buyStartTime, "")?.time ?: 0
            val cutoffTime = DateUtils.parseServerTime("2021-08-16", "")?.time ?: 0
            if (buyTime < cutoffTime) {
                isNewestVersion = "1"
            }
            viewModel.getBmm(page, isNewestVersion, buyStartTime, buyEndTime, "", powerBankType)
                .compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                    val l = ArrayList<IncomeDetailsBean>()
                    val size = it.data?.vo?.list?.size ?: 0
                    // Fewer than 20 rows counts as the last page: 7 rows turn load-more off and 20
                    // rows leave it on, so a total that is an exact multiple of 20 needs one more
                    // request before loading stops.
                    if (size < 20) {
                        binding.refreshView.setEnableLoadMore(false)
                    } else {
                        binding.refreshView.setEnableLoadMore(true)
                    }
                    it.data?.vo?.list?.forEach { vo ->
                        val bean = IncomeDetailsBean(type, isStaff = false, powerBank = vo)
                        l.add(bean)
                    }
                    binding.exchangeInfo.text =
                        "买入次数：${it.data?.buys}次 卖出次数：${it.data?.sells}次 扣除余额：${
                            CommonUtil.saveTwo(it.data?.dealPerMonth?.toDouble() ?: 0.0)
                        }元"

                    // The debt block shows only for a positive currentCreditTotal (null counts as
                    // 0); the tip then depends on whether it equals maxCreditTotal.
                    if ((it.data?.currentCreditTotal ?: 0) > 0) {
                        binding.oweNum.setVisible()
                        binding.oweNumTips.setVisible()
                        if (it.data?.currentCreditTotal != it.data?.maxCreditTotal) {
                            binding.oweNumTips.text = "注：您已欠宝，为避免影响您的收益，请尽快找平台补宝。"
                        } else {
                            binding.oweNumTips.text = "注：您已达最高欠宝数，后续他人宝归还到您的机柜上，将不会划拨给您，为避免影响您的收益，请尽快找平台补宝。"
                        }
                        binding.oweNum.text = "${it.data?.currentCreditTotal ?: 0}"
                    } else {
                        binding.oweNum.setGone()
                        binding.oweNumTips.setGone()
                    }

                    binding.exchangeNum.text = "${it.data?.freeApplyNum}"
                    // The balance clause appears only when dealTotal is above 0.
                    if ((it.data?.dealTotal ?: 0) > 0) {
                        binding.buySellNumber.text =
                            "买入次数：${it.data?.buyTotal}次（含余额${it.data?.dealTotal}次） / 卖出次数：${it.data?.sellsTotal}次"

                    } else {
                        binding.buySellNumber.text =
                            "买入次数：${it.data?.buyTotal}次 / 卖出次数：${it.data?.sellsTotal}次"
                    }

                    // The monthly summary line shows only for the normal type "0"; the fast totals
                    // below are written for every type, as "0" when null.
                    if (powerBankType == "0"){
                        binding.exchangeInfo.setVisible()
                    }else{
                        binding.exchangeInfo.setGone()
                    }
                    binding.fastPowerBankBalance.text = "${it.data?.kbalanceTotal ?: "0"}"
                    binding.fastBuyValue.text = "买入：${it.data?.kbuyCountTotal ?: "0"}次"
                    binding.fastSellValue.text = "卖出：${it.data?.ksellCountTotal ?: "0"}次"

                    onDataResponseListener.onResponse(l)
                }, {
                    onDataResponseListener.onError()
                })
        } else {
            viewModel.getAgentProfitList(page, type, "", startTime, endTime, queryType)
                .compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                    // The total comes from the list response itself, shown as "0.00" when missing.
                    binding.tvTotal.text = "合计：${it.data?.totalAmount ?: "0.00"}"

                    val l = ArrayList<IncomeDetailsBean>()
                    val size = it.data?.incomeDetailList?.list?.size ?: 0
                    if (size < 20) {
                        binding.refreshView.setEnableLoadMore(false)
                    } else {
                        binding.refreshView.setEnableLoadMore(true)
                    }
                    it.data?.incomeDetailList?.list?.forEach { bean ->
                        val incomeDetailsBean = IncomeDetailsBean(type, isStaff = false, agentData = bean)
                        l.add(incomeDetailsBean)
                    }
                    onDataResponseListener.onResponse(l)
                }, {
                    onDataResponseListener.onError()
                })
        }
    }

    /**
     * Fetches the agent total separately, using the current type and the general range; saveTwo
     * formats it to two decimals, with 0.0 when null.
     */
    fun getAgentProfitAmount() {
        viewModel.getAgentProfitAmount(type.toString(), startTime, endTime)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                binding.tvTotal.text =
                    "合计：${CommonUtil.saveTwo(it.data ?: 0.0)}"
            })
    }

    /**
     * Sends only the page and the general range, leaving type, queryType and powerBankType out of
     * the request; type is still stored on each row, along with isStaff true.
     */
    fun getStaffData(
        page: Int,
        onDataResponseListener: OnDataResponseListener<List<IncomeDetailsBean>>
    ) {
        viewModel.getStaffProfitList(page, "", startTime, endTime)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                val l = ArrayList<IncomeDetailsBean>()
                val size = it.data?.list?.size ?: 0
                if (size < 20) {
                    binding.refreshView.setEnableLoadMore(false)
                } else {
                    binding.refreshView.setEnableLoadMore(true)
                }
                it.data?.list?.forEach { bean ->
                    val incomeDetailsBean = IncomeDetailsBean(type, isStaff = true, staffData = bean)
                    l.add(incomeDetailsBean)
                }
                onDataResponseListener.onResponse(l)
            }, {
                onDataResponseListener.onError()
            })
    }

    /**
     * Same formatting as getAgentProfitAmount, but the request carries no type.
     */
    fun getStaffProfitAmount() {
        viewModel.getStaffProfitAmount(startTime, endTime)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                binding.tvTotal.text =
                    "合计：${CommonUtil.saveTwo(it.data ?: 0.0)}"
            })
    }

    /**
     * The category popup is not closed in onStop, so it is dismissed and dropped here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mPop != null) {
            mPop?.dismiss()
            mPop = null
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentIncomeDetailsBinding {
        // Inflated without attaching to container, as a fragment's view must be.
        return FragmentIncomeDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * Receives the calendar range on the main thread. It goes to the buy fields when type is 1,
     * otherwise to the general ones, and the matching button shows a single day as yyyy/MM/dd or a
     * range as the start plus the end's day: yyyy-MM-03 to yyyy-MM-15 reads yyyy/MM/03~15. The end
     * must split on "-" into at least three parts.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChoose(event: TimeChooseEvent) {
        if (type == 1) {//购买
            buyStartTime = event.timeStart
            buyEndTime = event.timeEnd
            if (buyStartTime == buyEndTime) {
                binding.fragmentIncomeDetailsRecordChooseTime.text =
                    buyStartTime.replace("-", "/")
            } else {
                binding.fragmentIncomeDetailsRecordChooseTime.text =
                    buyStartTime.replace("-", "/") + "~${buyEndTime.split("-")[2]}"
            }
        } else {
            startTime = event.timeStart
            endTime = event.timeEnd
            if (startTime == endTime) {
                binding.fragmentIncomeDetailsChooseTime.text = startTime.replace("-", "/")
            } else {
                binding.fragmentIncomeDetailsChooseTime.text =
                    startTime.replace("-", "/") + "~${endTime.split("-")[2]}"
            }
        }

        // Both labels are saved because onViewCreated restores them when the view is rebuilt on
        // the way back from the calendar.
        timeText = binding.fragmentIncomeDetailsChooseTime.text
        recordTimeText = binding.fragmentIncomeDetailsRecordChooseTime.text
        // isFirst false keeps the current type while the category list reloads for the new range.
        getSelectionItems(event.timeStart, event.timeEnd, false)
        binding.refreshView.autoRefresh()
    }
}
