/*
 * Shows a popup for picking a range of days inside one of the last seven months. The constructor
 * builds one DateBean per month with initDate, inflates a page view for each month, and passes
 * both lists to CustomTimePagerAdapter. The ViewPager opens on the current month, and the arrow
 * icons step between pages. Each page gets its own DateDayItemAdapter grid, while the pager
 * adapter holds the shared selection in startTime/endTime and startPosition/endPosition.
 * clearOther keeps the marks on only one month's grid at a time.
 */
package com.selvelix.agentshare.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DateBean
import com.selvelix.agentshare.bean.DateTimeBean
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.DateDayItemAdapter
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Everything is wired in init, so the popup is ready to show as soon as it is constructed.
 */
class CustomTimePopup(context: Activity) : PopupWindow(context) {
    private val mMenuView: View
    private val viewpager: ViewPager
    private val lastMonth: ImageView
    private val nextMonth: ImageView
    private val sureBt: MaterialButton
    private val cancleBt: MaterialButton


    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMenuView = inflater.inflate(R.layout.popwindow_custom_time, null)
        lastMonth = mMenuView.findViewById(R.id.popwindow_custom_time_last_month)
        nextMonth = mMenuView.findViewById(R.id.popwindow_custom_time_next_month)
        cancleBt = mMenuView.findViewById(R.id.popwindow_custom_time_cancel)
        sureBt = mMenuView.findViewById(R.id.popwindow_custom_time_sure)
        viewpager = mMenuView.findViewById(R.id.popwindow_custom_time_viewpager)
        // There are exactly seven pages, so a limit of 7 keeps every page attached.
        // instantiateItem therefore runs once per page, and each page's day adapter and marks
        // survive paging.
        viewpager.offscreenPageLimit = 7
        lastMonth.setOnClickListener {
            var current = viewpager.currentItem
            Log.d("okhttp", "current=${current}")
            // Index 0 is the oldest month, so the back arrow does nothing there.
            if (current != 0) {
                lastMonth.postDelayed({
                    Log.d("okhttp", "current=${current}")
                    viewpager.setCurrentItem(current - 1, true);
                }, 0)
            }
        }
        nextMonth.setOnClickListener {
            var current = viewpager.currentItem
            Log.d("okhttp", "current=${current}")
            // 6 is the last index of the seven-page list, which is the current month.
            if (current != 6) {
                nextMonth.postDelayed({
                    Log.d("okhttp", "setCurrentItem=${current}")
                    viewpager.setCurrentItem(current + 1, true);
                }, 0)
            }
        }
        // One page view is inflated per month, so views and DateBean entries share indices inside
        // the adapter.
        val dateList = initDate()
        val resList = ArrayList<View>()
        for (item in dateList) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.popwindow_custom_pager_item_time, null)
            resList.add(view)
        }
        val adapter = CustomTimePagerAdapter(resList, dateList)
        viewpager.adapter = adapter
        // Opens on the last page, the current month.
        viewpager.currentItem = 6

        setContentView(mMenuView)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x00000000))
        // Consumes every touch on the popup root. An ACTION_UP whose y lies above the top of
        // pop_layout, the empty area over the content, dismisses the popup.
        mMenuView.setOnTouchListener { v, event ->
            val top = mMenuView.findViewById<View>(R.id.pop_layout).top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss()
                }
            }
            true
        }
    }


    /**
     * Returns the months oldest first. In March (month 3) the previous year gives months 9 to 12
     * and the current year gives 1 to 3. In August only the current year is used, giving months 2
     * to 8. Only the current month's entry is flagged as selected, and every entry receives
     * today's day of month.
     */
    fun initDate(): ArrayList<DateBean> {
        val res = ArrayList<DateBean>()
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH] + 1
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // Seven months ending with the current one, starting in the previous year if needed
        var startYear = year
        if (month < 7) {
            startYear--
        }

        for (i in startYear..year) {
            var endMonth = 12
            var startMonth = 1
            if (i == year) {
                endMonth = month
                startMonth = if (month < 7) {
                    1
                } else {
                    month - 6
                }
            } else {
                // The previous year runs from month+6 to December, which is 7-month months; added
                // to the current year's month months, that makes seven.
                startMonth = month + 6
            }
            for (j in startMonth..endMonth) {
                // Zero-padding keeps timeStr in yyyy-MM form, which Date2ms and the split("-")
                // parsing in the pager adapter depend on.
                val temp = if (j < 10) {
                    "0$j"
                } else {
                    "$j"
                }
                val isSelect = i == year && j == month
                res.add(DateBean("$i-$temp", "${i}年${temp}月", isSelect, day))
            }
        }
        return res
    }

    /**
     * Pages over the prebuilt month views and keeps a single day-range selection that is shared
     * across every page.
     */
    class CustomTimePagerAdapter(
        private val myListView: List<View>,
        private val dataList: List<DateBean>
    ) : PagerAdapter() {

        /**
         * Bounds are stored as yyyy-MM-dd strings, and empty means not chosen yet. When both are
         * non-empty, the range is finished.
         */
        var startTime: String = ""
        var endTime: String = ""
        /**
         * These are grid cell indices, counting the leading blank cells, and they are meaningful
         * only on the page whose adapter is selectedAdapter.
         */
        var startPosition = 0
        var endPosition = 0
        private var selectedAdapter: DateDayItemAdapter? = null

        /**
         * When the selection moves to a different month's grid, resets every cell there to 0,
         * hides its range, and redraws it before recording the new adapter.
         */
        private fun clearOther(adapter: DateDayItemAdapter) {
            val other = selectedAdapter
            if (other != null && other !== adapter) {
                for (i in 0 until other.data.size) {
                    other.getItem(i).timeType = 0
                }
                other.setIsShow(false)
                other.notifyDataSetChanged()
            }
            selectedAdapter = adapter
        }

        override fun getCount(): Int {
            return myListView.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View);
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Binds the page title, fills a seven-column day grid, and attaches the click handling
         * that drives the range selection.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = myListView[position]
            val data = dataList[position]
            val title: TextView = view.findViewById(R.id.pager_time_title)
            title.text = data.monthStr
            val recy: RecyclerView = view.findViewById(R.id.pager_time_recy)
            val adapter = DateDayItemAdapter()
            adapter.addData(initDate(data))
            recy.layoutManager = GridLayoutManager(container.context, 7)
            recy.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                if (!adapter.getItem(position).name.isNullOrEmpty() && adapter.getItem(position).clickAble) {
                    // A finished range exists, so this click starts a new range at the tapped day.
                    if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                        endTime = ""
                        startTime = "${data.timeStr}-${
                            String.format(
                                "%02d",
                                adapter.getItem(position).name?.toInt()
                            )
                        }"
                        // DAY_OF_WEEK of the first day minus 1 is the number of blank cells. A
                        // month that starts on Wednesday (4) has 3 blanks, so the reset touches
                        // only real day cells.
                        val selectPosition =
                            getCalendarNew(
                                data.timeStr.split("-")[0].toInt(),
                                data.timeStr.split("-")[1].toInt()
                            ).get(Calendar.DAY_OF_WEEK) - 1
                        for (i in selectPosition until adapter.data.size) {
                            adapter.getItem(i).timeType = 0
                        }
                        adapter.setIsShow(false)
                        adapter.getItem(position).timeType = 2
                        startPosition = position
                        endPosition = 0
                        clearOther(adapter)
                        adapter.notifyDataSetChanged()
                        return@setOnItemClickListener
                    }
                    // First click of a range: only the start is marked.
                    if (startTime.isEmpty()) {
                        clearOther(adapter)
                        startTime = "${data.timeStr}-${
                            String.format(
                                "%02d",
                                adapter.getItem(position).name?.toInt()
                            )
                        }"
                        adapter.getItem(position).timeType = 2
                        startPosition = position
                    } else if (endTime.isEmpty()) {
                        // Tapping the start day again in the same month is ignored, and the range
                        // stays open.
                        if (position == startPosition && startTime.startsWith("${data.timeStr}-")) {
                            return@setOnItemClickListener
                        }
                        // The end is written first and then checked against the start through
                        // Date2ms's default yyyy-MM pattern. Days 3 and 20 of one month both parse
                        // to that month's first instant and count as the same month.
                        endTime = "${data.timeStr}-${
                            String.format(
                                "%02d",
                                adapter.getItem(position).name?.toInt()
                            )
                        }"
                        // A range spanning two months restarts the selection from this day
                        if (Date2ms(endTime) != Date2ms(startTime)) {
                            endTime = ""
                            startTime = "${data.timeStr}-${
                                String.format(
                                    "%02d",
                                    adapter.getItem(position).name?.toInt()
                                )
                            }"
                            val selectPosition =
                                getCalendarNew(
                                    data.timeStr.split("-")[0].toInt(),
                                    data.timeStr.split("-")[1].toInt()
                                ).get(Calendar.DAY_OF_WEEK) - 1
                            for (i in selectPosition until adapter.data.size) {
                                adapter.getItem(i).timeType = 0
                            }
                            adapter.setIsShow(false)
                            adapter.getItem(position).timeType = 2
                            startPosition = position
                            endPosition = 0
                            clearOther(adapter)
                            adapter.notifyDataSetChanged()
                            return@setOnItemClickListener
                        }
                        endPosition = position
                        // Full day precision decides the order. An earlier end swaps both the
                        // strings and the positions, so start always comes before end.
                        val startDate = Date2ms(startTime, "yyyy-MM-dd")
                        val endDate = Date2ms(endTime, "yyyy-MM-dd")
                        if (endDate < startDate) {
                            val tempTime = startTime
                            val tempPosition = startPosition

                            startTime = endTime
                            endTime = tempTime

                            startPosition = endPosition
                            endPosition = tempPosition
                        }
                        // Cells strictly between get 1, the end gets 3 and the start gets 2.
                        // setIsShow(true) is called only once a full range is painted.
                        for (i in startPosition + 1 until endPosition) {
                            adapter.getItem(i).timeType = 1
                        }
                        adapter.getItem(endPosition).timeType = 3
                        adapter.getItem(startPosition).timeType = 2
                        adapter.setIsShow(true)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            // The view comes from myListView, so the same View object is added again if its page
            // is ever instantiated again.
            container.addView(view, 0)
            return view
        }

        /**
         * Builds the grid cells for one month: blank cells first, then one cell per day.
         */
        fun initDate(item: DateBean): ArrayList<DateTimeBean> {
            val res = ArrayList<DateTimeBean>()
            val monthStr = item.timeStr.split("-")
            val year = monthStr[0].toInt()
            val month = monthStr[1].toInt()
            val lastDay: Int = getCalendar(year, month).get(Calendar.DAY_OF_MONTH)
            val lastWeek = getCalendarNew(year, month).get(Calendar.DAY_OF_WEEK)
            // lastWeek is DAY_OF_WEEK of the 1st, so lastWeek-1 empty cells push day 1 under its
            // weekday column.
            for (i in 1 until lastWeek) {
                res.add(
                    DateTimeBean(0, true, "")
                )
            }
            for (i in 1..lastDay) {
                // When item.isEnd is set, days after item.endDay are created with false as the
                // second argument; every other cell gets true.
                if (item.isEnd && i > item.endDay) {
                    res.add(
                        DateTimeBean(0, false, "$i")
                    )
                } else {
                    res.add(
                        DateTimeBean(0, true, "$i")
                    )
                }
            }
            return res
        }

        /**
         * Moves to the 1st and rolls the day of month back by one, which wraps inside the same
         * month to its last day. In a non-leap year, month 2 gives 28.
         */
        private fun getCalendar(year: Int, month: Int): Calendar {
            val cal: Calendar = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month - 1)
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.roll(Calendar.DAY_OF_MONTH, -1)
            return cal
        }

        /**
         * Returns the 1st of the month, which callers use only for its weekday.
         */
        private fun getCalendarNew(year: Int, month: Int): Calendar {
            val cal: Calendar = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month - 1)
            cal.set(Calendar.DAY_OF_MONTH, 1)
            return cal
        }

        /**
         * Parses with the given pattern in the default locale and returns epoch milliseconds, or 0
         * when parsing throws, for example on null. parse ignores text after the pattern, which is
         * how the yyyy-MM default compares full dates by month.
         */
        fun Date2ms(data: String?, format: String = "yyyy-MM"): Long {
            val sdf = SimpleDateFormat(format)
            var time = 0L
            try {
                val d = sdf.parse(data)
                time = d.time
            } catch (e: Exception) {

            }
            return time
        }
    }

}
