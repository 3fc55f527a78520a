/*
 * Shows a list of months, each drawn as a 7-column grid of day cells with its own
 * DateDayItemAdapter, and lets the user pick a start day and an end day. The selection state lives
 * in this outer adapter: startTime, endTime, the two cell positions and chooseMonthIndex. Each
 * inner adapter holds only the per-cell timeType marks. initDate builds the cells for one month.
 * The click listener that convert sets up moves between three states: nothing chosen, start
 * chosen, and range complete.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DateBean
import com.selvelix.agentshare.bean.DateTimeBean
import java.text.SimpleDateFormat
import java.util.Calendar

class DateItemAdapter(limitTime: String? = "") :
    BaseQuickAdapter<DateBean, BaseViewHolder>(R.layout.item_date) {

    /**
     * Earliest day that can be selected, parsed as yyyy-MM-dd in initDate. A null constructor
     * argument becomes the empty string, which turns the limit off.
     */
    var limitTime: String = limitTime ?: ""

    /**
     * Cell indexes in the inner grid, not day numbers, because blank padding cells come before day
     * 1.
     */
    var startPosition: Int = 0
    var endPosition: Int = 0
    /**
     * Each holds the month's timeStr plus a two-digit day, so name "7" gives "07". An empty string
     * means that end of the range is not chosen yet.
     */
    var startTime: String = ""
    var endTime: String = ""

    /**
     * Outer position of the month that holds the current start, so that month can be rebound and
     * its marks cleared. It is -1 until the first pick.
     */
    var chooseMonthIndex: Int = -1

    override fun convert(holder: BaseViewHolder, item: DateBean) {
        holder.itemView.findViewById<TextView>(R.id.date_item_month).text = item.monthStr

        // A new inner adapter is built on every bind, so rebinding a month with notifyItemChanged
        // drops all of its timeType marks.
        val adapter = DateDayItemAdapter()
        adapter.addData(initDate(item))

        holder.itemView.findViewById<RecyclerView>(R.id.date_item_recy).layoutManager =
            GridLayoutManager(context, 7)
        holder.itemView.findViewById<RecyclerView>(R.id.date_item_recy).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.getItem(position).name.isNullOrEmpty() && adapter.getItem(position).clickAble) {
                // When a full range already exists, the tap starts a new one. The old month is
                // rebound if it is a different row, this month's cells are reset to 0, and the
                // tapped day becomes the start.
                if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    if (getItemPosition(item) != chooseMonthIndex) notifyItemChanged(
                        chooseMonthIndex
                    )
                    endTime = ""
                    startTime = "${item.timeStr}-${String.format("%02d", adapter.getItem(position).name?.toInt())}"
                    // The loop starts at DAY_OF_WEEK - 1, which is the number of blank cells
                    // initDate adds, with Sunday counted as 1. For a month that begins on a
                    // Wednesday that gives 3 blanks, so day 1 is at index 3.
                    for (i in DateUtils.getCalendarNew(
                        item.timeStr.split("-")[0].toInt(),
                        item.timeStr.split("-")[1].toInt()
                    ).get(Calendar.DAY_OF_WEEK) - 1 until adapter.data.size) {
                        adapter.getItem(i).timeType = 0
                    }
                    adapter.setIsShow(false)
                    adapter.getItem(position).timeType = 2
                    startPosition = position
                    endPosition = 0
                    chooseMonthIndex = getItemPosition(item)
                } else if (startTime.isEmpty()) {
                    startTime = "${item.timeStr}-${String.format("%02d", adapter.getItem(position).name?.toInt())}"
                    adapter.getItem(position).timeType = 2
                    startPosition = position
                    chooseMonthIndex = getItemPosition(item)
                } else if (endTime.isEmpty()) {
                    // Tapping the start cell again does nothing and leaves the range open.
                    if (position == startPosition) {
                        return@setOnItemClickListener
                    }
                    endTime = "${item.timeStr}-${String.format("%02d",adapter.getItem(position).name?.toInt())}"
                    // If Date2ms gives different values for the two strings under its default
                    // pattern, the selection restarts at the tapped day as in the first branch.
                    // Otherwise the range is closed within this month.
                    if (DateUtils.Date2ms(endTime) != DateUtils.Date2ms(startTime)) {
                        notifyItemChanged(chooseMonthIndex)
                        endTime = ""
                        startTime = "${item.timeStr}-${String.format("%02d",adapter.getItem(position).name?.toInt())}"
                        for (i in DateUtils.getCalendarNew(
                            item.timeStr.split("-")[0].toInt(),
                            item.timeStr.split("-")[1].toInt()
                        ).get(Calendar.DAY_OF_WEEK) - 1 until adapter.data.size) {
                            adapter.getItem(i).timeType = 0
                        }
                        adapter.setIsShow(false)
                        adapter.getItem(position).timeType = 2
                        startPosition = position
                        endPosition = 0
                        chooseMonthIndex = getItemPosition(item)
                    } else {
                        endPosition = position
                        if (DateUtils.Date2ms(endTime, "yyyy-MM-dd") < DateUtils.Date2ms(
                                startTime,
                                "yyyy-MM-dd"
                            )
                        ) {
                            // Times and positions are swapped together so that startPosition is
                            // below endPosition and the fill loop runs forward.
                            val tmp = startTime
                            val tmp1 = startPosition
                            startTime = endTime
                            endTime = tmp
                            startPosition = endPosition
                            endPosition = tmp1
                        }
                        // The end cell gets 3, the start cell 2, and every cell strictly between
                        // them 1. setIsShow(true) is called only once a range is complete.
                        adapter.getItem(endPosition).timeType = 3
                        adapter.getItem(startPosition).timeType = 2
                        for (i in startPosition + 1 until endPosition) {
                            adapter.getItem(i).timeType = 1
                        }
                        adapter.setIsShow(true)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds dayIndex - 1 blank cells with an empty name, then one cell for each day from 1 to
     * dayMax, all starting at timeType 0.
     */
    fun initDate(item: DateBean): ArrayList<DateTimeBean> {
        val dateList = ArrayList<DateTimeBean>()
        val year = item.timeStr.split("-")[0].toInt()
        val month = item.timeStr.split("-")[1].toInt()
        val dayMax = DateUtils.getCalendar(year, month).get(Calendar.DAY_OF_MONTH)
        val calendar = DateUtils.getCalendarNew(year, month)
        val dayIndex = calendar.get(Calendar.DAY_OF_WEEK)
        for (i in 1 until dayIndex) {
            dateList.add(DateTimeBean(0,true,""))
        }
        for (i in 1..dayMax) {
            // A day is disabled if it falls before limitTime, or if isEnd is set and the day is
            // after endDay. For example, with endDay 15, days 16 onward are shown but cannot be
            // tapped.
            if (limitTime.isNotEmpty()) {
                val timeString = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(i)}"
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // parse throws ParseException if limitTime does not start with a yyyy-MM-dd date.
                // A day equal to the limit is not before it, so it stays selectable.
                val limitLong = simpleDateFormat.parse(limitTime)
                val currentLong = simpleDateFormat.parse(timeString)
                if (currentLong.before(limitLong)){
                    dateList.add(DateTimeBean(0, false, i.toString()))
                }else if (item.isEnd && i > item.endDay){
                    dateList.add(DateTimeBean(0, false, i.toString()))
                } else {
                    dateList.add(DateTimeBean(0, true, i.toString()))
                }
            }else if (item.isEnd && i > item.endDay){
                dateList.add(DateTimeBean(0, false, i.toString()))
            } else {
                dateList.add(DateTimeBean(0, true, i.toString()))
            }
        }
        return dateList
    }
}
