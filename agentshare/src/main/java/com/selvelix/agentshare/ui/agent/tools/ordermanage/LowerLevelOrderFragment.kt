/*
 * Shows a paged list of sub-agent order statistics, with a sort popup, a month picker, a search
 * dialog and per-agent drill-down. The "type" argument (0, 1 or 2) sets the sort labels, the
 * default date range and the status sent to the server. startTime, endTime and sortType are shared
 * state: the month picker, the sort popup and timeChoose write them, then call autoRefresh.
 * getData, the search navigation and the item-click navigation read them. PageDataHelper calls
 * getData for each page. On page 1 the fragment also appends a summary row for indirect orders.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.LowLevelOrderJsonBean
import com.selvelix.agentshare.bean.event.TimeChooseEvent
import com.selvelix.agentshare.databinding.LowerLevelOrderFragmentBinding
import com.selvelix.agentshare.dialog.ChooseMonthDialog
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.ui.agent.tools.ordermanage.adapter.LowLeveAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class LowerLevelOrderFragment: Hilt_LowerLevelOrderFragment<LowerLevelOrderFragmentBinding>() {
    val viewModel: LowerLevelOrderViewModel by viewModels()
    private lateinit var adapter: LowLeveAdapter
    /**
     * 0, 1 or 2, read from arguments (getInt gives 0 when absent); any non-zero value shows the
     * tips banner and the five sort options.
     */
    var type = 0
    /**
     * Sort code sent to the server as a string; it indexes the five-option list, so codes 3 and 4
     * mean order count for every type.
     */
    var sortType = 0
    /**
     * Sort labels shown in the popup; a label's position is the index the popup reports back.
     */
    private var listDate = ArrayList<String>()
    /**
     * Non-null only while the sort popup is in use; each close sets it back to null, so the next
     * tap builds a new popup.
     */
    var mPop: ShowSelectConditionPop? = null
    /**
     * Month picker, created on first tap and reused until setDismiss clears it.
     */
    var dialog: ChooseMonthDialog? = null
    /**
     * Range sent to the server, in year-month-day form; it stays empty for type 0 unless
     * timeChoose sets it.
     */
    var startTime = ""
    var endTime = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = LowLeveAdapter()
        adapter.bind(binding.recyclerView)
        binding.titleBar.bindBack(requireActivity())
        type = arguments?.getInt("type") ?: 0
        adapter.type = type
        if (type != 0) {
            binding.lowOrderTips.visibility = View.VISIBLE
            listDate.add("综合")
            listDate.add("订单金额由高到低")
            listDate.add("订单金额由低到高")
            listDate.add("订单数由高到低")
            listDate.add("订单数由低到高")
        } else {
            listDate.add("综合")
            listDate.add("订单数由高到低")
            listDate.add("订单数由低到高")
        }
        if (type == 2) {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, hence the +1.
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            binding.tvDate.text = "$year/${CommonUtil.addZero(month)}"
            // Default range for type 2 runs from day 01 of the current month to today.
            startTime = "$year-${CommonUtil.addZero(month)}-01"
            endTime = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)}"
            binding.tvDateLl.visibility = View.VISIBLE
            binding.tvDateLl.setOnClickListener {
                // Opening the month picker first closes the sort popup, so only one of them is
                // visible at a time.
                if (mPop != null && mPop!!.isShowing) {
                    mPop!!.dismiss()
                }
                mPop = null
                binding.tvScreen.isSelected = false
                if (dialog == null) {
                    dialog = ChooseMonthDialog(requireContext())
                    dialog?.setClick(object : ChooseMonthDialog.ButtonClick {
                        override fun onCancelClick() {

                        }

                        override fun onConfirmClick(date: String) {
                            // date must be "year-month", since both parts are read by splitting on
                            // "-". For month "02" in a non-leap year, month index 2 is March and
                            // day 0 rolls back to 28.
                            startTime = "$date-01"
                            // Day 0 of the following month is the last day of the chosen month
                            endTime = "$date-${Calendar.getInstance().let {
                                it.set(date.split("-")[0].toInt(),date.split("-")[1].toInt(),0)
                                it.get(Calendar.DAY_OF_MONTH)
                            }}"
                            binding.refresh.autoRefresh()
                            binding.tvDate.text = "${date.split("-")[0]}/${date.split("-")[1]}"
                        }

                    })
                }
                dialog?.show()
            }
        } else if (type == 1) {
            // Type 1 queries a single day: start and end are both today.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            startTime = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)}"
            endTime = startTime
        }
        // Acts as a toggle: the first tap closes the month picker and opens the popup, and a tap
        // while the popup is open closes it.
        binding.tvScreenLl.setOnClickListener {
            if (dialog !=null){
                if (dialog!!.isShowing){
                    dialog!!.dismiss()
                }
            }
            if (mPop == null) {
                mPop = ShowSelectConditionPop(
                    requireActivity(), object : ShowSelectConditionPop.OnItemClick {
                        override fun onClick(position: Int) {
                            binding.tvScreen.text = listDate[position]
                            binding.tvScreen.isSelected = false
                            // Type 0 lists only three labels, so positions 1 and 2 are remapped to
                            // the order-count codes 3 and 4 of the five-option list.
                            if (type != 0) {
                                sortType = position
                            } else {
                                when (position) {
                                    0 -> {
                                        sortType = 0
                                    }

                                    1 -> {
                                        sortType = 3
                                    }

                                    2 -> {
                                        sortType = 4
                                    }
                                }
                            }
                            binding.refresh.autoRefresh()

                            mPop = null
                        }
                    }, listDate, listDate.indexOf(binding.tvScreen.text)
                )
                // Closing the popup from outside resets the toggle state in the same way as a
                // second tap.
                mPop!!.setOnDismissListener {
                    binding.tvScreen.isSelected = false
                    mPop = null
                }
                binding.tvScreen.isSelected = true
                mPop?.showAsDropDown(it)
            } else {
                if (mPop!!.isShowing) {
                    mPop!!.dismiss()
                }
                mPop = null
                binding.tvScreen.isSelected = false
            }

        }
        binding.searchView.setOnClickListener {
            // This local dialog shadows the field of the same name inside the listener below.
            val dialog = SearchConditionDialog(requireContext())
            dialog.setText("代理商姓名","代理商手机号")
            dialog.setClick(object :SearchConditionDialog.ButtonClick{
                override fun onCancelClick() {

                }

                // data is passed on as searchType, with the current type and range, to the search
                // screen.
                override fun onConfirmClick(data: Int) {
                    val bundle = Bundle()
                    bundle.putInt("type",type)
                    bundle.putInt("searchType",data)
                    bundle.putString("startTime",startTime)
                    bundle.putString("endTime",endTime)
                    findNavController().navigate(R.id.action_lowerLevelOrderFragment_to_lowLevelOrderSearchFragment,bundle)
                    // setDismiss acts on the fields, so it closes the sort popup and month picker
                    // before leaving, not this search dialog.
                    setDismiss()
                }
            })
            dialog.show()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The indirect summary row is not clickable. For other rows only acode, name and phone
            // are carried over; every other LowAgentBean field is zero.
            if (!item.isIndirect) {
                val lowAgentBean = LowAgentBean(
                    item.acode.toString(),
                    item.name,
                    item.phone,
                    0.0,
                    0.0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0.0,
                    0,
                    0
                )
                val bundle = Bundle().apply {
                    putParcelable("data", lowAgentBean)
                    putInt("type", type)
                    // Only startTime is passed on, under the key "date".
                    putString("date",startTime)
                }
                findNavController().navigate(
                    R.id.action_lowerLevelOrderFragment_to_agentLowLevelOrderFragment,
                    bundle
                )
            }
        }
        // Ties the adapter, refresh layout and empty view to getData as the page loader.
        PageDataHelper(
            context = requireContext(),
            adapter = adapter,
            refreshLayout = binding.refresh,
            emptyView = binding.noData.root,
            loader = ::getData
        )
        binding.refresh.autoRefresh()
    }

    /**
     * Returns one page to the callback, with status "1" for type 0 and empty otherwise. Errors go
     * to callback.onError.
     */
    fun getData(page: Int, callback: OnDataResponseListener<List<LowLevelOrderJsonBean>>) {
        // The status "1" is sent only for type 0, and other types send an empty status.
        val status = if (type == 0) "1"
        else ""
        viewModel.lowLevelOrderToji(page = page, status = status, sortType = sortType.toString(), orderTimeStart =startTime, orderTimeEnd =endTime)
            .compose(apiTransformer(requireContext())).sonata(disposable = disposable, onNext = {
                callback.onResponse(it.data?.subAgentOrderList?.list)
                if (page == 1) {
                    if ((it.data?.otherOrderCount ?: "0").toDouble().toInt() > 0) {
                        // Summary row for orders of indirect sub-agents
                        val item = LowLevelOrderJsonBean(
                            0,
                            0,
                            0,
                            0,
                            "",
                            (it.data?.otherOrderCount ?: "0").toDouble().toInt(),
                            "",
                            it.data?.otherOrderAmount ?: "",
                        )
                        item.isIndirect = true
                        // Added to the adapter data after the page is handed to the callback, so
                        // on page 1 it sits after that page's rows.
                        adapter.data.add(item)
                        adapter.notifyDataSetChanged()
                    }
                }
                if (adapter.data.size > 0) {
                    // Hides the empty view once any row exists, even if the summary row is the
                    // only one.
                    binding.noData.root.setGone()
                }
                if ((it.data?.subAgentOrderList?.list?.size ?: 0) < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
            }, onError = {
                callback.onError()
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getIndirectData() {
        viewModel.indirectLowLevelOrderToji(type = type, sortType = sortType.toString(), start =startTime, end =endTime)
            .compose(apiTransformer(requireContext())).sonata(disposable = disposable, onNext = {
                it.data?.let { data ->
                    if (data.orderCount > 0) {
                        data.isIndirect = true
                        adapter.data.add(data)
                        adapter.notifyDataSetChanged()
                    }
                }
            }, onError = {

            })

    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): LowerLevelOrderFragmentBinding {
        return LowerLevelOrderFragmentBinding.inflate(layoutInflater, container, false)
    }
    /**
     * Receives a range on the main thread. For example, start "yyyy-MM-01" and end "yyyy-MM-15"
     * give the label "yyyy/MM/01~15"; end must contain two dashes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChoose(event: TimeChooseEvent) {
        startTime = event.timeStart
        endTime = event.timeEnd
        binding.tvDate.text = "${startTime.replace("-","/")}~${endTime.split("-")[2]}"
        binding.refresh.autoRefresh()
    }

    override fun onStop() {
        super.onStop()
        // Closes the popup and month picker when the screen stops, so returning later starts with
        // neither open.
        setDismiss()
    }

    private fun setDismiss(){
        // Both references are nulled after dismissing, so the next tap builds a new popup or month
        // picker.
        mPop?.run {
            dismiss()
            mPop = null
        }
        dialog?.run {
            dismiss()
            dialog = null
        }
    }
}
