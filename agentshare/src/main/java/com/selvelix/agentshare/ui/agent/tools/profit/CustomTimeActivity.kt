/*
 * Shows a scrollable list of the seven most recent months, ending with the current month, and
 * returns the user's chosen range as a TimeHomeChooseEvent. The caller opens it through start(),
 * which passes limitTime on to DateItemAdapter. onCreate builds the adapter and fills it through
 * initDate() before attaching it to the RecyclerView. The confirm button reads startTime and
 * endTime back from the adapter, posts the event on the default EventBus and closes the screen.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.DateBean
import com.selvelix.agentshare.bean.event.TimeHomeChooseEvent
import com.selvelix.agentshare.databinding.FragmentCustomTimeBinding
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.DateItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseActivity::class)
class CustomTimeActivity: Hilt_CustomTimeActivity() {

    var adapter:DateItemAdapter? = null
    private lateinit var binding: FragmentCustomTimeBinding
    var limitTime:String = ""

    companion object{
        @JvmStatic
        fun start(context: Context,limitTime:String){
            val intent = Intent(context,CustomTimeActivity::class.java)
            intent.putExtra("limitTime",limitTime)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCustomTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so the adapter always gets a non-null value.
        limitTime = intent.getStringExtra("limitTime")?:""

        adapter = DateItemAdapter(limitTime)
        initDate()
        binding.fragmentCustomTimeTitle.bindBack(this)
        binding.fragmentCustomTimeRecy.layoutManager = LinearLayoutManager(this)
        binding.fragmentCustomTimeRecy.adapter = adapter
        // Months are added oldest first, so the last position is the current month.
        binding.fragmentCustomTimeRecy.scrollToPosition(adapter!!.data.size-1)
        binding.fragmentCustomTimeSure.setOnClickListener {
            // The toast appears only when both ends are empty; a lone start date is accepted.
            if (adapter?.startTime?.isEmpty() == true && adapter?.endTime?.isEmpty() == true){
                ToastUtils.showShort("请选择时间段")
                return@setOnClickListener
            }
            val event = TimeHomeChooseEvent()
            event.timeStart = adapter?.startTime?:""
            // With only a start chosen, the end repeats the start, which gives a one-month range.
            event.timeEnd = if (adapter?.endTime?.isNotEmpty() == true) adapter?.endTime?:"" else adapter?.startTime?:""
            EventBus.getDefault().post(event)
            onBackPressed()
        }
    }

    /**
     * 初始化日期
     */
    fun initDate() {
        val oldYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val oldMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
        val oldDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Going back one year when the month is before July keeps the list at seven months. For
        // March, the list is the previous year's months 9–12 plus months 1–3 of this year.
        var startYear = oldYear
        if (oldMonth < 7) {
            startYear--
        }
        for (i in startYear..oldYear) {
            var startMonth: Int
            var endMonth: Int
            if (i == oldYear) {
                startMonth = oldMonth
                // In July or later the list stays in this year. For September, this covers months
                // 3–9.
                startMonth = if (oldMonth < 7) 1 else startMonth - 6
                endMonth = oldMonth
            } else {
                startMonth = oldMonth
                endMonth = 12
                // This runs only when the current month is before July. For March it gives 9, so
                // months 9–12 of last year are listed.
                startMonth += 6
            }
            for (j in startMonth..endMonth) {
                // Zero-pads single-digit months, so the key takes the form "2024-03".
                val date = if (j < 10) "0$j" else "" + j
                val isNow = i == oldYear && j == oldMonth
                adapter?.addData(DateBean("$i-$date", i.toString() + "年" + date + "月", isNow, oldDay))
            }
        }
    }

}
