/*
 * Turns a hyphenated year-month picked in ChooseMonthDialog into first-day and last-day strings on
 * the fragment, then refreshes the list and shows year/month in the filter label.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import com.selvelix.agentshare.dialog.ChooseMonthDialog
import java.util.Calendar

internal class MonthSelectedCallback(
    private val fragment: OrderFragment
) : ChooseMonthDialog.ButtonClick {
    override fun onConfirmClick(date: String) {
        val split = date.split("-")
        val calendar: Calendar = Calendar.getInstance()
        // day 0 of the following month gives the last day of the chosen month
        calendar.set(split[0].toInt(), split[1].toInt(), 0)
        // Example: month 02 of a leap year gives day 29, so endTime ends in -02-29.
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        //设置开始时间与结束时间
        fragment.startTime = "$date-01"
        fragment.endTime = "$date-$day"
        //刷新一下
        fragment.binding.refreshView.autoRefresh()
        fragment.binding.tvFilter.text = date.split("-")[0] + "/" + date.split("-")[1]
    }

    override fun onCancelClick() {
    }
}
