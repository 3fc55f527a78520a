/*
 * Shows a paged list of one staff member's operation logs. Two dropdown toggles filter the list,
 * one by date range and one by log type. Each toggle opens a ShowSelectConditionPop, and picking
 * an entry updates dateType or logType and then triggers a refresh. PageDataHelper links the
 * adapter and refresh layout, and getLogList queries the view model with the current filters and
 * staffCode. The mPop field holds at most one popup, and it is cleared on dismissal or when the
 * fragment stops.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.StaffLogItemBean
import com.selvelix.agentshare.databinding.FragmentStaffOperationLogBinding
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.ui.agent.tools.mystaff.adapter.StaffOperationLogAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StaffOperationLogFragment : Hilt_StaffOperationLogFragment() {

    val viewModel: MyStaffViewModel by viewModels()
    internal lateinit var binding: FragmentStaffOperationLogBinding
    private var adapter: StaffOperationLogAdapter? = null
    private var mPop: ShowSelectConditionPop? = null
    /**
     * Entry positions map to dateType as position + 1, so picking 近一周 at index 2 sends "3".
     */
    var listDate: ArrayList<String> = arrayListOf("今天", "昨天", "近一周", "近一月")
    internal var listType: ArrayList<String> =
        arrayListOf("全部订单", "铺货", "我的商户", "设备查询及弹出", "免费账户", "提现")
    /**
     * These defaults match the first entry of each list: date index 0 gives "1", and type index 0
     * maps to "2".
     */
    var dateType = "1"
    var staffCode = ""
    var logType = "2"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStaffOperationLogBinding.inflate(inflater, container, false)
        binding.fragmentStaffOperationLogRlTitle.bindBack(requireActivity())
        // A missing argument leaves staffCode empty, and that empty value is still sent with every
        // request.
        staffCode = arguments?.getString("staffCode") ?: ""
        binding.fragmentStaffOperationLogNoMoreData.noMoreDataContent.text = "操作日志仅保存一个月的内容"
        adapter = StaffOperationLogAdapter()
        binding.fragmentStaffOperationLogRlRecy.layoutManager =
            LinearLayoutManager(requireContext())
        binding.fragmentStaffOperationLogRlRecy.adapter = adapter
        // Tapping the row only flips the toggle, and the checked-change listener below does the
        // real work.
        binding.fragmentStaffOperationLogDateChooseRl.setOnClickListener {
            binding.fragmentStaffOperationLogDateChoose.isChecked =
                !binding.fragmentStaffOperationLogDateChoose.isChecked
        }
        binding.fragmentStaffOperationLogDateChoose.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The other toggle is unchecked before mPop is reassigned. Its listener dismisses
                // its own popup and clears mPop first, so it cannot close the popup created here.
                binding.fragmentStaffOperationLogTypeChoose.isChecked = false
                mPop = ShowSelectConditionPop(requireActivity(), object : ShowSelectConditionPop.OnItemClick {
                    override fun onClick(position: Int) {
                        binding.fragmentStaffOperationLogDateChoose.text = listDate[position]
                        // The date code comes from the position alone, so it depends on the order
                        // of listDate.
                        dateType = "${position + 1}"
                        binding.fragmentStaffOperationRefresh.autoRefresh()
                    }
                }, listDate, listDate.indexOf(binding.fragmentStaffOperationLogDateChoose.text))
                // Any dismissal resets the toggle and drops the popup, so the next check builds a
                // fresh popup with the current selection.
                mPop?.setOnDismissListener {
                    binding.fragmentStaffOperationLogDateChoose.isChecked = false
                    mPop = null
                }
                mPop?.showAsDropDown(binding.fragmentStaffOperationLogDateChoose)

            } else {
                // Unchecking the toggle by hand or from the other toggle closes its popup.
                if (mPop?.isShowing == true) {
                    mPop?.dismiss()
                }
            }
        }
        binding.fragmentStaffOperationLogTypeChooseRl.setOnClickListener {
            binding.fragmentStaffOperationLogTypeChoose.isChecked =
                !binding.fragmentStaffOperationLogTypeChoose.isChecked
        }
        binding.fragmentStaffOperationLogTypeChoose.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.fragmentStaffOperationLogDateChoose.isChecked = false
                mPop =
                    ShowSelectConditionPop(requireActivity(), object : ShowSelectConditionPop.OnItemClick {
                        override fun onClick(position: Int) {
                            binding.fragmentStaffOperationLogTypeChoose.text = listType[position]
                            // Unchecking here runs the else branch, which dismisses the popup
                            // after a choice is made.
                            binding.fragmentStaffOperationLogTypeChoose.isChecked = false
                            // Map the selected entry to the log type code sent to the server
                            when (position) {
                                0 -> logType = "2"
                                1 -> logType = "7"
                                2 -> logType = "4"
                                3 -> logType = "5"
                                4 -> logType = "6"
                                5 -> logType = "9"
                            }
                            binding.fragmentStaffOperationRefresh.autoRefresh()
                        }
                    }, listType, listType.indexOf(binding.fragmentStaffOperationLogTypeChoose.text))
                mPop?.setOnDismissListener {
                    binding.fragmentStaffOperationLogTypeChoose.isChecked = false
                    mPop = null
                }
                mPop?.showAsDropDown(binding.fragmentStaffOperationLogTypeChoose)

            } else {
                if (mPop?.isShowing == true) {
                    mPop?.dismiss()
                }
            }
        }
        // Each page request from the helper is forwarded to getLogList along with the listener
        // that receives the result.
        PageDataHelper(requireContext(), adapter!!, binding.fragmentStaffOperationRefresh,
            binding.fragmentStaffOperationLogNoData.root) { page, listener ->
            getLogList(page, listener)
        }
        // Starts the first load with the default filters.
        binding.fragmentStaffOperationRefresh.autoRefresh()
        return binding.root
    }

    private fun getLogList(page: Int, listener: OnDataResponseListener<List<StaffLogItemBean>>) {
        // The request reads the filter fields at call time, so calling autoRefresh after a change
        // reloads with the new values.
        viewModel.getLogList(page, logType, dateType, staffCode)
            .compose(com.garnotor.sonata.network.apiTransformer(requireContext())).sonata(
            disposable,
            { result ->
                if (result.data?.list.isNullOrEmpty()) {
                    // The footer carrying the one-month retention notice appears only when the
                    // returned page has entries.
                    binding.fragmentStaffOperationLogNoMoreData.root.visibility = View.GONE
                } else {
                    binding.fragmentStaffOperationLogNoMoreData.root.visibility = View.VISIBLE
                }
                // A page shorter than 20 counts as the last page. For example, 12 items turn
                // load-more off, 20 turn it on, and a null list counts as 0.
                if ((result.data?.list?.size ?: 0) < 20) {
                    binding.fragmentStaffOperationRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentStaffOperationRefresh.setEnableLoadMore(true)
                }
                // A null list is passed on as null, so the helper decides how to handle it.
                listener.onResponse(result.data?.list?.toMutableList())
            },
            {
                // Failures reach the helper without any error details.
                listener.onError()
            })
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen closes any open popup, so it does not outlive the visible fragment.
        mPop?.dismiss()
        mPop = null
    }
}
