/*
 * Shows a full-screen popup with year, month and day wheels that offer only today or later dates.
 * The chosen date is read back through data as a hyphen-joined string. Changing the year rebuilds
 * the month and day lists, and changing the month rebuilds the day list. Picking the current year
 * restores the restricted lists through initMonthDay. The confirm and time-choice views forward
 * clicks to the caller's listener.
 */
package com.selvelix.agentshare.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.R
import com.zyyoona7.wheel.WheelView
import java.util.Calendar

class ChooseYearPopup(context: Activity, itemsOnClick: View.OnClickListener) : PopupWindow(context) {
    private val mMenuView: View
    private var yearList: ArrayList<String> = ArrayList()
    private var monthList: ArrayList<String> = ArrayList()
    private var dayList: ArrayList<String> = ArrayList()
    private lateinit var sYearTime: WheelView<String>
    private lateinit var sMouthTime: WheelView<String>
    private lateinit var sDayTime: WheelView<String>

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMenuView = inflater.inflate(R.layout.popup_choose_year, null)
        val btConfirm = mMenuView.findViewById<TextView>(R.id.btConfirm)
        val ivTimeChoice = mMenuView.findViewById<ImageView>(R.id.ivTimeChoice)
        sYearTime = mMenuView.findViewById(R.id.sYearTime)
        sMouthTime = mMenuView.findViewById(R.id.sMonthTime)
        sDayTime = mMenuView.findViewById(R.id.sDayTime)
        btConfirm.setOnClickListener(itemsOnClick)
        ivTimeChoice.setOnClickListener(itemsOnClick)

        val mYear = Calendar.getInstance()[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so 1 is added to get the month number shown on the wheel.
        val mMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val maxDay = DateUtils.getCalendar(mYear, mMonth)[Calendar.DATE]
        val firstDay = Calendar.getInstance()[Calendar.DATE]
        // until excludes the end value, so the years run from the current one to 2099.
        for (i in mYear until 2100) {
            yearList.add(i.toString())
        }
        sYearTime.setData(yearList)
        sYearTime.setSelectedItemPosition(0)
        initMonthDay(mMonth, firstDay, maxDay)
        // 设置PopupWindow的View
        this.contentView = mMenuView
        // 设置PopupWindow弹出窗体的宽
        this.width = LayoutParams.MATCH_PARENT
        // 设置PopupWindow弹出窗体的高
        this.height = LayoutParams.MATCH_PARENT
        this.isFocusable = true
        val dw = ColorDrawable(0x00000000)
        this.setBackgroundDrawable(dw)
        // Every touch is consumed; only a release whose y lies above the top of pop_layout closes
        // the popup.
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
        // Above Lollipop, clipping is turned off so the window may extend past the screen bounds;
        // otherwise the height is set to the screen height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            this.isClippingEnabled = false
        } else {
            this.height = ScreenUtils.getScreenHeight()
        }
        sYearTime.setOnItemSelectedListener { _, data, _ ->
            if (data == mYear.toString()) {
                initMonthDay(mMonth, firstDay, maxDay)
            } else {
                monthList.clear()
                for (i in 1..12) {
                    monthList.add(CommonUtil.addZero(i))
                }
                val tempYear = data.toInt()
                val calendar = DateUtils.getCalendar(tempYear, monthList[sMouthTime.selectedItemPosition].toInt())
                val maxDays = calendar[Calendar.DATE]
                dayList.clear()
                for (i in 1..maxDays) {
                    dayList.add(CommonUtil.addZero(i))
                }
                sMouthTime.setData(monthList)
                sDayTime.setData(dayList)
            }
        }

        sMouthTime.setOnItemSelectedListener { _, data, _ ->
            if (sYearTime.selectedItemData == mYear.toString() && data == CommonUtil.addZero(mMonth)) {
                dayList.clear()
                for (i in firstDay..maxDay) {
                    dayList.add(CommonUtil.addZero(i))
                }
                sDayTime.setData(dayList)
            } else {
                // This local mYear shadows the Int of the same name and holds the selected year as
                // a string.
                val mYear = sYearTime.selectedItemData
                val calendar = DateUtils.getCalendar(mYear.toInt(), data.toInt())
                val maxDays = calendar[Calendar.DATE]
                dayList.clear()
                for (i in 1..maxDays) {
                    dayList.add(CommonUtil.addZero(i))
                }
                sDayTime.setData(dayList)
            }
        }

    }

    /**
     * Clears both lists before refilling them, so repeated calls do not append duplicates; with
     * the month at 10, the month wheel holds entries for 10, 11 and 12.
     */
    private fun initMonthDay(mMonth: Int, firstDay: Int, maxDay: Int) {
        monthList.clear()
        dayList.clear()
        for (i in mMonth..12) {
            monthList.add(CommonUtil.addZero(i))
        }
        for (i in firstDay..maxDay) {
            dayList.add(CommonUtil.addZero(i))
        }
        sMouthTime.setData(monthList)
        sDayTime.setData(dayList)
    }

    /**
     * Joins the selected year, month and day with hyphens and does no checking, so callers get
     * whatever the wheels currently show.
     */
    val data: String get() {
        return sYearTime.selectedItemData + "-" + sMouthTime.selectedItemData + "-" + sDayTime.selectedItemData
    }
}
