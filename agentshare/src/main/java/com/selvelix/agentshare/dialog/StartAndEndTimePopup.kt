/*
 * Shows a full-screen popup for picking a start time and an end time of day with four wheels,
 * using zero-padded hour and minute strings. The confirm button and the time-choice icon both
 * report to the caller's click listener. The caller then reads the choice as "HH:mm" strings
 * through getdata, or as minutes since midnight through getStartTimeLong and getEndTimeLong.
 * Releasing a touch above the content panel dismisses the popup.
 */
package com.selvelix.agentshare.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.selvelix.agentshare.R
import com.zyyoona7.wheel.WheelView

/**
 * One listener serves both clickable views, so the caller has to tell them apart by view id.
 */
class StartAndEndTimePopup(context: Activity, itemsOnClick: View.OnClickListener) :
    PopupWindow(context) {
    private val mMenuView: View

    private lateinit var startHourWheel: WheelView<String>
    private lateinit var startMinuteWheel: WheelView<String>
    private lateinit var endHourWheel: WheelView<String>
    private lateinit var endMinuteWheel: WheelView<String>

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMenuView = inflater.inflate(R.layout.popup_start_and_end_time, null)
        val btConfirm = mMenuView.findViewById<TextView>(R.id.btConfirm)
        val ivTimeChoice = mMenuView.findViewById<ImageView>(R.id.ivTimeChoice)
        startHourWheel = mMenuView.findViewById(R.id.sMinuteTime)
        startMinuteWheel = mMenuView.findViewById(R.id.sSecondTime)
        endHourWheel = mMenuView.findViewById(R.id.eMinuteTime)
        endMinuteWheel = mMenuView.findViewById(R.id.eSecondTime)
        btConfirm.setOnClickListener(itemsOnClick)
        ivTimeChoice.setOnClickListener(itemsOnClick)
        val hourList: MutableList<String> = ArrayList()
        val mintueList: MutableList<String> = ArrayList()
        // Pads single digits to two characters, e.g. 7 becomes "07" and 15 stays "15"; this yields
        // 24 hour entries and 60 minute entries.
        for (i in 0 until 24) {
            if (i >= 10) {
                hourList.add("" + i)
            } else {
                hourList.add("0$i")
            }
        }
        for (i in 0 until 60) {
            if (i >= 10) {
                mintueList.add("" + i)
            } else {
                mintueList.add("0$i")
            }
        }
        // Despite their view ids, the Minute wheels hold hours 00-23 and the Second wheels hold
        // minutes 00-59.
        startHourWheel.setData(hourList)
        startHourWheel.setSelectedItemPosition(0)
        startMinuteWheel.setData(mintueList)
        endHourWheel.setData(hourList)
        endHourWheel.setSelectedItemPosition(0)
        endMinuteWheel.setData(mintueList)


        this.contentView = mMenuView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        // A transparent color drawable keeps the full-screen area around the panel see-through.
        this.setBackgroundDrawable(ColorDrawable(0))
        // Dismiss when a touch is released above the popup content
        mMenuView.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // pop_layout's top and event.y are both measured in mMenuView's coordinates, so y
                // < top means the touch is above the panel. Returning true consumes every touch.
                val top = mMenuView.findViewById<View>(R.id.pop_layout).top
                val y = event.y.toInt()
                if (event.action == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss()
                    }
                }
                return true
            }
        })
        this.isClippingEnabled = true
    }


    /**
     * Returns the start time, then the end time, each as "HH:mm", e.g. ["08:30", "17:05"].
     */
    fun getdata(): List<String> {
        val dataTime = ArrayList<String>()
        dataTime.add("${startHourWheel.selectedItemData}:${startMinuteWheel.selectedItemData}")
        dataTime.add("${endHourWheel.selectedItemData}:${endMinuteWheel.selectedItemData}")
        return dataTime

    }

    fun getStartTimeLong(): String {
        // Converts the choice to minutes since midnight, e.g. "08" and "30" give 8*60+30 = 510,
        // returned as "510"; toInt accepts the leading zero.
        return (startHourWheel.selectedItemData.toInt() * 60 + startMinuteWheel.selectedItemData.toInt()).toString()
    }

    /**
     * Uses the same arithmetic for the end wheels, e.g. "23" and "59" give 1439.
     */
    fun getEndTimeLong():String{
        return (endHourWheel.selectedItemData.toInt() * 60 + endMinuteWheel.selectedItemData.toInt()).toString()


    }
}
