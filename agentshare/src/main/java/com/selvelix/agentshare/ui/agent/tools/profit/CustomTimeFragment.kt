/*
 * Lets the user pick a month range from a list and reports it as a TimeChooseEvent. The fragment
 * arguments choose how the list is built. With isLimitYear, initDate() lists every month from 2018
 * up to the current month. Otherwise it lists the seven most recent months. limitTime is passed on
 * to DateItemAdapter. The confirm button reads startTime and endTime from the adapter, posts the
 * event on the default EventBus and then goes back in the host activity.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.DateBean
import com.selvelix.agentshare.bean.event.TimeChooseEvent
import com.selvelix.agentshare.databinding.FragmentCustomTimeBinding
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.DateItemAdapter
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class CustomTimeFragment : BaseFragment() {

    var adapter:DateItemAdapter? = null
    private lateinit var binding: FragmentCustomTimeBinding
    var isLimitYear = false
    var limitTime:String = ""

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentCustomTimeBinding.inflate(inflater,container,false)

        // Missing arguments fall back to the half-year list and an empty limitTime.
        isLimitYear = arguments?.getBoolean("isLimitYear")?:false
        limitTime = arguments?.getString("limitTime")?:""

        Log.d("okhttp", "isLimitYear=" + isLimitYear);
        adapter = DateItemAdapter(limitTime)
        // The adapter must exist before initDate(), since each month is added through
        // adapter?.addData.
        initDate()
        binding.fragmentCustomTimeTitle.bindBack(requireActivity())
        binding.fragmentCustomTimeRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentCustomTimeRecy.adapter = adapter
        // Months are added in chronological order, so this shows the current month at the bottom.
        binding.fragmentCustomTimeRecy.scrollToPosition(adapter!!.data.size-1)
        binding.fragmentCustomTimeSure.setOnClickListener {
            // Only an empty start together with an empty end is rejected. A start on its own is
            // enough.
            if (adapter?.startTime?.isEmpty() == true && adapter?.endTime?.isEmpty() == true){
                ToastUtils.showShort("请选择时间段")
                return@setOnClickListener
            }
            val event = TimeChooseEvent()
            event.timeStart = adapter?.startTime?:""
            // If no end is picked, the end equals the start, which gives a single-month range.
            event.timeEnd = if (adapter?.endTime?.isNotEmpty() == true) adapter?.endTime?:"" else adapter?.startTime?:""
            EventBus.getDefault().post(event)
            // Closes through the host activity, so the back behaviour belongs to that activity.
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    /**
     * 初始化日期
     */
    fun initDate() {
        val oldYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val oldMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
        val oldDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        if (isLimitYear){
            //按年份
            for (i in 2018..oldYear) {
                var startMonth = 1
                // Past years run from January to December. The current year stops at the current
                // month, so for March 2020 the list ends at 2020-03.
                val endMonth = if (i == oldYear) {
                    oldMonth
                } else 12
                for (j in startMonth..endMonth) {
                    val date = if (j < 10) "0$j" else "" + j
                    val isNow = i == oldYear && j == oldMonth
                    adapter?.addData(
                        DateBean(
                            "$i-$date",
                            "$i" + "年" + date + "月",
                            isNow,
                            oldDay
                        )
                    )
                }
            }
        }else{
            //按半年
            var startYear = oldYear
            // Before July, the seven-month window begins in the previous year.
            if (oldMonth < 7){
                startYear -= 1
            }
            for (i in startYear .. oldYear){
                var startMonth = 0
                var endMonth = 0
                if (i == oldYear){
                    startMonth = oldMonth
                    // For month 9 this starts at 3 and lists months 3–9. For a month before July
                    // it starts at January.
                    startMonth = if (oldMonth < 7) 1 else startMonth - 6
                    endMonth = oldMonth
                }else{
                    startMonth = oldMonth
                    endMonth = 12
                    // Only reached when the current month is before July. For month 2 it gives 8,
                    // so August–December of last year plus January–February make seven entries.
                    startMonth+=6
                }
                for (j in startMonth .. endMonth){
                    // Two-digit months keep keys such as "2024-03" in a fixed format.
                    val date = if (j<10) "0$j" else "$j"
                    // Only the entry for the current year and month is flagged, and the day of
                    // month goes with every entry.
                    val isNow = i == oldYear && j == oldMonth
                    adapter?.addData(DateBean("$i-$date","$i" + "年" + date + "月",isNow,oldDay))
                }
            }
        }
    }
}
