/*
 * Lets the user pick a date and minute between the lastTime value and the present on five wheels,
 * and hands the pick back as text. setClick and setTime must be called before the first show,
 * since onCreate runs initView, which parses lastTime. initView fills the year, month and day
 * wheels once, from the start value up to today, and fills the hour and minute wheels for the
 * current day. Choosing a year, month, day or hour then calls isSelectToday, which rebuilds only
 * the hour and minute wheels, and confirm joins the five selected items into one string for
 * ButtonClick.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.selvelix.agentshare.R
import com.zyyoona7.wheel.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar

class ChooseRentTimeDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var displayMetrics: DisplayMetrics? = null
    private var click: ButtonClick? = null
    var yearTime: WheelView<String>? = null
    var monthTime: WheelView<String>? = null
    var dayTime: WheelView<String>? = null
    var hourTime: WheelView<String>? = null
    var minTime: WheelView<String>? = null
    /**
     * Start of the allowed range in yyyy-MM-dd HH:mm form; initView and isSelectToday parse it,
     * and parse throws ParseException for any other form, including the empty default.
     */
    var lastTime = ""
    /**
     * Zero-padded yyyy-MM-dd keys for today and for the start day, built to match the wheel items
     * joined with dashes, so plain string equality tells whether the selection is today or the
     * start day.
     */
    var nowDayStr = ""
    var startDayStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_rent_time)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick) {
        this.click = mClick
    }

    fun setTime(lastTime: String) {
        this.lastTime = lastTime
    }

    private fun disWindow() {
        var d: Display? = null
        val window = window
        if (window != null) {
            val manager = window.windowManager
            if (manager != null) {
                d = manager.defaultDisplay
            }
        }
        val metrics = DisplayMetrics()
        displayMetrics = metrics
        d?.getMetrics(metrics)
    }

    fun initView() {
        val manager: WindowManager? = window?.windowManager
        val d: Display? = manager?.defaultDisplay
        val displayMetrics = DisplayMetrics()
        d?.getMetrics(displayMetrics)
        val window: Window? = this.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.CENTER)
        lp?.width = (displayMetrics.widthPixels)
        window?.attributes = lp
        val confirmview = findViewById<TextView>(R.id.confirm)
        val cancelview = findViewById<TextView>(R.id.cancel)
        yearTime = findViewById(R.id.yearWheel)
        monthTime = findViewById(R.id.monthWheel)
        dayTime = findViewById(R.id.dayWheel)
        hourTime = findViewById(R.id.hourWheel)
        minTime = findViewById(R.id.minWheel)
        val curYear = Calendar.getInstance().get(Calendar.YEAR)
        val curMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1)
        val curDay = Calendar.getInstance().get(Calendar.DATE)
        val curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val curMin = Calendar.getInstance().get(Calendar.MINUTE)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val startDate = sdf.parse(lastTime)
        val beginCal = Calendar.getInstance()
        beginCal.time = startDate
        val startYear = beginCal.get(Calendar.YEAR)
        val startMonth = (beginCal.get(Calendar.MONTH) + 1)
        val startDay = beginCal.get(Calendar.DATE)

        val yearList = ArrayList<String>()
        val monthList = ArrayList<String>()
        val dayList = ArrayList<String>()
        val hourList = ArrayList<String>()
        val minuteList = ArrayList<String>()
        // Each field's range runs from the start field to the current field inclusive. Month and
        // day start at 1 when lastTime falls in an earlier year or month. For example, start
        // month 3 and current month 5 of the same year give "03","04","05".
        var startI = curYear
        // When the start year lies after the current year, the year list stays empty.
        if (startYear <= curYear) {
            startI = startYear
            while (startI <= curYear) {
                yearList.add(startI.toString())
                startI++
            }
        }
        var startMo = curMonth
        // An earlier start year lists months from 1, otherwise from the start month. The list is
        // built only here, so months run up to the current month whichever year the wheel shows;
        // e.g. start 2023-11 and now 2024-02 give "01","02".
        if (startMonth <= curMonth || startYear < curYear) {
            startMo = if (startYear < curYear) 1 else startMonth
            while (startMo <= curMonth) {
                if (startMo >= 10) monthList.add(startMo.toString())
                else monthList.add("0$startMo")
                startMo++
            }
        }

        var startD = curDay
        // Days start at 1 when the start lies in an earlier year or its month number is lower,
        // otherwise at the start day; e.g. start 2024-05-20 and now 2024-05-23 give "20" to "23".
        if (startDay <= curDay || startYear < curYear || startMonth < curMonth) {
            startD = if (startYear < curYear || startMonth < curMonth) 1 else startDay
            while (startD <= curDay) {
                if (startD >= 10) dayList.add(startD.toString()) else dayList.add("0$startD")
                startD++
            }
        }
        // Pads month and day to two digits, so 2024-3-7 becomes "2024-03-07".
        nowDayStr = when {
            curMonth < 10 -> {
                when {
                    curDay < 10 -> "$curYear-0$curMonth-0$curDay"
                    else -> "$curYear-0$curMonth-$curDay"
                }
            }
            else -> {
                when {
                    curDay < 10 -> "$curYear-$curMonth-0$curDay"
                    else -> "$curYear-$curMonth-$curDay"
                }
            }
        }
        startDayStr = when {
            startMonth < 10 -> {
                when {
                    startDay < 10 -> "$startYear-0$startMonth-0$startDay"
                    else -> "$startYear-0$startMonth-$startDay"
                }
            }
            else -> {
                when {
                    startDay < 10 -> "$startYear-$startMonth-0$startDay"
                    else -> "$startYear-$startMonth-$startDay"
                }
            }
        }
        Log.d("okhttp","nowDayStr=$nowDayStr")
        Log.d("okhttp","startDayStr=$startDayStr")
        var startH = 0
        var startM = 0
        // Only when the start day is today does the hour range begin at the start hour, and the
        // minute range begins at the start minute only if that hour is also the current one. For
        // example, lastTime 2024-05-23 14:30 at 14:45 gives hours "14" and minutes "30" to "45",
        // and at 16:10 gives hours "14" to "16" and minutes "00" to "10".
        if (nowDayStr==startDayStr){
            val startTime = sdf.parse(lastTime)
            val startCal = Calendar.getInstance()
            startCal.time = startTime
            startH = startCal.get(Calendar.HOUR_OF_DAY)
            if (startH==curHour){
                startM = startCal.get(Calendar.MINUTE)
            }
        }
        var hour = startH
        if (hour<=curHour){
            hour = startH
            while (hour <= curHour) {
                if (hour >= 10) hourList.add(
                    hour.toString()
                ) else hourList.add("0$hour")
                hour++
            }
        }
        var minute = startM
        // Minutes end at the current minute because the wheels open on the current date and hour.
        if (minute<=curMin){
            minute = startM
            while (minute <= curMin) {
                if (minute >= 10) minuteList.add(
                    minute.toString()
                ) else minuteList.add("0$minute")
                minute++
            }
        }

        // Year, month, day and hour changes can move the hour and minute bounds, so each one
        // triggers isSelectToday; a minute change cannot and has no listener.
        yearTime?.setOnItemSelectedListener { _, _, _ ->
            isSelectToday()
        }
        monthTime?.setOnItemSelectedListener { _, _, _ ->
            isSelectToday()
        }
        dayTime?.setOnItemSelectedListener { _, _, _ ->
            isSelectToday()
        }
        hourTime?.setOnItemSelectedListener { _, _, _ ->
            isSelectToday()
        }
        yearTime?.setData(yearList)
        // Selecting the last item opens each wheel on the current value, the top of its range.
        yearTime?.setSelectedItemPosition(yearList.size - 1)
        monthTime?.setData(monthList)
        monthTime?.setSelectedItemPosition(monthList.size - 1)
        dayTime?.setData(dayList)
        dayTime?.setSelectedItemPosition(dayList.size - 1)
        hourTime?.setData(hourList)
        hourTime?.setSelectedItemPosition(hourList.size-1)
        minTime?.setData(minuteList)
        minTime?.setSelectedItemPosition(minuteList.size - 1)

        cancelview.setOnClickListener {
            dismiss()
        }
        confirmview.setOnClickListener {
            // Items are zero-padded, so the text has the shape yyyy-MM-dd HH:mm, e.g. "2024-05-23
            // 14:30", the same form setTime takes.
            click?.onConfirmClick("${yearTime?.selectedItemData}-${monthTime?.selectedItemData}-${dayTime?.selectedItemData} ${hourTime?.selectedItemData}:${minTime?.selectedItemData}")
            dismiss()
        }
    }

    /**
     * Rebuilds the hour and minute wheels for the current selection. The upper bound is now on
     * today and 23:59 on other days, and the lower bound is lastTime's hour and minute on the
     * start day, else 00:00. Year, month and day lists stay as initView built them.
     */
    fun isSelectToday(){
        val hourList = ArrayList<String>()
        val minuteList = ArrayList<String>()

        val timeStr = "${yearTime?.selectedItemData}-${monthTime?.selectedItemData}-${dayTime?.selectedItemData}"
        Log.d("okhttp","timeStr=$timeStr")
        Log.d("okhttp","nowDayStr=$nowDayStr")
        Log.d("okhttp","startDayStr=$startDayStr")
        var maxHour = 23
        var maxMin = 59
        var startH = 0
        var startM = 0
        if (timeStr==nowDayStr){
            val cal = Calendar.getInstance()
            maxHour = cal.get(Calendar.HOUR_OF_DAY)
            if (timeStr==startDayStr){
                val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(lastTime)
                val startCal = Calendar.getInstance()
                startCal.time = startTime
                startH = startCal.get(Calendar.HOUR_OF_DAY)
                // wheel items are zero-padded, so compare as numbers
                if (hourTime?.selectedItemData?.toIntOrNull() == startH){
                    startM = startCal.get(Calendar.MINUTE)
                }
            }
            // Minutes stop at the current minute only when the selected hour is the current hour;
            // e.g. today at 09:15 with hour "08" picked gives "00" to "59".
            if (hourTime?.selectedItemData?.toIntOrNull() == maxHour){
                maxMin = cal.get(Calendar.MINUTE)
            }
        }else{
            // On an earlier day only the start bound applies, and the hours run to 23.
            if (timeStr==startDayStr){
                val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(lastTime)
                val startCal = Calendar.getInstance()
                startCal.time = startTime
                startH= startCal.get(Calendar.HOUR_OF_DAY)
                if (hourTime?.selectedItemData?.toIntOrNull() == startH) {
                    startM = startCal.get(Calendar.MINUTE)
                }
            }
        }
        var hour = startH
        if (hour<=maxHour){
            hour = startH
            while (hour <= maxHour) {
                if (hour >= 10) hourList.add(hour.toString()) else hourList.add("0$hour")
                hour++
            }
        }
        var minute = startM
        if (minute<=maxMin){
            minute = startM
            while (minute <= maxMin) {
                if (minute >= 10) minuteList.add(minute.toString()) else minuteList.add("0$minute")
                minute++
            }
        }
        // setData replaces the items on both wheels; the checks above read the hour wheel's
        // selection before it is replaced.
        hourTime?.setData(hourList)
        minTime?.setData(minuteList)
    }

    /**
     * Receives the joined date-time text when confirm is tapped; cancel calls nothing.
     */
    interface ButtonClick {
        fun onConfirmClick(str: String)
    }
}
